/*
 * Declares a bindable title for this scanner screen and leaves setTitle abstract; it holds no
 * views of its own.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the scan_qrcode_dralero_activity layout: scanning a QR code with the built-in scanner.
 */
public abstract class ScanQrcodeDraleroActivityBinding extends ViewDataBinding {
    /**
     * Written through setTitle; the subclass reads it when it binds.
     */
    @Bindable
    protected java.lang.String mTitle;

    protected ScanQrcodeDraleroActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable java.lang.String title);
}
