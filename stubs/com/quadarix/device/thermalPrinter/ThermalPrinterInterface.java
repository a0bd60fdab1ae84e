// Stand-in for the terminal SDK's thermal printer: text and pictures go to the printer output
// (standin.PrintOut) in order; every job finishes at once, so waitForResult answers 0 (done).
package com.quadarix.device.thermalPrinter;

import android.graphics.Bitmap;

import standin.PrintOut;

public class ThermalPrinterInterface {
    public int open() {
        return 0;
    }

    public int close() {
        return 0;
    }

    public int setFontSize(int size) {
        return 0;
    }

    /** "left", "center" or "right". */
    public int setFontAlignment(String alignment) {
        return 0;
    }

    public int setBoldAndSkew(boolean bold, boolean skew) {
        return 0;
    }

    /** 1 for normal, 2 for double width / height. */
    public int setDoubleWH(int doubleWidth, int doubleHeight) {
        return 0;
    }

    public int printStr(String text, boolean underline, boolean strikethrough, int mode) {
        if (text != null) {
            PrintOut.text(text.endsWith("\n") ? text : text + "\n");
        }
        return 0;
    }

    public int printBmp(Bitmap bitmap, int left, int top, int mode) {
        if (bitmap != null) {
            PrintOut.image(bitmap.getWidth(), bitmap.getHeight());
        }
        return 0;
    }

    public int feedPaper(int dots, int mode) {
        PrintOut.text("\n");
        return 0;
    }

    public int waitForResult() {
        return 0;
    }
}
