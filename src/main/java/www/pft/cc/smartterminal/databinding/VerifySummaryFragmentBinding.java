/*
 * Declares the view binding for the verify_summary_fragment layout: four views, a SystemSetting,
 * and several strings and flags that the layout can read, plus static methods that inflate or
 * attach that layout. The getters return the stored fields, while the setters are abstract, so an
 * implementing class decides how each value reaches the views. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the overloads that do.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class VerifySummaryFragmentBinding extends ViewDataBinding {
    /**
     * These views are passed in by the subclass constructor; they are final and marked non-null,
     * so each one is expected to be present in the layout.
     */
    @NonNull
    public final Button btnPrint;
    @NonNull
    public final LinearLayout llPrint;
    @NonNull
    public final RecyclerView rvVerifyList;
    @NonNull
    public final TextView tvSummaryTicketName;
    /**
     * Bindable values that the layout reads; each getter returns the value as last stored, and the
     * abstract setters are the only place it changes.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable protected String mAll;
    @Bindable protected String mCexiao;
    @Bindable protected String mYanzheng;
    @Bindable protected String mQupiao;
    /**
     * Unlike the strings, these two flags start as false until they are set.
     */
    @Bindable protected boolean mShowCancel;
    @Bindable protected boolean mShow;
    @Bindable protected String mAllMoney;

    /**
     * _localFieldCount is handed to the parent class as the number of observable fields this
     * binding tracks.
     */
    protected VerifySummaryFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnPrint, LinearLayout llPrint, RecyclerView rvVerifyList, TextView tvSummaryTicketName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.llPrint = llPrint;
        this.rvVerifyList = rvVerifyList;
        this.tvSummaryTicketName = tvSummaryTicketName;
    }
    /**
     * Each setter is abstract because pushing the value into the views is done by the implementing
     * class.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    public abstract void setAll(@Nullable String All);
    @Nullable
    public String getAll() {
        return mAll;
    }
    public abstract void setCexiao(@Nullable String Cexiao);
    @Nullable
    public String getCexiao() {
        return mCexiao;
    }
    public abstract void setYanzheng(@Nullable String Yanzheng);
    @Nullable
    public String getYanzheng() {
        return mYanzheng;
    }
    public abstract void setQupiao(@Nullable String Qupiao);
    @Nullable
    public String getQupiao() {
        return mQupiao;
    }
    public abstract void setShowCancel(boolean ShowCancel);
    public boolean getShowCancel() {
        return mShowCancel;
    }
    public abstract void setShow(boolean Show);
    public boolean getShow() {
        return mShow;
    }
    public abstract void setAllMoney(@Nullable String AllMoney);
    @Nullable
    public String getAllMoney() {
        return mAllMoney;
    }
    @NonNull
    public static VerifySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VerifySummaryFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.verify_summary_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerifySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the returned root view gets no layout
     * parameters from a container.
     */
    @NonNull
    public static VerifySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VerifySummaryFragmentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.verify_summary_fragment, null, false, bindingComponent);
    }
    public static VerifySummaryFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from verify_summary_fragment, because the result is cast to this type.
     */
    public static VerifySummaryFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (VerifySummaryFragmentBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.verify_summary_fragment);
    }
}
