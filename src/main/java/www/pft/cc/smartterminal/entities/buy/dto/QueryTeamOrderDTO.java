/*
 * Holds the search parameters for a team-order lookup that fastjson serializes into a request,
 * with method preset to Order_quickSearchTeamOrder. Every field is a String, so fields the caller
 * leaves unset stay null. The exception is salerid, which starts as "-1" and is always sent with
 * that value unless setSalerid overrides it.
 */
package www.pft.cc.smartterminal.entities.buy.dto;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 查询团队订单参数
 */
public class QueryTeamOrderDTO{
    /**
     * 请求方式
     */
    private String method = "Order_quickSearchTeamOrder";

    /**
     * 团队订单号
     */
    private String teamordernum;
    /**
     * 账号
     */
    private String account;

    /**
     * applyDid
     */
    @JSONField(name = "apply_did")
    private String applyDid;
    /**
     * 产品id
     */
    private String lid;
    /**
     * 手机号
     */
    private String ordertel;
    /**
     * 订单状态
     */
    @JSONField(name = "order_status")
    private String orderStatus;
    /**
     * 员工id
     */
    private String salerid = "-1";
    /**
     * token
     */
    private String token;
    /**
     * 站点id
     */
    @JSONField(name = "site_id")
    private String siteId;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTeamordernum() {
        return teamordernum;
    }

    public void setTeamordernum(String teamordernum) {
        this.teamordernum = teamordernum;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Uses the same apply_did key as the order-list query bean, so both requests name this value
     * the same way.
     */
    public String getApplyDid() {
        return applyDid;
    }

    public void setApplyDid(String applyDid) {
        this.applyDid = applyDid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getOrdertel() {
        return ordertel;
    }

    public void setOrdertel(String ordertel) {
        this.ordertel = ordertel;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns "-1" for a fresh instance; setting it to null would drop the key from fastjson's
     * default output instead of sending "-1".
     */
    public String getSalerid() {
        return salerid;
    }

    public void setSalerid(String salerid) {
        this.salerid = salerid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
