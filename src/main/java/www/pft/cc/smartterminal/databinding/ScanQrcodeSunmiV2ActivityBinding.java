/*
 * Holds this scanner screen's flashlight button and SurfaceView plus a bindable title, with
 * setTitle left for a subclass to implement.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the scan_qrcode_sunmi_v2_activity layout: scanning a QR code with the camera preview and a flashlight.
 */
public abstract class ScanQrcodeSunmiV2ActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFlashlight;

    @NonNull
    public final android.view.SurfaceView svSunmiv2;

    /**
     * Written through setTitle, which in the subclass marks it dirty and schedules a rebind.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * Takes the located button and surface view; the base keeps the root.
     */
    protected ScanQrcodeSunmiV2ActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnFlashlight,
            android.view.SurfaceView svSunmiv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFlashlight = btnFlashlight;
        this.svSunmiv2 = svSunmiv2;
    }

    public abstract void setTitle(@Nullable java.lang.String title);
}
