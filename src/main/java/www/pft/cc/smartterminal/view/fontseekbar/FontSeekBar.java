/*
 * Lays out a horizontal bar with label text above it, deriving every position from the padding,
 * the view width and the size settings, and draws the ticks, labels and thumb in onDraw. The thumb
 * position is kept in pixels in thumbX. A value of -1 means it is recomputed from thumbIndex at
 * the next draw, so changes to the settings or the index move the thumb to the right tick. Touches
 * move thumbX freely along the bar. On release the thumb snaps to the nearest tick, the new index
 * is stored, and the listener is notified only if the index changed.
 */
package www.pft.cc.smartterminal.view.fontseekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Font size slider: a bar with tickCount ticks, a label over the first ("小"), second ("标准") and
 * last ("大") tick, and a round thumb that snaps to the nearest tick when released and reports the
 * new tick index to its listener. Configured with the chained setters, then applay().
 */
public class FontSeekBar extends View {

    private int tickCount = 4;
    private int tickHeight = 20;
    private int barColor = Color.GRAY;
    private int textColor = Color.BLACK;
    private int textPadding = 10;
    private int textSize = 30;
    private int thumbRadius = 15;
    private int thumbColorNormal = Color.GRAY;
    private int thumbColorPressed = Color.GRAY;
    private boolean animation = true;
    private int thumbIndex;
    private float thumbX = -1;
    private boolean pressed;
    private OnSliderBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FontSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontSeekBar setTickCount(int tickCount) {
        // At least two ticks are kept, so the tickCount - 1 divisor in tickX and in the step size
        // is never zero.
        this.tickCount = Math.max(2, tickCount);
        return this;
    }

    public FontSeekBar setTickHeight(int tickHeight) {
        this.tickHeight = tickHeight;
        return this;
    }

    public FontSeekBar setBarColor(int barColor) {
        this.barColor = barColor;
        return this;
    }

    public FontSeekBar setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public FontSeekBar setTextPadding(int textPadding) {
        this.textPadding = textPadding;
        return this;
    }

    public FontSeekBar setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public FontSeekBar setThumbRadius(int thumbRadius) {
        this.thumbRadius = thumbRadius;
        return this;
    }

    public FontSeekBar setThumbColorNormal(int thumbColorNormal) {
        this.thumbColorNormal = thumbColorNormal;
        return this;
    }

    public FontSeekBar setThumbColorPressed(int thumbColorPressed) {
        this.thumbColorPressed = thumbColorPressed;
        return this;
    }

    public FontSeekBar setOnSliderBarChangeListener(OnSliderBarChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public FontSeekBar setThumbIndex(int thumbIndex) {
        // The index is clamped with the current tickCount, so call setTickCount first: with 4
        // ticks, index 7 becomes 3.
        this.thumbIndex = Math.max(0, Math.min(tickCount - 1, thumbIndex));
        thumbX = -1;
        return this;
    }

    public FontSeekBar withAnimation(boolean animation) {
        this.animation = animation;
        return this;
    }

    /** Applies the settings: the view is measured and drawn again. */
    public void applay() {
        thumbX = -1;
        requestLayout();
        invalidate();
    }

    private float barLeft() {
        // The bar is inset by the larger of thumb radius and text size, so the thumb and the
        // centred end labels stay inside the view; with the defaults the inset is 30 px.
        return getPaddingLeft() + Math.max(thumbRadius, textSize);
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - Math.max(thumbRadius, textSize);
    }

    private float tickX(int index) {
        // Ticks are spread evenly: a width of 400 with no padding and the default sizes gives a
        // bar from 30 to 370, with four ticks at 30, 143.3, 256.7 and 370.
        return barLeft() + (barRight() - barLeft()) * index / (tickCount - 1);
    }

    private float barY() {
        // The label row comes first, then the gap, then half the taller of the thumb and the tick;
        // the defaults give 30 + 10 + 15 = 55 below the top padding.
        return getPaddingTop() + textSize + textPadding + Math.max(thumbRadius, tickHeight / 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the bar line plus the same half-height below it, which is 70 with the
        // defaults, plus the bottom padding; the width takes the spec's size in any mode.
        int height = (int) (barY() + Math.max(thumbRadius, tickHeight / 2f)) + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (thumbX < 0) {
            thumbX = tickX(thumbIndex);
        }
        float y = barY();
        paint.setColor(barColor);
        paint.setStrokeWidth(3);
        canvas.drawLine(barLeft(), y, barRight(), y, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < tickCount; i++) {
            float x = tickX(i);
            paint.setColor(barColor);
            canvas.drawLine(x, y - tickHeight / 2f, x, y + tickHeight / 2f, paint);
            // Index 1 is tested before the last index, so with two ticks the second label is "标准",
            // not "大". Middle ticks past index 1 get no label.
            String label = i == 0 ? "小" : i == 1 ? "标准" : i == tickCount - 1 ? "大" : null;
            if (label != null) {
                paint.setColor(textColor);
                canvas.drawText(label, x, y - Math.max(thumbRadius, tickHeight / 2f) - textPadding, paint);
            }
        }
        paint.setColor(pressed ? thumbColorPressed : thumbColorNormal);
        canvas.drawCircle(thumbX, y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The x position is clamped so the thumb never leaves the bar, even when the finger does.
        float x = Math.max(barLeft(), Math.min(barRight(), event.getX()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pressed = true;
                thumbX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                float step = (barRight() - barLeft()) / (tickCount - 1);
                // Rounds to the nearest tick: with the layout above, x 200 gives (200 - 30) /
                // 113.3 = 1.5, which rounds to 2. A zero or negative step, as when the view has no
                // width yet, falls back to index 0.
                int index = step > 0 ? Math.round((x - barLeft()) / step) : 0;
                // This runs even when the index is unchanged, so a drag that ends near its old
                // tick slides back onto it.
                moveThumbTo(index);
                if (index != thumbIndex) {
                    thumbIndex = index;
                    if (listener != null) {
                        listener.onIndexChanged(this, index);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumbTo(int index) {
        float target = tickX(index);
        if (!animation) {
            thumbX = target;
            invalidate();
            return;
        }
        // The animation starts from the thumb's current position and redraws each frame until the
        // thumb reaches the tick.
        ValueAnimator animator = ValueAnimator.ofFloat(thumbX, target);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public interface OnSliderBarChangeListener {
        void onIndexChanged(FontSeekBar fontSeekBar, int index);
    }
}
