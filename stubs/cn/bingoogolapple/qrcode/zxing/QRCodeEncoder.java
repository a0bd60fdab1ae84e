// Stand-in for the BGA QR code library's encoder: a Code 128 barcode drawn by ZXing (on the class
// path), with its text under it when textSize is above 0.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {
    /** The barcode picture, or null when the content cannot be encoded. */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap barcode = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            barcode.setPixels(pixels, 0, w, 0, 0, w, h);
            if (textSize <= 0) {
                return barcode;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(textSize);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            int textHeight = (int) Math.ceil(metrics.bottom - metrics.top);
            Bitmap result = Bitmap.createBitmap(w, h + textHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(barcode, 0, 0, null);
            canvas.drawText(content, w / 2f, h - metrics.top, paint);
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
