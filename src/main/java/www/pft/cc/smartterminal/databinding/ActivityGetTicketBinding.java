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
 * Binding for the activity_get_ticket layout: taking tickets: the product, the code typed or scanned, and the keyboard.
 */
public abstract class ActivityGetTicketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText getTicletEt;

    @NonNull
    public final www.pft.cc.smartterminal.tools.MyKeyboardView keyboardview;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.String mCode;

    protected ActivityGetTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText getTicletEt,
            www.pft.cc.smartterminal.tools.MyKeyboardView keyboardview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getTicletEt = getTicletEt;
        this.keyboardview = keyboardview;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setCode(@Nullable java.lang.String code);

    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }

    @NonNull
    public static ActivityGetTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGetTicketBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_get_ticket, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGetTicketBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_get_ticket, null, false, bindingComponent);
    }

    public static ActivityGetTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGetTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGetTicketBinding) bind(bindingComponent, view, R.layout.activity_get_ticket);
    }
}
