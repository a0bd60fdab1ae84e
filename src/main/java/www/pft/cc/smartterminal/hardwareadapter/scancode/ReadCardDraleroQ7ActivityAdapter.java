/*
 * Scanning for the Q7 device. openReadcard only starts DraleroQ7ScanActivity. The class also has a
 * service path: bind connects to the com.dralero.nt scan service, and conn's onServiceConnected
 * stores the interface and calls startScan. startScan registers a callback whose success handler
 * formats the code through ScanCodeHandle. The formatted code is sent back to mContext via
 * onActivityReenter under the key "result". iScanInterface is the state shared between the
 * connection callback and startScan.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.dralero.nt.scanner.IScanInterface;
import com.dralero.nt.scanner.ScanResultCallback;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.DraleroQ7ScanActivity;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;

/**
 * @Description:Q7扫码设备适配
 */

public class ReadCardDraleroQ7ActivityAdapter implements IReadcar {

    private Activity mContext;
    /**
     * Null until onServiceConnected runs; startScan relies on that to detect a missing connection.
     */
    private IScanInterface iScanInterface;
    private int START_SCAN = 333;


    /**
     * 是否开启闪光灯
     */
    private Boolean lightOpen = false;
    private Boolean cameraBack = true;

    public ReadCardDraleroQ7ActivityAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public void openReadcard() {
        //启动扫码
        try {
            // Scanning runs in DraleroQ7ScanActivity. The result returns to mContext's
            // onActivityResult under DEFAULT_KEYS_DIALER, and a failed launch is only logged.
            Intent intent = new Intent(mContext, DraleroQ7ScanActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            mContext.startActivityForResult(intent, Activity.DEFAULT_KEYS_DIALER);

        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Leaves any service binding made by bind in place, since unbindService is never called here.
     */
    @Override
    public void close() {
    }

    //连接服务
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the raw binder in a typed proxy for calls into the scan service.
            iScanInterface = IScanInterface.Stub.asInterface(service);
            L.i(
                    App.getInstance().getString(R.string.bind_service) + App.getInstance().getString(R.string.success),
                    true
            );
            //连接成功即开启扫码
            startScan();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            L.i(
                    App.getInstance().getString(R.string.bind_service) + App.getInstance().getString(R.string.failed),
                    true
            );
        }
    };


    //开始扫码,连接服务之后需要手动调用扫码
    private void startScan() {
        // Guards against startScan running before the service connection is stored.
        if (iScanInterface == null) {
            //没有初始化扫码服务
            L.i(App.getInstance().getString(R.string.scan_service_unconnect));
            return;
        }
        try {
            // Results are delivered asynchronously through this callback, not as a return value.
            iScanInterface.scan(new ScanResultCallback.Stub() {
                @Override
                public void onSuccess(final String result) throws RemoteException {
                    //扫码结果返回成功
                    L.i(App.getInstance().getString(R.string.scan_result) + result);

                    // The raw code is normalised before the activity sees it, so receivers read
                    // the formatted value under "result".
                    String barcodeStr = ScanCodeHandle.getInstance().formatScanCodeData(result);

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", barcodeStr);
                    intent.putExtras(bundle);

                    // Drops the result when the activity is gone or closing, so nothing is
                    // delivered to a dead screen.
                    if (mContext == null || mContext.isFinishing()) {
                        return;
                    }
                    // onActivityReenter exists from API 21 onward.
                    // Below API 21 the result is dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mContext.onActivityReenter(Activity.RESULT_OK, intent);
                    }

                }

                @Override
                public void onExecption(int errorCode, String errorMsg) throws RemoteException {
                    //扫码结果返回失败
                    L.i(App.getInstance().getString(R.string.scan_error) + App.getInstance().getString(R.string.error_code) + errorCode);
                    L.i(App.getInstance().getString(R.string.scan_error) + App.getInstance().getString(R.string.error_msg) + errorMsg);

                }
            });
        } catch (Exception e) {
            // Covers exceptions from the scan call itself, such as a RemoteException when the
            // service process has died.
            e.printStackTrace();
            L.i(App.getInstance().getString(R.string.scan_error) + e.getMessage());
        }
    }


    //绑定扫码服务
    private void bind() {
        Intent intent = new Intent();
        // Setting the package makes the service intent explicit, which Android 5.0 and later
        // require for bindService.
        intent.setPackage("com.dralero.nt");
        intent.setAction("com.dralero.nt.scanservice");
        try {
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            // BIND_AUTO_CREATE starts the service if needed. The connection arrives later through
            // conn, and any exception thrown here, such as a SecurityException, is swallowed.
            mContext.bindService(intent, conn, Service.BIND_AUTO_CREATE);
        } catch (Exception e) {
            //绑定失败时忽略异常
        }
    }

    /**
     * Has no effect on this device.
     */
    @Override
    public void setFrontOrBack(boolean isFront) {

    }
}
