/*
 * Draws a span's text on a rounded rectangle with its own background and text colours. getSize
 * reserves the text width plus 16dp. draw fills a background from x to the text width plus 8dp,
 * inset 6dp from the line top and 3dp from the bottom, with 2dp corners. It places the text 4dp in
 * from x and 1dp above the baseline.
 */
package www.pft.cc.smartterminal.view.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ReplacementSpan;

import www.pft.cc.smartterminal.utils.DensityUtils;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    int bgColor;
    int textColor;
    Context context;

    public RoundBackgroundColorSpan(int bgColor, int textColor, Context mContext) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        context = mContext;

    }

    /* 返回span的宽度 */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start,
                       int end, @Nullable Paint.FontMetricsInt fm) {
        // Example at density 2: text measuring 40px reserves 40 + 32 = 72px, of which the drawn
        // background covers 56px.
        return (int) paint.measureText(text, start, end) + DensityUtils.dip2px(context, 16);
    }

    /* 绘制圆角背景和文字到画布上 */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        int paintColor = paint.getColor();

        // draw bg
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x,top + DensityUtils.dip2px(context, 6),(int) paint.measureText(text, start, end) + DensityUtils.dip2px(context, 8) + x, bottom-DensityUtils.dip2px(context, 3)), DensityUtils.dip2px(context, 2), DensityUtils.dip2px(context, 2), paint);

        // draw text
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + DensityUtils.dip2px(context, 4), y - DensityUtils.dip2px(context, 1), paint);


        // The paint is shared with the rest of the line, so its original colour is put back after
        // both draws.
        paint.setColor(paintColor);

    }
}
