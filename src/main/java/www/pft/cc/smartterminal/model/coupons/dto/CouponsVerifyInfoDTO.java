/*
 * Coupon check request carrying a couponCode and an orderNumber together with account, opId, token
 * and sid. method has no preset value and stays null until setMethod is called.
 */
package www.pft.cc.smartterminal.model.coupons.dto;

public class CouponsVerifyInfoDTO {
    /**
     * couponCode and orderNumber are separate fields, and neither is checked here.
     */
    private String couponCode;
    private String orderNumber;
    private String account;
    private String opId;
    private String token;
    private String sid;
    private String method;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
