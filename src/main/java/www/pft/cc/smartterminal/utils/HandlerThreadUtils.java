/*
 * The shared instance owns a background HandlerThread that is started when the instance is
 * constructed, so callers can build Handlers on its looper.
 */
package www.pft.cc.smartterminal.utils;

import android.os.HandlerThread;

public class HandlerThreadUtils {

    public static HandlerThreadUtils getInstance() {
        return HandlerThreadUtils.SingleHolder.instance;
    }

    /**
     * Loading this holder class is what creates the shared instance, so creation waits until
     * getInstance first runs.
     */
    private static final class SingleHolder {
        private static final HandlerThreadUtils instance = new HandlerThreadUtils();
    }

    HandlerThread handlerThread;

    public HandlerThreadUtils() {
        handlerThread = new HandlerThread("handler_thread");
        handlerThread.start();
    }

    public HandlerThread getHandlerThread() {
        return handlerThread;
    }
}
