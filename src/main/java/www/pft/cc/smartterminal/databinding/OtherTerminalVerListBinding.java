/*
 * Declares the typed binding for the other_terminal_ver_list layout. It holds the name and status
 * strings plus a reference to the status TextView, and offers static inflate and bind factories.
 * The setters are abstract, so the concrete subclass decides how a new value marks views for
 * refresh, while the getters here only return the stored fields. Every factory overload ends in
 * DataBindingUtil with the same layout resource and falls back to the default binding component
 * when none is passed.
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
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class OtherTerminalVerListBinding extends ViewDataBinding {
    /**
     * Last value given to setName; getName returns it, and the subclass reads it when it refreshes
     * views.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected String mStatus;
    /**
     * Status text view from the layout; the subclass constructor hands it in and it is never
     * reassigned.
     */
    @NonNull
    public final TextView status;

    protected OtherTerminalVerListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.status = status;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setStatus(@Nullable String status);

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @NonNull
    public static OtherTerminalVerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherTerminalVerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only because DataBindingUtil builds the binding for the layout id passed
        // here.
        return (OtherTerminalVerListBinding) DataBindingUtil.inflate(inflater, R.layout.other_terminal_ver_list, root, attachToRoot, component);
    }

    @NonNull
    public static OtherTerminalVerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherTerminalVerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (OtherTerminalVerListBinding) DataBindingUtil.inflate(inflater, R.layout.other_terminal_ver_list, null, false, component);
    }

    public static OtherTerminalVerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OtherTerminalVerListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OtherTerminalVerListBinding) bind(component, view, R.layout.other_terminal_ver_list);
    }
}
