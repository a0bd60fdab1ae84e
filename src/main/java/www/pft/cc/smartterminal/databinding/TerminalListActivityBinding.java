/*
 * Declares the terminal list screen's binding: a RecyclerView, a title TextView and one bindable
 * String title. Every inflate and bind overload goes through DataBindingUtil with
 * R.layout.terminal_list_activity, using the default binding component unless one is passed. The
 * concrete subclass implements setTitle, which stores the string and requests a rebind that copies
 * it into the title view.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class TerminalListActivityBinding extends ViewDataBinding {
    /**
     * Only located by id; no binding expression here puts data into it.
     */
    @NonNull
    public final RecyclerView rvTerminalList;

    @NonNull
    public final TextView title;

    /**
     * A plain String, so it is only pushed to the view through setTitle or a full refresh.
     */
    @Bindable
    protected String mTitle;

    protected TerminalListActivityBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvTerminalList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTerminalList = rvTerminalList;
        this.title = title;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Implementations store the title, mark it dirty and request a rebind, so the text changes on
     * the next binding pass.
     */
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static TerminalListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TerminalListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (TerminalListActivityBinding) DataBindingUtil.<TerminalListActivityBinding>inflate(inflater, R.layout.terminal_list_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TerminalListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TerminalListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is detached and takes no layout parameters from a
        // container.
        return (TerminalListActivityBinding) DataBindingUtil.<TerminalListActivityBinding>inflate(inflater, R.layout.terminal_list_activity, null, false, bindingComponent);
    }

    public static TerminalListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TerminalListActivityBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view. The cast assumes the view came from
        // terminal_list_activity.
        return (TerminalListActivityBinding)bind(bindingComponent, view, R.layout.terminal_list_activity);
    }
}
