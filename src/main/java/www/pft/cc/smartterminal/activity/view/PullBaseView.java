/*
 * Tracks one vertical gesture at a time. onInterceptTouchEvent records where the gesture started;
 * once startDrag accepts the move, it takes the gesture from the content, and onTouchEvent grows
 * the header or footer by half the distance dragged. On lift or cancel, release either collapses
 * the indicator, or holds it at mRefreshHeight, sets mRefreshing and calls the listener.
 * mRefreshing stays set until a complete method is called, and startDrag refuses new pulls in the
 * meantime. Subclasses supply the content view and say whether it is at its top or bottom.
 */
package www.pft.cc.smartterminal.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh container: a header above and a footer below the content view. Pulling the
 * content down at its top (up at its bottom) past the refresh height and letting go starts a header
 * (footer) refresh and tells the listener; onHeaderRefreshComplete/onFooterRefreshComplete end it.
 */
public abstract class PullBaseView<T extends View> extends LinearLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_HEADER = 1;
    private static final int DRAG_FOOTER = 2;

    protected T mRefreshableView;
    private TextView mHeaderView;
    private TextView mFooterView;
    /**
     * 60 dp in pixels, used both as the height the indicator must reach for a release to refresh
     * and as the height it is held at while refreshing; at density 2 this is 120 px.
     */
    private int mRefreshHeight;
    private int mTouchSlop;
    private float mDownY;
    private int mDragMode = DRAG_NONE;
    private boolean mRefreshing;
    private OnRefreshListener mOnRefreshListener;

    public PullBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = createIndicator(context);
        // Header and footer start at height 0, so they are hidden; the content, with weight 1,
        // takes all the height left between them.
        addView(mHeaderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Called from this constructor, before the subclass constructor body and its field
        // initializers run, so an override must not rely on subclass fields.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mFooterView = createIndicator(context);
        addView(mFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** The content shows its first row: a pull down may start. */
    protected abstract boolean isReadyForPullDown();

    /** The content shows its last row: a pull up may start. */
    protected abstract boolean isReadyForPullUp();

    private TextView createIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.mOnRefreshListener = onRefreshListener;
    }

    public void onHeaderRefreshComplete() {
        mRefreshing = false;
        setIndicatorHeight(mHeaderView, 0);
    }

    public void onFooterRefreshComplete() {
        mRefreshing = false;
        setIndicatorHeight(mFooterView, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                mDragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a pull starts this returns true; the content then gets a cancel, and the
                // rest of the gesture comes to onTouchEvent.
                return startDrag(ev.getRawY() - mDownY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Measured from the start point recorded by onInterceptTouchEvent; the ACTION_DOWN case
        // does not use it.
        float dy = event.getRawY() - mDownY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE && !startDrag(dy)) {
                    return true;
                }
                if (mDragMode == DRAG_HEADER) {
                    // Half the drag distance: dragging 150 px down opens the header 75 px, so with
                    // a 120 px refresh height a release refreshes only after a 240 px drag.
                    int height = Math.max(0, (int) (dy / 2));
                    setIndicatorHeight(mHeaderView, height);
                    mHeaderView.setText(height >= mRefreshHeight ? "松开刷新" : "下拉刷新");
                } else {
                    int height = Math.max(0, (int) (-dy / 2));
                    setIndicatorHeight(mFooterView, height);
                    mFooterView.setText(height >= mRefreshHeight ? "松开加载更多" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private boolean startDrag(float dy) {
        if (mRefreshing) {
            return false;
        }
        // A move within the touch slop in either direction leaves the mode at DRAG_NONE; a mode,
        // once set, makes this return true until release clears it.
        if (dy > mTouchSlop && isReadyForPullDown()) {
            mDragMode = DRAG_HEADER;
        } else if (dy < -mTouchSlop && isReadyForPullUp()) {
            mDragMode = DRAG_FOOTER;
        }
        return mDragMode != DRAG_NONE;
    }

    private void release() {
        int mode = mDragMode;
        // Cleared first, so the next gesture starts fresh whichever branch follows.
        mDragMode = DRAG_NONE;
        TextView indicator = mode == DRAG_HEADER ? mHeaderView : mode == DRAG_FOOTER ? mFooterView : null;
        if (indicator == null) {
            return;
        }
        // Reads back the height set during the last move; a pull that never reached mRefreshHeight
        // collapses without refreshing.
        if (indicator.getLayoutParams().height < mRefreshHeight) {
            setIndicatorHeight(indicator, 0);
            return;
        }
        mRefreshing = true;
        setIndicatorHeight(indicator, mRefreshHeight);
        indicator.setText(mode == DRAG_HEADER ? "正在刷新..." : "正在加载...");
        if (mOnRefreshListener != null) {
            if (mode == DRAG_HEADER) {
                mOnRefreshListener.onHeaderRefresh(this);
            } else {
                mOnRefreshListener.onFooterRefresh(this);
            }
        }
    }

    private void setIndicatorHeight(TextView indicator, int height) {
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        params.height = height;
        indicator.setLayoutParams(params);
    }

    public interface OnRefreshListener {
        void onHeaderRefresh(PullBaseView view);

        void onFooterRefresh(PullBaseView view);
    }
}
