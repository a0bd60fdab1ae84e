/*
 * Binds to the Dralero smart POS manager service as soon as it is created. Once connected, it
 * fetches the scan device, registers it with AidlDecodeManager and starts a camera scan. A
 * captured code is trimmed, formatted by ScanCodeHandle and returned to the caller before the
 * activity finishes. A failed or throwing scan just finishes it with no result set. The Home key,
 * key code 211 and the Menu key also finish it, and onDestroy unbinds the service.
 */
package www.pft.cc.smartterminal.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dralero.newscan.decode.AidlDecodeManager;
import com.dralero.smartpos.aidl.qrscan.AidlQuickScanZbar;
import com.dralero.smartpos.aidl.qrscan.AidlScanCallback;
import com.dralero.smartpos.aidl.qrscan.CameraBeanZbar;
import com.dralero.smartpos.aidl.sys.AidlDeviceManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * Scans a QR code through the Dralero POS service and returns the formatted text under the
 * "result" extra with RESULT_OK.
 */
public class DraleroNewAidlScanActivity extends Activity {
    /**
     * Set only in onServiceConnected; scanCode refuses to run while it is still null.
     */
    private AidlQuickScanZbar mScanDev = null;
    public AidlDeviceManager manager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The scan starts from onServiceConnected rather than here, because the service binding
        // completes asynchronously after onCreate returns.
        bindService();
        setContentView(R.layout.dralero_aidl_qr_scan_activity);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    public void bindService() {
        Intent intent = new Intent();
        intent.setPackage("com.dralero.smartposservice");
        intent.setAction("com.dralero.smartpos.service.MANAGER_SERVICE");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Keeps manager in step with the binding: it is set on connect and cleared on disconnect.
     */
    public ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

            manager = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            manager = AidlDeviceManager.Stub.asInterface(service);
            // asInterface yields null for a null binder, so this stops before any device is
            // requested.
            if (null == manager) {
                return;
            }
            try {
                // 8230: 扫码摄像头设备
                mScanDev = AidlQuickScanZbar.Stub.asInterface(manager.getDevice(8230));
                AidlDecodeManager.getInstance().setAidlQuickScanService(mScanDev);
                scanCode();
            } catch (Exception e) {
                showToast("扫码服务启动失败，请重试");
                L.e("dralero", e);
            }
        }
    };

    public void scanCode() {
        CameraBeanZbar cameraBean;
        if (mScanDev == null) {
            showToast("扫码服务启动失败，请重试");
            return;
        }
        try {
            cameraBean = new CameraBeanZbar(0, 640, 480, 1, 2147483647L, 90, 1);
            cameraBean.setCameraId(0);
            // onCaptured hands the text to handleDecode. onFailed only logs the error code and
            // finishes, leaving the default RESULT_CANCELED for the caller.
            mScanDev.scanQRCode(cameraBean, new AidlScanCallback.Stub() {
                @Override
                public void onCaptured(String zbarResult, int type) throws RemoteException {
                    L.i("扫码结果：" + zbarResult);
                    handleDecode(zbarResult);
                }

                @Override
                public void onFailed(int errCode) throws RemoteException {
                    L.i("扫码失败，错误码：" + errCode);
                    close();
                }
            });
        } catch (Exception ex) {
            L.i("扫码异常：" + ex.getMessage());
            close();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try {
            // The catch keeps an exception from unbindService, for example when the service is not
            // bound, from skipping super.onDestroy.
            if (conn != null) {
                unbindService(conn);
            }
        } catch (Exception e) {
            L.e("dralero", e);
        }
        super.onDestroy();
    }

    private void close(){
        this.finish();
    }

    public void handleDecode(String code) {
        try {
            // An empty capture shows a toast and finishes without a result, the same outcome as
            // onFailed.
            if (StringUtils.isNullOrEmpty(code)) {
                showToast("Scan failed!");
                close();
            } else {
                //根据字符进行简单的格式处理
                code=code.trim();
                // Trimming comes first so that surrounding whitespace from the scanner never
                // reaches ScanCodeHandle.
                String result= ScanCodeHandle.getInstance().formatScanCodeData(code);
                Intent data=new Intent();
                Bundle bundle=new Bundle();
                bundle.putString("result",result);
                data.putExtras(bundle);
                this.setResult(RESULT_OK,data);
                this.finish();
            }
        } catch (Exception e) {
            // If formatting throws, the error is only logged and the activity stays open with no
            // result set.
            L.e("dralero", e);
        }
    }

    private void showToast(String message) {
        ToastUtils.showLong(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_HOME
                || keyCode == 211
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_MENU)) {
            finish();
            // Returning true consumes the key so that the default handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
