/*
 * Declares typed handles for the views of the queuing_setting_activity layout, the bindable
 * variables that layout reads, and the static entry points that inflate or bind it. Callers get an
 * instance from inflate or bind, which pass the layout resource id to DataBindingUtil, then read
 * the public view fields and push values through the setters. Each getter only returns its
 * protected field. The setters are abstract, so storing a value, marking views dirty and
 * scheduling a rebind all happen in the concrete subclass. The nine view fields are set once in
 * the constructor and never reassigned.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class QueuingSettingActivityBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView aboutTxtVerNew;
    @NonNull
    public final android.widget.LinearLayout llSettingExpectedNum;
    @NonNull
    public final android.widget.LinearLayout llSettingLineNoMaxNum;
    @NonNull
    public final android.widget.LinearLayout llSettingMaxNum;
    @NonNull
    public final android.widget.LinearLayout llSettingMobile;
    @NonNull
    public final android.widget.LinearLayout llSettingTitle;
    @NonNull
    public final android.widget.TextView tvExpectedNum;
    @NonNull
    public final android.widget.TextView tvLineNoMaxNum;
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Backing fields for the bindable variables. They are protected so the subclass setters can
     * write them directly. The boxed Boolean fields may hold null, and the subclass binds a null
     * mTakeOnlineNum as an unchecked toggle.
     */
    @Bindable
    protected Boolean mTakeOnlineNum;
    @Bindable
    protected String mNum;
    @Bindable
    protected String mLineNoNum;
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mZeroLine;
    @Bindable
    protected String mName;
    @Bindable
    protected String mMobile;
    @Bindable
    protected String mExpectedNum;

    /**
     * localFieldCount tells the base class how many observable objects this binding tracks. The
     * view arguments come from the slots the subclass found while mapping the layout, and each one
     * is stored exactly as passed.
     */
    protected QueuingSettingActivityBinding(
            android.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            int localFieldCount,
            android.widget.TextView aboutTxtVerNew,
            android.widget.LinearLayout llSettingExpectedNum,
            android.widget.LinearLayout llSettingLineNoMaxNum,
            android.widget.LinearLayout llSettingMaxNum,
            android.widget.LinearLayout llSettingMobile,
            android.widget.LinearLayout llSettingTitle,
            android.widget.TextView tvExpectedNum,
            android.widget.TextView tvLineNoMaxNum,
            android.widget.TextView tvMobile,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.aboutTxtVerNew = aboutTxtVerNew;
        this.llSettingExpectedNum = llSettingExpectedNum;
        this.llSettingLineNoMaxNum = llSettingLineNoMaxNum;
        this.llSettingMaxNum = llSettingMaxNum;
        this.llSettingMobile = llSettingMobile;
        this.llSettingTitle = llSettingTitle;
        this.tvExpectedNum = tvExpectedNum;
        this.tvLineNoMaxNum = tvLineNoMaxNum;
        this.tvMobile = tvMobile;
        this.tvTitle = tvTitle;
    }

    /**
     * The setters are abstract: the subclass decides which views a new value marks for rebinding.
     * The getters below never trigger binding; they only read the last stored value.
     */
    public abstract void setTakeOnlineNum(@Nullable Boolean TakeOnlineNum);

    @Nullable
    public String getNum() {
        return mNum;
    }

    public abstract void setNum(@Nullable String Num);

    @Nullable
    public String getLineNoNum() {
        return mLineNoNum;
    }

    public abstract void setLineNoNum(@Nullable String LineNoNum);

    @Nullable
    public String getExpectedNum() {
        return mExpectedNum;
    }

    public abstract void setExpectedNum(@Nullable String ExpectedNum);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public Boolean getZeroLine() {
        return mZeroLine;
    }

    public abstract void setZeroLine(@Nullable Boolean ZeroLine);

    /**
     * Returns whatever setTakeOnlineNum last stored. That includes the state the subclass writes
     * back when the toggle in the layout is flipped, so the value may change without any caller
     * setting it. It is null until a value arrives.
     */
    @Nullable
    public Boolean getTakeOnlineNum() {
        return mTakeOnlineNum;
    }

    @Nullable
    public String getMobile() {
        return mMobile;
    }

    public abstract void setMobile(@Nullable String Mobile);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);

    /**
     * Uses the default DataBindingComponent. attachToRoot keeps its usual LayoutInflater meaning:
     * with false, root only supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static QueuingSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil chooses the binding class from the layout id. The cast therefore depends on
     * queuing_setting_activity being the layout tied to this class.
     */
    @NonNull
    public static QueuingSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QueuingSettingActivityBinding)android.databinding.DataBindingUtil.<QueuingSettingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QueuingSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
     * view hierarchy itself.
     */
    @NonNull
    public static QueuingSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QueuingSettingActivityBinding)android.databinding.DataBindingUtil.<QueuingSettingActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.queuing_setting_activity, null, false, bindingComponent);
    }
    public static QueuingSettingActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QueuingSettingActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (QueuingSettingActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.queuing_setting_activity);
    }
}
