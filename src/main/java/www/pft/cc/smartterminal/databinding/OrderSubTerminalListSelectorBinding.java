/*
 * Declares the typed views for the selector that lists an order's sub terminals: back and close
 * images, a recycler view and a swipe-refresh layout. It also holds one title string, set through
 * setTitle. Callers wire clicks, the adapter and refresh handling on the public fields. The
 * subclass shows the title in a text view and refreshes it when setTitle marks it dirty.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the order_sub_terminal_list_selector layout: the sub terminals of an order, as a list that loads page by page.
 */
public abstract class OrderSubTerminalListSelectorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.support.v7.widget.RecyclerView rvItemList;

    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlItemList;

    @Bindable
    protected java.lang.String mTitle;

    /**
     * ivBack and ivClose share a type, so passing them in swapped order would still compile but
     * would wire the wrong images.
     */
    protected OrderSubTerminalListSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivClose,
            android.support.v7.widget.RecyclerView rvItemList,
            android.support.v4.widget.SwipeRefreshLayout srlItemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.rvItemList = rvItemList;
        this.srlItemList = srlItemList;
    }

    public abstract void setTitle(@Nullable java.lang.String title);
}
