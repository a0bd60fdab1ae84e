/*
 * Converts a bitmap into column-ordered printer bytes. Each byte covers eight rows of one column,
 * with the top pixel in the highest bit. A pixel equal to -1, opaque white, becomes 0 and any
 * other pixel becomes 1.
 */
package www.pft.cc.smartterminal.tools;

import android.graphics.Bitmap;

public class BitmapTools {
    public static byte[] bitmap2PrinterBytes(Bitmap bl) {
        int width = bl.getWidth();
        int height = bl.getHeight();
        int count = 0;
        int k = 0;
        int offset = 0;
        int[] pixels = new int[(width * height + offset + width)];
        int top = 0;
        int left = 0;
        bl.getPixels(pixels, offset, width, left, top, width, height);

        // Rounds the row groups up: a height of 20 gives 3 groups, so 3 × width bytes.
        if (height % 8 > 0) {
            k = (height / 8) + 1;
        } else {
            k = height / 8;
        }
        byte[] eachCol = new byte[k * width];//每列字节数
        for (int j = 0; j <= k - 1; j++) {//从上往下每8行一组
            for (int i = 0; i < width; i++) {//从左往右每次取一列
                int n = 7;//一字节8位
                int m = 0;
                int start = j * 8;
                int end = (j + 1) * 8 - 1;
                for (int n1 = start; n1 <= end; n1++) {
                    // Rows past the bitmap's height within the last group are filled with 0 bits.
                    m = m + (((n1 >= height ? 0 : (pixels[((n1 + top) * width) + left + (i + offset)] == -1 ? 0 : 1) << n)));
                    n--;
                }
                eachCol[count] = (byte) m;
                count++;
            }
        }
        return eachCol;
    }

}
