/*
 * Abstract base for the order_face_upload_list layout. It holds final references to the close and
 * refresh images, the swipe-refresh container, the recycler list and the title text, plus the
 * title and order-number values bound into the layout. Subclasses implement the setters, which
 * must also schedule a rebind; the getters return the last stored value. The static inflate
 * overloads build the layout through DataBindingUtil, and bind wraps a view already inflated from
 * it. Each falls back to the default binding component when none is given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class OrderFaceUploadListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final RecyclerView rvItemList;
    @NonNull
    public final SwipeRefreshLayout srlItemList;
    @NonNull
    public final TextView tvTitle;
    /**
     * Both bound values start null and should change only through the abstract setters, so that
     * change notification stays with the subclass.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mOrdernum;

    /**
     * _localFieldCount is the number of observable objects the binding tracks; the implementation
     * in this package passes 0.
     */
    protected OrderFaceUploadListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, ImageView ivRefresh, RecyclerView rvItemList,
        SwipeRefreshLayout srlItemList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivRefresh = ivRefresh;
        this.rvItemList = rvItemList;
        this.srlItemList = srlItemList;
        this.tvTitle = tvTitle;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setOrdernum(@Nullable String Ordernum);
    @Nullable
    public String getOrdernum() {
        return mOrdernum;
    }
    @NonNull
    public static OrderFaceUploadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any custom adapters come from that shared
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFaceUploadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the inflated view; when attachToRoot is true, the view
        // is also added to root as a child.
        return (OrderFaceUploadListBinding)DataBindingUtil.<OrderFaceUploadListBinding>inflate(inflater, R.layout.order_face_upload_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderFaceUploadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFaceUploadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no parent layout params and is not attached
        // anywhere.
        return (OrderFaceUploadListBinding)DataBindingUtil.<OrderFaceUploadListBinding>inflate(inflater, R.layout.order_face_upload_list, null, false, bindingComponent);
    }
    public static OrderFaceUploadListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderFaceUploadListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from order_face_upload_list, because the lookup is made
        // by that layout id.
        return (OrderFaceUploadListBinding)bind(bindingComponent, view, R.layout.order_face_upload_list);
    }
}
