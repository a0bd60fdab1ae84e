/*
 * Declares the public face of a binding for the rental_goods_returnitem_fragment layout. It holds
 * six bindable variables, four strings and two Booleans, and fourteen final view references taken
 * from the inflated layout: an EditText, an ImageView, four LinearLayouts, two RadioButtons with
 * their RadioGroup, a RecyclerView and four TextViews. Subclasses implement the six setters and
 * decide which views each value updates; the getters only return the stored fields. The view
 * fields are assigned once in the constructor and never change, so callers may hold them for the
 * binding's lifetime. Every static inflate and bind overload ends in DataBindingUtil with this
 * layout.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class RentalGoodsReturnitemFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mQueryCode;
    /**
     * Like mQueryCode, this field is protected so that subclass setters can store it directly.
     */
    @Bindable
    protected String mTimeTitle;
    @Bindable
    protected String mBeginTime;
    @Bindable
    protected String mEndTime;
    /**
     * These two are boxed, so besides true and false they may hold null until set.
     */
    @Bindable
    protected Boolean mShowTime;
    @Bindable
    protected Boolean mShowTimeTitle;

    /**
     * Public and final, so fragments reach the views directly without looking them up by id.
     */
    @NonNull
    public final android.widget.EditText etSearchContent;
    @NonNull
    public final android.widget.ImageView ivSaoMa;
    @NonNull
    public final android.widget.LinearLayout llQueryTiming;
    @NonNull
    public final android.widget.LinearLayout llSaoMa;
    @NonNull
    public final android.widget.LinearLayout llSaoMaLayout;
    @NonNull
    public final android.widget.LinearLayout llSearchThirdparty;
    @NonNull
    public final android.widget.RadioButton rbQueryTypeLocal;
    @NonNull
    public final android.widget.RadioButton rbQueryTypeWhole;
    /**
     * This uses the support-library RecyclerView type, so the layout must declare that same class.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RadioGroup rgQueryType;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvSearchThirdparty;
    @NonNull
    public final android.widget.TextView tvSearchVoucher;
    /**
     * Parameters follow the field order, and each is assigned to the field of the same name.
     * Swapping two arguments of the same type, such as the four TextViews, would compile but wire
     * the wrong views.
     */
    protected RentalGoodsReturnitemFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText etSearchContent
        , android.widget.ImageView ivSaoMa
        , android.widget.LinearLayout llQueryTiming
        , android.widget.LinearLayout llSaoMa
        , android.widget.LinearLayout llSaoMaLayout
        , android.widget.LinearLayout llSearchThirdparty
        , android.widget.RadioButton rbQueryTypeLocal
        , android.widget.RadioButton rbQueryTypeWhole
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.RadioGroup rgQueryType
        , android.widget.TextView tvNoData
        , android.widget.TextView tvSearch
        , android.widget.TextView tvSearchThirdparty
        , android.widget.TextView tvSearchVoucher
        ) {
        // localFieldCount goes to ViewDataBinding unchanged before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.etSearchContent = etSearchContent;
        this.ivSaoMa = ivSaoMa;
        this.llQueryTiming = llQueryTiming;
        this.llSaoMa = llSaoMa;
        this.llSaoMaLayout = llSaoMaLayout;
        this.llSearchThirdparty = llSearchThirdparty;
        this.rbQueryTypeLocal = rbQueryTypeLocal;
        this.rbQueryTypeWhole = rbQueryTypeWhole;
        this.recyclerView = recyclerView;
        this.rgQueryType = rgQueryType;
        this.tvNoData = tvNoData;
        this.tvSearch = tvSearch;
        this.tvSearchThirdparty = tvSearchThirdparty;
        this.tvSearchVoucher = tvSearchVoucher;
    }
    /**
     * Abstract here; each implementation decides which views a new value refreshes.
     */
    public abstract void setQueryCode(@Nullable String QueryCode);
    public abstract void setTimeTitle(@Nullable String TimeTitle);
    public abstract void setBeginTime(@Nullable String BeginTime);
    public abstract void setEndTime(@Nullable String EndTime);
    public abstract void setShowTime(@Nullable Boolean ShowTime);
    public abstract void setShowTimeTitle(@Nullable Boolean ShowTimeTitle);

    /**
     * Returns the stored value as is, with no copy and no rebind; null until setQueryCode runs.
     */
    @Nullable
    public String getQueryCode() {
        return mQueryCode;
    }
    @Nullable
    public String getTimeTitle() {
        return mTimeTitle;
    }
    @Nullable
    public String getBeginTime() {
        return mBeginTime;
    }
    @Nullable
    public String getEndTime() {
        return mEndTime;
    }
    /**
     * May return null, so callers unboxing to a primitive boolean must check first or get a
     * NullPointerException.
     */
    @Nullable
    public Boolean getShowTime() {
        return mShowTime;
    }
    @Nullable
    public Boolean getShowTimeTitle() {
        return mShowTimeTitle;
    }

    @NonNull
    public static RentalGoodsReturnitemFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default component and delegates to the two-argument overload.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnitemFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view is created detached and gets no
        // parent layout params.
        return android.databinding.DataBindingUtil.<RentalGoodsReturnitemFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.rental_goods_returnitem_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static RentalGoodsReturnitemFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same default-component fallback, for callers that supply a parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsReturnitemFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root.
        return android.databinding.DataBindingUtil.<RentalGoodsReturnitemFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.rental_goods_returnitem_fragment, root, attachToRoot, bindingComponent);
    }
    public static RentalGoodsReturnitemFragmentBinding bind(@NonNull android.view.View view) {
        // Uses the default component for a view that already exists.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RentalGoodsReturnitemFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this same layout.
        return (RentalGoodsReturnitemFragmentBinding) bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.rental_goods_returnitem_fragment);
    }
}
