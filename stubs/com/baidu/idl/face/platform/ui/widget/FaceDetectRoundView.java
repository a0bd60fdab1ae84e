// Stand-in for the Baidu face SDK's round detection frame: a view with the circle's radius and a tip
// text shown above it.
package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class FaceDetectRoundView extends View {
    private static final float RATIO = 0.33f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tipTopText = "";

    public FaceDetectRoundView(Context context) {
        this(context, null);
    }

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(40);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The circle's radius, 0 until the view is laid out. */
    public float getRound() {
        return getWidth() * RATIO;
    }

    public void setTipTopText(String text) {
        tipTopText = text == null ? "" : text;
        invalidate();
    }

    /** The square of the preview frame that the circle covers, for a display displayWidth wide. */
    public static Rect getPreviewDetectRect(int displayWidth, int previewHeight, int previewWidth) {
        float radius = displayWidth * RATIO;
        float scale = (float) previewHeight / displayWidth;
        int cx = previewHeight / 2;
        int cy = previewWidth / 2;
        int r = (int) (radius * scale);
        return new Rect(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getRound(), paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(tipTopText, getWidth() / 2f, getHeight() / 2f - getRound() - 20, paint);
    }
}
