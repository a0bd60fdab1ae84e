/*
 * Binds the terminal's device service once, in onCreate. When the bind connects, the printer and
 * RF card reader are taken from the device service binder and stored in static fields for other
 * code to use. Both fields are cleared on disconnect and in onDestroy, so users of them have to
 * handle null.
 */
package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.lkl.cloudpos.aidl.AidlDeviceService;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.rfcard.AidlRFCard;

import www.pft.cc.smartterminal.core.L;

/**
 * LKL V8 / A8 device service: binds the terminal's device service and publishes its printer and
 * contactless card reader in _AidlPrinter and _AidlRFCard (null while not bound).
 */
public class LKLPrinterService extends Service {

    private static final String DEVICE_SERVICE_ACTION = "lkl_cloudpos_mid_service";
    private static final String DEVICE_SERVICE_PACKAGE = "com.lkl.cloudpos.service";

    /**
     * Static, so other classes reach the printer and reader without binding themselves.
     */
    public static AidlPrinter _AidlPrinter;
    public static AidlRFCard _AidlRFCard;

    /**
     * Lets onDestroy unbind only when bindService reported success; unbinding a connection that
     * was never bound throws.
     */
    private boolean mBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                AidlDeviceService deviceService = AidlDeviceService.Stub.asInterface(service);
                // The printer is set before the reader, so a failure in getRFIDReader leaves the
                // printer set and _AidlRFCard unchanged; the error is only logged.
                _AidlPrinter = AidlPrinter.Stub.asInterface(deviceService.getPrinter());
                _AidlRFCard = AidlRFCard.Stub.asInterface(deviceService.getRFIDReader());
            } catch (Exception e) {
                L.e(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            _AidlPrinter = null;
            _AidlRFCard = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = new Intent(DEVICE_SERVICE_ACTION);
        // The package makes the intent explicit, which bindService requires on Android 5.0 and
        // later.
        intent.setPackage(DEVICE_SERVICE_PACKAGE);
        // BIND_AUTO_CREATE starts the remote service if it is not already running.
        mBound = bindService(intent, mConnection, BIND_AUTO_CREATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (mBound) {
            unbindService(mConnection);
            mBound = false;
        }
        // Cleared here as well, because unbindService does not call onServiceDisconnected.
        _AidlPrinter = null;
        _AidlRFCard = null;
        super.onDestroy();
    }
}
