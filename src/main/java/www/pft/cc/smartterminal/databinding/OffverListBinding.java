/*
 * Gives typed access to the views of the offver_list layout and holds one OffOrderVer as its bound
 * variable. Each static inflate and bind method passes the offver_list layout id to
 * DataBindingUtil and casts the result to this type. The concrete subclass fills the view fields
 * and implements setVer. Callers store the object through setVer and read it back through getVer.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.offmodel.OffOrderVer;

public abstract class OffverListBinding extends ViewDataBinding {
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView num;
    @NonNull
    public final CardView offverDesigner;
    @NonNull
    public final TextView operationname;
    @NonNull
    public final LinearLayout ordernum;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView terminal;
    @NonNull
    public final TextView vertime;
    /**
     * Marked bindable so the variable takes part in property change notification; only setVer in
     * the subclass writes it, and getVer returns it unchanged, null until one is set.
     */
    @Bindable
    protected OffOrderVer mVer;

    /**
     * Stores the views already located in the inflated tree; _localFieldCount tells the base class
     * how many observable slots to keep for listener registration.
     */
    protected OffverListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView code, TextView num, CardView offverDesigner, TextView operationname, LinearLayout ordernum
        , TextView status, TextView terminal, TextView vertime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.num = num;
        this.offverDesigner = offverDesigner;
        this.operationname = operationname;
        this.ordernum = ordernum;
        this.status = status;
        this.terminal = terminal;
        this.vertime = vertime;
    }

    public abstract void setVer(@Nullable OffOrderVer ver);

    @Nullable
    public OffOrderVer getVer() {
        return mVer;
    }

    @NonNull
    public static OffverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component held by DataBindingUtil when the caller
        // supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OffverListBinding)DataBindingUtil.inflate(inflater, R.layout.offver_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OffverListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffverListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated detached, so the caller must add the returned root
        // view to a container itself.
        return (OffverListBinding)DataBindingUtil.inflate(inflater, R.layout.offver_list, null, false, bindingComponent);
    }

    public static OffverListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OffverListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from the offver_list layout, since the layout id passed here selects
        // which binding class is built for it.
        return (OffverListBinding)bind(bindingComponent, view, R.layout.offver_list);
    }
}
