/*
 * Starts a camera QR scan by launching the activity that handles the CAMERA_SCAN_DECODE intent
 * action, with beep, vibrate and autofocus on and torch and bitmap off. The decoded result comes
 * back to the calling Activity's onActivityResult, and nothing in this class calls
 * displayPrinterInfo. close and setFrontOrBack do nothing.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

/**
 * 图像算法扫描适配器，打开系统相机，通过相机进行二维码扫描
 *
 *
 */

public abstract class ReadcardImageAlgorithmScanAdapter implements IReadcar {
    private Activity mContext = null;

    public ReadcardImageAlgorithmScanAdapter(Activity pContext) {
        this.mContext = pContext;
    }

    // 打开相机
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
        // Uses request code 3, the same code as the Urovo camera adapter and different from the 1
        // used by ReadcardZeroAdapter.
        mContext.startActivityForResult(intent, 3);
    }

    //不需要关闭扫描
    @Override
    public void close() {
    }

    //前置暂不支持
    @Override
    public void setFrontOrBack(boolean tag) {
    }

    protected abstract void displayPrinterInfo(int flag, String info);
}
