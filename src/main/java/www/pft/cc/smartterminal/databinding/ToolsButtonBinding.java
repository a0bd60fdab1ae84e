/*
 * Declares the typed handle for the tools_button layout: three LinearLayouts and six TextViews
 * held as public final fields, each set once by the constructor. It declares no bindable
 * variables, so it offers access to the views and nothing more. The inflate overloads create the
 * layout through DataBindingUtil and the bind overloads wrap an existing view. Both are keyed by
 * the tools_button layout id and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class ToolsButtonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAllVersion;
    @NonNull
    public final LinearLayout llScanAndIdcard;
    @NonNull
    public final LinearLayout llTestPrinter;
    @NonNull
    public final TextView tvAllVersion;
    @NonNull
    public final TextView tvAllVersionTxt;
    @NonNull
    public final TextView tvScanAndIdcard;
    @NonNull
    public final TextView tvScanAndIdcardTxt;
    @NonNull
    public final TextView tvTestPrinter;
    @NonNull
    public final TextView tvTestPrinterTxt;
    protected ToolsButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llAllVersion
        , LinearLayout llScanAndIdcard
        , LinearLayout llTestPrinter
        , TextView tvAllVersion
        , TextView tvAllVersionTxt
        , TextView tvScanAndIdcard
        , TextView tvScanAndIdcardTxt
        , TextView tvTestPrinter
        , TextView tvTestPrinterTxt
    ) {
        // The views are stored exactly as passed. The local field count comes from the subclass,
        // which decides how many observed fields exist.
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
    public static ToolsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate to the four-argument form with the default
        // component, so every parented inflation goes through one call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ToolsButtonBinding)DataBindingUtil.<ToolsButtonBinding>inflate(inflater, R.layout.tools_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolsButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolsButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works like inflate(inflater, null, false, component): the result is not attached to any
        // parent.
        return (ToolsButtonBinding)DataBindingUtil.<ToolsButtonBinding>inflate(inflater, R.layout.tools_button, null, false, bindingComponent);
    }
    public static ToolsButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolsButtonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from tools_button, with the layout id
        // telling the library which binding class to produce.
        return (ToolsButtonBinding)bind(bindingComponent, view, R.layout.tools_button);
    }
}
