// Stand-in for the ZXingLite library's viewfinder: darkens the view around a centred square
// frame.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ignores its layout attributes, which style the frame in the library, and draws no scan line. On
 * a 600 by 800 view the frame is 400 square at (100, 200).
 */
public class ViewfinderView extends View {
    private final Paint paint = new Paint();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x60000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        canvas.drawRect(0, 0, getWidth(), top, paint);
        canvas.drawRect(0, top, left, top + size, paint);
        canvas.drawRect(left + size, top, getWidth(), top + size, paint);
        canvas.drawRect(0, top + size, getWidth(), getHeight(), paint);
        Paint frame = new Paint();
        frame.setColor(Color.GREEN);
        frame.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, left + size, top + size, frame);
    }
}
