/*
 * Holds typed references to the views of tools_buttons: one ImageView, three LinearLayout rows and
 * six TextViews. The fields are final and set once by the constructor, which
 * ToolsButtonsBindingImpl calls with views taken from its mapped array. The class keeps no data
 * variables of its own.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the tools_buttons layout: the back button and the three self-test tools: scanner and ID card, printer, versions.
 */
public abstract class ToolsButtonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llAllVersion;

    @NonNull
    public final android.widget.LinearLayout llScanAndIdcard;

    @NonNull
    public final android.widget.LinearLayout llTestPrinter;

    /**
     * The only ImageView here; every other field is a LinearLayout or a TextView.
     */
    @NonNull
    public final android.widget.ImageView toolsBack;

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

    /**
     * Takes the views by position, so a caller must pass them in this parameter order.
     * _localFieldCount is the number of observable fields the binding tracks, which
     * ToolsButtonsBindingImpl passes as 0.
     */
    protected ToolsButtonsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llAllVersion,
            android.widget.LinearLayout llScanAndIdcard,
            android.widget.LinearLayout llTestPrinter,
            android.widget.ImageView toolsBack,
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
        this.toolsBack = toolsBack;
        this.tvAllVersion = tvAllVersion;
        this.tvAllVersionTxt = tvAllVersionTxt;
        this.tvScanAndIdcard = tvScanAndIdcard;
        this.tvScanAndIdcardTxt = tvScanAndIdcardTxt;
        this.tvTestPrinter = tvTestPrinter;
        this.tvTestPrinterTxt = tvTestPrinterTxt;
    }
}
