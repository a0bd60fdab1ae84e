/*
 * Places children left to right and starts a new row once the running width of a row reaches the
 * available width. onMeasure computes each child's rectangle and caches it in map, keyed by the
 * child view; onLayout then places children from that cache, so layout depends on a measure pass
 * having run first. Neighbours and rows are separated by 5 pixels.
 */
package www.pft.cc.smartterminal.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class WrapLinearLayout extends LinearLayout {
    private class Position {
        int left, top, right, bottom;
    }
    int mLeft,mRight,mTop,mBottom;
    public WrapLinearLayout(Context context) {
        super(context);

    }

    public WrapLinearLayout(Context context, int widthMeasureSpec, int heightMeasureSpec) {
        super(context);

    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childCount=getChildCount();
        mLeft = 0;
        mRight = 0;
         mTop = 5;
        mBottom = 0;
        int childLine=0;//当前行起始子控件的索引
        //子控件占用的总宽度
        int childSumWidth=0;
        //上一个子控件的顶部位置
        int lastTop=0;
        //当前行中最高子控件的高度
        int rowHeight=0;
        for (int i=0; i<childCount;i++){
            int index=i;
            final View child = getChildAt(index);
            // Spec 0 means UNSPECIFIED with size 0, so each child reports its natural size and its
            // layout params are not used.
            child.measure(0, 0);
            int childWidth = child.getMeasuredWidth();
            int childheight = child.getMeasuredHeight();

            //取最后一个子控件的宽度，判断是否折行
                childSumWidth+=childWidth;

            Position position = new Position();
            // Only the children already in this row count toward the left edge: index-childLine is
            // the child's position within the row.
            mLeft = getPosition(index-childLine, index);
            mRight = mLeft + child.getMeasuredWidth();

            // The wrap test uses the plain sum of child widths, without the 5-pixel gaps or
            // padding. Example: width 300 and children 100, 120 and 90 wide and 40 high; the third
            // child brings the sum to 310, so it moves to left 0 with top 5 + 5 + 40 = 50, and the
            // measured height becomes 90.
            if (childSumWidth >= width){
                mLeft=0;
                mRight = mLeft + child.getMeasuredWidth();
                //开始新行，重置子控件占用的总宽度
                childLine=i;
                childSumWidth=childWidth;
                mTop = lastTop + 5 + rowHeight;
                rowHeight = 0;
            }
            rowHeight = Math.max(rowHeight, childheight);

            mBottom = mTop + child.getMeasuredHeight();
            lastTop = mTop;

            //将此子控件中的位置信息缓存好
            position.left = mLeft;
            position.top = mTop;
            position.right = mRight;
            position.bottom = mBottom;
            map.put(child, position);


        }

        // The height is the bottom of the last child; with no children it is 0.
        setMeasuredDimension(width, mBottom);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get 0 by 0; onMeasure does not read these.
        return new LayoutParams(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            int index = i;
            final View child = getChildAt(index);

            final Position position = (Position) map.get(child);
            if (position != null) {
                // Each child is shifted 5 pixels right of its cached rectangle; a child with no
                // cached entry is not laid out.
                child.layout(position.left + 5, position.top, position.right + 5,
                        position.bottom);
            }
        }
    }
    /**
     * onMeasure fills it with one Position per child view, and onLayout reads it.
     */
    Hashtable map = new Hashtable();
    //递归计算左边的距离
    public int getPosition(int index, int i) {

        // Recurses once per earlier child in the row: the row's first child sits at
        // getPaddingLeft(), and each later one adds the previous child's measured width plus 5;
        // e.g. widths 100 then 120 with no padding give lefts 0, 105 and 230.
        if (index>0) {
            return getPosition(index - 1, i-1) + getChildAt(i-1).getMeasuredWidth() + 5;
        } else
            return getPaddingLeft();

    }
}
