/*
 * Holds one code value, kept as a String rather than an int.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class UpdateStatus {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
