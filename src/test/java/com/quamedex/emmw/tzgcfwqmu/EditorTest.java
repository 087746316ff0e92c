/*
 * Drives the table editor through Robolectric. A new sheet is edited cell by cell, saved under a
 * name, read back with jxl, found in My tables, reopened and saved again. The helpers tap the
 * editor's controls by id. read opens the saved workbook afresh on every call, so each check sees
 * what is on disk. The second test checks that a blank name is refused without writing anything.
 */
package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.emmw.tzgcfwqmu.activity.ModifyExcelActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.WdbgActivity;
import com.quamedex.emmw.tzgcfwqmu.adapter.ColorAdapter;
import com.quamedex.emmw.tzgcfwqmu.entity.Main1Model;

import java.io.File;

import jxl.Cell;
import jxl.Workbook;
import jxl.format.Colour;
import jxl.format.Font;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jzfd.emmw.tzgcfwqmu.R;

/** The table editor: a new table saved under a name, and an opened one written back. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private static void tap(ModifyExcelActivity editor, int id) {
        editor.findViewById(id).performClick();
    }

    /**
     * Finds the colour's row through the adapter, so the test does not depend on where the colour
     * sits in the picker.
     */
    private static void colour(ModifyExcelActivity editor, int listId, Colour colour) {
        RecyclerView rv = editor.findViewById(listId);
        ColorAdapter adapter = (ColorAdapter) rv.getAdapter();
        Screens.clickRow(rv, adapter.getItemPosition(colour));
    }

    private static void type(ModifyExcelActivity editor, String text) {
        ((EditText) editor.findViewById(R.id.et_content)).setText(text);
    }

    /**
     * Selects the cell first, so later typing and style taps apply to it, then returns the cell's
     * text view.
     */
    private static TextView cell(ModifyExcelActivity editor, int position) {
        RecyclerView rv = editor.findViewById(R.id.rv_cells);
        Screens.clickRow(rv, position);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv);
    }

    /**
     * Saving a new table asks for a name in a dialog; this fills in the name, confirms, then lets
     * queued work finish.
     */
    private static void save(ModifyExcelActivity editor, String name) {
        tap(editor, R.id.tv_save);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(name);
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screens.idle();
    }

    private static Cell read(File file, String address) throws Exception {
        Workbook workbook = Workbook.getWorkbook(file);
        try {
            return workbook.getSheet(0).getCell(address);
        } finally {
            workbook.close();
        }
    }

    @Test
    public void newTableIsSavedWithContentsAndStylesThenOpenedAndRewritten() throws Exception {
        ModifyExcelActivity editor = Screens.start(ModifyExcelActivity.class, new Intent());
        // Position 0 is A1 and position 7 is B2, which fits rows of six cells: 7 = 1 x 6 + 1.
        cell(editor, 0);
        type(editor, "Name");
        tap(editor, R.id.tv_bold);
        colour(editor, R.id.rv_text_color, Colour.RED);
        colour(editor, R.id.rv_bg_color, Colour.GREY_25_PERCENT);
        cell(editor, 7);
        type(editor, "42");
        // Row 7 of the typeface list is the one saved as "Times", and four size taps bring B2 to
        // 18 points.
        Screens.clickRow(editor.findViewById(R.id.rv_typeface), 7);
        for (int i = 0; i < 4; i++) tap(editor, R.id.tv_size_plus);
        tap(editor, R.id.tv_italic);
        save(editor, "budget");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        File file = new File(App.getContext().getExcelDir(), "budget.xls");
        Cell a1 = read(file, "A1");
        Font a1Font = a1.getCellFormat().getFont();
        assertEquals("Name", a1.getContents());
        // 700 is the bold weight jxl reports. B2 checks later that bold did not carry over from
        // A1.
        assertEquals(700, a1Font.getBoldWeight());
        assertEquals(Colour.RED, a1Font.getColour());
        assertEquals(Colour.GREY_25_PERCENT, a1.getCellFormat().getBackgroundColour());
        Cell b2 = read(file, "B2");
        assertEquals("42", b2.getContents());
        assertEquals("Times", b2.getCellFormat().getFont().getName());
        assertEquals(18, b2.getCellFormat().getFont().getPointSize());
        assertTrue(b2.getCellFormat().getFont().isItalic());
        assertFalse(b2.getCellFormat().getFont().getBoldWeight() == 700);

        WdbgActivity myTables = Screens.start(WdbgActivity.class, new Intent());
        // The only table in the folder is the first row, and it is passed to the editor as the
        // "data" extra.
        Main1Model listed = myTables.getAdapter().getItem(0);
        assertEquals("budget", listed.getName());

        Intent open = new Intent().putExtra("data", listed);
        ModifyExcelActivity opened = Screens.start(ModifyExcelActivity.class, open);
        TextView shown = cell(opened, 0);
        assertEquals("Name", shown.getText().toString());
        assertEquals(Color.rgb(255, 0, 0), shown.getCurrentTextColor());
        assertEquals(Typeface.BOLD, shown.getTypeface().getStyle());
        assertEquals("42", cell(opened, 7).getText().toString());
        TextView b2Shown = cell(opened, 7);
        assertEquals(Typeface.ITALIC, b2Shown.getTypeface().getStyle());
        // The 18-point size shows as 18 times scaledDensity pixels, within 0.01.
        assertEquals(18 * b2Shown.getResources().getDisplayMetrics().scaledDensity, b2Shown.getTextSize(), 0.01);

        cell(opened, 0);
        type(opened, "Total");
        // An opened table is saved straight back. There is no name dialog, the same file is
        // written with its styles kept, and the folder still holds one file.
        tap(opened, R.id.tv_save);
        assertEquals("Total", read(file, "A1").getContents());
        assertEquals(Colour.RED, read(file, "A1").getCellFormat().getFont().getColour());
        assertEquals(1, new File(App.getContext().getExcelDir()).list().length);
    }

    @Test
    public void emptySaveNameIsRefused() {
        ModifyExcelActivity editor = Screens.start(ModifyExcelActivity.class, new Intent());
        type(editor, "x");
        save(editor, "");
        assertEquals("请输入表格名！", ShadowToast.getTextOfLatestToast());
        // The name dialog stays open for another try, and the folder is still empty.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, new File(App.getContext().getExcelDir()).list().length);
    }
}
