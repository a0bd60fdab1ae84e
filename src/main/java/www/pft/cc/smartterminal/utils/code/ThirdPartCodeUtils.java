/*
 * Classifies scanned code strings through a lazily created single instance, either by a fixed
 * prefix or by length and leading digit.
 */
package www.pft.cc.smartterminal.utils.code;

import www.pft.cc.smartterminal.tools.StringUtils;

public class ThirdPartCodeUtils {
    private static final class SingleHolder {
        private static final ThirdPartCodeUtils instance = new ThirdPartCodeUtils();
    }

    public static ThirdPartCodeUtils getInstance() {
        return SingleHolder.instance;
    }

    /**
     * 是否是以JLZH开头的二维码
     */
    public boolean isJlzh(String code) {
        if (StringUtils.isNullOrEmpty(code)) {
            return false;
        }
        // matches must cover the whole string, and .* lets anything except line terminators follow
        // the prefix.
        if (code.matches("^JLZH.*")) {
            return true;
        }

        return false;
    }

    /**
     * 判断是否使用新的判断规则
     */
    public boolean isNewCheckRule(String code) {
        if (StringUtils.isNullOrEmpty(code)) {
            return false;
        }
        // Lengths 10 to 16 inclusive pass, so a 10-digit code starting with 8 gives true.
        if (code.length() < 10 || code.length() > 16) {
            return false;
        }
        return code.startsWith("8");
    }
}
