/*
 * Carries the parameters of an order verification list query: account, token, device id and order
 * number. It also has a method name that has a getter but no setter, so every instance reports the
 * same value.
 */
package www.pft.cc.smartterminal.model.query.DTO;

public class OrderVerificationRecordInfoDTO {
    /**
     * Set once by the field initializer and never reassigned anywhere in this class.
     */
    private String method = "TerminalSide_getOrderVerifyList";
    private String account;
    private String ordernum;
    private String deviceId;
    private String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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
