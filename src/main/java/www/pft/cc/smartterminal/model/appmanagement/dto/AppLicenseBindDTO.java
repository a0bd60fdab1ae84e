/*
 * Request object whose method field is fixed to TerminalManage_deviceLicenseBind. That field has a
 * getter but no setter, so every instance names this call. The remaining fields (account, token,
 * opId, sid, classify and deviceKey) are filled by the caller through setters.
 */
package www.pft.cc.smartterminal.model.appmanagement.dto;

public class AppLicenseBindDTO {
    /**
     * Initialized at construction and never reassigned in this class.
     */
    private String method = "TerminalManage_deviceLicenseBind";
    private String account;
    private String token;
    private String opId;
    private String sid;
    private String classify;
    private String deviceKey;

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

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getMethod() {
        return method;
    }
}
