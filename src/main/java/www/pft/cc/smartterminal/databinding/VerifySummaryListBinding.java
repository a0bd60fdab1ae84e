/*
 * Declares the binding for the verify_summary_list layout. It exposes one TextView as a field and
 * four bindable values (a SystemSetting and three strings) through getters. The setters are
 * abstract, so a concrete subclass must store the values and refresh the views. The static inflate
 * and bind methods create or attach the binding through DataBindingUtil, using the default
 * component when none is passed.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class VerifySummaryListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSummaryTicketName;
    /**
     * The bindable fields start as null; the getters return whatever a subclass setter last
     * stored.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mSumTicketAmount;
    @Bindable
    protected String mSumTicketName;
    @Bindable
    protected String mSumTicketNum;

    /**
     * localFieldCount tells the base class how many observable objects the subclass may register;
     * the TextView is passed in already looked up.
     */
    protected VerifySummaryListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvSummaryTicketName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSummaryTicketName = tvSummaryTicketName;
    }

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    @Nullable
    public String getSumTicketAmount() {
        return mSumTicketAmount;
    }

    @Nullable
    public String getSumTicketName() {
        return mSumTicketName;
    }

    @Nullable
    public String getSumTicketNum() {
        return mSumTicketNum;
    }

    public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

    public abstract void setSumTicketAmount(@Nullable String sumTicketAmount);

    public abstract void setSumTicketName(@Nullable String sumTicketName);

    public abstract void setSumTicketNum(@Nullable String sumTicketNum);

    @NonNull
    public static VerifySummaryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifySummaryListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VerifySummaryListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.verify_summary_list, null, false, bindingComponent);
    }

    @NonNull
    public static VerifySummaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifySummaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VerifySummaryListBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.verify_summary_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from verify_summary_list, using the default
     * component.
     */
    public static VerifySummaryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VerifySummaryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VerifySummaryListBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.verify_summary_list);
    }
}
