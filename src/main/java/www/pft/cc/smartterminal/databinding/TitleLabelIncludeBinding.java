/*
 * Declares the typed handle for the title_label_include layout: ten view references fixed at
 * construction, plus a bindable title string whose setter a subclass supplies. The static inflate
 * and bind overloads go through DataBindingUtil with this layout id, so callers get whichever
 * subclass the library pairs with that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are final and set only in the constructor, so
 * each handle stays tied to the views of one inflated layout.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class TitleLabelIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloseProductData;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llProductInfo;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llTextView;
    @NonNull
    public final LinearLayout llTitleName;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvTextView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last value given to setTitleName, and getTitleName returns it unchanged. It reads
     * null until a title is set.
     */
    @Bindable
    protected String mTitleName;
    protected TitleLabelIncludeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCloseProductData
        , ImageView ivSearch
        , LinearLayout llBack
        , LinearLayout llProductInfo
        , LinearLayout llSearch
        , LinearLayout llTextView
        , LinearLayout llTitleName
        , TextView tvProductName
        , TextView tvTextView
        , TextView tvTitle
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks. The view arguments are stored as given, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseProductData = ivCloseProductData;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.llProductInfo = llProductInfo;
        this.llSearch = llSearch;
        this.llTextView = llTextView;
        this.llTitleName = llTitleName;
        this.tvProductName = tvProductName;
        this.tvTextView = tvTextView;
        this.tvTitle = tvTitle;
    }
    /**
     * This is abstract so the subclass can both store the value and mark its view dirty. Writing
     * mTitleName directly would skip the rebind.
     */
    public abstract void setTitleName(@Nullable String TitleName);
    @Nullable
    public String getTitleName() {
        return mTitleName;
    }
    @NonNull
    public static TitleLabelIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleLabelIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TitleLabelIncludeBinding)DataBindingUtil.<TitleLabelIncludeBinding>inflate(inflater, R.layout.title_label_include, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleLabelIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleLabelIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the layout is inflated without being
        // attached to anything.
        return (TitleLabelIncludeBinding)DataBindingUtil.<TitleLabelIncludeBinding>inflate(inflater, R.layout.title_label_include, null, false, bindingComponent);
    }
    public static TitleLabelIncludeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TitleLabelIncludeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated, looked up by this layout id, and casts the
        // result; no new views are created.
        return (TitleLabelIncludeBinding)bind(bindingComponent, view, R.layout.title_label_include);
    }
}
