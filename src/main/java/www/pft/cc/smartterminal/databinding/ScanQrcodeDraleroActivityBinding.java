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
 * Binding for the scan_qrcode_dralero_activity layout: scanning a QR code with the built-in scanner.
 */
public abstract class ScanQrcodeDraleroActivityBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String mTitle;

    protected ScanQrcodeDraleroActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ScanQrcodeDraleroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanQrcodeDraleroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ScanQrcodeDraleroActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scan_qrcode_dralero_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScanQrcodeDraleroActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanQrcodeDraleroActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ScanQrcodeDraleroActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scan_qrcode_dralero_activity, null, false, bindingComponent);
    }

    public static ScanQrcodeDraleroActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScanQrcodeDraleroActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ScanQrcodeDraleroActivityBinding) bind(bindingComponent, view, R.layout.scan_qrcode_dralero_activity);
    }
}
