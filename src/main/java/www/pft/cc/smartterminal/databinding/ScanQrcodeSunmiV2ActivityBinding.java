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
 * Binding for the scan_qrcode_sunmi_v2_activity layout: scanning a QR code with the camera preview and a flashlight.
 */
public abstract class ScanQrcodeSunmiV2ActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFlashlight;

    @NonNull
    public final android.view.SurfaceView svSunmiv2;

    @Bindable
    protected java.lang.String mTitle;

    protected ScanQrcodeSunmiV2ActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnFlashlight,
            android.view.SurfaceView svSunmiv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFlashlight = btnFlashlight;
        this.svSunmiv2 = svSunmiv2;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ScanQrcodeSunmiV2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanQrcodeSunmiV2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ScanQrcodeSunmiV2ActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scan_qrcode_sunmi_v2_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScanQrcodeSunmiV2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanQrcodeSunmiV2ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ScanQrcodeSunmiV2ActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scan_qrcode_sunmi_v2_activity, null, false, bindingComponent);
    }

    public static ScanQrcodeSunmiV2ActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScanQrcodeSunmiV2ActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ScanQrcodeSunmiV2ActivityBinding) bind(bindingComponent, view, R.layout.scan_qrcode_sunmi_v2_activity);
    }
}
