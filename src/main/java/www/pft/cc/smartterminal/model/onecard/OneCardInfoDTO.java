/*
 * Serializable request body for a park card order-binding call, serialized with fastjson. Each
 * JSONField annotation maps a Java field to its snake_case key.
 */
package www.pft.cc.smartterminal.model.onecard;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OneCardInfoDTO implements Serializable{

    /**
     * Defaults to the bind-orders method name, so callers send that call unless they overwrite it.
     */
    private String method="ParkCard_bindOrders";
    private String account;
    private String token;
    /**
     * The empty-string defaults here and below mean fastjson writes these keys as empty strings
     * instead of omitting them, because fastjson skips null values by default.
     */
    private String sid="";
    @JSONField(name ="op_id")
    private String opId;
    @JSONField(name ="device_key")
    private String deviceKey;
    @JSONField(name ="physics_no")
    private String physicsNo="";
    @JSONField(name ="ordernum")
    private String ordernum="";
    /**
     * Serialized under the is_sms key; as a primitive int it is always written, with 0 when never
     * set.
     */
    @JSONField(name ="is_sms")
    private int isNotSendSms;
    @JSONField(name ="ordertel")
    private String ordertel="";
    @JSONField(name ="dynamic_code")
    private String dynamicCode="";
    /**
     * Like version below, this is a primitive int, so an unset value is sent as 0 and cannot be
     * told apart from an explicit 0.
     */
    @JSONField(name ="business_type")
    private int businessType;
    /**
     * No default, so when siteId is left null fastjson omits the site_id key, unlike the
     * empty-string fields.
     */
    @JSONField(name ="site_id")
    private String siteId;
    @JSONField(name ="version")
    private int version;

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

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getPhysicsNo() {
        return physicsNo;
    }

    public void setPhysicsNo(String physicsNo) {
        this.physicsNo = physicsNo;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public int getIsNotSendSms() {
        return isNotSendSms;
    }

    public void setIsNotSendSms(int isNotSendSms) {
        this.isNotSendSms = isNotSendSms;
    }

    public String getOrdertel() {
        return ordertel;
    }

    public void setOrdertel(String ordertel) {
        this.ordertel = ordertel;
    }

    public String getDynamicCode() {
        return dynamicCode;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public int getBusinessType() {
        return businessType;
    }

    /**
     * Stores the value as given with no range check.
     */
    public void setBusinessType(int businessType) {
            this.businessType = businessType;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
