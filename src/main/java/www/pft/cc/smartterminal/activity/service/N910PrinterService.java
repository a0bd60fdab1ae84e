package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.scanner.BarcodeScanner;

/**
 * N910 device service: publishes the terminal's modules in _n910Printer while it runs, from which
 * the printer and the barcode scanner are taken (null while the service is not running).
 */
public class N910PrinterService extends Service {

    public static N910Device _n910Printer;

    @Override
    public void onCreate() {
        super.onCreate();
        _n910Printer = new N910Device(new Printer(), new BarcodeScanner());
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
        super.onDestroy();
    }

    /**
     * The N910 device's modules.
     */
    public static class N910Device {
        private final Printer printer;
        private final BarcodeScanner barcodeScanner;

        N910Device(Printer printer, BarcodeScanner barcodeScanner) {
            this.printer = printer;
            this.barcodeScanner = barcodeScanner;
        }

        public Printer getPrinter() {
            return printer;
        }

        public BarcodeScanner getBarcodeScanner() {
            return barcodeScanner;
        }
    }
}
