/*
 * Carries the summed figures for one batch of ticket sales, one String field per total: ticket
 * count, overall amount and one amount per payment channel, plus two summary strings. Every total
 * is kept as text, so callers must parse it before doing arithmetic and must format it themselves.
 * Only ticketall has an initial value, and each other field reads back null until its setter runs.
 */
package www.pft.cc.smartterminal.model;

/**
 * 多次上传下载每次购票数据总量实体类
 */


public class BuyTicketInfoTotal {

    //    购票张数统计
    private String ticketall = "";
    //    购票金额统计
    private String moneyall;
    //    现金金额统计
    private String xjall;
    //    闪象支付金额统计
    private String sxzfall;
    //    在线微信统计
    private String wxall;
    //    在线支付宝统计
    private String zfball;
    //    在线银联统计
    private String ylall;
    //    账户扣款统计
    private String nkall;
    //    一卡通扣款统计
    private String yktall;
    //    优惠券扣款统计
    private String couponall;
    /**
     * Neither summary string is filled in by this class; both stay null until setBuysummary or
     * setRvksummary is called.
     */
    private String buysummary;
    private String rvksummary;

    public String getBuysummary() {
        return buysummary;
    }

    public void setBuysummary(String buysummary) {
        this.buysummary = buysummary;
    }

    public String getRvksummary() {
        return rvksummary;
    }

    public void setRvksummary(String rvksummary) {
        this.rvksummary = rvksummary;
    }

    /**
     * Returns an empty string, not null, when nothing was set, because of the field's initial
     * value; passing null to setTicketall removes that guarantee.
     */
    public String getTicketall() {
        return ticketall;
    }

    public void setTicketall(String ticketall) {
        this.ticketall = ticketall;
    }

    /**
     * Null until set; unlike getTicketall there is no empty-string default, so guard against null
     * before parsing.
     */
    public String getMoneyall() {
        return moneyall;
    }

    public void setMoneyall(String moneyall) {
        this.moneyall = moneyall;
    }

    public String getXjall() {
        return xjall;
    }

    public void setXjall(String xjall) {
        this.xjall = xjall;
    }

    public String getSxzfall() {
        return sxzfall;
    }

    public void setSxzfall(String sxzfall) {
        this.sxzfall = sxzfall;
    }

    public String getZfball() {
        return zfball;
    }

    public void setZfball(String zfball) {
        this.zfball = zfball;
    }

    public String getWxall() {
        return wxall;
    }

    public void setWxall(String wxall) {
        this.wxall = wxall;
    }

    public String getYlall() {
        return ylall;
    }

    public void setYlall(String ylall) {
        this.ylall = ylall;
    }

    public String getNkall() {
        return nkall;
    }

    public void setNkall(String nkall) {
        this.nkall = nkall;
    }

    public String getYktall() {
        return yktall;
    }

    public void setYktall(String yktall) {
        this.yktall = yktall;
    }

    public String getCouponall() {
        return couponall;
    }

    public void setCouponall(String couponall) {
        this.couponall = couponall;
    }
}
