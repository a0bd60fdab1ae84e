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
 * Binding for the queuing_setting_seletor_item layout: one queue setting to choose, marked when it is the one in use.
 */
public abstract class QueuingSettingSeletorItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llCurrentlyUsing;

    @Bindable
    protected java.lang.String mText;

    protected QueuingSettingSeletorItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llCurrentlyUsing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCurrentlyUsing = llCurrentlyUsing;
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @NonNull
    public static QueuingSettingSeletorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSettingSeletorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSettingSeletorItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_setting_seletor_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QueuingSettingSeletorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QueuingSettingSeletorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSettingSeletorItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.queuing_setting_seletor_item, null, false, bindingComponent);
    }

    public static QueuingSettingSeletorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QueuingSettingSeletorItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (QueuingSettingSeletorItemBinding) bind(bindingComponent, view, R.layout.queuing_setting_seletor_item);
    }
}
