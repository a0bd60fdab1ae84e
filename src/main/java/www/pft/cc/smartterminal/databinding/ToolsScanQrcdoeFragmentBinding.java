/*
 * Holds typed references to the views of tools_scan_qrcdoe_fragment: a RadioGroup, three
 * RadioButtons, three LinearLayouts and four TextViews. The fields are final and filled once by
 * the constructor, which ToolsScanQrcdoeFragmentBindingImpl calls with views from its mapped
 * array. No data variables are kept.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the tools_scan_qrcdoe_fragment layout: the scanner tool settings: which scanner, the delay and the reader details.
 */
public abstract class ToolsScanQrcdoeFragmentBinding extends ViewDataBinding {
    /**
     * Each field is final and annotated non-null, so it cannot be swapped for another view after
     * construction.
     */
    @NonNull
    public final android.widget.LinearLayout llDelay;

    @NonNull
    public final android.widget.LinearLayout llDraleroInfo;

    @NonNull
    public final android.widget.LinearLayout llYzfuture;

    @NonNull
    public final android.widget.RadioButton rbDraleroSecond;

    @NonNull
    public final android.widget.RadioButton rbScanZxingLite;

    @NonNull
    public final android.widget.RadioButton rbSunmiV2;

    @NonNull
    public final android.widget.RadioGroup rgScanner;

    @NonNull
    public final android.widget.TextView tvDraleroContent;

    @NonNull
    public final android.widget.TextView tvYzfuture;

    @NonNull
    public final android.widget.TextView tvYzfutureDate;

    @NonNull
    public final android.widget.TextView tvYzfutureNum;

    /**
     * Arguments are taken by position in this exact order, which differs from the order the ids
     * are numbered in the subclass map. _localFieldCount is how many observable fields the binding
     * tracks; ToolsScanQrcdoeFragmentBindingImpl passes 0.
     */
    protected ToolsScanQrcdoeFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llDelay,
            android.widget.LinearLayout llDraleroInfo,
            android.widget.LinearLayout llYzfuture,
            android.widget.RadioButton rbDraleroSecond,
            android.widget.RadioButton rbScanZxingLite,
            android.widget.RadioButton rbSunmiV2,
            android.widget.RadioGroup rgScanner,
            android.widget.TextView tvDraleroContent,
            android.widget.TextView tvYzfuture,
            android.widget.TextView tvYzfutureDate,
            android.widget.TextView tvYzfutureNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDelay = llDelay;
        this.llDraleroInfo = llDraleroInfo;
        this.llYzfuture = llYzfuture;
        this.rbDraleroSecond = rbDraleroSecond;
        this.rbScanZxingLite = rbScanZxingLite;
        this.rbSunmiV2 = rbSunmiV2;
        this.rgScanner = rgScanner;
        this.tvDraleroContent = tvDraleroContent;
        this.tvYzfuture = tvYzfuture;
        this.tvYzfutureDate = tvYzfutureDate;
        this.tvYzfutureNum = tvYzfutureNum;
    }
}
