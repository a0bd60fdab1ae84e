package www.pft.cc.smartterminal.utils;

/**
 * Masks personal numbers for display.
 */
public class DesensitizationUtils {
    /**
     * ID card number: the first 4 and last 4 characters stay, the rest become '*':
     * "110101199003071234" gives "1101**********1234".
     */
    public static String idCardDesensitization(String idCard) {
        return mask(idCard, 4, 4);
    }

    /**
     * Other document numbers: the first and last character stay.
     */
    public static String otherDesensitization(String number) {
        return mask(number, 1, 1);
    }

    /**
     * Mobile number: the first 3 and last 4 digits stay: "13812345678" gives "138****5678".
     */
    public static String mobilePhoneDesensitization(String mobile) {
        return mask(mobile, 3, 4);
    }

    private static String mask(String str, int head, int tail) {
        if (str == null) {
            return "";
        }
        if (str.length() <= head + tail) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, head));
        for (int i = head; i < str.length() - tail; i++) {
            sb.append('*');
        }
        sb.append(str.substring(str.length() - tail));
        return sb.toString();
    }
}
