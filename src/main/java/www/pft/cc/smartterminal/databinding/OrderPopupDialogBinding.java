/*
 * Declares the view fields and the bindable content and title values for the order_popup_dialog
 * layout. The setters are abstract, left to the implementation that writes to the views. Every
 * static inflate and bind method goes through DataBindingUtil with the order_popup_dialog layout
 * id, and the shorter overloads supply the default DataBindingComponent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import www.pft.cc.smartterminal.R;

public abstract class OrderPopupDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final TextView tvPopupTitle;

    /**
     * Backing values for getContent and getTitle; the subclass setters write them and also
     * schedule the view update.
     */
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTitle;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observable fields it will listen to.
     */
    protected OrderPopupDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llClose, TextView tvPopupTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.tvPopupTitle = tvPopupTitle;
    }

    public abstract void setContent(@Nullable String Content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static OrderPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast relies on the layout
        // being mapped to this binding type.
        return (OrderPopupDialogBinding)DataBindingUtil.<OrderPopupDialogBinding>inflate(inflater, R.layout.order_popup_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return (OrderPopupDialogBinding)DataBindingUtil.<OrderPopupDialogBinding>inflate(inflater, R.layout.order_popup_dialog, null, false, bindingComponent);
    }
    public static OrderPopupDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderPopupDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view that was inflated from order_popup_dialog.
        return (OrderPopupDialogBinding)bind(bindingComponent, view, R.layout.order_popup_dialog);
    }
}
