/*
 * Exposes the help_activity back container, repair button and web view as public final fields, set
 * once at construction. No value is bound, so there are no setters.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding for the help_activity layout: help: a web page, back and repair buttons.
 */
public abstract class HelpActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRepair;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.webkit.WebView wvHelp;

    protected HelpActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnRepair,
            android.widget.LinearLayout llBack,
            android.webkit.WebView wvHelp) {
        // The views arrive in the parent's parameter order, which is by name, not by the order of
        // the layout slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRepair = btnRepair;
        this.llBack = llBack;
        this.wvHelp = wvHelp;
    }
}
