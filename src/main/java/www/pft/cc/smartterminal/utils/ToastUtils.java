package www.pft.cc.smartterminal.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import www.pft.cc.smartterminal.tools.ContextProviderHelper;

/**
 * Toasts on the application context; calls from a background thread are posted to the main
 * thread.
 */
public class ToastUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * A long toast; gravity 1 shows it in the middle of the screen, 0 at the usual place.
     */
    public static void showLong(String msg, int gravity) {
        show(msg, Toast.LENGTH_LONG, gravity == 1);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showSaleSuccess() {
        show("售票成功", Toast.LENGTH_SHORT);
    }

    public static void showVerifySuccess() {
        show("验证成功", Toast.LENGTH_SHORT);
    }

    public static void showRefundSuccess() {
        show("退票成功", Toast.LENGTH_SHORT);
    }

    /**
     * Makes a long toast with the text without showing it; the caller decides when to show it.
     */
    public static Toast buildShowToast(String msg) {
        return Toast.makeText(ContextProviderHelper.getInstance().getContext(), msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        show(msg, duration, false);
    }

    private static void show(final String msg, final int duration, final boolean center) {
        final Context context = ContextProviderHelper.getInstance().getContext();
        if (context == null || msg == null) {
            return;
        }
        Runnable showIt = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, msg, duration);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIt.run();
        } else {
            handler.post(showIt);
        }
    }
}
