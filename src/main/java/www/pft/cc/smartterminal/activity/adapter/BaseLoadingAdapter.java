/*
 * Shows the items of mTs and, while mShowFooter is set, one footer row at position mTs.size(), so
 * getItemCount is the data size plus one while the footer shows. Scrolling down to the bottom
 * calls startLoading, which sets mIsLoading, shows the footer and calls the listener.
 * setLoadingComplete and setLoadingNoMore clear mIsLoading, and setmIsLastPager decides whether
 * further loads start. The footer's position is read from mTs.size() on each call, so
 * notifications stay right only while the data size matches the size when the footer was shown.
 */
package www.pft.cc.smartterminal.activity.adapter;

import android.support.v4.util.CircularArray;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Load-more list over a CircularArray the caller keeps filling. When the list is scrolled to its
 * end, a footer row shows "正在加载..." and the OnLoadingListener is asked for the next page, unless
 * a load is running or setmIsLastPager(true) said there is none. setLoadingComplete ends a load and
 * removes the footer; setLoadingNoMore shows "没有更多了" once the last page is reached.
 */
public abstract class BaseLoadingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_FOOTER = 1;

    private CircularArray<T> mTs;
    private OnLoadingListener mOnLoadingListener;
    private boolean mIsLoading;
    private boolean mIsLastPager;
    private boolean mShowFooter;
    private String mFooterText = "";

    public BaseLoadingAdapter(RecyclerView recyclerView, CircularArray<T> ts) {
        this.mTs = ts;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 is a downward scroll, and canScrollVertically(1) is false once the bottom
                // is reached, so loads start only when scrolling down into the end.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    startLoading();
                }
            }
        });
    }

    public abstract RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent);

    public abstract void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position);

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.mOnLoadingListener = onLoadingListener;
    }

    public void setmIsLastPager(boolean isLastPager) {
        this.mIsLastPager = isLastPager;
        // Setting it false removes any footer, such as a leftover "没有更多了" row, so the next scroll
        // to the bottom can load again.
        if (!isLastPager) {
            hideFooter();
        }
    }

    private void startLoading() {
        // Blocks duplicate loads: repeated onScrolled calls at the bottom return here until
        // setLoadingComplete or setLoadingNoMore clears mIsLoading.
        if (mIsLoading || mIsLastPager || mOnLoadingListener == null) {
            return;
        }
        mIsLoading = true;
        showFooter("正在加载...");
        mOnLoadingListener.loading();
    }

    public void setLoadingComplete() {
        mIsLoading = false;
        hideFooter();
    }

    public void setLoadingNoMore() {
        mIsLoading = false;
        // Shows the end text only if setmIsLastPager(true) was called first; otherwise the
        // "正在加载..." footer stays visible.
        if (mIsLastPager) {
            showFooter("没有更多了");
        }
    }

    private void showFooter(String text) {
        mFooterText = text;
        // A visible footer gets its text updated in place; otherwise it is inserted, e.g. with 20
        // items it becomes position 20 and getItemCount returns 21.
        if (mShowFooter) {
            notifyItemChanged(mTs.size());
        } else {
            mShowFooter = true;
            notifyItemInserted(mTs.size());
        }
    }

    private void hideFooter() {
        if (mShowFooter) {
            mShowFooter = false;
            notifyItemRemoved(mTs.size());
        }
    }

    @Override
    public int getItemCount() {
        return mTs.size() + (mShowFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return mShowFooter && position == mTs.size() ? TYPE_FOOTER : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 20, 0, 20);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(footer);
        }
        return onCreateNormalViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((TextView) holder.itemView).setText(mFooterText);
        } else {
            onBindNormalViewHolder(holder, position);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(TextView itemView) {
            super(itemView);
        }
    }

    public interface OnLoadingListener {
        void loading();
    }
}
