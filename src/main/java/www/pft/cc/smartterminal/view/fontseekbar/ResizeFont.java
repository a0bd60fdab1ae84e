package www.pft.cc.smartterminal.view.fontseekbar;

import android.content.Context;

/**
 * The app's font size steps (index 0 to 3, 1 is the standard size) and dp/px conversions.
 */
public class ResizeFont {

    private static final float[] FONT_SCALES = {0.9f, 1.0f, 1.1f, 1.2f};

    /** The font scale of a step; an index outside the steps gives the standard scale. */
    public static float getFontScale(int index) {
        if (index < 0 || index >= FONT_SCALES.length) {
            return 1.0f;
        }
        return FONT_SCALES[index];
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
