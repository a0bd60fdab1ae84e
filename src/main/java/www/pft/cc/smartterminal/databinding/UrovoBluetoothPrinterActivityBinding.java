/*
 * Exposes the views of the urovo_bluetooth_printer_activity layout. These are an included title
 * binding, four relative layouts, a toggle button and a text view. The class also holds two
 * bindable variables, a title string and a SystemSetting, whose setters are left to the subclass.
 * The included title binding is registered as a child so that it shares this binding's updates.
 * Each inflate overload passes the layout id to DataBindingUtil and uses the default binding
 * component when none is given. The bind overloads attach to a view that is already inflated.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.SystemSetting;

public abstract class UrovoBluetoothPrinterActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleLabelIncludeBinding llHead;
    @NonNull
    public final RelativeLayout rlBluetoothDeviceConnection;
    @NonNull
    public final RelativeLayout rlBluetoothDeviceConnectionStatus;
    @NonNull
    public final RelativeLayout rlPrintPager;
    @NonNull
    public final RelativeLayout rlPrintSelftest;
    @NonNull
    public final ToggleButton tbPrintPagerSmall;
    @NonNull
    public final TextView tvPrintPagerSmall;
    /**
     * Passed down to llHead when bound; null until setTitleName runs.
     */
    @Bindable
    protected String mTitleName;
    /**
     * Source of the toggle button's checked state; the subclass also writes the button's state
     * back into it.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    protected UrovoBluetoothPrinterActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleLabelIncludeBinding llHead
        , RelativeLayout rlBluetoothDeviceConnection
        , RelativeLayout rlBluetoothDeviceConnectionStatus
        , RelativeLayout rlPrintPager
        , RelativeLayout rlPrintSelftest
        , ToggleButton tbPrintPagerSmall
        , TextView tvPrintPagerSmall
        ) {
        // The subclass passes 2: one observable slot for the SystemSetting and one for llHead.
        super(_bindingComponent, _root, _localFieldCount);
        this.llHead = llHead;
        // Registers llHead as a child binding, so that calls such as setLifecycleOwner and
        // pending-binding checks can reach it.
        setContainedBinding(this.llHead);
        this.rlBluetoothDeviceConnection = rlBluetoothDeviceConnection;
        this.rlBluetoothDeviceConnectionStatus = rlBluetoothDeviceConnectionStatus;
        this.rlPrintPager = rlPrintPager;
        this.rlPrintSelftest = rlPrintSelftest;
        this.tbPrintPagerSmall = tbPrintPagerSmall;
        this.tvPrintPagerSmall = tvPrintPagerSmall;
    }
    /**
     * Implementations must mark the title dirty and request a rebind, because the title reaches
     * the screen only through llHead.
     */
    public abstract void setTitleName(@Nullable String titleName);
    @Nullable
    public String getTitleName() {
        return mTitleName;
    }
    /**
     * Implementations must observe the new object so that its change notifications mark the toggle
     * button for refresh.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);
    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }
    @NonNull
    public static UrovoBluetoothPrinterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UrovoBluetoothPrinterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding class tied to this layout id.
        return (UrovoBluetoothPrinterActivityBinding)DataBindingUtil.inflate(inflater, R.layout.urovo_bluetooth_printer_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UrovoBluetoothPrinterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UrovoBluetoothPrinterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The result is not attached to any parent; the caller adds getRoot() itself.
        return (UrovoBluetoothPrinterActivityBinding)DataBindingUtil.inflate(inflater, R.layout.urovo_bluetooth_printer_activity, null, false, bindingComponent);
    }
    public static UrovoBluetoothPrinterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UrovoBluetoothPrinterActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, or the cast does not apply.
        return (UrovoBluetoothPrinterActivityBinding)bind(bindingComponent, view, R.layout.urovo_bluetooth_printer_activity);
    }
}
