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
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRepair = btnRepair;
        this.llBack = llBack;
        this.wvHelp = wvHelp;
    }

    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (HelpActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.help_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HelpActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.help_activity, null, false, bindingComponent);
    }

    public static HelpActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HelpActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HelpActivityBinding) bind(bindingComponent, view, R.layout.help_activity);
    }
}
