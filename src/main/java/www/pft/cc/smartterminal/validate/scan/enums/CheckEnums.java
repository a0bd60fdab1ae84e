/*
 * Defines the two check outcomes, each with a string code ("200" success, "201" fail) and a
 * message. The validators send these codes in their results.
 */
package www.pft.cc.smartterminal.validate.scan.enums;

public enum CheckEnums {

    CHECK_SUCCESS("200", "成功"),
    CHECK_FAIL("201", "失败");

    private String code;
    private String message;

    private CheckEnums(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Linear search by code; an unmatched code or null gives null, since equals(null) is false for
     * every entry.
     */
    public static  CheckEnums getByValue(String code) {
        for (CheckEnums e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }

        return null;
    }

    public String getCode() {
        return this.code;
    }
    public String getMessage() {
        return message;
    }
}
