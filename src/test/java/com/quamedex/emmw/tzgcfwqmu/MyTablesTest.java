/*
 * Exercises the My tables screen against a real folder. setUp writes two .xls files and one .txt
 * file into the app's Excel folder. The tests then check the list, opening a table, rename,
 * delete, share, and the case where storage access is refused. Rows are found by name rather than
 * position, and act reaches a row's actions through its more button and taps one by its label.
 */
package com.quamedex.emmw.tzgcfwqmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.emmw.tzgcfwqmu.activity.ModifyExcelActivity;
import com.quamedex.emmw.tzgcfwqmu.activity.WdbgActivity;
import com.quamedex.emmw.tzgcfwqmu.adapter.WdbgAadapter;
import com.quamedex.emmw.tzgcfwqmu.entity.Main1Model;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jzfd.emmw.tzgcfwqmu.R;

/** My tables: the .xls files of the Excel folder, and rename, delete, share and open. */
@RunWith(RobolectricTestRunner.class)
public class MyTablesTest {
    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = new File(App.getContext().getExcelDir());
        // 2048 bytes show as "2.0KB" and 10 bytes as "10B". notes.txt is there to show that only
        // .xls files are listed.
        Files.write(new File(dir, "budget.xls").toPath(), new byte[2048]);
        Files.write(new File(dir, "plan.xls").toPath(), new byte[10]);
        Files.write(new File(dir, "notes.txt").toPath(), new byte[10]);
    }

    private static WdbgAadapter rows(WdbgActivity screen) {
        return (WdbgAadapter) ((RecyclerView) screen.findViewById(R.id.rv1)).getAdapter();
    }

    /**
     * Returns -1 when no row has the name, which the rename and delete tests use to prove a row is
     * gone.
     */
    private static int row(WdbgActivity screen, String name) {
        for (int i = 0; i < rows(screen).getItemCount(); i++) {
            if (rows(screen).getItem(i).getName().equals(name)) return i;
        }
        return -1;
    }

    /** Opens the row's actions and taps one. */
    private static void act(WdbgActivity screen, String name, String action) {
        RecyclerView rv = screen.findViewById(R.id.rv1);
        // The row click also queues a start of the editor, which these tests leave unread.
        Screens.clickRow(rv, row(screen, name));
        rv.findViewHolderForAdapterPosition(row(screen, name)).itemView.findViewById(R.id.morecz).performClick();
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
    }

    /**
     * Fills in the open name dialog and confirms it. After a refused name the same dialog is still
     * the latest one, so this can be called again.
     */
    private static void rename(String to) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(to);
        dialog.findViewById(R.id.tv_confirm).performClick();
        Screens.idle();
    }

    @Test
    public void listsTheTablesWithNameTimeAndSizeAndOpensOne() {
        WdbgActivity screen = Screens.start(WdbgActivity.class, new Intent());
        // There are two rows, not three, because the .txt file is left out.
        assertEquals(2, rows(screen).getItemCount());
        RecyclerView rv = screen.findViewById(R.id.rv1);
        Screens.clickRow(rv, row(screen, "budget"));
        View item = rv.findViewHolderForAdapterPosition(row(screen, "budget")).itemView;
        assertNotNull(Screens.text(item, "budget"));
        assertNotNull(Screens.text(item, "2.0KB"));
        String time = ((TextView) item.findViewById(R.id.tvtime)).getText().toString();
        // The time shows as year-month-day hours:minutes, in the format FileInfoUtils uses.
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        // Tapping a row opens the editor with a Main1Model carrying the file's absolute path and
        // its name without extension.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ModifyExcelActivity.class.getName(), open.getComponent().getClassName());
        Main1Model model = open.getParcelableExtra("data");
        assertEquals(new File(dir, "budget.xls").getAbsolutePath(), model.getPath());
        assertEquals("budget", model.getName());
    }

    @Test
    public void renameMovesTheFileAndRefusesAnEmptyName() {
        WdbgActivity screen = Screens.start(WdbgActivity.class, new Intent());
        act(screen, "plan", "重命名");
        rename("");
        assertEquals("请输入表格名！", ShadowToast.getTextOfLatestToast());
        // A blank name is refused with a toast, and the file is not moved.
        assertTrue(new File(dir, "plan.xls").exists());

        rename("report");
        assertFalse(new File(dir, "plan.xls").exists());
        assertTrue(new File(dir, "report.xls").exists());
        // The renamed row now points at the new path, and no row is named plan any more.
        assertEquals(new File(dir, "report.xls").getAbsolutePath(), rows(screen).getItem(row(screen, "report")).getPath());
        assertEquals(-1, row(screen, "plan"));
    }

    @Test
    public void deleteAsksThenRemovesFileAndRow() {
        WdbgActivity screen = Screens.start(WdbgActivity.class, new Intent());
        act(screen, "plan", "删除");
        // Choosing delete only asks first. The file goes when 确定 is tapped, and the list drops to
        // one row.
        assertTrue(new File(dir, "plan.xls").exists());
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(new File(dir, "plan.xls").exists());
        assertEquals(1, rows(screen).getItemCount());
        assertEquals(-1, row(screen, "plan"));
    }

    @Test
    public void shareSendsTheFileThroughAChooser() throws Exception {
        WdbgActivity screen = Screens.start(WdbgActivity.class, new Intent());
        act(screen, "budget", "分享");
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI uses the package name plus ".fileprovider". Reading it through the
        // content resolver returns all 2048 bytes of budget.xls.
        assertEquals("jzfd.emmw.tzgcfwqmu.fileprovider", uri.getAuthority());
        assertEquals(2048, screen.getContentResolver().openInputStream(uri).readAllBytes().length);
    }

    @Test
    public void withoutStorageAccessTheListStaysEmpty() {
        Context app = App.getContext();
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Refusing the all-files access app op leaves the list empty and shows an alert with the
        // permission_storage text, the same string PermissionUtil passes to its request.
        shadowOf(appOps).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        WdbgActivity screen = Screens.start(WdbgActivity.class, new Intent());
        assertEquals(0, rows(screen).getItemCount());
        assertEquals(app.getString(R.string.permission_storage), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
