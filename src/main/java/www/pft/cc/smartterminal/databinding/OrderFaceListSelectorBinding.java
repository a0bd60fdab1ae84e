/*
 * Gives callers typed handles to the selector's close and refresh images, its swipe-refresh
 * container, its RecyclerView and its title text, plus a bindable title string. A subclass fills
 * the five handles through the constructor and implements setTitle, which stores the value and
 * schedules the title text to be rewritten.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the order_face_list_selector layout: choosing a face of an order from a list.
 */
public abstract class OrderFaceListSelectorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivRefresh;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvItemList;

    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlItemList;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Holds the title last set through setTitle. Null clears the title text on the next bind.
     */
    @Bindable
    protected java.lang.String mTitle;

    protected OrderFaceListSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivRefresh,
            android.support.v7.widget.RecyclerView rvItemList,
            android.support.v4.widget.SwipeRefreshLayout srlItemList,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivRefresh = ivRefresh;
        this.rvItemList = rvItemList;
        this.srlItemList = srlItemList;
        this.tvTitle = tvTitle;
    }

    public abstract void setTitle(@Nullable java.lang.String title);
}
