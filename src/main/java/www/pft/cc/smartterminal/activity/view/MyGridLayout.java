/*
 * Measures and places the visible children as a grid of equal tiles, filling each row from left to
 * right before starting the next. onMeasure and onLayout both get the tile size from childWidth
 * and childHeight, based on the width less the horizontal padding. Both also skip GONE children,
 * so the Nth visible child gets the same tile in both passes. setColums and setmMaxChildHeight
 * store the new value and call requestLayout, which runs both passes again.
 */
package www.pft.cc.smartterminal.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its visible children out as equal tiles, row by row, in setColums columns. A tile is as
 * high as it is wide, but no higher than setmMaxChildHeight (px) once that is set.
 */
public class MyGridLayout extends ViewGroup {

    /**
     * Kept at 1 or more by setColums, which keeps the divisions in childWidth and in the row count
     * from dividing by zero.
     */
    private int mColums = 2;
    private int mMaxChildHeight;

    public MyGridLayout(Context context) {
        super(context);
    }

    public MyGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColums(int colums) {
        this.mColums = Math.max(1, colums);
        requestLayout();
    }

    public void setmMaxChildHeight(int maxChildHeight) {
        this.mMaxChildHeight = maxChildHeight;
        requestLayout();
    }

    /**
     * Integer division drops the remainder: 301 px across 2 columns gives 150 px tiles and leaves
     * one pixel unused at the right.
     */
    private int childWidth(int width) {
        return (width - getPaddingLeft() - getPaddingRight()) / mColums;
    }

    private int childHeight(int childWidth) {
        return mMaxChildHeight > 0 ? Math.min(childWidth, mMaxChildHeight) : childWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidth = childWidth(width);
        int childHeight = childHeight(childWidth);
        int visible = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            visible++;
        }
        // Rounds up to whole rows: 5 visible children in 2 columns give (5 + 1) / 2 = 3 rows.
        int rows = (visible + mColums - 1) / mColums;
        int height = rows * childHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childWidth = childWidth(r - l);
        int childHeight = childHeight(childWidth);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + (index % mColums) * childWidth;
            int top = getPaddingTop() + (index / mColums) * childHeight;
            child.layout(left, top, left + childWidth, top + childHeight);
            index++;
        }
    }
}
