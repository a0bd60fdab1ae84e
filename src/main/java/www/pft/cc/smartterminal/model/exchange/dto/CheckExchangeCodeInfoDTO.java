/*
 * Request payload for checking tickets by exchange code: a fastjson bean carrying the operator
 * account, token, device id, login session, operator id and site id, together with the order
 * number, check count, exchange code and ticket codes. fastjson writes each annotated field under
 * its snake_case key, while method, which has no annotation, goes out under its own name through
 * getMethod.
 */
package www.pft.cc.smartterminal.model.exchange.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * CheckExchangeCodeInfoDTO
 *
 */
public class CheckExchangeCodeInfoDTO implements Serializable {


    /**
     * account : admin
     * check_num : 1
     * device_id : 00:00:00:00:00:00
     * exchange_code : GJPS9TXX
     * login_sid : 1510296311393
     * op_id : 000
     * ordernum : 20171110010AAKL
     * site_id : 10180
     * ticket_codes :
     * token : <token>
     */
    private String method = "TicketGate_checkByTicketExchangeCode";
    /**
     * Only the account and token sample values differ from the quick check payload's set of
     * identity fields; the two classes share every key except ordernum, check_num and
     * ticket_codes.
     */
    @JSONField(name = "account")
    private String account;
    /**
     * Primitive int, so an unset check count is still serialized, as 0, whereas unset String
     * fields stay null.
     */
    @JSONField(name = "check_num")
    private int checkNum;
    @JSONField(name = "device_id")
    private String deviceId;
    @JSONField(name = "exchange_code")
    private String exchangeCode;
    @JSONField(name = "login_sid")
    private String loginSid;
    @JSONField(name = "op_id")
    private String opId;
    @JSONField(name = "ordernum")
    private String ordernum;
    @JSONField(name = "site_id")
    private String siteId;
    /**
     * A single String rather than a list; in the sample above it is sent empty.
     */
    @JSONField(name = "ticket_codes")
    private String ticketCodes;
    @JSONField(name = "token")
    private String token;

    /**
     * Returns TicketGate_checkByTicketExchangeCode from the field initializer unless setMethod has
     * replaced it.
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


    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public String getTicketCodes() {
        return ticketCodes;
    }

    public void setTicketCodes(String ticketCodes) {
        this.ticketCodes = ticketCodes;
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
