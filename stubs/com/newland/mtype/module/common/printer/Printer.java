// Stand-in for the Newland device SDK's printer: a print script is written to the printer output
// (standin.PrintOut) line by line: "*text <l|c|r> TEXT" prints TEXT, "*qrcode <align> CONTENT" a QR
// code, "*barcode <align> CONTENT" a barcode, "*image <align> ... NAME" (or a "logo" line) a picture
// from the images given; lines starting with "!" are settings and print nothing.
package com.newland.mtype.module.common.printer;

import android.graphics.Bitmap;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.PrintOut;

public class Printer {
    public PrinterResult printByScript(PrintContext context, byte[] script, Map<String, Bitmap> images,
                                       long timeout, TimeUnit unit) {
        String text = new String(script, Charset.forName("GBK"));
        for (String raw : text.split("\n")) {
            String line = raw.trim();
            if (line.startsWith("*text")) {
                PrintOut.line(afterAlign(line));
            } else if (line.startsWith("*qrcode")) {
                PrintOut.qrCode(afterAlign(line));
            } else if (line.startsWith("*barcode")) {
                PrintOut.barcode(afterAlign(line));
            } else if (line.startsWith("*image") || line.equals("logo")) {
                String[] parts = line.split("\\s+");
                Bitmap bitmap = images == null ? null : images.get(parts[parts.length - 1]);
                if (bitmap != null) {
                    PrintOut.image(bitmap.getWidth(), bitmap.getHeight());
                }
            }
        }
        return PrinterResult.SUCCESS;
    }

    public void paperThrow(ThrowType type, int distance) {
        if (type == ThrowType.BY_LINE) {
            for (int i = 0; i < distance; i++) {
                PrintOut.text("\n");
            }
        }
    }

    /** What follows the command word and its alignment letter. */
    private static String afterAlign(String line) {
        String[] parts = line.split("\\s+", 3);
        return parts.length > 2 ? parts[2] : "";
    }
}
