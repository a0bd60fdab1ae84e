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
 * Binding for the hand_card_verify_fragment layout: hand-card verify: the list of hand cards read.
 */
public abstract class HandCardVerifyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout scrollList;

    protected HandCardVerifyFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout scrollList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollList = scrollList;
    }

    @NonNull
    public static HandCardVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandCardVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (HandCardVerifyFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hand_card_verify_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandCardVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandCardVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HandCardVerifyFragmentBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hand_card_verify_fragment, null, false, bindingComponent);
    }

    public static HandCardVerifyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HandCardVerifyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HandCardVerifyFragmentBinding) bind(bindingComponent, view, R.layout.hand_card_verify_fragment);
    }
}
