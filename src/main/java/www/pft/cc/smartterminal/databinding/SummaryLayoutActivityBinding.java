/*
 * Declares the binding contract for the summary_layout_activity layout. Seven views with ids are
 * held as final fields, and nine nullable String properties back the layout's bound expressions.
 * The getters read the protected fields directly, while the setters are abstract, so a subclass
 * decides how a new value reaches the views. Every static inflate and bind method passes
 * R.layout.summary_layout_activity to DataBindingUtil, uses the default component when none is
 * given, and casts the result to this type.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;

public abstract class SummaryLayoutActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llBegin;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final LinearLayout llNowadays;
    @NonNull
    public final LinearLayout llProductAndStaff;
    @NonNull
    public final LinearLayout llYesterday;
    /**
     * Subclass setters write these fields. Each value stays null until it is set, and each getter
     * returns it unchanged, null included.
     */
    @Bindable
    protected String mBeginTime;
    @Bindable
    protected String mEndTime;
    @Bindable
    protected String mLabel1;
    @Bindable
    protected String mLabel2;
    @Bindable
    protected String mLabel3;
    @Bindable
    protected String mLabel4;
    @Bindable
    protected String mProductName;
    @Bindable
    protected String mStaffName;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount tells the base class how many observable local fields it must track. The
     * view arguments are stored in the final fields exactly as passed, so they must come from the
     * inflated layout.
     */
    protected SummaryLayoutActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, LinearLayout llBack, LinearLayout llBegin, LinearLayout llEnd, LinearLayout llNowadays, LinearLayout llProductAndStaff, LinearLayout llYesterday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.llBack = llBack;
        this.llBegin = llBegin;
        this.llEnd = llEnd;
        this.llNowadays = llNowadays;
        this.llProductAndStaff = llProductAndStaff;
        this.llYesterday = llYesterday;
    }

    @Nullable
    public String getBeginTime() {
        return this.mBeginTime;
    }

    @Nullable
    public String getEndTime() {
        return this.mEndTime;
    }

    @Nullable
    public String getLabel1() {
        return this.mLabel1;
    }

    @Nullable
    public String getLabel2() {
        return this.mLabel2;
    }

    @Nullable
    public String getLabel3() {
        return this.mLabel3;
    }

    @Nullable
    public String getLabel4() {
        return this.mLabel4;
    }

    @Nullable
    public String getProductName() {
        return this.mProductName;
    }

    @Nullable
    public String getStaffName() {
        return this.mStaffName;
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Abstract, so each concrete binding decides how the new value is recorded and pushed to its
     * views.
     */
    public abstract void setBeginTime(@Nullable String str);

    public abstract void setEndTime(@Nullable String str);

    public abstract void setLabel1(@Nullable String str);

    public abstract void setLabel2(@Nullable String str);

    public abstract void setLabel3(@Nullable String str);

    public abstract void setLabel4(@Nullable String str);

    public abstract void setProductName(@Nullable String str);

    public abstract void setStaffName(@Nullable String str);

    public abstract void setTitle(@Nullable String str);

    @NonNull
    public static SummaryLayoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SummaryLayoutActivityBinding) DataBindingUtil.inflate(inflater, R.layout.summary_layout_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SummaryLayoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SummaryLayoutActivityBinding) DataBindingUtil.inflate(inflater, R.layout.summary_layout_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the two-argument overload with the default component, so the layout is inflated
     * with no parent and is not attached.
     */
    @NonNull
    public static SummaryLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the returned binding's root view has no parent; the caller
     * must add it to a container.
     */
    @NonNull
    public static SummaryLayoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (SummaryLayoutActivityBinding) DataBindingUtil.inflate(inflater, R.layout.summary_layout_activity, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a summary_layout_activity layout, because that layout id is
     * what the base bind receives.
     */
    public static SummaryLayoutActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SummaryLayoutActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SummaryLayoutActivityBinding) bind(bindingComponent, view, R.layout.summary_layout_activity);
    }
}
