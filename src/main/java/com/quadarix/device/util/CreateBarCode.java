/*
 * Renders text into Android bitmaps with ZXing: each public method encodes content into a
 * BitMatrix through MultiFormatWriter, copies every set module into a pixel array as opaque black,
 * and wraps that array in a Bitmap. createQRCode uses QR_CODE, and the simple createBarCode uses
 * CODE_128. The overloaded createBarCode chooses its format through toBarcodeFormat and can add
 * the content as text above, below or on both sides. Encoding failures are logged through
 * CrashHandler and give null instead of an exception, and the class keeps no state between calls.
 */
package com.quadarix.device.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.quadarix.device.log.CrashHandler;

public class CreateBarCode {

    /**
     * 生成二维码Bitmap
     *
     * @param content 字符串内容
     * @param width   位图宽度,要求>=0
     * @param height  位图高度,要求>=0
     * @return Bitmap
     */
    public Bitmap createQRCode(String content, int width, int height) {
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height);
        } catch (WriterException e) {
            CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage() );
            return null;
        }
        int wid = bitMatrix.getWidth();
        int hei = bitMatrix.getHeight();
        // The pixel buffer is sized from the matrix that encode returns, not from the width and
        // height arguments, so it always matches what setPixels reads. Entries left at 0 are fully
        // transparent, so the background is transparent rather than white.
        int[] pixels = new int[wid * hei];

        for (int y = 0; y < hei; y++) {
            for (int x = 0; x < wid; x++) {
                if (bitMatrix.get(x, y)) {
                    // Pixels are stored row by row: the module at x=3, y=2 in a 100-wide matrix
                    // lands at index 2*100+3 = 203.
                    pixels[y * wid + x] = 0xff000000;
                }

            }
        }

        // ARGB_4444 is enough here because only opaque black and fully transparent pixels occur.
        Bitmap bitmap = Bitmap.createBitmap(wid, hei, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, wid, 0, 0, wid, hei);
        return bitmap;
    }

    /**
     * 生成条形码
     *
     * @param content 字符串内容
     * @param width   位图宽度,要求>=0
     * @param height  位图高度,要求>=0
     * @return Bitmap
     */
    public Bitmap createBarCode(String content, int width, int height) {
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.CODE_128, width, height);
        } catch (WriterException e) {
            CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage() );
            return null;
        }
        int wid = bitMatrix.getWidth();
        int hei = bitMatrix.getHeight();
        int[] pixels = new int[wid * hei];

        for (int y = 0; y < hei; y++) {
            for (int x = 0; x < wid; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * wid + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(wid, hei, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, wid, 0, 0, wid, hei);
        return bitmap;
    }

    /**
     * 生成条形码
     *
     * @param type     生成条形码的类型
     * @param content  字符串内容
     * @param width    位图宽度,要求>=0
     * @param height   位图高度,要求>=0
     * @param showText 文字显示方式：0-不显示，1-文字在上，2-文字在下，3-上下都显示
     * @return Bitmap
     */
    public Bitmap createBarCode(int type, String content, int width, int height, int showText) {
        BitMatrix bitMatrix = null;
        try {
            // Any type outside 0 to 8 falls back to UPC_A in toBarcodeFormat, and a
            // WriterException from content the chosen format rejects is logged and gives null.
            bitMatrix = new MultiFormatWriter().encode(content, toBarcodeFormat(type), width, height);
        } catch (WriterException e) {
            CrashHandler.getInstance().logShowSwitch("e", e.getLocalizedMessage());
            return null;
        }
        int wid = bitMatrix.getWidth();
        int hei = bitMatrix.getHeight();
        int[] pixels = new int[wid * hei];

        for (int y = 0; y < hei; y++) {
            for (int x = 0; x < wid; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * wid + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(wid, hei, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, wid, 0, 0, wid, hei);

        Bitmap newBitmap = null;
        Paint paint = null;
        Canvas canvas = null;
        // A 24-pixel font is drawn into a 25-pixel band, so one band of text fits above or below
        // the bars.
        float textSize = 24;// 文字大小
        int textHeight = 25;//文字的高度
        switch (showText) {
            // Default shares the branch with case 0, so any showText other than 1, 2 or 3 returns
            // the plain barcode bitmap.
            default:
            case 0://只返回条码，不绘制文字
                newBitmap = bitmap;
                break;
            case 1://条形码在下，文字在上
                //生成条码，绘制文字
                newBitmap = Bitmap.createBitmap(wid, hei + textHeight, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(newBitmap);
                paint = new Paint();
                paint.setTextAlign(Paint.Align.CENTER);//使文字居中
                paint.setTextSize(textSize);
                canvas.drawBitmap(bitmap, 0, textHeight, null);
                // drawText's y is the text baseline, so 25-1 = 24 puts the baseline just above the
                // bars; with CENTER alignment, x = wid/2 centres the text horizontally.
                canvas.drawText(content, wid / 2, textHeight - 1, paint);//文字在上
                canvas.save(Canvas.ALL_SAVE_FLAG);
                break;
            case 2://条形码在上，文字在下
                // 24 extra rows are added under the bars, and the text baseline is placed at the
                // bitmap's bottom edge, y = hei+24.
                newBitmap = Bitmap.createBitmap(wid, hei + 24, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(newBitmap);
                canvas.drawBitmap(bitmap, 0, 0, null);
                paint = new Paint();
                paint.setTextAlign(Paint.Align.CENTER);//使文字居中
                paint.setTextSize(textSize);
                canvas.drawText(content, wid / 2, newBitmap.getHeight(), paint);
                canvas.save(Canvas.ALL_SAVE_FLAG);
                break;
            case 3://文字-条形码-文字
                // The 49 extra rows are 24 + 1 + 24. The top baseline is at y=24, the bars start
                // at y=25, and the bottom baseline is at hei+49; with hei=80 the bitmap is 129
                // rows tall and the bars fill rows 25 to 104.
                newBitmap = Bitmap.createBitmap(wid, hei + 49, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(newBitmap);
                paint = new Paint();
                paint.setTextAlign(Paint.Align.CENTER);//使文字居中
                canvas.save();
                paint.setTextSize(textSize);
                canvas.drawText(content, wid / 2, textSize, paint);
                canvas.drawBitmap(bitmap, 0, textSize + 1, null);
                canvas.drawText(content, wid / 2, newBitmap.getHeight(), paint);//文字在下
                canvas.save(Canvas.ALL_SAVE_FLAG);
                break;
        }
        return newBitmap;
    }

    /**
     * Maps the numeric type codes 0 to 8 to ZXing formats; any other value, including a negative
     * one, gets UPC_A, the same as 0.
     */
    private BarcodeFormat toBarcodeFormat(int type) {
        BarcodeFormat format = null;
        switch (type) {
            case 0:
                format = BarcodeFormat.UPC_A;
                break;
            case 1:
                format = BarcodeFormat.UPC_E;
                break;
            case 2:
                format = BarcodeFormat.EAN_13;
                break;
            case 3:
                format = BarcodeFormat.EAN_8;
                break;
            case 4:
                format = BarcodeFormat.CODE_39;
                break;
            case 5:
                format = BarcodeFormat.ITF;
                break;
            case 6:
                format = BarcodeFormat.CODABAR;
                break;
            case 7:
                format = BarcodeFormat.CODE_93;
                break;
            case 8:
                format = BarcodeFormat.CODE_128;
                break;
            default:
                format = BarcodeFormat.UPC_A;
                break;
        }
        return format;
    }
}
