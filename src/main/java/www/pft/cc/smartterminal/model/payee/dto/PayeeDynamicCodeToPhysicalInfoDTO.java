/*
 * Request object carrying a dynamicCode plus account and token. Its method string is fixed to
 * AllInOneCard_getPhysicalInfoByDynamicCode at construction, and no setter can change it.
 */
package www.pft.cc.smartterminal.model.payee.dto;

public class PayeeDynamicCodeToPhysicalInfoDTO {
    private String method = "AllInOneCard_getPhysicalInfoByDynamicCode";
    private String dynamicCode;
    private String account;
    private String token;

    public String getDynamicCode() {
        return dynamicCode;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMethod() {
        return method;
    }
}
