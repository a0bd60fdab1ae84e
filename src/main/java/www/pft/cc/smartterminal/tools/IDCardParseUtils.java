package www.pft.cc.smartterminal.tools;

/**
 * Reads the card number out of the hex text a serial ID/hand card reader returns.
 */
public class IDCardParseUtils {
    /**
     * The reader sends the number as ASCII; the text arrives as hex ("3131303130..."). The bytes
     * are decoded and their digits and X kept. Text that is not hex is returned trimmed.
     */
    public static String idCarParsing(String hex) {
        if (hex == null) {
            return "";
        }
        String clean = hex.replace(" ", "").trim();
        if (clean.length() == 0 || clean.length() % 2 != 0 || !clean.matches("[0-9A-Fa-f]+")) {
            return hex.trim();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < clean.length(); i += 2) {
            char c = (char) Integer.parseInt(clean.substring(i, i + 2), 16);
            if ((c >= '0' && c <= '9') || c == 'X' || c == 'x') {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
