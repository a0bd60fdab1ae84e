/*
 * Binds to an external scanner service as soon as the activity is created, and only starts a scan
 * once the connection callback supplies the binder. The scan's success callback passes the raw
 * text to handleDecode, which formats it and finishes the activity with a result. The shared state
 * is the conn connection object and the iScanInterface proxy it fills in. The connection is
 * released in onDestroy.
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

import com.dralero.nt.scanner.IScanInterface;
import com.dralero.nt.scanner.ScanResultCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * Binds to the com.dralero.nt scan service, starts one scan once connected and finishes, returning
 * the formatted code as the "result" extra with RESULT_OK.
 */
public class DraleroQ7ScanActivity extends Activity{

    /**
     * Set only in onServiceConnected, so it is null until the service connects; startScan checks
     * for that.
     */
    private IScanInterface iScanInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding is asynchronous, so no scan starts here; scanning begins from conn's
        // onServiceConnected.
        bindService();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void bindService(){
        Intent intent = new Intent();
        // Setting the package makes the service intent explicit, which the platform requires for
        // bindService; the action picks the scan service inside that package.
        intent.setPackage("com.dralero.nt");
        intent.setAction("com.dralero.nt.scanservice");
        try {
            // No connection is made for an activity that is already finishing. Any exception from
            // binding is swallowed.
            if(!this.isFinishing()){
                bindService(intent, conn, Context.BIND_AUTO_CREATE);
            }
        } catch (Exception e) {}
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try
        {
            // unbindService throws IllegalArgumentException for a connection that was never bound,
            // for example when bindService was skipped or failed, so the call is wrapped in a
            // catch.
            if(conn != null){
                unbindService(conn);
            }
        }
        catch (Exception e)
        {
            L.e("dralero",e);
        }

        super.onDestroy();
    }

    private void close() {
        finish();
    }

    public void handleDecode(String result) {
        try
        {
            // A null or empty scan shows a toast and finishes without calling setResult, so the
            // caller receives RESULT_CANCELED and no data.
            if (StringUtils.isNullOrEmpty(result))
            {
                showToast("Scan failed!");
                close();
                return;
            }
            // Surrounding whitespace is removed before formatting, so " ABC123 " is formatted as
            // "ABC123"; the formatted value goes back under the "result" extra.
            String _result = result.trim();
            String valRst = ScanCodeHandle.getInstance().formatScanCodeData(_result);

            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", valRst);
            returnIntent.putExtras(bundle);
            setResult(RESULT_OK, returnIntent);
            finish();
            return;
        }
        catch (Exception e)
        {
            L.e("dralero",e);
        }
    }

    private void showToast(String text) {
        ToastUtils.showLong(text);
    }

    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Turns the raw binder into the scanner interface proxy, then starts the single scan.
            iScanInterface = IScanInterface.Stub.asInterface(service);
            L.i(App.getInstance().getString(R.string.bind_service) + App.getInstance().getString(R.string.success), true);
            startScan();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            L.i(App.getInstance().getString(R.string.bind_service) + App.getInstance().getString(R.string.failed), true);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // Home, key code 211, or a Menu key ends the activity without a result. Returning true
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_HOME
                || keyCode == 211
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_MENU))
        {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    private void startScan() {

        // Guards against a scan request arriving before the proxy is set.
        if (iScanInterface == null) {
            L.i(App.getInstance().getString(R.string.scan_service_unconnect));
            return;
        }

        try {
            // Passes a callback stub across the binder; the service reports back through onSuccess
            // or onExecption.
            iScanInterface.scan(new ScanResultCallback.Stub() {
                @Override
                public void onSuccess(String data) throws RemoteException {
                    L.i(App.getInstance().getString(R.string.scan_result) + data);
                    handleDecode(data);
                }

                // Scan errors are only logged, with the code and message on separate lines; the
                // activity stays open until a key ends it.
                @Override
                public void onExecption(int arg0, String arg1)
                        throws RemoteException {
                    L.i(App.getInstance().getString(R.string.scan_error) + App.getInstance().getString(R.string.error_code) + arg0);
                    L.i(App.getInstance().getString(R.string.scan_error) + App.getInstance().getString(R.string.error_msg) + arg1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            L.i(App.getInstance().getString(R.string.scan_error) + e.getMessage());
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards each new intent to the analytics push-tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
