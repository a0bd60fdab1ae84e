/*
 * Polls the ID card reader on a background thread for the life of the service. The thread opens
 * the reader, then loops while mRunning holds: it checks for a card, broadcasts any card found,
 * and sleeps between checks. It closes the reader when the loop ends. A failed open stops the
 * service. onDestroy only clears the flag, and the thread finishes on its own.
 */
package www.pft.cc.smartterminal.activity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.telpo.tps550.api.idcard.IdCard;
import com.telpo.tps550.api.idcard.IdentityMsg;

import www.pft.cc.smartterminal.core.L;

/**
 * TPS550 ID card service: while it runs, polls the terminal's ID card reader and broadcasts each
 * card read (name, number) within the app under the same action as ReadIDCardServers.
 */
public class TP550ReadIDCardServer extends Service {

    /**
     * Milliseconds that checkIdCard may wait for a card on each pass.
     */
    private static final int CHECK_TIMEOUT = 2000;
    private static final long POLL_INTERVAL = 600;

    /**
     * volatile because onDestroy clears it on the main thread while the poll thread reads it.
     */
    private volatile boolean mRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        mRunning = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    IdCard.open(getApplicationContext());
                } catch (Exception e) {
                    L.e(e);
                    // With no open reader there is nothing to poll, so the service stops itself.
                    stopSelf();
                    return;
                }
                while (mRunning) {
                    try {
                        IdentityMsg msg = IdCard.checkIdCard(CHECK_TIMEOUT);
                        if (msg != null) {
                            sendIdCard(msg.getName(), msg.getNo());
                        }
                    } catch (Exception e) {
                        // no card in reach
                    }
                    try {
                        // The pause keeps the loop from spinning when checks return at once.
                        Thread.sleep(POLL_INTERVAL);
                    } catch (InterruptedException e) {
                        // An interrupt ends polling like a stop does, and the reader is still
                        // closed below.
                        break;
                    }
                }
                // Runs on the poll thread after the current check and sleep finish. The reader can
                // stay open up to about 2000 + 600 = 2600 ms after onDestroy.
                IdCard.close();
            }
        }).start();
    }

    private void sendIdCard(String name, String code) {
        Intent intent = new Intent("www.pft.cc.smartterminal.activity.service.ReadIDCardServers");
        // setPackage keeps the card data inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        sendBroadcast(intent);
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
        super.onDestroy();
    }
}
