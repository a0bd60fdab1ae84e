package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.newland.me.ConnUtils;
import com.newland.mtype.Device;
import com.newland.mtype.DeviceManager;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.scanner.BarcodeScanner;

import www.pft.cc.smartterminal.core.L;

/**
 * N910 device service: connects the terminal's device once and publishes it in _n910Printer, from
 * which the printer and the barcode scanner are taken (null until connected).
 */
public class N910PrinterService extends Service {

    public static N910Device _n910Printer;

    private DeviceManager mDeviceManager;

    @Override
    public void onCreate() {
        super.onCreate();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mDeviceManager = ConnUtils.getDeviceManager();
                    mDeviceManager.init(getApplicationContext());
                    mDeviceManager.connect();
                    _n910Printer = new N910Device(mDeviceManager.getDevice());
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }).start();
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
        _n910Printer = null;
        if (mDeviceManager != null) {
            try {
                mDeviceManager.disconnect();
            } catch (Exception e) {
                L.e(e);
            }
            mDeviceManager = null;
        }
        super.onDestroy();
    }

    /**
     * The connected N910 device's modules.
     */
    public static class N910Device {
        private final Device device;

        N910Device(Device device) {
            this.device = device;
        }

        public Printer getPrinter() {
            return (Printer) device.getStandardModule(ModuleType.COMMON_PRINTER);
        }

        public BarcodeScanner getBarcodeScanner() {
            return (BarcodeScanner) device.getStandardModule(ModuleType.COMMON_BARCODESCANNER);
        }
    }
}
