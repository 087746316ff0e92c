/*
 * Edits a grid of ExcelModel cells held as one flat row-major list, where the cell at row r,
 * column c sits at r * columns + c. Tapping a cell makes it current; the text box, the colour and
 * font pickers and the style buttons then edit only that cell, and each edit redraws it through
 * changed. read fills the list from a sheet before the grid is built, and write turns the list
 * back into text cells of a new workbook.
 */
package com.quamedex.emmw.tzgcfwqmu.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quamedex.emmw.tzgcfwqmu.App;
import com.quamedex.emmw.tzgcfwqmu.ad.AdActivity;
import com.quamedex.emmw.tzgcfwqmu.adapter.ColorAdapter;
import com.quamedex.emmw.tzgcfwqmu.adapter.TypefaceAdapter;
import com.quamedex.emmw.tzgcfwqmu.entity.ExcelModel;
import com.quamedex.emmw.tzgcfwqmu.entity.Main1Model;
import com.quamedex.emmw.tzgcfwqmu.entity.TypefaceModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.CellFormat;
import jxl.format.Colour;
import jxl.format.Font;
import jxl.format.UnderlineStyle;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import jzfd.emmw.tzgcfwqmu.R;

/**
 * The table editor. Without the "data" extra it starts a new empty table; with it, it opens the
 * first sheet of that file. Save writes every cell with its style back as .xls.
 */
public class ModifyExcelActivity extends AdActivity {
    /**
     * Minimum grid size: new tables get 20 x 6 cells, and read grows the grid beyond this only
     * when the sheet is bigger.
     */
    private static final int ROWS = 20;
    private static final int COLUMNS = 6;

    private final List<ExcelModel> cells = new ArrayList<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();
    /**
     * Span of the grid and row length of the flat list; it must match the GridLayoutManager, so
     * newTable sets it before that is built.
     */
    private int columns = COLUMNS;
    /**
     * Index of the current cell in cells; starts at 0, and its previous value is redrawn when it
     * changes.
     */
    private int selected;
    private String path;
    /**
     * True while select writes a cell's text into the input box, so the TextWatcher does not treat
     * that as an edit.
     */
    private boolean binding;

    private BaseQuickAdapter<ExcelModel, BaseViewHolder> cellAdapter;
    private ColorAdapter textColorAdapter;
    private ColorAdapter bgColorAdapter;
    private TypefaceAdapter typefaceAdapter;
    private EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_excel;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        Main1Model model = getIntent().getParcelableExtra("data");
        // No "data" extra means a fresh 20 x 6 table with no path, so the first save asks for a
        // name.
        if (model == null) {
            topBar.setTitle("新建表格");
            newTable(ROWS, COLUMNS);
        } else {
            topBar.setTitle(model.getName());
            path = model.getPath();
            try {
                read(new File(path));
            } catch (IOException | BiffException e) {
                // On a read failure the grid falls back to an empty 20 x 6 table.
                Toast.makeText(this, "表格打开失败", Toast.LENGTH_SHORT).show();
                newTable(ROWS, COLUMNS);
            }
        }

        // Built after cells is filled, so the grid starts with the full table.
        cellAdapter = new BaseQuickAdapter<ExcelModel, BaseViewHolder>(R.layout.item_cell, cells) {
            @Override
            protected void convert(BaseViewHolder helper, ExcelModel item) {
                boolean isSelected = getItemPosition(item) == selected;
                // The selected cell is framed in the bar colour, the others in grid lines.
                helper.itemView.setBackgroundColor(isSelected ? ContextCompat.getColor(getContext(), R.color.topBar) : Color.LTGRAY);
                showCell(helper.getView(R.id.tv), item);
            }
        };
        RecyclerView rvCells = findViewById(R.id.rv_cells);
        rvCells.setLayoutManager(new GridLayoutManager(this, columns));
        rvCells.setAdapter(cellAdapter);
        cellAdapter.setOnItemClickListener((adapter, view, position) -> select(position));

