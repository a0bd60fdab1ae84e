/*
 * Declares the binding type for the order_verification_record_list_selector layout: five public
 * view references and one bindable title string. The views are the back and close icons, the
 * swipe-refresh container, its recycler list and the title text. The constructor only stores the
 * views a subclass hands it. The static inflate and bind overloads chain to DataBindingUtil with
 * this layout id, using the default component when none is given.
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

import www.pft.cc.smartterminal.R;

public abstract class OrderVerificationRecordListSelectorBinding extends ViewDataBinding {
    @Bindable
    

    /** The String that this layout variable is bound to */
    protected java.lang.String mTitle;


    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * Implementations store the title and schedule a rebind; the getter only returns the stored
     * field.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final RecyclerView rvItemList;
    @NonNull
    public final SwipeRefreshLayout srlItemList;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given
     * with no null check.
     */
    protected OrderVerificationRecordListSelectorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivBack, android.widget.ImageView ivClose, RecyclerView rvItemList, SwipeRefreshLayout srlItemList, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.rvItemList = rvItemList;
        this.srlItemList = srlItemList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OrderVerificationRecordListSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderVerificationRecordListSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, 
                @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attachment, the returned root is detached and gets no layout
        // params from a parent.
        return inflate(layoutInflater, null, false, bindingComponent);
    }
    @NonNull
    public static OrderVerificationRecordListSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(layoutInflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderVerificationRecordListSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderVerificationRecordListSelectorBinding>inflate(layoutInflater, www.pft.cc.smartterminal.R.layout.order_verification_record_list_selector, root, attachToParent, bindingComponent);
    }
    public static OrderVerificationRecordListSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderVerificationRecordListSelectorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the inherited bind choose the binding for this layout; the result is
        // cast to this type.
        return (OrderVerificationRecordListSelectorBinding) bind(bindingComponent, view, R.layout.order_verification_record_list_selector);
    }


}
