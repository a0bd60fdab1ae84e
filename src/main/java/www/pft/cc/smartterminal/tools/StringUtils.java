package www.pft.cc.smartterminal.tools;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * String helpers.
 */
public class StringUtils {
    /**
     * Separator between the name and the id in the entries of the product/terminal pick lists
     * ("name|id"); see dealProductName and dealProductId.
     */
    public static final String PRODUCT_ID_SEPARATOR = "|";

    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isContain(String str, String sub) {
        return str != null && sub != null && str.contains(sub);
    }

    /**
     * Hides the middle four digits of a phone number: "13812345678" gives "138****5678". Text
     * shorter than 11 characters is returned as it is, null as "".
     */
    public static String formatPhoneNumber(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * The name part of a pick-list entry "name|id"; an entry without separator is all name.
     */
    public static String dealProductName(String str) {
        if (str == null) {
            return "";
        }
        int index = str.lastIndexOf(PRODUCT_ID_SEPARATOR);
        return index < 0 ? str : str.substring(0, index);
    }

    /**
     * The id part of a pick-list entry "name|id"; "" when the entry has no separator.
     */
    public static String dealProductId(String str) {
        if (str == null) {
            return "";
        }
        int index = str.lastIndexOf(PRODUCT_ID_SEPARATOR);
        return index < 0 ? "" : str.substring(index + PRODUCT_ID_SEPARATOR.length()).trim();
    }

    /**
     * A random UUID without dashes (32 hex characters).
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * True when the text has the shape of a mainland ID card number: 15 digits, or 17 digits and a
     * check character (digit or X). The check digit itself is tested by IDCardUtils.IDCardValidate.
     */
    public static boolean isIdCard(String str) {
        return str != null && ID_CARD.matcher(str.trim()).matches();
    }
}
