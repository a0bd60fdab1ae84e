/*
 * Request body for a verification on a given order, which fastjson serializes under snake_case
 * keys such as centre_order_no and op_id. The caller fills the order number, operate type, count,
 * account, token, identity and operator id through setters. method and channelId are the only
 * fields with defaults, and method has no @JSONField, so it is written under its own property
 * name.
 */
package www.pft.cc.smartterminal.model.travel.dto;

import com.alibaba.fastjson.annotation.JSONField;

public class TravelNewVerifyDTO {

    @JSONField(name = "centre_order_no")
    private String orderNum;

    @JSONField(name = "operate_type")
    private int operateType;

    @JSONField(name = "verify_count")
    private int verifyCount;

    @JSONField(name = "account")
    private String account;

    /**
     * Per-service details travel here as a ready-made string rather than as a nested object.
     */
    @JSONField(name = "verify_service_info")
    private String verifyServiceInfo;

    @JSONField(name = "token")
    private String token;

    //指定订单核销（传 TourismCoupon_orderServiceVerify）
    private String method = "TourismCoupon_orderServiceVerify";

    @JSONField(name = "identity")
    private String identity;

    /**
     * The operator id is an int in this request, while the other two verify and reprint requests
     * carry op_id as a String.
     */
    @JSONField(name = "op_id")
    private int operatorId;

    /**
     * Sent as 2 unless setChannelId changes it.
     */
    @JSONField(name = "channel_id")
    private int channelId = 2;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public int getVerifyCount() {
        return verifyCount;
    }

    public void setVerifyCount(int verifyCount) {
        this.verifyCount = verifyCount;
    }

    public String getVerifyServiceInfo() {
        return verifyServiceInfo;
    }

    public void setVerifyServiceInfo(String verifyServiceInfo) {
        this.verifyServiceInfo = verifyServiceInfo;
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
}
