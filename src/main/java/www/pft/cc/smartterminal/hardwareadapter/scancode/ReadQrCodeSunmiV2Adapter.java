/*
 * Opens ScanQrcodeSunmiV2Activity for result, and that activity does the scanning. close and
 * setFrontOrBack do nothing.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

import www.pft.cc.smartterminal.activity.ScanQrcodeSunmiV2Activity;

/**
 * @Description:商米V2扫码设备适配
 */

public class ReadQrCodeSunmiV2Adapter implements IReadcar {

    private Activity mContext;

    public ReadQrCodeSunmiV2Adapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public void openReadcard() {
        //启动扫码
        Intent intent2 = new Intent(mContext, ScanQrcodeSunmiV2Activity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The decoded code returns through the host's onActivityResult under request code
        // DEFAULT_KEYS_DIALER; FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance instead of
        // stacking another.
        mContext.startActivityForResult(intent2, Activity.DEFAULT_KEYS_DIALER);
    }

    @Override
    public void close() {
    }

    @Override
    public void setFrontOrBack(boolean isFront) {

    }
}
