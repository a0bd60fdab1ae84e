/*
 * Declares the typed binding for the travel_verify_activity layout. It holds nine final view
 * references, among them an input EditText and its container, a scan image, a content frame, and
 * title and switch views. It also has three bindable strings: TitleName, labelName and Code. The
 * setters are abstract, so a subclass decides how each change reaches the views, while the getters
 * return the stored fields. The inflate and bind overloads build the binding from that layout
 * through DataBindingUtil and use the default binding component when none is passed.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class TravelVerifyActivityBinding extends android.databinding.ViewDataBinding {
    /**
     * These are protected so the subclass setters can assign them; the getters below return them
     * as stored.
     */
    @android.databinding.Bindable
    protected String mTitleName;
    @android.databinding.Bindable
    protected String mLabelName;
    @android.databinding.Bindable
    protected String mCode;
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.FrameLayout flTravelContent;
    @NonNull
    public final android.widget.LinearLayout input;
    @NonNull
    public final android.widget.ImageView ivTravelScan;
    @NonNull
    public final android.widget.LinearLayout llFindProblem;
    @NonNull
    public final android.widget.LinearLayout llSaoma;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.TextView tvSwitch;
    @NonNull
    public final android.widget.RelativeLayout verticket;
    /**
     * Each view is stored exactly as passed in. The base class receives only the component, the
     * root and the local field count.
     */
    protected TravelVerifyActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput, android.widget.FrameLayout flTravelContent, android.widget.LinearLayout input
        , android.widget.ImageView ivTravelScan, android.widget.LinearLayout llFindProblem, android.widget.LinearLayout llSaoma
        , android.widget.LinearLayout llTitle, android.widget.TextView tvSwitch, android.widget.RelativeLayout verticket
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.flTravelContent = flTravelContent;
        this.input = input;
        this.ivTravelScan = ivTravelScan;
        this.llFindProblem = llFindProblem;
        this.llSaoma = llSaoma;
        this.llTitle = llTitle;
        this.tvSwitch = tvSwitch;
        this.verticket = verticket;
    }
    public abstract void setTitleName(@Nullable String TitleName);
    public abstract void setLabelName(@Nullable String labelName);
    public abstract void setCode(@Nullable String Code);
    @Nullable
    public String getTitleName() {
        return mTitleName;
    }
    @Nullable
    public String getLabelName() {
        return mLabelName;
    }
    /**
     * Returns the stored Code without copying or validating it, or null when none has been set.
     */
    @Nullable
    public String getCode() {
        return mCode;
    }
    @NonNull
    public static TravelVerifyActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so DataBindingUtil inflates travel_verify_activity and returns its
     * binding. attachToRoot decides whether the result is added to root.
     */
    @NonNull
    public static TravelVerifyActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TravelVerifyActivityBinding)android.databinding.DataBindingUtil.<TravelVerifyActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_verify_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TravelVerifyActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    @NonNull
    public static TravelVerifyActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TravelVerifyActivityBinding)android.databinding.DataBindingUtil.<TravelVerifyActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.travel_verify_activity, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static TravelVerifyActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the binding built for the view is of this type.
     */
    public static TravelVerifyActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (TravelVerifyActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.travel_verify_activity);
    }
}
