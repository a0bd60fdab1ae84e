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
 * Binding for the tools_buttons layout: the three self-test tools: scanner and ID card, printer, versions.
 */
public abstract class ToolsButtonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llAllVersion;

    @NonNull
    public final android.widget.LinearLayout llScanAndIdcard;

    @NonNull
    public final android.widget.LinearLayout llTestPrinter;

    @NonNull
    public final android.widget.TextView tvAllVersion;

    @NonNull
    public final android.widget.TextView tvAllVersionTxt;

    @NonNull
    public final android.widget.TextView tvScanAndIdcard;

    @NonNull
    public final android.widget.TextView tvScanAndIdcardTxt;

    @NonNull
    public final android.widget.TextView tvTestPrinter;

    @NonNull
    public final android.widget.TextView tvTestPrinterTxt;

    protected ToolsButtonsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llAllVersion,
            android.widget.LinearLayout llScanAndIdcard,
            android.widget.LinearLayout llTestPrinter,
            android.widget.TextView tvAllVersion,
            android.widget.TextView tvAllVersionTxt,
            android.widget.TextView tvScanAndIdcard,
            android.widget.TextView tvScanAndIdcardTxt,
            android.widget.TextView tvTestPrinter,
            android.widget.TextView tvTestPrinterTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAllVersion = llAllVersion;
        this.llScanAndIdcard = llScanAndIdcard;
        this.llTestPrinter = llTestPrinter;
        this.tvAllVersion = tvAllVersion;
        this.tvAllVersionTxt = tvAllVersionTxt;
        this.tvScanAndIdcard = tvScanAndIdcard;
        this.tvScanAndIdcardTxt = tvScanAndIdcardTxt;
        this.tvTestPrinter = tvTestPrinter;
        this.tvTestPrinterTxt = tvTestPrinterTxt;
    }

    @NonNull
    public static ToolsButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ToolsButtonsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tools_buttons, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolsButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ToolsButtonsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.tools_buttons, null, false, bindingComponent);
    }

    public static ToolsButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolsButtonsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ToolsButtonsBinding) bind(bindingComponent, view, R.layout.tools_buttons);
    }
}
