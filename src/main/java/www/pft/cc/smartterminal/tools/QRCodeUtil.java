package www.pft.cc.smartterminal.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code bitmaps (ZXing).
 */
public class QRCodeUtil {
    /**
     * The text as a black-on-white QR code of the given size; null for empty text.
     */
    public static Bitmap createQRCode(String content, int width, int height) {
        return createQRCodeBitmap(content, width, height, null, 0);
    }

    /**
     * The text as a QR code; a logo, when given, is drawn in the middle at logoPercent (0 to 1) of
     * the code's width. High error correction keeps the code readable under the logo.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, Bitmap logo, float logoPercent) {
        if (content == null || content.length() == 0 || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null && logoPercent > 0 && logoPercent < 1) {
                int logoWidth = (int) (width * logoPercent);
                int logoHeight = logo.getWidth() == 0 ? logoWidth : logoWidth * logo.getHeight() / logo.getWidth();
                Bitmap scaled = Bitmap.createScaledBitmap(logo, logoWidth, Math.max(logoHeight, 1), true);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(scaled, (width - scaled.getWidth()) / 2f, (height - scaled.getHeight()) / 2f, null);
            }
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
