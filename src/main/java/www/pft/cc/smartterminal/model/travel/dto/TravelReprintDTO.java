/*
 * Request body for a reprint call, which fastjson serializes under snake_case keys such as
 * verify_type, op_id and site_id. It has the same fields as TravelVerifyDTO, with
 * verify_service_info and operate_type added, and a different default method. The caller sets the
 * ids, token, account and counts through setters before sending. Only verifyType, channelId and
 * method have defaults, and the ints left unset are sent as 0.
 */
package www.pft.cc.smartterminal.model.travel.dto;

import com.alibaba.fastjson.annotation.JSONField;

public class TravelReprintDTO {

    /**
     * Kept as a String and sent as "1" unless setVerifyType changes it.
     */
    @JSONField(name = "verify_type")
    private String verifyType = "1";

    @JSONField(name = "verify_count")
    private int verifyCount;

    /**
     * op_id is a String here, so the caller must convert a numeric operator id before setting it.
     */
    @JSONField(name = "op_id")
    private String operatorId;

    /**
     * Sent as 2 unless setChannelId changes it.
     */
    @JSONField(name = "channel_id")
    private int channelId = 2;

    @JSONField(name = "member_id")
    private int memberId;

    @JSONField(name = "token")
    private String token;

    @JSONField(name = "account")
    private String account;

    /**
     * Per-service details are passed as a ready-made string, as in TravelNewVerifyDTO.
     */
    @JSONField(name = "verify_service_info")
    private String verifyServiceInfo;

    @JSONField(name = "operate_type")
    private int operateType;

    private String method = "TourismCoupon_tourismCouponReprint";

    @JSONField(name = "device_id")
    private String deviceId;

    @JSONField(name = "identity")
    private String identity;

    @JSONField(name = "site_id")
    private String siteId;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getMethod() {
        return method;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getVerifyCount() {
        return verifyCount;
    }

    public void setVerifyCount(int verifyCount) {
        this.verifyCount = verifyCount;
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

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getVerifyServiceInfo() {
        return verifyServiceInfo;
    }

    public void setVerifyServiceInfo(String verifyServiceInfo) {
        this.verifyServiceInfo = verifyServiceInfo;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
