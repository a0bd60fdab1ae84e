/*
 * ViewPager page transformer that sets each card's elevation from its distance to the centre,
 * highest when centred and zero one page away.
 */
package www.pft.cc.smartterminal.modules.view.popup.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.View;

/**
 * 卡片左右滑动时调整阴影高度
 */
public class ScaleTransformer implements ViewPager.PageTransformer {

    private Context context;
    private float elevation;

    public ScaleTransformer(Context context) {
        this.context = context;
        // 20 dp converted to pixels for this screen, used as the peak elevation.
        elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages beyond one width away are left as they are; e.g. at -0.25 the card gets 0.75 of
        // the peak, at 0.5 half, and every page must be a CardView for the cast.
        if (position < -1 || position > 1) {
        } else if (position < 0) {
            float elevateValue = elevation * (position + 1);
            ((CardView) page).setCardElevation(elevateValue);
        } else {
            float elevateValue = elevation * (1 - position);
            ((CardView) page).setCardElevation(elevateValue);
        }
    }
}
