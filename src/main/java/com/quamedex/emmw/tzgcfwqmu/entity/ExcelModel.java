/*
 * Describes one spreadsheet cell's text and styling using jxl's Colour type: content, colours,
 * size, typeface and four style flags, with a copy constructor for deriving a variant from an
 * existing cell.
 */
package com.quamedex.emmw.tzgcfwqmu.entity;

import jxl.format.Colour;

public class ExcelModel {

    /**
     * Defaults give an empty cell with black text at size 14, the default typeface and background,
     * and no bold, italic, underline or strike-through.
     */
    private String content = "";
    private Colour textColor = Colour.BLACK;
    private int textSize = 14;
    private TypefaceModel textTypeface = TypefaceModel.getDefaultTypeface();
    private Colour bgColor = Colour.DEFAULT_BACKGROUND;
    private boolean bold = false;
    private boolean italic = false;
    private boolean underlineText = false;
    private boolean strikeThruText = false;

    public ExcelModel() {
    }

    /**
     * Copies each field in turn; the Colour and TypefaceModel objects are shared with the source
     * rather than duplicated, so the copy differs from the source only through its own setter
     * calls. A null source throws NullPointerException.
     */
    public ExcelModel(ExcelModel excelModel) {
        this.content = excelModel.content;
        this.textColor = excelModel.textColor;
        this.textSize = excelModel.textSize;
        this.textTypeface = excelModel.textTypeface;
        this.bgColor = excelModel.bgColor;
        this.bold = excelModel.bold;
        this.italic = excelModel.italic;
        this.underlineText = excelModel.underlineText;
        this.strikeThruText = excelModel.strikeThruText;
    }

    public Colour getBgColor() {
        return bgColor;
    }

    public String getContent() {
        return content;
    }

    public Colour getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public TypefaceModel getTextTypeface() {
        return textTypeface;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isStrikeThruText() {
        return strikeThruText;
    }

    public boolean isUnderlineText() {
        return underlineText;
    }

    public void setBgColor(Colour colorItem) {
        this.bgColor = colorItem;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setStrikeThruText(boolean strikeThruText) {
        this.strikeThruText = strikeThruText;
    }

    public void setTextColor(Colour colorItem) {
        this.textColor = colorItem;
    }

    /**
     * No range check is made: any int, including zero or a negative value, is stored as given.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextTypeface(TypefaceModel typefaceModel) {
        this.textTypeface = typefaceModel;
    }

    public void setUnderlineText(boolean underlineText) {
        this.underlineText = underlineText;
    }
}
