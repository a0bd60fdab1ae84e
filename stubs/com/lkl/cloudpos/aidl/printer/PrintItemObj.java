// Stand-in for the LKL cloud-POS SDK's print line (text, font size, bold, alignment), which the app
// uses as its print line for every printer.
package com.lkl.cloudpos.aidl.printer;

public class PrintItemObj {
    public enum ALIGN {
        LEFT, CENTER, RIGHT
    }

    private String text;
    private int fontSize = 8;
    private boolean isBold;
    private ALIGN align = ALIGN.LEFT;

    public PrintItemObj(String text) {
        this.text = text;
    }

    public PrintItemObj(String text, int fontSize) {
        this(text);
        this.fontSize = fontSize;
    }

    public PrintItemObj(String text, int fontSize, boolean isBold) {
        this(text, fontSize);
        this.isBold = isBold;
    }

    public PrintItemObj(String text, int fontSize, boolean isBold, ALIGN align) {
        this(text, fontSize, isBold);
        this.align = align;
    }

    public String getText() {
        return text;
    }

    public int getFontSize() {
        return fontSize;
    }

    public boolean isBold() {
        return isBold;
    }

    public ALIGN getAlign() {
        return align;
    }
}
