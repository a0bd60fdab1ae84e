/*
 * Puts a RecyclerView inside PullBaseView. A pull down is allowed when the list cannot scroll
 * further up, and a pull up when it cannot scroll further down. setLayoutManager and setAdapter
 * pass straight through to that list.
 */
package www.pft.cc.smartterminal.activity.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView inside PullBaseView: pull down at the top to refresh, pull up at the end for more.
 */
public class PullRecyclerView extends PullBaseView<RecyclerView> {
    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        // Built without the attributes, so the XML attributes of this view do not reach the list.
        return new RecyclerView(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullUp() {
        return !mRefreshableView.canScrollVertically(1);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRefreshableView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }
}
