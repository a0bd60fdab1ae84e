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
 * Binding for the yzfuture_id_card_pop_view layout: reading an ID card by NFC: progress and tip.
 */
public abstract class YzfutureIdCardPopViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvYzNfcProgressTip;

    protected YzfutureIdCardPopViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            android.widget.TextView tvYzNfcProgressTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvYzNfcProgressTip = tvYzNfcProgressTip;
    }

    @NonNull
    public static YzfutureIdCardPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YzfutureIdCardPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (YzfutureIdCardPopViewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.yzfuture_id_card_pop_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YzfutureIdCardPopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YzfutureIdCardPopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (YzfutureIdCardPopViewBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.yzfuture_id_card_pop_view, null, false, bindingComponent);
    }

    public static YzfutureIdCardPopViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static YzfutureIdCardPopViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (YzfutureIdCardPopViewBinding) bind(bindingComponent, view, R.layout.yzfuture_id_card_pop_view);
    }
}
