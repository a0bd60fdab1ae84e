/*
 * Maps null text to "" so callers need no null check.
 */
package www.pft.cc.smartterminal.tools;

/**
 * Null-to-empty helpers.
 */
public class NotNullUtils {
    public static String nullExportEmpty(String str) {
        return str == null ? "" : str;
    }
}
