/*
 * Request object whose method defaults to TerminalManage_getDeviceLicenseBindInfo. Unlike the two
 * license DTOs, it has a setter for method, so a caller can replace it. Its account, token, opId,
 * sid and deviceKey are filled through setters.
 */
package www.pft.cc.smartterminal.model.appmanagement.dto;

public class MoreAppsInfoDTO {
    private String method = "TerminalManage_getDeviceLicenseBindInfo";
    private String account;
    private String token;
    private String opId;
    private String sid;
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

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getMethod() {
        return method;
    }

    /**
     * Overwrites the preset method name. Passing null leaves the field null.
     */
    public void setMethod(String method) {
        this.method = method;
    }
}
