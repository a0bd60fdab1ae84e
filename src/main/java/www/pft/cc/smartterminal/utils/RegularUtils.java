package www.pft.cc.smartterminal.utils;

import java.util.regex.Pattern;

/**
 * Regular-expression checks on scanned or typed codes.
 */
public class RegularUtils {
    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9][0-9]{9}$");
    private static final Pattern NUM = Pattern.compile("^[0-9]+$");
    /**
     * An exchange code: "PFT" followed by letters or digits.
     */
    private static final Pattern PFT = Pattern.compile("^PFT[0-9A-Za-z]+$");

    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isNum(String str) {
        return str != null && NUM.matcher(str).matches();
    }

    public static boolean isPft(String str) {
        return str != null && PFT.matcher(str.trim()).matches();
    }
}
