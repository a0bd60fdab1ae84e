// Stand-in for the Urovo device SDK's page printer: texts, barcodes and pictures drawn on a page are
// written to the printer output (standin.PrintOut) in order when the page is printed.
package android.device;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import standin.PrintOut;

public class PrinterManager {
    private final List<Runnable> page = new ArrayList<>();

    public int open() {
        return 0;
    }

    public int close() {
        page.clear();
        return 0;
    }

    /** 0: ready. */
    public int getStatus() {
        return 0;
    }

    public int setGrayLevel(int level) {
        return 0;
    }

    public int setupPage(int width, int height) {
        page.clear();
        return 0;
    }

    /** Draws text at (x, y) and returns the height it takes. */
    public int drawTextEx(final String text, int x, int y, int width, int height, String fontName, int fontSize,
                          int rotate, int style, int format) {
        page.add(new Runnable() {
            @Override
            public void run() {
                PrintOut.line(text);
            }
        });
        int lines = text == null ? 1 : text.split("\n", -1).length;
        return lines * fontSize;
    }

    /** Draws a barcode and returns the height it takes. */
    public int drawBarcode(final String data, int x, int y, int barcodeType, int width, int height, int rotate) {
        page.add(new Runnable() {
            @Override
            public void run() {
                PrintOut.barcode(data);
            }
        });
        return height;
    }

    /** Draws a picture and returns the height it takes. */
    public int drawBitmap(final Bitmap bitmap, int x, int y) {
        page.add(new Runnable() {
            @Override
            public void run() {
                PrintOut.image(bitmap.getWidth(), bitmap.getHeight());
            }
        });
        return bitmap.getHeight();
    }

    public int printPage(int rotate) {
        for (Runnable item : page) {
            item.run();
        }
        page.clear();
        return 0;
    }

    public int paperFeed(int step) {
        PrintOut.text("\n");
        return 0;
    }
}
