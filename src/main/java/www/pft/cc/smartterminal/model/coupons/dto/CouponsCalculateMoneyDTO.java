/*
 * Request body for a coupon money calculation. Callers fill it through the setters, and fastjson
 * serialises it: the annotated fields are written under their snake_case keys (order_ticket_info,
 * coupon_code, play_date, order_mode, op_id), and the rest under their property names. Nothing
 * here checks or combines the values; it only holds them.
 */
package www.pft.cc.smartterminal.model.coupons.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CouponsCalculateMoneyDTO  implements Serializable {

    private String method;
    private String account;
    private String token;
    /**
     * Starts as an empty string rather than null, so an unset sid still has a value when the
     * request is serialised.
     */
    private String sid = "";
    @JSONField(name = "order_ticket_info")
    private String orderTicketInfo;
    @JSONField(name = "coupon_code")
    private String couponCode;
    @JSONField(name = "play_date")
    private String playDate;
    @JSONField(name = "order_mode")
    private int orderMode = 15;
    @JSONField(name = "op_id")
    private String opId;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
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

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getOrderTicketInfo() {
        return orderTicketInfo;
    }

    public void setOrderTicketInfo(String orderTicketInfo) {
        this.orderTicketInfo = orderTicketInfo;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getPlayDate() {
        return playDate;
    }

    public void setPlayDate(String playDate) {
        this.playDate = playDate;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

}
