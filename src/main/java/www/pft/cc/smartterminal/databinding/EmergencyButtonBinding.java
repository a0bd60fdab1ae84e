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
 * Binding for the emergency_button layout: the two function buttons of the offline verify screen.
 */
public abstract class EmergencyButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvFirstLabel;

    @NonNull
    public final android.widget.TextView tvFirstLabelBottom;

    @NonNull
    public final android.widget.TextView tvSecondLabel;

    @NonNull
    public final android.widget.TextView tvSecondLabelBottom;

    @Bindable
    protected java.lang.String mLabel1;

    @Bindable
    protected java.lang.String mLabel2;

    protected EmergencyButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvFirstLabel,
            android.widget.TextView tvFirstLabelBottom,
            android.widget.TextView tvSecondLabel,
            android.widget.TextView tvSecondLabelBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirstLabel = tvFirstLabel;
        this.tvFirstLabelBottom = tvFirstLabelBottom;
        this.tvSecondLabel = tvSecondLabel;
        this.tvSecondLabelBottom = tvSecondLabelBottom;
    }

    public abstract void setLabel1(@Nullable java.lang.String label1);

    @Nullable
    public java.lang.String getLabel1() {
        return mLabel1;
    }

    public abstract void setLabel2(@Nullable java.lang.String label2);

    @Nullable
    public java.lang.String getLabel2() {
        return mLabel2;
    }

    @NonNull
    public static EmergencyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmergencyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (EmergencyButtonBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.emergency_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmergencyButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmergencyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EmergencyButtonBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.emergency_button, null, false, bindingComponent);
    }

    public static EmergencyButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmergencyButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EmergencyButtonBinding) bind(bindingComponent, view, R.layout.emergency_button);
    }
}
