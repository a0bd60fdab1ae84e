// Stand-in for the Telpo device SDK's thermal printer: text added with addString is printed to the
// printer output (standin.PrintOut) by printString; logos are printed as picture marks.
package com.telpo.tps550.api.printer;

import android.graphics.Bitmap;

import standin.PrintOut;

public class ThermalPrinter {
    private static final StringBuilder buffer = new StringBuilder();

    public static void start() {
    }

    public static void stop() {
    }

    public static void reset() {
        synchronized (buffer) {
            buffer.setLength(0);
        }
    }

    public static void setAlgin(int align) {
    }

    public static void setLeftIndent(int indent) {
    }

    public static void setLineSpace(int space) {
    }

    public static void setFontSize(int size) {
    }

    public static void enlargeFontSize(int widthMultiple, int heightMultiple) {
    }

    public static void setGray(int level) {
    }

    public static void addString(String text) {
        synchronized (buffer) {
            buffer.append(text);
        }
    }

    public static void printString() {
        synchronized (buffer) {
            if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) != '\n') {
                buffer.append('\n');
            }
            PrintOut.text(buffer.toString());
            buffer.setLength(0);
        }
    }

    public static void clearString() {
        synchronized (buffer) {
            buffer.setLength(0);
        }
    }

    /**
     * Records only the bitmap's size; the real printer prints the image.
     */
    public static void printLogo(Bitmap bitmap) {
        if (bitmap != null) {
            PrintOut.image(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public static void printLogo(Bitmap bitmap, int mode) {
        printLogo(bitmap);
    }

    /**
     * Ignores the count and prints one newline; the Telpo printer feeds paper by the amount given.
     */
    public static void walkPaper(int lines) {
        PrintOut.text("\n");
    }
}
