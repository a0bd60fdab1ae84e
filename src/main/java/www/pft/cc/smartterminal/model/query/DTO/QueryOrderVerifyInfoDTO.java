/*
 * Gathers the search criteria for an order and ticket query, together with the credentials that go
 * with it, for fastjson to turn into a request body. Most fields are optional strings that a
 * caller sets only for the criteria it uses, since fastjson by default leaves null fields out of
 * the output. The int fields and the preset method and dynamicCode are written every time. Wire
 * names come from the JSONField annotations where present and from the property names otherwise.
 */
package www.pft.cc.smartterminal.model.query.DTO;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QueryOrderVerifyInfoDTO implements Serializable {

    @JSONField(name = "account")
    private String account;
    @JSONField(name = "token")
    private String token;
    /**
     * Preset remote method name. With no annotation it is sent under the key method, the same as
     * its Java name.
     */
    private String method = "OfflineTicket_newTicketPrint";
    @JSONField(name = "apply_did")
    private String applyDid;
    @JSONField(name = "device_id")
    private String deviceId;
    /**
     * aid and lid carry no annotation, so they go out under their own names.
     */
    private String aid;
    private String lid;
    private String code;//票码
    @JSONField(name = "dynamic_code")
    private String dynamicCode = "";//动态二维码需要的签名值
    private String salerid;//持票人id
    @JSONField(name = "ticket_code")
    private String ticketCode;//票证码
    private String ordernum;//商家订单号
    private String ordertel;//商家联系电话
    @JSONField(name = "order_status")
    private String orderStatus;
    /**
     * Held as a string rather than a boolean, so its value is sent exactly as the caller gives it.
     */
    private String isList;//是否查询团队子订单
    private String member;//手机号或者姓名
    private String personid;//持票人证件号
    @JSONField(name = "physics_no")
    private String physicsNo;//物理卡号
    /**
     * Paging values are held as strings and sent under their own names. If left null, they are
     * dropped from the JSON.
     */
    private String offset;
    private String top;
    /**
     * The wire key is order_time_type, which differs from the Java name.
     */
    @JSONField(name = "order_time_type")
    private String orderTimeTypeKey;
    /**
     * The annotation keeps the camelCase key orderTimeEnd instead of a snake_case one.
     */
    @JSONField(name = "orderTimeEnd")
    private String orderTimeEnd;
    /**
     * orderTimeBegin is sent as orderTimeStart, so anything reading the JSON must look for that
     * key and not the Java name.
     */
    @JSONField(name = "orderTimeStart")
    private String orderTimeBegin;
    @JSONField(name = "pay_status")
    private String payStatus;
    @JSONField(name = "all_pack_order")
    private String allPackOrder;
    /**
     * An int with no preset, so it is 0 unless set and is always written as module_type.
     */
    @JSONField(name = "module_type")
    private int moduleType;
    /**
     * Always written as is_merch_login, and stays 0 until a caller sets it.
     */
    @JSONField(name = "is_merch_login")
    private int isMerchLogin = 0;//是否是商家登录后查询的
    @JSONField(name = "login_sid")
    private String loginSid;
    /**
     * Has no annotation, so it is serialized as queryCount. It starts at 0 and changes only
     * through setQueryCount.
     */
    private int queryCount = 0;//查询次数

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

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getOrderTimeTypeKey() {
        return orderTimeTypeKey;
    }

    public void setOrderTimeTypeKey(String orderTimeTypeKey) {
        this.orderTimeTypeKey = orderTimeTypeKey;
    }

    public String getApplyDid() {
        return applyDid;
    }

    public void setApplyDid(String applyDid) {
        this.applyDid = applyDid;
    }

    public String getSalerid() {
        return salerid;
    }

    public void setSalerid(String salerid) {
        this.salerid = salerid;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrdertel() {
        return ordertel;
    }

    public void setOrdertel(String ordertel) {
        this.ordertel = ordertel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrderTimeBegin() {
        return orderTimeBegin;
    }

    public void setOrderTimeBegin(String orderTimeBegin) {
        this.orderTimeBegin = orderTimeBegin;
    }

    public String getOrderTimeEnd() {
        return orderTimeEnd;
    }

    public void setOrderTimeEnd(String orderTimeEnd) {
        this.orderTimeEnd = orderTimeEnd;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getIsList() {
        return isList;
    }

    public void setIsList(String isList) {
        this.isList = isList;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getPhysicsNo() {
        return physicsNo;
    }

    public void setPhysicsNo(String physicsNo) {
        this.physicsNo = physicsNo;
    }

    public String getAllPackOrder() {
        return allPackOrder;
    }

    public void setAllPackOrder(String allPackOrder) {
        this.allPackOrder = allPackOrder;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getDynamicCode() {
        return dynamicCode;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public int getIsMerchLogin() {
        return isMerchLogin;
    }

    public void setIsMerchLogin(int isMerchLogin) {
        this.isMerchLogin = isMerchLogin;
    }

    public int getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(int queryCount) {
        this.queryCount = queryCount;
    }

    public String getLoginSid() {
        return loginSid;
    }

    public void setLoginSid(String loginSid) {
        this.loginSid = loginSid;
    }
}
