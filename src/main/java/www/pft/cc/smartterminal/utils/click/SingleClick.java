/*
 * Remembers when a click on one event was last accepted and reports whether a new click falls
 * inside the repeat window.
 */
package www.pft.cc.smartterminal.utils.click;

import java.util.Calendar;

public class SingleClick {
    /**
     * A zero start makes the first check pass.
     */
    private long lastClickTime = 0;
    private static final int CLICK_DELAY_TIME = 1000;
    private String methodName;

    public SingleClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * 判断是否重复点击 false未重复
     */
    public boolean check() {
        long current = Calendar.getInstance().getTimeInMillis();
        // Accepted clicks restart the window and rejected ones don't. With 1000 ms, clicks at 600
        // and 1100 ms after an accepted one give true and then false.
        if ((current - lastClickTime) > CLICK_DELAY_TIME) {
            lastClickTime = current;
            return false;
        }
        return true;
    }

    public boolean check(int delayTime) {
        long current = Calendar.getInstance().getTimeInMillis();
        if ((current - lastClickTime) > delayTime) {
            lastClickTime = current;
            return false;
        }
        return true;
    }
}
