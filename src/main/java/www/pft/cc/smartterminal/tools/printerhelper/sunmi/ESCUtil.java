package www.pft.cc.smartterminal.tools.printerhelper.sunmi;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.UnsupportedEncodingException;

/**
 * ESC/POS command bytes for thermal receipt printers.
 */
public class ESCUtil {
    public static final byte ESC = 0x1B;
    public static final byte GS = 0x1D;
    public static final byte LF = 0x0A;

    /** ESC @: reset the printer. */
    public static byte[] initPrinter() {
        return new byte[]{ESC, 0x40};
    }

    /** ESC E 1 */
    public static byte[] boldOn() {
        return new byte[]{ESC, 0x45, 0x01};
    }

    /** ESC E 0 */
    public static byte[] boldOff() {
        return new byte[]{ESC, 0x45, 0x00};
    }

    /** ESC - 1 */
    public static byte[] underlineWithOneDotWidthOn() {
        return new byte[]{ESC, 0x2D, 0x01};
    }

    /** ESC - 0 */
    public static byte[] underlineOff() {
        return new byte[]{ESC, 0x2D, 0x00};
    }

    /** ESC a 0 */
    public static byte[] alignLeft() {
        return new byte[]{ESC, 0x61, 0x00};
    }

    /** ESC a 1 */
    public static byte[] alignCenter() {
        return new byte[]{ESC, 0x61, 0x01};
    }

    /** ESC a 2 */
    public static byte[] alignRight() {
        return new byte[]{ESC, 0x61, 0x02};
    }

    /** lineNum line feeds. */
    public static byte[] nextLine(int lineNum) {
        byte[] result = new byte[Math.max(lineNum, 0)];
        for (int i = 0; i < result.length; i++) {
            result[i] = LF;
        }
        return result;
    }

    /** Print the buffer and feed one line. */
    public static byte[] printAndLineFeed() {
        return new byte[]{LF};
    }

    /**
     * GS ! n: character size; size 0 is normal, 1 doubles width and height, and so on up to 7.
     */
    public static byte[] setFontSize(int size) {
        int n = Math.max(0, Math.min(size, 7));
        return new byte[]{GS, 0x21, (byte) ((n << 4) | n)};
    }

    /**
     * GS ( k: store the text as a QR code and print it. moduleSize is the dot size of a module
     * (1 to 16), errorLevel 0 to 3 stands for L, M, Q, H.
     */
    public static byte[] getPrintQRCode(String content, int moduleSize, int errorLevel) {
        byte[] data;
        try {
            data = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            data = content.getBytes();
        }
        int storeLen = data.length + 3;
        byte[] model = {GS, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00};
        byte[] size = {GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) Math.max(1, Math.min(moduleSize, 16))};
        byte[] level = {GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, (byte) (48 + Math.max(0, Math.min(errorLevel, 3)))};
        byte[] store = {GS, 0x28, 0x6B, (byte) (storeLen % 256), (byte) (storeLen / 256), 0x31, 0x50, 0x30};
        byte[] print = {GS, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30};
        byte[] result = BytesUtil.byteMerger(model, size);
        result = BytesUtil.byteMerger(result, level);
        result = BytesUtil.byteMerger(result, store);
        result = BytesUtil.byteMerger(result, data);
        return BytesUtil.byteMerger(result, print);
    }

    /**
     * GS v 0: the bitmap as a raster image, a dot for each pixel darker than mid grey. mode 0 is
     * normal size, 1 double width, 2 double height, 3 both.
     */
    public static byte[] printBitmap(Bitmap bitmap, int mode) {
        if (bitmap == null) {
            return new byte[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int bytesPerLine = (width + 7) / 8;
        byte[] result = new byte[8 + bytesPerLine * height];
        result[0] = GS;
        result[1] = 0x76;
        result[2] = 0x30;
        result[3] = (byte) (mode & 0x03);
        result[4] = (byte) (bytesPerLine % 256);
        result[5] = (byte) (bytesPerLine / 256);
        result[6] = (byte) (height % 256);
        result[7] = (byte) (height / 256);
        int pos = 8;
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < bytesPerLine; xb++) {
                int value = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width) {
                        int pixel = bitmap.getPixel(x, y);
                        int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                        if (Color.alpha(pixel) > 127 && gray < 128) {
                            value |= 0x80 >> bit;
                        }
                    }
                }
                result[pos++] = (byte) value;
            }
        }
        return result;
    }
}
