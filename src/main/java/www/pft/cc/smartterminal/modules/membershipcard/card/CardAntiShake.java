/*
 * Debounces repeated card swipes per key: check finds or creates a SingleSwipeCard for the key and
 * returns true when the call falls inside that card's blocking window.
 */
package www.pft.cc.smartterminal.modules.membershipcard.card;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.utils.click.LimitQueue;

public class CardAntiShake {

    /**
     * Shared by all callers and built with limit 20; it holds one SingleSwipeCard per key, so
     * calls with the same key share one timer.
     */
    private static LimitQueue<SingleSwipeCard> queue = new LimitQueue<>(20);

    /**
     * 判断是否是短时间内重复点击
     *
     */
    public static boolean check(Object o) {
        try {
            // With no object, the key is a method name read from the current thread's stack trace;
            // otherwise it is the object's toString.
            String methodName = null;
            if (o == null) {
                methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
            } else {
                methodName = o.toString();
            }
            for (SingleSwipeCard card : queue.getArrayList()) {
                if (card != null && card.getMethodName().equals(methodName)) {
                    return card.check();
                }
            }
            SingleSwipeCard card = new SingleSwipeCard(methodName);
            queue.offer(card);
            return card.check();
        } catch (Exception e) {
            L.e(e);
            L.postCatchedException(e);
            // Any failure counts as not repeated, so the swipe goes through.
            return false;
        }
    }

    public static void removeFirst() {
        if (queue != null && queue.size() != 0) {
            try {
                queue.removeFirst();
            } catch (Exception e) {
                L.e(e);
            }
        }
    }
}
