/*
 * Exposes the id-bearing views of the update_version_list layout (a download button, a linear
 * layout and a price text view) and holds the UpdateVersionInfo shown in it. Setting that object
 * is left to the subclass, which also schedules the redraw. Each inflate overload passes
 * R.layout.update_version_list to DataBindingUtil and fills in the default binding component when
 * the caller gives none. The bind overloads attach to a view that is already inflated. Callers
 * first inflate or bind, then hand over the info object.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.update.UpdateVersionInfo;

public abstract class UpdateVersionListBinding extends ViewDataBinding {
    @NonNull
    public final Button downloadBtn;
    @NonNull
    public final LinearLayout searchList;
    @NonNull
    public final TextView ticketPrice;
    /**
     * Written only by the subclass setter; stays null until that setter runs, and
     * getUpdateVersionInfo returns it as is.
     */
    @Bindable
    protected UpdateVersionInfo mUpdateVersionInfo;

    protected UpdateVersionListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button downloadBtn
        , LinearLayout searchList
        , TextView ticketPrice
        ) {
        // _localFieldCount is how many observable slots the base class watches; the subclass
        // passes 1, for the UpdateVersionInfo.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadBtn = downloadBtn;
        this.searchList = searchList;
        this.ticketPrice = ticketPrice;
    }
    /**
     * Implementations must store the object in mUpdateVersionInfo and request a rebind, otherwise
     * the text views keep showing the old values.
     */
    public abstract void setUpdateVersionInfo(@Nullable UpdateVersionInfo UpdateVersionInfo);
    @Nullable
    public UpdateVersionInfo getUpdateVersionInfo() {
        return mUpdateVersionInfo;
    }
    @NonNull
    public static UpdateVersionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateVersionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class that belongs to this
        // layout id.
        return (UpdateVersionListBinding)DataBindingUtil.inflate(inflater, R.layout.update_version_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UpdateVersionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdateVersionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the new view is not attached anywhere, so the
        // caller must add binding.getRoot() to a parent itself.
        return (UpdateVersionListBinding)DataBindingUtil.inflate(inflater, R.layout.update_version_list, null, false, bindingComponent);
    }
    public static UpdateVersionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UpdateVersionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated update_version_list layout; the cast depends on
        // that layout id.
        return (UpdateVersionListBinding)bind(bindingComponent, view, R.layout.update_version_list);
    }
}
