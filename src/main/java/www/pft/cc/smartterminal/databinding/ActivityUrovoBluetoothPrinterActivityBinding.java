/*
 * Exposes the views and the single settings variable of the
 * activity_urovo_bluetooth_printer_activity layout, leaving the work of moving data between them
 * to the concrete subclass. Callers get an instance from one of the inflate or bind factories.
 * Each factory ends in DataBindingUtil or ViewDataBinding with that one layout id, and uses the
 * default component when none is given. The SystemSetting passed to setTerminalSettingInfo is kept
 * in mTerminalSettingInfo. The subclass reads it to refresh the toggle and writes into it when the
 * toggle changes.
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

public abstract class ActivityUrovoBluetoothPrinterActivityBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor, so each keeps referring to
     * the same view of the inflated layout for the binding's whole life.
     */
    @NonNull
    public final RelativeLayout rlBluetoothDeviceConnection;
    @NonNull
    public final RelativeLayout rlBluetoothDeviceConnectionStatus;
    @NonNull
    public final RelativeLayout rlBluetoothDevicePowerStatus;
    @NonNull
    public final RelativeLayout rlPrintPager;
    @NonNull
    public final RelativeLayout rlPrintSelftest;
    @NonNull
    public final ToggleButton tbPrintPagerSmall;
    @NonNull
    public final TextView tvPrintPagerSmall;
    /**
     * Holds whichever SystemSetting was last passed to the setter, or null; the getter below just
     * returns it.
     */
    @Bindable
    protected SystemSetting mTerminalSettingInfo;

    protected ActivityUrovoBluetoothPrinterActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout rlBluetoothDeviceConnection
            , RelativeLayout rlBluetoothDeviceConnectionStatus
            , RelativeLayout rlBluetoothDevicePowerStatus
            , RelativeLayout rlPrintPager
            , RelativeLayout rlPrintSelftest
            , ToggleButton tbPrintPagerSmall
            , TextView tvPrintPagerSmall
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlBluetoothDeviceConnection = rlBluetoothDeviceConnection;
        this.rlBluetoothDeviceConnectionStatus = rlBluetoothDeviceConnectionStatus;
        this.rlBluetoothDevicePowerStatus = rlBluetoothDevicePowerStatus;
        this.rlPrintPager = rlPrintPager;
        this.rlPrintSelftest = rlPrintSelftest;
        this.tbPrintPagerSmall = tbPrintPagerSmall;
        this.tvPrintPagerSmall = tvPrintPagerSmall;
    }

    /**
     * The implementation stores the value, observes it for changes and schedules a refresh of the
     * toggle; a null value is accepted and leaves the toggle unchecked.
     */
    public abstract void setTerminalSettingInfo(@Nullable SystemSetting terminalSettingInfo);

    @Nullable
    public SystemSetting getTerminalSettingInfo() {
        return mTerminalSettingInfo;
    }

    @NonNull
    public static ActivityUrovoBluetoothPrinterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both rooted inflate forms end here, and the root and attachToRoot flag pass through
     * unchanged to DataBindingUtil.
     */
    @NonNull
    public static ActivityUrovoBluetoothPrinterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUrovoBluetoothPrinterActivityBinding) DataBindingUtil.<ActivityUrovoBluetoothPrinterActivityBinding>inflate(inflater, R.layout.activity_urovo_bluetooth_printer_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUrovoBluetoothPrinterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like the rooted form, but it always passes a null root and attachToRoot false, so the
     * returned root view comes back detached.
     */
    @NonNull
    public static ActivityUrovoBluetoothPrinterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUrovoBluetoothPrinterActivityBinding) DataBindingUtil.<ActivityUrovoBluetoothPrinterActivityBinding>inflate(inflater, R.layout.activity_urovo_bluetooth_printer_activity, null, false, bindingComponent);
    }

    public static ActivityUrovoBluetoothPrinterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one; both
     * bind overloads end here.
     */
    public static ActivityUrovoBluetoothPrinterActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUrovoBluetoothPrinterActivityBinding)bind(bindingComponent, view, R.layout.activity_urovo_bluetooth_printer_activity);
    }
}
