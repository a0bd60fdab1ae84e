/*
 * Connects the device-info view and presenter: loadDeviceBitmap starts building the QR code, and
 * the view receives the result through loadDeviceBitmapSuccess.
 */
package www.pft.cc.smartterminal.modules.setting.device;

import android.graphics.Bitmap;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface DeviceInfoContract {
    interface View extends BaseView {
        void loadDeviceBitmapSuccess(Bitmap bitmap);
    }

    interface Presenter extends BasePresenter<DeviceInfoContract.View> {
        void loadDeviceBitmap();
    }
}
