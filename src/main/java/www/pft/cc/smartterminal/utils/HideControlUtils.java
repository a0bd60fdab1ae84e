/*
 * Hides a view after a three-second countdown. startHideTimer makes the view visible and schedules
 * a runnable. resetHideTimer restarts the countdown and endHideTimer cancels it. When the runnable
 * fires, it sends MSG_HIDE to the handler, which sets the view to INVISIBLE.
 */
package www.pft.cc.smartterminal.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class HideControlUtils {

    public static final int MSG_HIDE = 0x01;
    private View view;

    public HideControlUtils(View contolView) {
        this.view = contolView;
    }

    /**
     * The runnable does not change the view itself; it routes the hide through HideHandler as a
     * MSG_HIDE message.
     */
    private Runnable hideRunable = new Runnable() {
        @Override
        public void run() {
            mHideHandler.obtainMessage(MSG_HIDE).sendToTarget();
        }
    };

    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs this
     * object, so the view change runs on that thread.
     */
    private HideHandler mHideHandler = new HideHandler();

    public class HideHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case MSG_HIDE:
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * 开始倒计时
     */
    public void startHideTimer() {
        // Removing first leaves at most one pending hide, so repeated calls push the deadline back
        // instead of stacking hides.
        mHideHandler.removeCallbacks(hideRunable);
        if (view.getVisibility() == View.INVISIBLE)
            view.setVisibility(View.VISIBLE);
        mHideHandler.postDelayed(hideRunable, 3000);
    }
    public void endHideTimer() {
        mHideHandler.removeCallbacks(hideRunable);
    }

    /**
     * 重置隐藏定时器
     */
    public void resetHideTimer() {
        mHideHandler.removeCallbacks(hideRunable);
        mHideHandler.postDelayed(hideRunable, 3000);
    }
}
