/*
 * Maps the codes "1" and "2" to the start and end of a validity period.
 */
package www.pft.cc.smartterminal.utils.idcard;

/**
 * 日期有效期。<br/>
 * BEGIN : 有效起始日期<br/>
 * END : 有效截止日期<br/>
 */
public enum DateAge  {
    /** 有效起始日期 */
    BEGIN("1"),
    /** 有效截止日期 */
    END("2");
    private final String value;

    private DateAge(String value) {
        this.value = value;
    }

    public static DateAge fromValue(String value) {
        for (DateAge b : DateAge.values()) {
            // Any unmatched code, including null, falls back to END.
            if (b.value.equals(value)) {
                return b;
            }
        }
        return END;
    }
}
