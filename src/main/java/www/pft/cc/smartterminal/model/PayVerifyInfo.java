/*
 * Mutable record of a list of PayVerifyTickets plus eleven text values, each read and written
 * through its own accessor pair. The tickets list is stored and returned by reference. Every text
 * field, paymode included, is kept exactly as set with no parsing.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class PayVerifyInfo {
    /**
     * Null until setTickets runs, so callers that iterate getTickets must handle that case.
     */
    private List<PayVerifyTickets> tickets;
    private String title;
    private String order;
    private String code;
    private String mobile;
    private String dname;
    /**
     * A String here, not a Member object, so nothing links it to that class.
     */
    private String member;
    private String ptype;
    /**
     * Kept as text, and nothing here parses or checks it as a time.
     */
    private String showtime;
    private String zone;
    private String seat;
    private String paymode;

    public List<PayVerifyTickets> getTickets() {
        return tickets;
    }

    /**
     * Stores the caller's list itself, so later changes to it are visible through getTickets, and
     * changes through getTickets reach the caller's list.
     */
    public void setTickets(List<PayVerifyTickets> tickets) {
        this.tickets = tickets;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }
}
