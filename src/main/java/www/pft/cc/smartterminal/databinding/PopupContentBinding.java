/*
 * Declares the popup_content binding: one title TextView handle and a bindable title string, with
 * static inflate and bind entry points. The constructor only stores the view it is given; setTitle
 * is left to a subclass, and getTitle returns the stored string. Inflate overloads without a
 * component use DataBindingUtil's default component.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class PopupContentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected String mTitle;

    // methods
    public abstract void setTitle(@Nullable String Title);
    /**
     * Returns the last value a subclass stored in mTitle, or null before any set.
     */
    @Nullable
    public String getTitle() { return mTitle;
    }

    /**
     * localFieldCount goes to the base class unchanged.
     */
    protected PopupContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
    //getters and static methods
    @NonNull
    public static PopupContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopupContentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.popup_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // tree.
        return android.databinding.DataBindingUtil.<PopupContentBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.popup_content, null, false, bindingComponent);
    }

    public static PopupContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopupContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the lookup for popup_content yields a binding of
        // another class.
        return (PopupContentBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.popup_content);
    }

}
