/*
 * Carries one card-coupon record: its order number, operate_id, code, title and sub-ticket
 * entries. It is a plain holder with no logic or change notification. Each getter returns the
 * stored reference as is, so callers share the ticket list instead of receiving a copy.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

/**
 * 卡券信息
 */

public class YqCardInfos {

    // 订单号
    private String ordernum;
    private String operate_id;
    private String code;
    private String title;
    // 子票信息
    private List<YqCardTicketInfo> ticket;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOperate_id() {
        return operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<YqCardTicketInfo> getTicket() {
        return ticket;
    }

    public void setTicket(List<YqCardTicketInfo> ticket) {
        this.ticket = ticket;
    }

}
