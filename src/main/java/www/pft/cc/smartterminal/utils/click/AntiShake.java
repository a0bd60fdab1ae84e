/*
 * Rejects repeated clicks by keeping one SingleClick timer per event key in a shared LimitQueue
 * built with 20. Each check finds the key's timer, or creates and queues one on first use, and
 * returns that timer's answer, where true means a repeat. Exceptions go to L.e and
 * L.postCatchedException and yield false.
 */
package www.pft.cc.smartterminal.utils.click;

import java.util.ArrayList;

import www.pft.cc.smartterminal.core.L;

public class AntiShake {
    private static LimitQueue<SingleClick> queue = new LimitQueue<SingleClick>(20);

    /**
     * 判断是否重复点击
     */
    public static boolean check(Object key) {
        try {
            // With a null key, stack index 2 is the method that called check, because index 0 is
            // getStackTrace and index 1 is check itself.
            String event = key == null ? Thread.currentThread().getStackTrace()[2].getMethodName() : key.toString();
            ArrayList<SingleClick> clickArrayList = queue.getArrayList();
            for (SingleClick s : clickArrayList) {
                if (s != null && s.getMethodName().equals(event)) {
                    return s.check();
                }
            }
            SingleClick mSingleClick = new SingleClick(event);
            queue.offer(mSingleClick);
            return mSingleClick.check();
        } catch (Exception e) {
            L.e(e);
            L.postCatchedException(e);
            return false;
        }
    }

    /**
     * Does the same lookup, but the window is delayTime ms. Both overloads share one timer per
     * key.
     */
    public static boolean check(Object key, int delayTime) {
        try {
            String event = key == null ? Thread.currentThread().getStackTrace()[2].getMethodName() : key.toString();
            ArrayList<SingleClick> clickArrayList = queue.getArrayList();
            for (SingleClick s : clickArrayList) {
                if (s != null && s.getMethodName().equals(event)) {
                    return s.check(delayTime);
                }
            }
            SingleClick mSingleClick = new SingleClick(event);
            queue.offer(mSingleClick);
            return mSingleClick.check(delayTime);
        } catch (Exception e) {
            L.e(e);
            L.postCatchedException(e);
            return false;
        }
    }
}
