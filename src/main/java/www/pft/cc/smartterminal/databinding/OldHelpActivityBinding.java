/*
 * Gives typed access to four views of the old_help_activity layout: a button, two linear layouts
 * and a WebView. No variables are bound, so this type only stores the views. Its static inflate
 * and bind methods pass the old_help_activity layout id to DataBindingUtil and cast the result to
 * this type.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import www.pft.cc.smartterminal.R;

public abstract class OldHelpActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRepair;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llLabel;
    @NonNull
    public final WebView wvHelp;

    /**
     * Receives the views already located by the subclass; _localFieldCount is passed through to
     * the base class unchanged.
     */
    protected OldHelpActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnRepair, LinearLayout llBack, LinearLayout llLabel, WebView wvHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRepair = btnRepair;
        this.llBack = llBack;
        this.llLabel = llLabel;
        this.wvHelp = wvHelp;
    }

    @NonNull
    public static OldHelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldHelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OldHelpActivityBinding)DataBindingUtil.inflate(inflater, R.layout.old_help_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OldHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OldHelpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached; the caller must attach the returned root view.
        return (OldHelpActivityBinding)DataBindingUtil.inflate(inflater, R.layout.old_help_activity, null, false, bindingComponent);
    }

    public static OldHelpActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OldHelpActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from old_help_activity, since that layout id selects
        // the binding class.
        return (OldHelpActivityBinding)bind(bindingComponent, view, R.layout.old_help_activity);
    }
}
