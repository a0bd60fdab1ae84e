/*
 * Declares the views and nine bindable variables of the park-time overtime screen, plus static
 * factories that inflate park_time_overtime_activity or bind an existing view to it. Besides plain
 * views it holds two nested bindings, the title label include and the ParkTimePayBinding, and the
 * constructor links both to this binding. Variable setters are abstract, so storing values and
 * scheduling rebinds is left to a subclass. The getters only return the last value stored. Views
 * are public final fields assigned once in the constructor.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.model.TimingOperationBean;
import www.pft.cc.smartterminal.model.time.TimeCardOvertimePayInfo;
import www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText;

public abstract class ParkTimeOvertimeActivityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button btnSupplementFull;
    @NonNull
    public final Button btnSupplementNormal;
    @NonNull
    public final Button btnSupplementPartial;
    /**
     * Typed as ListenerKeyBackEditText, so callers get that subclass's methods without a cast.
     */
    @NonNull
    public final ListenerKeyBackEditText etReductionAmount;
    @NonNull
    public final EditText etReductionRemark;
    /**
     * A nested binding rather than a view; its own views are reached through its fields.
     */
    @NonNull
    public final TitleLabelIncludeBinding include;
    @NonNull
    public final LinearLayout llEquipmentBanlance;
    @NonNull
    public final LinearLayout llEquipmentOvertimeTotalPrice;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View llLine;
    @NonNull
    public final LinearLayout llOvertimeContent;
    /**
     * Another nested binding, of type ParkTimePayBinding; its views sit under its own fields.
     */
    @NonNull
    public final ParkTimePayBinding llPay;
    @NonNull
    public final LinearLayout llReasons;
    @NonNull
    public final LinearLayout llReductionAmount;
    @NonNull
    public final LinearLayout llSupplementType;
    @NonNull
    public final LinearLayout llSupplementTypeLine;
    @NonNull
    public final NestedScrollView nsvList;
    @NonNull
    public final TextView tvEquipmentBanlance;
    @NonNull
    public final TextView tvEquipmentOvertimeTotalPrice;
    @NonNull
    public final TextView tvOverTimeAmount;
    @NonNull
    public final TextView tvOverTimeReasons;
    @NonNull
    public final TextView tvParktimeOvertime;
    // variables
    @Bindable
    protected SystemSetting mTerminalSettingInfo;
    @Bindable
    protected String mFreeMoney;
    @Bindable
    protected TimeCardOvertimePayInfo mTimeCardOvertimePayInfo;
    @Bindable
    protected String mOverTimeRule;
    @Bindable
    protected String mMoneyUnit;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mFreeRemark;
    @Bindable
    protected TimingOperationBean mTimingOperationBean;
    @Bindable
    protected String mMoney;

    /**
     * Each argument is stored as given, so a subclass must pass its views in exactly this order.
     * localFieldCount goes to the base class as its count of observed fields.
     */
    protected ParkTimeOvertimeActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnSupplementFull
        , android.widget.Button btnSupplementNormal
        , android.widget.Button btnSupplementPartial
        , www.pft.cc.smartterminal.view.edit.ListenerKeyBackEditText etReductionAmount
        , android.widget.EditText etReductionRemark
        , www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding include
        , android.widget.LinearLayout llEquipmentBanlance
        , android.widget.LinearLayout llEquipmentOvertimeTotalPrice
        , android.view.View llLine
        , android.widget.LinearLayout llOvertimeContent
        , www.pft.cc.smartterminal.databinding.ParkTimePayBinding llPay
        , android.widget.LinearLayout llReasons
        , android.widget.LinearLayout llReductionAmount
        , android.widget.LinearLayout llSupplementType
        , android.widget.LinearLayout llSupplementTypeLine
        , android.support.v4.widget.NestedScrollView nsvList
        , android.widget.TextView tvEquipmentBanlance
        , android.widget.TextView tvEquipmentOvertimeTotalPrice
        , android.widget.TextView tvOverTimeAmount
        , android.widget.TextView tvOverTimeReasons
        , android.widget.TextView tvParktimeOvertime
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSupplementFull = btnSupplementFull;
        this.btnSupplementNormal = btnSupplementNormal;
        this.btnSupplementPartial = btnSupplementPartial;
        this.etReductionAmount = etReductionAmount;
        this.etReductionRemark = etReductionRemark;
        this.include = include;
        // Links the nested include binding to this one, so that rebinds it requests are carried
        // out as part of this binding's pass.
        setContainedBinding(this.include);
        this.llEquipmentBanlance = llEquipmentBanlance;
        this.llEquipmentOvertimeTotalPrice = llEquipmentOvertimeTotalPrice;
        this.llLine = llLine;
        this.llOvertimeContent = llOvertimeContent;
        this.llPay = llPay;
        // Same linking for the pay binding, done right after the field is assigned so it refers to
        // the stored instance.
        setContainedBinding(this.llPay);
        this.llReasons = llReasons;
        this.llReductionAmount = llReductionAmount;
        this.llSupplementType = llSupplementType;
        this.llSupplementTypeLine = llSupplementTypeLine;
        this.nsvList = nsvList;
        this.tvEquipmentBanlance = tvEquipmentBanlance;
        this.tvEquipmentOvertimeTotalPrice = tvEquipmentOvertimeTotalPrice;
        this.tvOverTimeAmount = tvOverTimeAmount;
        this.tvOverTimeReasons = tvOverTimeReasons;
        this.tvParktimeOvertime = tvParktimeOvertime;
    }
    /**
     * getTerminalSettingInfo returns mTerminalSettingInfo, so an implementation has to store the
     * value there for it to read back; the other abstract setters pair with their fields the same
     * way.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    public abstract void setFreeMoney(@Nullable String FreeMoney);
    @Nullable
    public String getFreeMoney() {
        return mFreeMoney;
    }
    public abstract void setTimeCardOvertimePayInfo(@Nullable TimeCardOvertimePayInfo TimeCardOvertimePayInfo);
    @Nullable
    public TimeCardOvertimePayInfo getTimeCardOvertimePayInfo() {
        return mTimeCardOvertimePayInfo;
    }
    public abstract void setOverTimeRule(@Nullable String OverTimeRule);
    @Nullable
    public String getOverTimeRule() {
        return mOverTimeRule;
    }
    public abstract void setMoneyUnit(@Nullable String MoneyUnit);
    @Nullable
    public String getMoneyUnit() {
        return mMoneyUnit;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setFreeRemark(@Nullable String FreeRemark);
    @Nullable
    public String getFreeRemark() {
        return mFreeRemark;
    }
    public abstract void setTimingOperationBean(@Nullable TimingOperationBean TimingOperationBean);
    @Nullable
    public TimingOperationBean getTimingOperationBean() {
        return mTimingOperationBean;
    }
    public abstract void setMoney(@Nullable String Money);
    @Nullable
    public String getMoney() {
        return mMoney;
    }
    @NonNull
    public static ParkTimeOvertimeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and hands off to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimeOvertimeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates park_time_overtime_activity; the cast holds only because that layout yields a
        // binding of this type. With attachToRoot true, the inflated views are added to root.
        return (ParkTimeOvertimeActivityBinding)android.databinding.DataBindingUtil.<ParkTimeOvertimeActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.park_time_overtime_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ParkTimeOvertimeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ParkTimeOvertimeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the views come back unattached, and the caller places them.
        return (ParkTimeOvertimeActivityBinding)android.databinding.DataBindingUtil.<ParkTimeOvertimeActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.park_time_overtime_activity, null, false, bindingComponent);
    }
    public static ParkTimeOvertimeActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ParkTimeOvertimeActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a park_time_overtime_activity layout, or the base class
        // cannot build this binding for it.
        return (ParkTimeOvertimeActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.park_time_overtime_activity);
    }
}