        // Each picker lists its default colour first, followed by the palette from colours.
        textColorAdapter = new ColorAdapter(colours(Colour.BLACK), 0);
        bgColorAdapter = new ColorAdapter(colours(Colour.DEFAULT_BACKGROUND), 1);
        typefaceAdapter = new TypefaceAdapter();
        horizontal(R.id.rv_text_color, textColorAdapter);
        horizontal(R.id.rv_bg_color, bgColorAdapter);
        horizontal(R.id.rv_typeface, typefaceAdapter);
        textColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            textColorAdapter.setSelectedPosition(position);
            cell().setTextColor(textColorAdapter.getItem(position));
            changed();
        });
        bgColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            bgColorAdapter.setSelectedPosition(position);
            cell().setBgColor(bgColorAdapter.getItem(position));
            changed();
        });
        typefaceAdapter.setOnItemClickListener((adapter, view, position) -> {
            typefaceAdapter.setSelectedPosition(position);
            cell().setTextTypeface(typefaceAdapter.getItem(position));
            changed();
        });

        etContent = findViewById(R.id.et_content);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding) return;
                cell().setContent(s.toString());
                changed();
            }
        });
        findViewById(R.id.tv_bold).setOnClickListener(v -> {
            cell().setBold(!cell().isBold());
            changed();
        });
        findViewById(R.id.tv_italic).setOnClickListener(v -> {
            cell().setItalic(!cell().isItalic());
            changed();
        });
        findViewById(R.id.tv_underline).setOnClickListener(v -> {
            cell().setUnderlineText(!cell().isUnderlineText());
            changed();
        });
        findViewById(R.id.tv_strike).setOnClickListener(v -> {
            cell().setStrikeThruText(!cell().isStrikeThruText());
            changed();
        });
        findViewById(R.id.tv_size_minus).setOnClickListener(v -> {
            // Size steps by one point and stays within 6 to 72; at 6, minus leaves it unchanged.
            cell().setTextSize(Math.max(6, cell().getTextSize() - 1));
            changed();
        });
        findViewById(R.id.tv_size_plus).setOnClickListener(v -> {
            cell().setTextSize(Math.min(72, cell().getTextSize() + 1));
            changed();
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        // Must run last: select reads etContent and the three picker adapters, which are only
        // assigned above.
        select(0);
    }

    private void horizontal(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(adapter);
    }

    /**
     * The first colour of the list, then the workbook palette.
     */
    private static List<Colour> colours(Colour first) {
        List<Colour> list = new ArrayList<>();
        list.add(first);
        for (Colour colour : Colour.getAllColours()) {
            // Only palette entries whose value lies from 8 to 63 are offered, and first is skipped
            // here so it appears once.
            if (colour != first && colour.getValue() >= 8 && colour.getValue() < 64) list.add(colour);
        }
        return list;
    }

    /**
     * Resets the table to rows x columns empty cells and updates the span without redrawing, so
     * callers run it before the grid adapter exists.
     */
    private void newTable(int rows, int columns) {
        this.columns = columns;
        cells.clear();
        for (int i = 0; i < rows * columns; i++) {
            cells.add(new ExcelModel());
        }
    }

    /**
     * The current cell; selected must be a valid index into cells.
     */
    private ExcelModel cell() {
        return cells.get(selected);
    }

    /**
     * Redraws the old and the new cell so the frame moves, loads the cell's text under binding,
     * and points the pickers and style buttons at the cell's values.
     */
    private void select(int position) {
        int last = selected;
        selected = position;
        cellAdapter.notifyItemChanged(last);
        cellAdapter.notifyItemChanged(position);
        ExcelModel cell = cell();
        binding = true;
        etContent.setText(cell.getContent());
        binding = false;
        textColorAdapter.setSelectedItem(cell.getTextColor());
        bgColorAdapter.setSelectedItem(cell.getBgColor());
        typefaceAdapter.setSelectedItem(cell.getTextTypeface());
        showStyle(cell);
    }

    /**
     * Runs after every edit of the current cell: redraws only that cell and refreshes the style
     * buttons, since the pickers already updated themselves.
     */
    private void changed() {
        cellAdapter.notifyItemChanged(selected);
        showStyle(cell());
    }

    private void showStyle(ExcelModel cell) {
        findViewById(R.id.tv_bold).setSelected(cell.isBold());
        findViewById(R.id.tv_italic).setSelected(cell.isItalic());
        findViewById(R.id.tv_underline).setSelected(cell.isUnderlineText());
        findViewById(R.id.tv_strike).setSelected(cell.isStrikeThruText());
        ((TextView) findViewById(R.id.tv_size)).setText(String.valueOf(cell.getTextSize()));
    }

    private void showCell(TextView tv, ExcelModel cell) {
        tv.setText(cell.getContent());
        tv.setTextSize(cell.getTextSize());
        String font = cell.getTextTypeface().getTypefacePath();
        // Typefaces are created once per asset path and kept in typefaces, so redrawing cells does
        // not reload font files.
        if (!typefaces.containsKey(font)) {
            typefaces.put(font, Typeface.createFromAsset(getAssets(), font));
        }
        // Bold and italic combine as style bits; bold plus italic gives BOLD | ITALIC.
        tv.setTypeface(typefaces.get(font), (cell.isBold() ? Typeface.BOLD : 0) | (cell.isItalic() ? Typeface.ITALIC : 0));
        // Keeps the flags setTypeface set, such as fake bold.
        tv.setPaintFlags(tv.getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG)
                | (cell.isUnderlineText() ? Paint.UNDERLINE_TEXT_FLAG : 0) | (cell.isStrikeThruText() ? Paint.STRIKE_THRU_TEXT_FLAG : 0));
        tv.setTextColor(rgb(cell.getTextColor()));
        tv.setBackgroundColor(rgb(cell.getBgColor()));
    }

    /**
     * Converts a workbook colour to an Android colour from its default RGB triple.
     */
    private static int rgb(Colour colour) {
        return Color.rgb(colour.getDefaultRGB().getRed(), colour.getDefaultRGB().getGreen(), colour.getDefaultRGB().getBlue());
    }

    /**
     * Reads only sheet 0. The grid takes the larger of the sheet's size and 20 x 6; a sheet of 25
     * rows and 4 columns becomes 25 x 6, and the cells in columns 4 and 5 stay empty.
     */
    private void read(File file) throws IOException, BiffException {
        Workbook workbook = Workbook.getWorkbook(file);
        try {
            Sheet sheet = workbook.getSheet(0);
            int rows = Math.max(sheet.getRows(), ROWS);
            newTable(rows, Math.max(sheet.getColumns(), COLUMNS));
            for (int r = 0; r < sheet.getRows(); r++) {
                for (int c = 0; c < sheet.getColumns(); c++) {
                    // jxl takes (column, row), while the flat list is indexed by row times the new
                    // span.
                    readCell(sheet.getCell(c, r), cells.get(r * columns + c));
                }
            }
        } finally {
            // Closed in finally, so the file is released even when reading a cell throws.
            workbook.close();
        }
    }

    private static void readCell(Cell cell, ExcelModel model) {
        model.setContent(cell.getContents());
        CellFormat format = cell.getCellFormat();
        // Without a format only the text is taken, and the cell keeps its default style.
        if (format == null) return;
        Font font = format.getFont();
        model.setTextTypeface(typeface(font.getName()));
        model.setTextSize(font.getPointSize());
        // A weight of 700 or more counts as bold; lighter weights read as normal.
        model.setBold(font.getBoldWeight() >= 700);
        model.setItalic(font.isItalic());
        model.setUnderlineText(font.getUnderlineStyle() != UnderlineStyle.NO_UNDERLINE);
        model.setStrikeThruText(font.isStruckout());
        model.setTextColor(font.getColour());
        model.setBgColor(format.getBackgroundColour());
    }

    /**
     * The font of the picker with this name, or one that shows the name in the font file that
     * TypefaceModel gives for it.
     */
    private static TypefaceModel typeface(String name) {
        for (TypefaceModel model : TypefaceModel.getTypefaceData()) {
            if (model.getName().equals(name)) return model;
        }
        TypefaceModel fallback = TypefaceModel.getDefaultTypeface();
        return new TypefaceModel(fallback.getIcon(), fallback.getIconCheck(), name, TypefaceModel.getTypefacePath(name));
    }

    /**
     * Writes a single sheet named Sheet1 with one text label per cell, empty ones included, at
     * column i % columns and row i / columns; cell 13 in a 6-wide grid lands at column 1, row 2.
     */
    private void write(String target) throws IOException, WriteException {
        WritableWorkbook workbook = Workbook.createWorkbook(new File(target));
        WritableSheet sheet = workbook.createSheet("Sheet1", 0);
        for (int i = 0; i < cells.size(); i++) {
            ExcelModel cell = cells.get(i);
            WritableFont font = new WritableFont(WritableFont.createFont(cell.getTextTypeface().getName()), cell.getTextSize(),
                    cell.isBold() ? WritableFont.BOLD : WritableFont.NO_BOLD, cell.isItalic(),
                    cell.isUnderlineText() ? UnderlineStyle.SINGLE : UnderlineStyle.NO_UNDERLINE, cell.getTextColor());
            font.setStruckout(cell.isStrikeThruText());
            WritableCellFormat format = new WritableCellFormat(font);
            // The default background is left unset, so plain cells get no fill.
            if (cell.getBgColor() != Colour.DEFAULT_BACKGROUND) format.setBackground(cell.getBgColor());
            sheet.addCell(new Label(i % columns, i / columns, cell.getContent(), format));
        }
        workbook.write();
        workbook.close();
    }

    /**
     * A table that has a path, opened or saved once, is overwritten in place without asking; a new
     * one gets a name dialog.
     */
    private void save() {
        if (path != null) {
            saveTo(path);
            return;
        }
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_input);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText("保存表格");
        EditText input = dialog.findViewById(R.id.et_content);
        input.setHint("请输入表格名");
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new DismissOnClickListener(dialog));
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String name = input.getText().toString();
            // An empty name keeps the dialog open; only a non-empty name closes it and saves to
            // the Excel folder as name.xls.
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(this, "请输入表格名！", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            if (saveTo(App.getContext().getExcelDir() + "/" + name + ".xls")) {
                ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(name);
            }
        });
        dialog.show();
    }

    /**
     * Returns whether writing worked; on success the target becomes path, so later saves skip the
     * dialog.
     */
    private boolean saveTo(String target) {
        try {
            write(target);
        } catch (IOException | WriteException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return false;
        }
        path = target;
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        return true;
    }
}
