/*
 * Holds a code pattern and a check returning true for any input.
 */
package www.pft.cc.smartterminal.utils.bus;

public class SuperOneCardUitls {
    private static final String regex = "^AIO[0-9]{10,}$";

    public static boolean isSuperOneCardQrCode(String code) {
        return true;
    }
}
