/*
 * Declares the typed binding for the rental_goods_pickingup_fragment layout. It holds public
 * references to the layout's views, six bindable model fields with getters, and abstract setters
 * that a concrete binding implements. Static inflate and bind methods create or attach an instance
 * through DataBindingUtil, using the default component unless one is passed in.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class RentalGoodsPickingupFragmentBinding extends ViewDataBinding {
    /**
     * View references are final and set once by the constructor, so they stay the same for the
     * life of the binding.
     */
    @NonNull
    public final EditText etSearchContent;
    @NonNull
    public final ImageView ivSaoMa;
    @NonNull
    public final LinearLayout llQueryTiming;
    @NonNull
    public final LinearLayout llQueryType;
    @NonNull
    public final LinearLayout llSaoMa;
    @NonNull
    public final LinearLayout llSaoMaLayout;
    @NonNull
    public final RadioButton rbQueryTypeLocal;
    @NonNull
    public final RadioButton rbQueryTypeWhole;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup rgQueryType;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSearchThirdparty;
    @NonNull
    public final TextView tvSearchVoucher;
    /**
     * The bindable fields are protected so a subclass setter can write them. They start as null
     * and are changed only through the setters.
     */
    @Bindable
    protected String mQueryCode;
    @Bindable
    protected String mTimeTitle;
    @Bindable
    protected String mBeginTime;
    @Bindable
    protected String mEndTime;
    /**
     * A boxed Boolean, so null is a third state besides true and false; the implementation's
     * safeUnbox reads null as false.
     */
    @Bindable
    protected Boolean mShowTime;
    @Bindable
    protected Boolean mShowTimeTitle;

    /**
     * _localFieldCount is the number of observed local fields the base class tracks. The views
     * arrive already found by the subclass and are stored as given.
     */
    protected RentalGoodsPickingupFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etSearchContent, ImageView ivSaoMa, LinearLayout llQueryTiming, LinearLayout llQueryType,
        LinearLayout llSaoMa, LinearLayout llSaoMaLayout, RadioButton rbQueryTypeLocal, RadioButton rbQueryTypeWhole,
        RecyclerView recyclerView, RadioGroup rgQueryType, TextView tvNoData, TextView tvSearch,
        TextView tvSearchThirdparty, TextView tvSearchVoucher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchContent = etSearchContent;
        this.ivSaoMa = ivSaoMa;
        this.llQueryTiming = llQueryTiming;
        this.llQueryType = llQueryType;
        this.llSaoMa = llSaoMa;
        this.llSaoMaLayout = llSaoMaLayout;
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
     * Getters return the last stored value, which is null until a setter runs. They do not read
     * anything back from the views.
     */
    public @Nullable String getQueryCode() {
        return mQueryCode;
    }
    public @Nullable String getTimeTitle() {
        return mTimeTitle;
    }
    public @Nullable String getBeginTime() {
        return mBeginTime;
    }
    public @Nullable String getEndTime() {
        return mEndTime;
    }
    public @Nullable Boolean getShowTime() {
        return mShowTime;
    }
    public @Nullable Boolean getShowTimeTitle() {
        return mShowTimeTitle;
    }

    /**
     * In the implementation, each setter stores its field, sets its own dirty bit, notifies the
     * property id and requests a rebind.
     */
    public abstract void setQueryCode(@Nullable String QueryCode);
    public abstract void setTimeTitle(@Nullable String TimeTitle);
    public abstract void setBeginTime(@Nullable String BeginTime);
    public abstract void setEndTime(@Nullable String EndTime);
    public abstract void setShowTime(@Nullable Boolean ShowTime);
    public abstract void setShowTimeTitle(@Nullable Boolean ShowTimeTitle);

    /**
     * Inflates with the default DataBindingComponent. When attachToRoot is true the view is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static RentalGoodsPickingupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsPickingupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id ties the inflated view to this binding type, and the cast narrows the
        // result to it.
        return (RentalGoodsPickingupFragmentBinding)DataBindingUtil.<RentalGoodsPickingupFragmentBinding>inflate(inflater, R.layout.rental_goods_pickingup_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static RentalGoodsPickingupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RentalGoodsPickingupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (RentalGoodsPickingupFragmentBinding)DataBindingUtil.<RentalGoodsPickingupFragmentBinding>inflate(inflater, R.layout.rental_goods_pickingup_fragment, null, false, component);
    }
    /**
     * Wraps a view of this layout that has already been inflated, using the default component.
     */
    public static RentalGoodsPickingupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RentalGoodsPickingupFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to the base bind with this layout's id.
        return (RentalGoodsPickingupFragmentBinding)bind(component, view, R.layout.rental_goods_pickingup_fragment);
    }
}
