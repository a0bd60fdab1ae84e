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
 * Binding for the read_card_by_yzfuture_nfc_activity layout: reading an ID card by NFC with progress: the title, progress and tip.
 */
public abstract class ReadCardByYzfutureNfcActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvYzNfcProgressTip;

    @Bindable
    protected java.lang.String mName;

    protected ReadCardByYzfutureNfcActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            android.widget.TextView tvYzNfcProgressTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvYzNfcProgressTip = tvYzNfcProgressTip;
    }

    public abstract void setName(@Nullable java.lang.String name);

    @Nullable
    public java.lang.String getName() {
        return mName;
    }

    @NonNull
    public static ReadCardByYzfutureNfcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadCardByYzfutureNfcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ReadCardByYzfutureNfcActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.read_card_by_yzfuture_nfc_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReadCardByYzfutureNfcActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadCardByYzfutureNfcActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ReadCardByYzfutureNfcActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.read_card_by_yzfuture_nfc_activity, null, false, bindingComponent);
    }

    public static ReadCardByYzfutureNfcActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReadCardByYzfutureNfcActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ReadCardByYzfutureNfcActivityBinding) bind(bindingComponent, view, R.layout.read_card_by_yzfuture_nfc_activity);
    }
}
