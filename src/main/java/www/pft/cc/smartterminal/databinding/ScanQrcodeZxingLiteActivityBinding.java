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
 * Binding for the scan_qrcode_zxing_lite_activity layout: scanning a QR code with the camera: preview, finder and torch.
 */
public abstract class ScanQrcodeZxingLiteActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTorch;

    @NonNull
    public final com.king.zxing.ViewfinderView viewfinderView;

    @NonNull
    public final android.view.SurfaceView zxingSurfaceView;

    @Bindable
    protected java.lang.String mTitle;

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

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ScanQrcodeZxingLiteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanQrcodeZxingLiteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ScanQrcodeZxingLiteActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scan_qrcode_zxing_lite_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScanQrcodeZxingLiteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScanQrcodeZxingLiteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ScanQrcodeZxingLiteActivityBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.scan_qrcode_zxing_lite_activity, null, false, bindingComponent);
    }

    public static ScanQrcodeZxingLiteActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScanQrcodeZxingLiteActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ScanQrcodeZxingLiteActivityBinding) bind(bindingComponent, view, R.layout.scan_qrcode_zxing_lite_activity);
    }
}
