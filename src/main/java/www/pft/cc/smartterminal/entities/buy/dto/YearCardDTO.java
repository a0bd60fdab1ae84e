/*
 * Holds the request parameters for a year-card call as plain String fields that fastjson
 * serializes. Only landAccount and siteId are renamed, to land_account and site_id. No field has a
 * default, so method and every other value must be set by the caller, and unset fields stay null.
 */
package www.pft.cc.smartterminal.entities.buy.dto;

import com.alibaba.fastjson.annotation.JSONField;

public class YearCardDTO{
    /**
     * 产品id
     */
    private String pids;
    /**
     * 请求方式
     */
    private String method;
    /**
     * 帐号id
     */
    private String aid;
    /**
     * lids, tickets, identify, type, vcode and op have no annotations, so each is sent under its
     * Java name; the class neither checks nor converts them.
     */
    private String lids;
    private String tickets;
    private String identify;
    private String type;
    private String vcode;
    private String op;
    /**
     * 终端号
     */
    private String terminal;
    /**
     * The Java name is landAccount, but the key is land_account, one of only two renamed keys in
     * this bean.
     */
    @JSONField(name = "land_account")
    private String landAccount;

    /**
     * 站点id
     */
    @JSONField(name = "site_id")
    private String siteId;

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTickets() {
        return tickets;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getLandAccount() {
        return landAccount;
    }

    public void setLandAccount(String landAccount) {
        this.landAccount = landAccount;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getLids() {
        return lids;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }
}
