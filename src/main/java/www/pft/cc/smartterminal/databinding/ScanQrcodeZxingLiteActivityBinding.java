/*
 * Holds this camera scanner screen's torch icon, a ViewfinderView from the com.king.zxing library
 * and the SurfaceView for the preview, plus a bindable title. setTitle is left for a subclass to
 * implement.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the scan_qrcode_zxing_lite_activity layout: scanning a QR code with the camera: preview, finder and torch.
 */
public abstract class ScanQrcodeZxingLiteActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTorch;

    @NonNull
    public final com.king.zxing.ViewfinderView viewfinderView;

    @NonNull
    public final android.view.SurfaceView zxingSurfaceView;

    /**
     * Written through setTitle, which in the subclass marks it dirty and schedules a rebind.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * Takes the three located views in field order; the base keeps the root and the observed-field
     * count.
     */
    protected ScanQrcodeZxingLiteActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivTorch,
            com.king.zxing.ViewfinderView viewfinderView,
            android.view.SurfaceView zxingSurfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTorch = ivTorch;
        this.viewfinderView = viewfinderView;
        this.zxingSurfaceView = zxingSurfaceView;
    }

    public abstract void setTitle(@Nullable java.lang.String title);
}
