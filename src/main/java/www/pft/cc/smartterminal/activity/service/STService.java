/*
 * Binds the smart POS manager service once, in onCreate. On connect, it asks the manager for the
 * printer and contactless reader by their device numbers and stores them in static fields. Those
 * fields are reset to null on disconnect and in onDestroy, so code using them has to handle null.
 */
package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dralero.smartpos.aidl.printer.AidlPrinter;
import com.dralero.smartpos.aidl.rfcard.AidlRFCard;
import com.dralero.smartpos.aidl.sys.AidlDeviceManager;

import www.pft.cc.smartterminal.core.L;

/**
 * V8.4 / K9 device service: binds the terminal's smart POS service (as the scan screen does) and
 * publishes its printer and contactless card reader in _AidlPrinter and _AidlRFCard (null while
 * not bound).
 */
public class STService extends Service {

    /** Device numbers of the printer and the contactless reader in the manager's getDevice. */
    public static final int DEVICE_TYPE_PRINTER = 8195;
    public static final int DEVICE_TYPE_RFCARD = 8197;

    /**
     * Static, so other classes reach the devices without binding themselves.
     */
    public static AidlPrinter _AidlPrinter;
    public static AidlRFCard _AidlRFCard;

    /**
     * Set from bindService's result so onDestroy unbinds only a connection that was actually made.
     */
    private boolean mBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                AidlDeviceManager manager = AidlDeviceManager.Stub.asInterface(service);
                // The printer is assigned first; if getDevice fails for the reader, the printer
                // stays set and _AidlRFCard keeps its old value, and the exception is only logged.
                _AidlPrinter = AidlPrinter.Stub.asInterface(manager.getDevice(DEVICE_TYPE_PRINTER));
                _AidlRFCard = AidlRFCard.Stub.asInterface(manager.getDevice(DEVICE_TYPE_RFCARD));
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
        Intent intent = new Intent();
        // Package and action together form an explicit intent, which bindService requires on
        // Android 5.0 and later.
        intent.setPackage("com.dralero.smartposservice");
        intent.setAction("com.dralero.smartpos.service.MANAGER_SERVICE");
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
        // Skipping unbind when the bind failed avoids the exception unbindService throws for an
        // unknown connection.
        if (mBound) {
            unbindService(mConnection);
            mBound = false;
        }
        // Cleared here too, because unbindService does not call onServiceDisconnected.
        _AidlPrinter = null;
        _AidlRFCard = null;
        super.onDestroy();
    }
}
