/*
 * Lays out every row of the list and takes the full height of its content, not the height the
 * parent offers, by replacing the height spec with a very large AT_MOST bound.
 */
package www.pft.cc.smartterminal.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that measures to the full height of its content
 */
public class SuperExpandableListView extends ExpandableListView {

    public SuperExpandableListView(Context context) {
        super(context);
    }

    public SuperExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // (1 << 29) - 1 fits the size bits of a MeasureSpec, whose top two bits hold the mode.
        int height =MeasureSpec.makeMeasureSpec((1 << 29) - 1,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, height);
    }
}
