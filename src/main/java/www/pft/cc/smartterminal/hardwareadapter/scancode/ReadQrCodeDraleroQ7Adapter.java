/*
 * Runs the Q7 scan service directly instead of opening a scan screen. openReadcard only binds;
 * scanning starts when the connection callback stores iScanInterface and calls startScan. A
 * successful scan goes through handleDecode, which trims and formats the code and passes it to the
 * subclass's displayPrinterInfo with state 200. close stops the scan and then unbinds. All
 * messages go through writeScanLog to both logcat and the log file.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.dralero.nt.scanner.IScanInterface;
import com.dralero.nt.scanner.ScanResultCallback;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.log.LogToFile;

/**
 * @Description:Q7扫码设备适配
 */

public abstract class ReadQrCodeDraleroQ7Adapter implements IReadcar {

    private Activity mContext;

    public ReadQrCodeDraleroQ7Adapter(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Binding is asynchronous, so the scan is not yet running when this returns.
     */
    @Override
    public void openReadcard() {
        //启动扫码
        bind();
    }

    @Override
    public void close() {
        //停止扫码
        if (iScanInterface == null) {
            //没有初始化扫码服务
            writeScanLog(App.getInstance().getString(R.string.scan_service_unconnect));
            return;
        }
        try {
            // Stops the scan before unbinding, while the interface can still be called.
            iScanInterface.stop();
        } catch (Exception e) {
            e.printStackTrace();
            writeScanLog(App.getInstance().getString(R.string.scan_error) + e.getMessage());
        }

        //解绑服务
        try {
            // With mContext null or finishing, unbindService is skipped.
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered, for example after an earlier close; that is ignored here.
            mContext.unbindService(conn);
        } catch (Exception e) {
            //退出时unbindService报错
        }
    }

    /**
     * Shared by conn, startScan and close. onServiceDisconnected does not clear it, so it keeps
     * the old proxy after a disconnect.
     */
    private IScanInterface iScanInterface;


    //连接服务
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iScanInterface = IScanInterface.Stub.asInterface(service);

            writeScanLog(App.getInstance().getString(R.string.bind_service) + App.getInstance().getString(R.string.success));

            //连接成功即开启扫码
            startScan();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            writeScanLog(App.getInstance().getString( R.string.bind_service) + App.getInstance().getString( R.string.failed));
        }
    };


    //开始扫码,连接服务之后需要手动调用扫码
    private void startScan() {
        if (iScanInterface == null) {
            //没有初始化扫码服务
            ToastUtils.showLong(App.getInstance().getString(R.string.dralero_init_error));
            writeScanLog(App.getInstance().getString(R.string.scan_service_unconnect));
            return;
        }
        try {
            iScanInterface.scan(new ScanResultCallback.Stub() {
                @Override
                public void onSuccess(final String result) throws RemoteException {
                    //扫码结果返回成功
                    writeScanLog(App.getInstance().getString(R.string.scan_result) + result);
                    // Runs on the callback's thread, so displayPrinterInfo runs on that thread as
                    // well.
                    handleDecode(result);
                }

                @Override
                public void onExecption(int errorCode, String errorMsg) throws RemoteException {
                    //扫码结果返回失败
                    writeScanLog(App.getInstance().getString(R.string.scan_error) + App.getInstance().getString(R.string.error_code) + errorCode);
                    writeScanLog(App.getInstance().getString(R.string.scan_error) + App.getInstance().getString(R.string.error_msg) + errorMsg);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            writeScanLog(App.getInstance().getString(R.string.scan_error) + e.getMessage());
        }
    }


    //绑定扫码服务
    private void bind() {
        Intent intent = new Intent();
        intent.setPackage("com.dralero.nt");
        intent.setAction("com.dralero.nt.scanservice");
        try {
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            mContext.bindService(intent, conn, Service.BIND_AUTO_CREATE);
        } catch (Exception e) {
            //绑定失败时忽略异常
        }
    }

    /**
     * Null or empty input shows a toast and logs, and displayPrinterInfo is not called. Otherwise,
     * for example " ABC123 ", the value is trimmed to "ABC123", formatted, and passed on with
     * state 200.
     */
    public void handleDecode(String barcodeStr) {
        try {
            if (StringUtils.isNullOrEmpty(barcodeStr)) {
                ToastUtils.showLong("Scan failed!");
                writeScanLog("扫码返回为空");
            } else {
                barcodeStr = barcodeStr.trim();
                displayPrinterInfo(200, ScanCodeHandle.getInstance().formatScanCodeData(barcodeStr));
            }
        } catch (Exception e) {
            // Only the exception message is logged; the subclass is not told about the failure.
            writeScanLog(e.getMessage());
        }
    }

    /**
     * Writes the same line, prefixed with the current timestamp and a space, to logcat and to the
     * file log, both under tag "q7scan".
     */
    public static void writeScanLog(String data) {
        L.i("q7scan", DateUtils.getCurrentTimestamp() + " " + data);
        LogToFile.writeLog("q7scan", DateUtils.getCurrentTimestamp() + " " + data);
    }

    /**
     * Receives the state and the formatted code; in this class handleDecode is its only caller and
     * always passes 200.
     */
    protected abstract void displayPrinterInfo(int state, String msg);

    /**
     * Has no effect on this device.
     */
    @Override
    public void setFrontOrBack(boolean isFront) {

    }
}
