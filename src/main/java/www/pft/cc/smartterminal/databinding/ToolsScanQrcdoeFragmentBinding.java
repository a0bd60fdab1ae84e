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

import www.pft.cc.smartterminal.R;

/**
 * Binding for the tools_scan_qrcdoe_fragment layout: the scanner tool settings: which scanner, the delay and the reader details.
 */
public abstract class ToolsScanQrcdoeFragmentBinding extends ViewDataBinding {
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

    @NonNull
    public static ToolsScanQrcdoeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsScanQrcdoeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ToolsScanQrcdoeFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tools_scan_qrcdoe_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolsScanQrcdoeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsScanQrcdoeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ToolsScanQrcdoeFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tools_scan_qrcdoe_fragment, null, false, bindingComponent);
    }

    public static ToolsScanQrcdoeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolsScanQrcdoeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ToolsScanQrcdoeFragmentBinding) bind(bindingComponent, view, R.layout.tools_scan_qrcdoe_fragment);
    }
}
