package www.pft.cc.smartterminal.validate.scan.enums;

/**
 * Outcome codes a scan check (ValidateInterface) hands back as the sensor text of its result.
 */
public enum CheckEnums {
    CHECK_SUCCESS("1"),
    CHECK_FAIL("0");

    private final String code;

    CheckEnums(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
