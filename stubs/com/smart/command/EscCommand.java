// Stand-in for the receipt-printer command builder of the printer SDK: builds the ESC/POS bytes for
// each call, in order.
package com.smart.command;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class EscCommand {
    private final Vector<Byte> command = new Vector<>(4096, 1024);

    public enum JUSTIFICATION {
        LEFT(0), CENTER(1), RIGHT(2);

        private final byte value;

        JUSTIFICATION(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum FONT {
        FONTA(0), FONTB(1);

        private final byte value;

        FONT(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum ENABLE {
        OFF(0), ON(1);

        private final byte value;

        ENABLE(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum UNDERLINE_MODE {
        OFF(0), UNDERLINE_1DOT(1), UNDERLINE_2DOT(2);

        private final byte value;

        UNDERLINE_MODE(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    public enum HRI_POSITION {
        NO_PRINT(0), ABOVE(1), BELOW(2), ABOVE_AND_BELOW(3);

        private final byte value;

        HRI_POSITION(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(0x1B, '@');
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(0x0A);
    }

    /** ESC d n */
    public void addPrintAndFeedLines(byte n) {
        add(0x1B, 'd', n);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1B, 'a', justification.getValue());
    }

    /** ESC ! n: font, emphasized, double height, double width and underline bits. */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth,
                                    ENABLE underline) {
        int mode = font.getValue()
                | (emphasized == ENABLE.ON ? 0x08 : 0)
                | (doubleHeight == ENABLE.ON ? 0x10 : 0)
                | (doubleWidth == ENABLE.ON ? 0x20 : 0)
                | (underline == ENABLE.ON ? 0x80 : 0);
        add(0x1B, '!', mode);
    }

    /** ESC - n */
    public void addTurnUnderlineModeOnOrOff(UNDERLINE_MODE mode) {
        add(0x1B, '-', mode.getValue());
    }

    /** Text in GB2312, the printers' character set. */
    public void addText(String text) {
        addText(text, "GB2312");
    }

    public void addText(String text, String charsetName) {
        if (text == null) {
            return;
        }
        try {
            add(text.getBytes(charsetName));
        } catch (UnsupportedEncodingException e) {
            add(text.getBytes());
        }
    }

    /** GS P x y */
    public void addSetHorAndVerMotionUnits(byte x, byte y) {
        add(0x1D, 'P', x, y);
    }

    /** ESC $ nL nH */
    public void addSetAbsolutePrintPosition(short position) {
        add(0x1B, '$', position & 0xFF, (position >> 8) & 0xFF);
    }

    /** GS W nL nH */
    public void addSetPrintingAreaWidth(short width) {
        add(0x1D, 'W', width & 0xFF, (width >> 8) & 0xFF);
    }

    /** GS H n */
    public void addSelectPrintingPositionForHRICharacters(HRI_POSITION position) {
        add(0x1D, 'H', position.getValue());
    }

    /** GS h n */
    public void addSetBarcodeHeight(byte height) {
        add(0x1D, 'h', height);
    }

    /** GS w n */
    public void addSetBarcodeWidth(byte width) {
        add(0x1D, 'w', width);
    }

    /** Code 128 data in code set B. */
    public String genCodeB(String content) {
        return "{B" + content;
    }

    /** GS k 73 n data */
    public void addCODE128(String content) {
        byte[] data = content.getBytes();
        add(0x1D, 'k', 73, data.length);
        add(data);
    }

    /** GS ( k 3 0 49 69 n */
    public void addSelectErrorCorrectionLevelForQRCode(byte level) {
        add(0x1D, '(', 'k', 3, 0, 0x31, 0x45, level);
    }

    /** GS ( k 3 0 49 67 n */
    public void addSelectSizeOfModuleForQRCode(byte size) {
        add(0x1D, '(', 'k', 3, 0, 0x31, 0x43, size);
    }

    /** GS ( k pL pH 49 80 48 data */
    public void addStoreQRCodeData(String content) {
        byte[] data;
        try {
            data = content.getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            data = content.getBytes();
        }
        int len = data.length + 3;
        add(0x1D, '(', 'k', len & 0xFF, (len >> 8) & 0xFF, 0x31, 0x50, 0x30);
        add(data);
    }

    /** GS ( k 3 0 49 81 48 */
    public void addPrintQRCode() {
        add(0x1D, '(', 'k', 3, 0, 0x31, 0x51, 0x30);
    }

    /** ESC p m t1 t2: a pulse to the cash drawer. */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add(0x1B, 'p', foot.getValue(), t1, t2);
    }

    public void addUserCommand(byte[] data) {
        if (data != null) {
            add(data);
        }
    }

    /**
     * GS v 0 m xL xH yL yH data: the bitmap scaled to width dots, each pixel darker than mid-grey
     * printed.
     */
    public void addRasterBitImage(Bitmap bitmap, int width, int mode) {
        if (bitmap == null) {
            return;
        }
        int w = (width + 7) / 8 * 8;
        int h = Math.max(1, bitmap.getHeight() * w / Math.max(1, bitmap.getWidth()));
        Bitmap scaled = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaled);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, w, h, true), 0, 0, new Paint());
        int bytesPerRow = w / 8;
        add(0x1D, 'v', '0', mode, bytesPerRow & 0xFF, (bytesPerRow >> 8) & 0xFF, h & 0xFF, (h >> 8) & 0xFF);
        for (int y = 0; y < h; y++) {
            for (int xb = 0; xb < bytesPerRow; xb++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int pixel = scaled.getPixel(xb * 8 + bit, y);
                    int grey = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                    if (grey < 128) {
                        value |= 0x80 >> bit;
                    }
                }
                add(value);
            }
        }
    }
}
