/*
 * Holds typed references for the update_app_activity layout, plus a bindable title string. The
 * views are an included header binding, two text views, a progress bar and a frame layout. All the
 * static inflate and bind overloads end in DataBindingUtil with R.layout.update_app_activity,
 * using the default component when none is passed. The subclass implements setTitleName and the
 * rebinding. This class sets the view fields once in its constructor and returns the title through
 * getTitleName.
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
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class UpdateAppActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleLabelIncludeBinding llHead;
    @NonNull
    public final TextView logView1;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final TextView tvUpdateAppTip;
    @NonNull
    public final FrameLayout webView1;
    /**
     * Written by the subclass's setTitleName and returned unchanged, null included, by
     * getTitleName.
     */
    @Bindable
    protected String mTitleName;

    protected UpdateAppActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleLabelIncludeBinding llHead, TextView logView1, ProgressBar progressBar1, TextView tvUpdateAppTip
        , FrameLayout webView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHead = llHead;
        // Registers the header as owned by this binding, so its bindings run inside this binding's
        // passes.
        setContainedBinding(this.llHead);
        this.logView1 = logView1;
        this.progressBar1 = progressBar1;
        this.tvUpdateAppTip = tvUpdateAppTip;
        this.webView1 = webView1;
    }

    /**
     * The subclass stores the title, marks it dirty and requests a rebind.
     */
    public abstract void setTitleName(@Nullable String titleName);

    @Nullable
    public String getTitleName() {
        return mTitleName;
    }

    @NonNull
    public static UpdateAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateAppActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil chooses the binding class from this layout id.
        return (UpdateAppActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.update_app_activity,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UpdateAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateAppActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent and no attach: the caller must place getRoot() into a parent itself.
        return (UpdateAppActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.update_app_activity, null, false, bindingComponent);
    }
    public static UpdateAppActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateAppActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from this layout instead of creating new views.
        return (UpdateAppActivityBinding)bind(bindingComponent, view, R.layout.update_app_activity);
    }
}
