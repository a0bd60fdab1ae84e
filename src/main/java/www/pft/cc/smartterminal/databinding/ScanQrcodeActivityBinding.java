/*
 * Holds the title value and three views for the QR scan screen: a flashlight button, an included
 * title layout and a ZXingView scanner. setTitle is left abstract, and getTitle returns the stored
 * field. The static inflate and bind helpers resolve to the scan_qrcode_activity layout and return
 * the binding typed as this class.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ScanQrcodeActivityBinding extends android.databinding.ViewDataBinding {
 // variables
@android.databinding.Bindable
protected String mTitle;
@NonNull
    public final android.widget.Button btnFlashlight;
    /**
     * A nested binding for the title include rather than a plain view; the title text reaches it
     * through its setTitleName.
     */
    @NonNull
    public final www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding llTitle;
    @NonNull
    public final cn.bingoogolapple.qrcode.zxing.ZXingView zxingview;
    // variable setters and getters
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() { 
        return mTitle; 
    }
        protected ScanQrcodeActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        
        , android.widget.Button btnFlashlight
        , www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding llTitle
        , cn.bingoogolapple.qrcode.zxing.ZXingView zxingview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnFlashlight = btnFlashlight;
            this.llTitle = llTitle;
            // Links the included title binding to this one as soon as it is assigned.
            setContainedBinding(this.llTitle);
            this.zxingview = zxingview;
    }
    @NonNull
    public static ScanQrcodeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanQrcodeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ScanQrcodeActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.scan_qrcode_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScanQrcodeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScanQrcodeActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must attach the returned
        // root.
        return android.databinding.DataBindingUtil.<ScanQrcodeActivityBinding>inflate(inflater, www.pft.cc.smartterminal.R.layout.scan_qrcode_activity, null, false, bindingComponent);
    }
    public static ScanQrcodeActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScanQrcodeActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result to this type, so the view should come from scan_qrcode_activity.
        return (ScanQrcodeActivityBinding)bind(bindingComponent, view, www.pft.cc.smartterminal.R.layout.scan_qrcode_activity);
    }
}
