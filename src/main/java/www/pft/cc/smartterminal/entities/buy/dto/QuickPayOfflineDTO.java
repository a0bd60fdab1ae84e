/*
 * Carries the payment details for an existing order: order number, third-party trade number, payer
 * and buyer accounts, operator ids and client details, all serialized by fastjson. Unlike the
 * query beans, method has no preset value, so callers must set it before sending. The int and
 * boolean fields have no initializers, so unset ones go out as 0 or false instead of being left
 * out.
 */
package www.pft.cc.smartterminal.entities.buy.dto;

import com.alibaba.fastjson.annotation.JSONField;

public class QuickPayOfflineDTO{
    /**
     * 订单号
     */
    private String ordernum;
    /**
     * 账号
     */
    private String account;
    /**
     * 第三方订单号
     */
    private String tradeno;
    /**
     * 支付账号
     */
    @JSONField(name = "pay_account")
    private String payAccount;
    /**
     * 购买账号
     */
    @JSONField(name = "buy_account")
    private String buyAccount;
    /**
     * 支付来源
     */
    private int sorceT;
    /**
     * A plain int with no initializer, so it is sent as 0 unless set; the class gives no meaning
     * to its values.
     */
    private int verify;
    /**
     * 支付跟踪操作员id
     */
    @JSONField(name = "pay_track_op_id")
    private String payTrackOpid;
    /**
     * 团队订单号
     */
    @JSONField(name = "team_order")
    private String teamOrder;
    /**
     * token
     */
    private String token;
    /**
     * clientVersion
     */
    @JSONField(name = "client_version")
    private String clientVersion;
    /**
     * 请求方式
     */
    private String method;
    /**
     * 终端号
     */
    private String terminal;
    /**
     * Sent under pay_biz as a String; this class neither checks nor converts it.
     */
    @JSONField(name = "pay_biz")
    private String payBiz;
    /**
     * 子操作员id
     */
    @JSONField(name = "sub_opid")
    private String subOpid;
    /**
     * 续租订单号
     */
    @JSONField(name = "lease_no")
    private String leaseNo;
    /**
     * 不发送短信标识
     */
    @JSONField(name = "is_not_send_sms")
    private int isSms;
    /**
     * 年卡订单标识
     */
    private boolean annualCardOrderType;
    /**
     * 客户电话号码
     */
    private String ordertel;

    public String getLeaseNo() {
        return leaseNo;
    }

    public void setLeaseNo(String leaseNo) {
        this.leaseNo = leaseNo;
    }

    public String getTeamOrder() {
        return teamOrder;
    }

    public void setTeamOrder(String teamOrder) {
        this.teamOrder = teamOrder;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    /**
     * The field, getter and setter all use the name sorceT as spelled, and so does the key that is
     * sent.
     */
    public int getSorceT() {
        return sorceT;
    }

    public void setSorceT(int sorceT) {
        this.sorceT = sorceT;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getBuyAccount() {
        return buyAccount;
    }

    public void setBuyAccount(String buyAccount) {
        this.buyAccount = buyAccount;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public int getVerify() {
        return verify;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }

    /**
     * The Java name is payTrackOpid, but the key is pay_track_op_id.
     */
    public String getPayTrackOpid() {
        return payTrackOpid;
    }

    public void setPayTrackOpid(String payTrackOpid) {
        this.payTrackOpid = payTrackOpid;
    }

    /**
     * The getter uses the boolean is-prefix, so fastjson names the property annualCardOrderType
     * and writes a JSON true or false under that key.
     */
    public boolean isAnnualCardOrderType() {
        return annualCardOrderType;
    }

    public void setAnnualCardOrderType(boolean annualCardOrderType) {
        this.annualCardOrderType = annualCardOrderType;
    }

    public String getOrdertel() {
        return ordertel;
    }

    public void setOrdertel(String ordertel) {
        this.ordertel = ordertel;
    }

    /**
     * Despite the Java name isSms, the key is is_not_send_sms, the same key the order-submission
     * bean initializes to 1. Here it starts at 0 because the int has no initializer.
     */
    public int getIsSms() {
        return isSms;
    }

    public void setIsSms(int isSms) {
        this.isSms = isSms;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getPayBiz() {
        return payBiz;
    }

    public void setPayBiz(String payBiz) {
        this.payBiz = payBiz;
    }

    public String getSubOpid() {
        return subOpid;
    }

    public void setSubOpid(String subOpid) {
        this.subOpid = subOpid;
    }
}
