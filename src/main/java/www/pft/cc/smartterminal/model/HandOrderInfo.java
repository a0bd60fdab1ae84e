/*
 * Holds one order's details for display: ids, buyer, validity window, money, consumption count,
 * last check, and its ticket and rename lists. Most getters return raw strings, but two derive
 * text. getVerTime formats check_time through GetTimeUtil, and getOrdermode maps the numeric
 * order-mode code to a fixed Chinese label. Both parse their field with Integer.valueOf, so each
 * needs a decimal int string there.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

import www.pft.cc.smartterminal.tools.GetTimeUtil;

public class HandOrderInfo {
    private String ordernum;//订单号
    private String title;//主票务名称
    private List<HandTicket> ticket;//票务列表
    private String ordername;//下单人名称
    private List<TicketRename> ticketRenameList;
    /**
     * Stored as the raw numeric string; no getter returns it as stored, because getOrdermode
     * replaces it with a label.
     */
    private String ordermode;//下单方式 0普通分销商下单 1普通用户支付 2微信手机支付;9.会员卡购票 10云票务11微信商城12自助机 13二级店铺14闸机购票15智能终端16计调下单 17淘宝码商 18 年卡 19微信端 20 外部接口OTA下单
    private String ordertel;//下单人手机号码
    private String visible_no;//卡号
    private String begintime;//订单的有效期开始时间
    private String endtime;//订单的过期时间
    private String total_money;//订单金额
    private String consume_nums;//消费次数
    /**
     * getVerTime parses this with Integer.valueOf, so it must be a decimal value within the int
     * range.
     */
    private String check_time;//最后一次核销时间
    private String check_way;//核销方式
    private String reseller_name;//核销点

    public List<TicketRename> getTicketRenameList() {
        return ticketRenameList;
    }

    public void setTicketRenameList(List<TicketRename> ticketRenameList) {
        this.ticketRenameList = ticketRenameList;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVisible_no() {
        return visible_no;
    }

    public void setVisible_no(String visible_no) {
        this.visible_no = visible_no;
    }

    public String getCheck_time() {
        return check_time;
    }

    /**
     * Parses check_time with Integer.valueOf and passes the int to GetTimeUtil.getTime. A null,
     * empty or non-numeric check_time throws NumberFormatException, while getCheck_time still
     * returns the raw string.
     */
    public String getVerTime(){
        return GetTimeUtil.getTime(Integer.valueOf(check_time));
    }
    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getCheck_way() {
        return check_way;
    }

    public void setCheck_way(String check_way) {
        this.check_way = check_way;
    }

    public String getOrdertel() {
        return ordertel;
    }

    public void setOrdertel(String ordertel) {
        this.ordertel = ordertel;
    }

    public String getReseller_name() {
        return reseller_name;
    }

    public void setReseller_name(String reseller_name) {
        this.reseller_name = reseller_name;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    /**
     * Returns a label, not the stored code, after parsing ordermode to an int; a null or
     * non-numeric value throws NumberFormatException. Codes 3 to 8 have no case and, like any
     * other unlisted value, go to default.
     */
    public String getOrdermode() {
        int intValue = Integer.valueOf(ordermode);
        switch (intValue) {
            case 0:
                return "正常分销商下单";
            case 1:
                return "普通用户支付";
            case 2:
                return "用户手机支付";
            case 9:
                return "会员卡购票";
            case 10:
                return "云票务";
            case 11:
                return "微信商城";
            case 12:
                return "自助机";
            case 13:
                return "二级店铺";
            case 14:
                return "闸机购票";
            case 15:
                return "智能终端";

            case 16:
                return "计调下单";
            case 17:
                return "淘宝码商";
            case 18:
                return "年卡";
            case 19:
                return "微信端";

            case 20:
                return "外部接口OTA下单";


            default:
                // Appends the parsed int, not the original string, so "07" becomes 7 and the
                // result is 其他支付方式7.
                return "其他支付方式"+intValue;
        }
    }

    public void setOrdermode(String ordermode) {
        this.ordermode = ordermode;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getConsume_nums() {
        return consume_nums;
    }

    public void setConsume_nums(String consume_nums) {
        this.consume_nums = consume_nums;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public List<HandTicket> getTicket() {
        return ticket;
    }

    public void setTicket(List<HandTicket> ticket) {
        this.ticket = ticket;
    }
}
