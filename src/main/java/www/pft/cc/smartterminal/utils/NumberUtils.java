package www.pft.cc.smartterminal.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Number parsing with fallbacks, and money conversion between cents (分) and yuan (元).
 * Conversions go through BigDecimal so that e.g. "0.29" yuan gives 29 cents, not 28.
 */
public class NumberUtils {
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    private static final Pattern DIGITS = Pattern.compile("^[0-9]+$");
    private static final Pattern ELEVEN_DIGITS = Pattern.compile("^[0-9]{11}$");

    /**
     * The text as an int; the fallback for null, empty or unparsable text.
     */
    public static int toInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static float toFloat(String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double toDouble(String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The text read as a decimal number (BigDecimal, so "0.1" is exactly 0.1 before it becomes a
     * double); the fallback for null, empty or unparsable text.
     */
    public static double toDoubleByBigDecimal(String value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return new BigDecimal(value.trim()).doubleValue();
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Cents to yuan: 1250 gives 12.5.
     */
    public static double rmbCentToYuan(int cent) {
        return new BigDecimal(cent).divide(HUNDRED).doubleValue();
    }

    public static double rmbCentToYuan(double cent) {
        return BigDecimal.valueOf(cent).divide(HUNDRED).doubleValue();
    }

    /**
     * Cents given as text to yuan; 0 for null, empty or unparsable text.
     */
    public static double rmbCentToYuan(String cent) {
        if (cent == null) {
            return 0;
        }
        try {
            return new BigDecimal(cent.trim()).divide(HUNDRED).doubleValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Cents to yuan text with two decimals: 1250 gives "12.50".
     */
    public static String rmbCentToYuanStr(double cent) {
        return BigDecimal.valueOf(cent).divide(HUNDRED).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Yuan given as text to whole cents, rounded half up: "5.0" gives 500, "0.295" gives 30.
     * Null, empty or unparsable text gives 0.
     */
    public static int rmbCentToRmbCent(String yuan) {
        if (yuan == null) {
            return 0;
        }
        try {
            return new BigDecimal(yuan.trim()).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A yuan amount as text with two decimals, rounded half up: 7.0 gives "7.00".
     */
    public static String formatRmbCentStr(double yuan) {
        return BigDecimal.valueOf(yuan).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A yuan amount as text with two decimals, rounded half up: 12.5 gives "12.50", 0 gives "0.00".
     */
    public static String formatMoney(double yuan) {
        return new BigDecimal(String.valueOf(yuan)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True for a non-empty text of digits only, the form of a timing/rental order number.
     */
    public static boolean isTBRNumber(String number) {
        return number != null && DIGITS.matcher(number).matches();
    }

    /**
     * True for exactly eleven digits (a mobile number).
     */
    public static boolean isElevenDigits(String number) {
        return number != null && ELEVEN_DIGITS.matcher(number).matches();
    }
}
