/*
 * Holds the parameters for creating and paying a timing order in one POST: the device number, a
 * mobile, an int pay type and an auth code, with account and token. There is no order id field,
 * and the method path has no {orderId} placeholder.
 */
package www.pft.cc.smartterminal.model.rental.order.dto;

public class RentalOrderPayDTO {
    private String method = "POST:/b/timing-order/create-order/handheld";
    private String deviceNo;
    private String account;
    private String mobile;
    /**
     * Uses the same pairing of int pay type and string auth code as RentalMoreTimePayMoneyDTO; no
     * values are validated here.
     */
    private int payType;
    private String authCode;
    private String token;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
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
