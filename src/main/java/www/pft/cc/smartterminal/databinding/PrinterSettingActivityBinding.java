/*
 * Declares the typed binding for the printer_setting_activity layout. It holds final references to
 * six content rows, a print-time row, a merge toggle and the included header binding, and stores
 * two bindable values: a PrinterSetting and a title string. Instances come from the static inflate
 * or bind methods, which go through DataBindingUtil with this layout's id. The two setters are
 * abstract, so storing values and pushing them into the views is left to a subclass.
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
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import www.pft.cc.smartterminal.model.PrinterSetting;

public abstract class PrinterSettingActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContext1;

    @NonNull
    public final LinearLayout llContext2;

    @NonNull
    public final LinearLayout llContext3;

    @NonNull
    public final LinearLayout llContext4;

    @NonNull
    public final LinearLayout llContext5;

    @NonNull
    public final LinearLayout llContext6;

    /**
     * Binding of the included header layout rather than a plain view, so the header's own bindings
     * can be driven through this object.
     */
    @NonNull
    public final TitleLabelIncludeBinding llHead;

    @NonNull
    public final LinearLayout llPrinttime;

    @NonNull
    public final ToggleButton tbPrintMerger;

    /**
     * Value returned by getPrinterSettingInfo. It stays null until a subclass's
     * setPrinterSettingInfo assigns it.
     */
    @Bindable
    protected PrinterSetting mPrinterSettingInfo;

    @Bindable
    protected String mTitleName;

    /**
     * Receives views that the subclass has already located in the inflated tree. _localFieldCount
     * is passed straight to ViewDataBinding as the number of observable fields it tracks.
     */
    protected PrinterSettingActivityBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llContext1, LinearLayout llContext2,
        LinearLayout llContext3, LinearLayout llContext4, LinearLayout llContext5,
        LinearLayout llContext6, TitleLabelIncludeBinding llHead, LinearLayout llPrinttime,
        ToggleButton tbPrintMerger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContext1 = llContext1;
        this.llContext2 = llContext2;
        this.llContext3 = llContext3;
        this.llContext4 = llContext4;
        this.llContext5 = llContext5;
        this.llContext6 = llContext6;
        this.llHead = llHead;
        // Registers the header binding as contained in this one, so the header is managed through
        // this parent binding instead of standing alone.
        setContainedBinding(this.llHead);
        this.llPrinttime = llPrinttime;
        this.tbPrintMerger = tbPrintMerger;
    }

    public abstract void setPrinterSettingInfo(@Nullable PrinterSetting printerSettingInfo);

    @Nullable
    public PrinterSetting getPrinterSettingInfo() {
        return mPrinterSettingInfo;
    }

    public abstract void setTitleName(@Nullable String titleName);

    @Nullable
    public String getTitleName() {
        return mTitleName;
    }

    @NonNull
    public static PrinterSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent. Use the four-argument overload
        // to supply a specific component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrinterSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building the binding registered for
        // printer_setting_activity. With attachToRoot true the tree is added to root; with false,
        // root only supplies layout parameters.
        return (PrinterSettingActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.printer_setting_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrinterSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrinterSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (PrinterSettingActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.printer_setting_activity, null, false, bindingComponent);
    }
    public static PrinterSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PrinterSettingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree that has already been inflated instead of creating new views. The view
        // is expected to be the root of printer_setting_activity.
        return (PrinterSettingActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.printer_setting_activity);
    }
}
