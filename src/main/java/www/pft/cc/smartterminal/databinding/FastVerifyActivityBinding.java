/*
 * Declares the public side of the binding for the layout fast_verify_activity. It holds sixteen
 * view fields, plus five bindable variables (four strings and one boolean) with getters and
 * setters supplied by a subclass. Static inflate and bind factories are keyed on that layout id.
 * The constructor stores each view once in a final field, so callers reach views through these
 * fields, and each getter returns whatever the concrete setter last stored.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FastVerifyActivityBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox ckPastOrder;
    @NonNull
    public final android.widget.LinearLayout erWeiMa;
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.FrameLayout idContent;
    @NonNull
    public final android.widget.LinearLayout include;
    @NonNull
    public final android.widget.LinearLayout input;
    @NonNull
    public final www.pft.cc.smartterminal.tools.MyKeyboardView keyboardview;
    @NonNull
    public final android.widget.LinearLayout llFindProblem;
    @NonNull
    public final android.widget.LinearLayout llQuerenVer;
    @NonNull
    public final android.widget.LinearLayout llSaoma;
    @NonNull
    public final android.widget.LinearLayout llShuaka;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.TextView tvQuerenLine;
    @NonNull
    public final android.widget.TextView tvQuerenTitle;
    @NonNull
    public final android.widget.TextView tvSwitch;
    @NonNull
    public final android.widget.RelativeLayout verticket;
    // variables
    @Bindable
    protected String mTitleName;
    @Bindable
    protected String mLabelName;
    @Bindable
    protected String mCode;
    @Bindable
    protected String mQtitle;
    /**
     * A primitive, so it reads false until setIsPastOrder is called, while the string variables
     * start out null.
     */
    @Bindable
    protected boolean mIsPastOrder;

    /**
     * Parameters follow the field order above; a subclass must pass its views in exactly this
     * order, because several share the LinearLayout type and a swap would compile but wire the
     * wrong view to a field.
     */
    protected FastVerifyActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatCheckBox ckPastOrder
        , android.widget.LinearLayout erWeiMa
        , android.widget.EditText etInput
        , android.widget.FrameLayout idContent
        , android.widget.LinearLayout include
        , android.widget.LinearLayout input
        , www.pft.cc.smartterminal.tools.MyKeyboardView keyboardview
        , android.widget.LinearLayout llFindProblem
        , android.widget.LinearLayout llQuerenVer
        , android.widget.LinearLayout llSaoma
        , android.widget.LinearLayout llShuaka
        , android.widget.LinearLayout llTitle
        , android.widget.TextView tvQuerenLine
        , android.widget.TextView tvQuerenTitle
        , android.widget.TextView tvSwitch
        , android.widget.RelativeLayout verticket
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckPastOrder = ckPastOrder;
        this.erWeiMa = erWeiMa;
        this.etInput = etInput;
        this.idContent = idContent;
        this.include = include;
        this.input = input;
        this.keyboardview = keyboardview;
        this.llFindProblem = llFindProblem;
        this.llQuerenVer = llQuerenVer;
        this.llSaoma = llSaoma;
        this.llShuaka = llShuaka;
        this.llTitle = llTitle;
        this.tvQuerenLine = tvQuerenLine;
        this.tvQuerenTitle = tvQuerenTitle;
        this.tvSwitch = tvSwitch;
        this.verticket = verticket;
    }
    /**
     * Each getter below returns only its matching field, so it reflects a value only if the
     * concrete setter stores it there.
     */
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
    public abstract void setCode(@Nullable String Code);
    @Nullable
    public String getCode() {
        return mCode;
    }
    public abstract void setQtitle(@Nullable String Qtitle);
    @Nullable
    public String getQtitle() {
        return mQtitle;
    }
    /**
     * Takes a primitive, so passing a null Boolean would throw a NullPointerException when it is
     * unboxed at the call.
     */
    public abstract void setIsPastOrder(boolean IsPastOrder);
    public boolean getIsPastOrder() {
        return mIsPastOrder;
    }
    @NonNull
    public static FastVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FastVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a root lets the layout's params be resolved against it even when attachToRoot is
        // false.
        return android.databinding.DataBindingUtil.<FastVerifyActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.fast_verify_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FastVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FastVerifyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflate: root is null and attachToRoot is false, so the caller must add the
        // returned root view to a container.
        return android.databinding.DataBindingUtil.<FastVerifyActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.fast_verify_activity, null, false, bindingComponent);
    }
    public static FastVerifyActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FastVerifyActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view being the root of an inflated fast_verify_activity layout.
        return (FastVerifyActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.fast_verify_activity);
    }
}
