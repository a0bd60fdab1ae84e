/*
 * Runs a scan loop on the main looper. onCreate posts mScan, which opens the scanner and starts a
 * scan. Each success or failure callback closes the scanner and reposts mScan after RESCAN_DELAY.
 * mRunning gates the loop. onDestroy clears it and removes pending runs, and a scanner crash also
 * ends the loop until the service is created again.
 */
package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.landicorp.android.eptapi.device.Scanner;

import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;
import www.pft.cc.smartterminal.tools.StringUtils;

/**
 * A8 scan service: while it runs, keeps the terminal's scanner scanning and broadcasts each code
 * read (formatted as scans are) within the app under the action the screens listen to
 * ("...LKLPrinterService", extra "code"). Screens stop it before they open the scanner
 * themselves.
 */
public class LDA8ReadcardService extends Service {

    public static final String ACTION_CODE = "www.pft.cc.smartterminal.activity.service.LKLPrinterService";
    /**
     * Milliseconds between scans, and between retries of an open that failed.
     */
    private static final long RESCAN_DELAY = 1000;

    /**
     * Main-looper handler, so every run of mScan and every repost happens on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Scanner mScanner;
    private boolean mRunning;

    private final Runnable mScan = new Runnable() {
        @Override
        public void run() {
            // Checked on each run, so a run already queued when the loop was stopped does nothing.
            if (!mRunning) {
                return;
            }
            // Any nonzero return is a failed open, retried after RESCAN_DELAY without scanning.
            if (mScanner.open() != 0) {
                mHandler.postDelayed(mScan, RESCAN_DELAY);
                return;
            }
            mScanner.scan();
        }
    };

    private final Scanner.OnScanListener mListener = new Scanner.OnScanListener() {
        @Override
        public void onScanSuccess(String barcode) {
            // The scanner is closed after every result because each run of mScan opens it anew.
            mScanner.close();
            String code = ScanCodeHandle.getInstance().formatScanCodeData(barcode);
            // A code that formats to null or empty is dropped without a broadcast, but scanning
            // continues.
            if (!StringUtils.isNullOrEmpty(code)) {
                Intent intent = new Intent(ACTION_CODE);
                // setPackage keeps the broadcast inside this app.
                intent.setPackage(getPackageName());
                intent.putExtra("code", code);
                sendBroadcast(intent);
            }
            mHandler.postDelayed(mScan, RESCAN_DELAY);
        }

        @Override
        public void onScanFail(int error) {
            mScanner.close();
            mHandler.postDelayed(mScan, RESCAN_DELAY);
        }

        @Override
        public void onCrash() {
            mScanner.close();
            // A crash stops the loop without a repost; only a new onCreate restarts scanning.
            mRunning = false;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mScanner = new Scanner("COM2");
        mScanner.setOnScanListener(mListener);
        mRunning = true;
        mHandler.post(mScan);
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
        mRunning = false;
        // Pending runs are removed before the scanner closes, so no queued run can reopen it.
        mHandler.removeCallbacks(mScan);
        mScanner.close();
        super.onDestroy();
    }
}
