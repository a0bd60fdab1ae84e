/*
 * Launches the activity that handles the CAMERA_SCAN_DECODE intent action, using the same extras
 * as the image-algorithm adapter. The result returns to the calling Activity's onActivityResult
 * under request code 3. close and setFrontOrBack are no-ops, and nothing here calls
 * displayPrinterInfo.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

/**
 * 图像算法扫描适配器，打开系统相机，通过相机进行二维码扫描
 *
 */

public abstract class ReadcardUrovoScanAdapter implements IReadcar {
    private Activity mContext = null;

    public ReadcardUrovoScanAdapter( Activity pContext){
        this.mContext = pContext;
    }

    @Override
    public void openReadcard() {
        //打开预览界面。
        Intent intent = new Intent();
        intent.setAction("android.intent.action.CAMERA_SCAN_DECODE");
        intent.putExtra("SCAN_BEEP",true);
        intent.putExtra("SCAN_VIBRATE", true);
        intent.putExtra("SCAN_TORCH",false);
        intent.putExtra("SCAN_AUTOFOCUS",true);
        intent.putExtra("SCAN_BITMAP", false);
        // Request code 3 matches ReadcardImageAlgorithmScanAdapter, so the caller cannot tell
        // these two camera scans apart by code.
        mContext.startActivityForResult(intent, 3);
    }

    @Override
    public void close() {
    }

    @Override
    public void setFrontOrBack(boolean tag) {
    }

    protected abstract void displayPrinterInfo(int flag, String info);
}
