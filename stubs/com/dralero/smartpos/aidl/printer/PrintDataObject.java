// Stand-in for the POS service's print line (text, font size, bold, alignment).
package com.dralero.smartpos.aidl.printer;

public class PrintDataObject {
    public enum ALIGN {
        LEFT, CENTER, RIGHT
    }

    private final String text;

    public PrintDataObject(String text, int fontSize, boolean isBold, ALIGN align) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
