/*
 * Opens the external Q7 scan screen in the com.dralero.nt package by explicit component name. The
 * scan result comes back to the host activity's onActivityResult; close and setFrontOrBack do
 * nothing.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

/**
 * @Description:Q7扫码设备适配
 */

public class ReadQrCodeDraleroQ7CameraAdapter implements IReadcar {

    private Activity mContext;


    public ReadQrCodeDraleroQ7CameraAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public void openReadcard() {
        //启动扫码
        Intent intent = new Intent("com.dralero.nt.scan");
        //setClassName的第一个参数为打包的apk包名，第二个参数为组件名称（扫码Activity）
        intent.setClassName("com.dralero.nt", "com.dralero.nt.scan.ScanActivity");
        // Uses request code 1 rather than DEFAULT_KEYS_DIALER, so the host's onActivityResult must
        // match 1 for this adapter.
        mContext.startActivityForResult(intent, 1);
    }

    @Override
    public void close() {
    }


    @Override
    public void setFrontOrBack(boolean isFront) {

    }
}
