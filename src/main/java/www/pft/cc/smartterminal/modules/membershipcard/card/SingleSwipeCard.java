/*
 * Tracks the last accepted swipe for one key and reports a repeat within ten seconds of it.
 */
package www.pft.cc.smartterminal.modules.membershipcard.card;

import java.util.Calendar;

public class SingleSwipeCard {

    private static final int CLICK_DELAY_TIME = 10000;// 点击间隔时间
    private long lastClickTime = 0;
    private String methodName;

    public  SingleSwipeCard(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    public boolean check() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long diff = currentTime - lastClickTime;
        // Example: the first check sees a diff from 0, accepts, and stores time T; a check at
        // T+3000 returns true and leaves T unchanged.
        if (diff > CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }

}
