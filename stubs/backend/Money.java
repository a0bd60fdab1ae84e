// Stand-in for the back-end server: amounts. The store keeps money in cents (fen); the app reads
// and sends yuan, either as decimal text ("12.50") or as whole fen in fields that say so.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Money {
    private Money() {
    }

    /** Yuan text to cents; "" or bad text is 0. */
    public static long cents(String yuan) {
        if (yuan == null || yuan.trim().isEmpty()) {
            return 0;
        }
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Cents to yuan text with two decimals. */
    public static String yuan(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2, RoundingMode.UNNECESSARY).toPlainString();
    }
}
