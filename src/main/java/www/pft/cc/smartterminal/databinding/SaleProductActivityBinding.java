/*
 * Declares the typed handle for the sale_product_activity layout. It holds three view references
 * filled by a subclass constructor and three bindable values with getters and abstract setters.
 * Static factories inflate or bind that layout, either with DataBindingUtil's default component or
 * with a given one. The inflate overload without a parent passes null and false, so the new view
 * is not attached to anything.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.tools.Global;

public abstract class SaleProductActivityBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout llProduct;
    @NonNull
    public final LinearLayout llSellTicketUseInfo;
    @NonNull
    public final www.pft.cc.smartterminal.activity.view.PullRecyclerView rvSaleProduct;
    /**
     * These three fields are the bindable values behind the getters below. Subclass setters store
     * into them, and each getter returns the stored value as is.
     */
    @Bindable
    protected Global mGlobal;
    @Bindable
    protected String mTitleName;
    @Bindable
    protected String mLabelName;
    /**
     * _localFieldCount is the number of observable slots a subclass will register. The three views
     * are kept as final public fields for direct access.
     */
    protected SaleProductActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llProduct
        , LinearLayout llSellTicketUseInfo
        , www.pft.cc.smartterminal.activity.view.PullRecyclerView rvSaleProduct
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llProduct = llProduct;
        this.llSellTicketUseInfo = llSellTicketUseInfo;
        this.rvSaleProduct = rvSaleProduct;
    }
    /**
     * Setters are abstract because each concrete binding decides which dirty bit to set and which
     * views to refresh.
     */
    public abstract void setGlobal(@Nullable Global Global);
    @Nullable
    public Global getGlobal() {
        return mGlobal;
    }

    public abstract void setTitleName(@Nullable String TitleName);
    @Nullable
    public String getTitleName() {
        return mTitleName;
    }

    public abstract void setLabelName(@Nullable String LabelName);
    @Nullable
    public String getLabelName() {
        return mLabelName;
    }

    @NonNull
    public static SaleProductActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaleProductActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SaleProductActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.sale_product_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SaleProductActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SaleProductActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy.
        return android.databinding.DataBindingUtil.<SaleProductActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.sale_product_activity, null, false, bindingComponent);
    }
    public static SaleProductActivityBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated from sale_product_activity rather than inflating a
        // new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SaleProductActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SaleProductActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.sale_product_activity);
    }
}
