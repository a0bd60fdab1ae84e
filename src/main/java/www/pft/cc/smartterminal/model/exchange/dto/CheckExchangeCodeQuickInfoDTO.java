/*
 * Request payload for the quick exchange-code check: the same identity fields as the full check
 * payload (account, token, device id, login session, operator id and site id) plus the exchange
 * code, with no order number, check count or ticket codes. fastjson writes each annotated field
 * under its snake_case key, and the unannotated method field under method through its getter.
 */
package www.pft.cc.smartterminal.model.exchange.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * CheckExchangeCodeQuickInfoDTO
 *
 */
public class CheckExchangeCodeQuickInfoDTO implements Serializable {

    /**
     * account : 1
     * device_id : dev
     * exchange_code : 1
     * token : 1
     */
    private String method = "TicketGate_checkByTicketExchangeCodeQuick";
    @JSONField(name = "account")
    private String account;
    @JSONField(name = "device_id")
    private String deviceId;
    @JSONField(name = "exchange_code")
    private String exchangeCode;
    /**
     * login_sid, op_id and site_id do not appear in the sample above, but are serialized like the
     * other fields once set.
     */
    @JSONField(name = "login_sid")
    private String loginSid;
    @JSONField(name = "op_id")
    private String opId;
    @JSONField(name = "site_id")
    private String siteId;
    @JSONField(name = "token")
    private String token;

    /**
     * Returns TicketGate_checkByTicketExchangeCodeQuick from the field initializer unless
     * setMethod has replaced it.
     */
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public String getLoginSid() {
        return loginSid;
    }

    public void setLoginSid(String loginSid) {
        this.loginSid = loginSid;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
