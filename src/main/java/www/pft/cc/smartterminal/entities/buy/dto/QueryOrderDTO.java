/*
 * Carries the filters and paging settings for an order-list query, which fastjson serializes with
 * the @JSONField names as keys. The method field is preset to OfflineTicket_newTicketPrint, so a
 * new instance targets that call unless setMethod replaces it. Almost every filter is a String, so
 * dates, status values and paging numbers must be formatted by the caller. The int flags start at
 * 0 and the two code fields start non-null, so those keys always appear in the output. Fields
 * without an annotation keep their Java name as the key.
 */
package www.pft.cc.smartterminal.entities.buy.dto;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 查询订单列表参数
 */
public class QueryOrderDTO{
    /**
     * 请求方式
     */
    private String method = "OfflineTicket_newTicketPrint";
    /**
     * 产品id
     */
    private String lid;
    /**
     * applyId
     */
    @JSONField(name = "apply_did")
    private String applyDid;
    /**
     * 员工id
     */
    private String salerid;
    /**
     * 订单号
     */
    private String ordernum;
    /**
     * 手机号
     */
    private String ordertel;
    private String code;
    /**
     * 支付状态
     */
    @JSONField(name = "pay_status")
    private String payStatus;
    /**
     * 下单开始日期
     */
    @JSONField(name = "orderTimeStart")
    private String orderTimeBegin;
    /**
     * 下单结束日期
     */
    @JSONField(name = "orderTimeEnd")
    private String orderTimeEnd;
    /**
     * 下单时间类型
     */
    @JSONField(name = "order_time_type")
    private String orderTimeTypeKey;
    /**
     * 订单状态
     */
    @JSONField(name = "order_status")
    private String orderStatus;
    /**
     * offset and top are Strings, so paging values arrive already formatted and are never
     * range-checked here.
     */
    private String offset;
    private String top;
    /**
     * 是否会员
     */
    private String member;
    /**
     * 帐号id
     */
    private String aid;
    /**
     * Sent under its Java name isList; it has no initializer, so it stays null until set.
     */
    private String isList;
    private String personid;
    /**
     * 电子票码
     */
    @JSONField(name = "ticket_code")
    private String ticketCode;
    /**
     * 实体卡号
     */
    @JSONField(name = "physics_no")
    private String physicsNo;
    /**
     * Stored as a String under all_pack_order, so any flag value is passed as text rather than as
     * a JSON number.
     */
    @JSONField(name = "all_pack_order")
    private String allPackOrder;
    /**
     * 账号
     */
    private String account;
    /**
     * token
     */
    private String token;
    /**
     * 模块类型
     */
    @JSONField(name = "module_type")
    private int moduleType;
    /**
     * 动态码
     */
    @JSONField(name = "dynamic_code")
    private String dynamicCode = "";

    /**
     * 是否商户登录
     */
    @JSONField(name = "is_merch_login")
    private int isMerchLogin = 0;

    /**
     * 查询次数
     */
    private int queryCount = 0;

    /**
     * 登录帐号id
     */
    @JSONField(name = "login_sid")
    private String loginSid;

    /**
     * 会员卡搜索标识
     */
    @JSONField(name = "member_card_search")
    private int memberCardSearch = 0;

    /**
     * 兑换码
     */
    @JSONField(name = "ticket_exchange_code")
    private String exchangeCode = "";

    /**
     * 是否需要再次确认状态
     */
    @JSONField(name = "status_reconfirm")
    private int statusReconfirm = 0;

    /**
     * 站点id
     */
    @JSONField(name = "site_id")
    private String siteId = null;

    /**
     * Returns the preset OfflineTicket_newTicketPrint unless setMethod has replaced it.
     */
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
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

    /**
     * The Java name says Begin, but the key is orderTimeStart, while the end bound keeps
     * orderTimeEnd. Renaming either field must keep these keys.
     */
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

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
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

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * dynamic_code starts as a non-null String, so the key is written even when no code was
     * entered.
     */
    public String getDynamicCode() {
        return dynamicCode;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    /**
     * The Java name ends in TypeKey, but the value is sent as order_time_type.
     */
    public String getOrderTimeTypeKey() {
        return orderTimeTypeKey;
    }

    public void setOrderTimeTypeKey(String orderTimeTypeKey) {
        this.orderTimeTypeKey = orderTimeTypeKey;
    }

    /**
     * is_merch_login, member_card_search and status_reconfirm are ints that start at 0, so each
     * request includes them.
     */
    public int getIsMerchLogin() {
        return isMerchLogin;
    }

    public void setIsMerchLogin(int isMerchLogin) {
        this.isMerchLogin = isMerchLogin;
    }

    /**
     * queryCount has no annotation, so it is serialized as queryCount. This class only stores the
     * value and never increments it.
     */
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

    public int getMemberCardSearch() {
        return memberCardSearch;
    }

    public void setMemberCardSearch(int memberCardSearch) {
        this.memberCardSearch = memberCardSearch;
    }

    public int getStatusReconfirm() {
        return statusReconfirm;
    }

    public void setStatusReconfirm(int statusReconfirm) {
        this.statusReconfirm = statusReconfirm;
    }

    /**
     * The Java name is exchangeCode, but the key is ticket_exchange_code; like dynamic_code it
     * starts non-null.
     */
    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    /**
     * The field is initialized to null explicitly, which is the same as the default, so under
     * fastjson's default settings site_id is left out until it is set.
     */
    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
