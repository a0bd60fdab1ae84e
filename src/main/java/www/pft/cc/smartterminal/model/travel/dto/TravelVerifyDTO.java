/*
 * Request body for a ticket verification call, which fastjson serializes under snake_case keys
 * such as verify_type, member_id and device_id. The caller sets the ids, token, account, count and
 * site through setters before sending. Only verifyType ("1"), channelId (2) and method have
 * defaults, and memberId and verifyCount are sent as 0 if never set.
 */
package www.pft.cc.smartterminal.model.travel.dto;

import com.alibaba.fastjson.annotation.JSONField;

public class TravelVerifyDTO {

    /**
     * A String rather than an int, so the request carries the text "1" by default.
     */
    @JSONField(name = "verify_type")
    private String verifyType = "1";

    @JSONField(name = "verify_count")
    private int verifyCount;

    /**
     * op_id is a String here, unlike the int operator id in TravelNewVerifyDTO.
     */
    @JSONField(name = "op_id")
    private String operatorId;

    @JSONField(name = "channel_id")
    private int channelId = 2;

    @JSONField(name = "member_id")
    private int memberId;

    @JSONField(name = "token")
    private String token;

    @JSONField(name = "account")
    private String account;

    private String method = "TourismCoupon_tourismCouponVerify";

    @JSONField(name = "device_id")
    private String deviceId;

    @JSONField(name = "identity")
    private String identity;

    @JSONField(name = "site_id")
    private String siteId;

    public String getMethod() {
        return method;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public int getVerifyCount() {
        return verifyCount;
    }

    public void setVerifyCount(int verifyCount) {
        this.verifyCount = verifyCount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

}
