/*
 * Starts barcode recognition by handing it to a separately installed scan application through an
 * implicit intent. openReadcard first checks that the activity is usable and that the plugin
 * package is installed. If the plugin is missing, it shows a toast and broadcasts an install
 * request through installApk instead of scanning. close and setFrontOrBack do nothing.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.content.Intent;

import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

public abstract class ReadQrCodeUrovoScanAdapter implements IReadcar {
    private Activity mContext;

    public ReadQrCodeUrovoScanAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public void openReadcard() {
        // A null or finishing activity cannot start another activity, so nothing happens.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }

        if (!SystemUtils.isAppInstalled(mContext, "com.imagealgorithm.client")) {
            ToastUtils.showLong("扫码插件未安装");
            // installApk is called and then the method returns, so no scan is attempted on this
            // call even if installation later succeeds.
            installApk(mContext);
            return;
        }

        Intent intent = new Intent();
        intent.setAction("android.intent.action.CAMERA_SCAN_DECODE");  //条码识别的Action
        intent.putExtra("SCAN_BEEP", true);  //识别成功是否发出声音
        intent.putExtra("SCAN_VIBRATE", true);  //识别成功是否发出震动
        intent.putExtra("SCAN_TORCH", false);  //是否打开手电筒
        intent.putExtra("SCAN_AUTOFOCUS", true);  //是否自动对焦
        intent.putExtra("SCAN_BITMAP", false);  //是否输出识别成功的图片
        mContext.startActivityForResult(intent, 3);  //返回扫码识别的结果，在onActivityResult中通过requestCode = 3获取
    }

    @Override
    public void close() {

    }

    /**
     * Asks for the plugin package by broadcast rather than by starting an activity. The extras
     * carry the package name, download location and update type, and whatever receives the action
     * is expected to perform the download.
     */
    public void installApk(Activity context) {
        ToastUtils.showLong("扫码插件未安装，请下载安装");

        Intent intent = new Intent();
        intent.putExtra("updateMessage", "ImageAlgorithmScan.apk");
        intent.putExtra("url", "https://packages.example/tools/ImageAlgorithmScan.apk");
        intent.putExtra("updateType", "1");
        intent.putExtra("updateEntrance", "0");
        intent.setAction("com.lorvolia.system.update");
        intent.putExtra("", "扫码插件未安装，请下载安装");
        context.sendBroadcast(intent);
    }

    @Override
    public void setFrontOrBack(boolean mflag) {

    }

    protected abstract void displayPrinterInfo(int code, String msg);

}
