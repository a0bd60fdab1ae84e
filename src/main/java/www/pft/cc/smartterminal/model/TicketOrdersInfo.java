/*
 * Describes one child order of an order result: order number, code, contact name and phone, ticket
 * list, and pay status as public fields that fastjson reads and writes. Unlike MainOrder, it
 * builds its pay-status label here as literal text rather than as a resource id. Its timestamp
 * field is updatetime rather than an order time.
 */
package www.pft.cc.smartterminal.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class TicketOrdersInfo implements Serializable  {

    public String getUUp_type() {
        return UUp_type;
    }

    public void setUUp_type(String UUp_type) {
        this.UUp_type = UUp_type;
    }

    public String UUp_type;

    @JSONField(name = "UUordernum")
    public String UUordernum;
    @JSONField(name = "UUcode")
    public String UUcode;
    @JSONField(name = "UUordername")
    public String UUordername;
    @JSONField(name = "UUordertel")
    public String UUordertel;
    /**
     * serialize = false leaves updatetime out of fastjson output, but it is still filled when
     * parsing.
     */
    @JSONField(serialize = false)
    public String updatetime;
    @JSONField(name = "tickets")
    public List<OrdersInfo> tickets;
    @JSONField(name = "UUdname")
    public String UUdname;
    @JSONField(name = "UUltitle")
    public String UUltitle;
    @JSONField(name = "UUpaystatus")
    public int UUpaystatus;
    /**
     * Returns a fixed Chinese label: 1 means online payment already made, 2 means online payment
     * not yet made, and every other value, 0 included, means payment on site. serialize = false
     * keeps the label out of fastjson output, so it is recomputed from UUpaystatus on each call.
     */
    @JSONField(serialize = false)
    public String getUUpaywayName() {
        switch (UUpaystatus) {
            case 1:
                return "在线支付(已支付)";
            case 2:
                return "在线支付(未支付)";
            default:
                return "现场到付";
        }
    }

    public String UUttitle;
    public String UUtnum;
    public float UUtprice;


    public String getUUltitle() {
        return UUltitle;
    }

    public void setUUltitle(String UUltitle) {
        this.UUltitle = UUltitle;
    }


    public String getUUordernum() {
        return UUordernum;
    }

    public void setUUordernum(String UUordernum) {
        this.UUordernum = UUordernum;
    }

    public String getUUcode() {
        return UUcode;
    }

    public void setUUcode(String UUcode) {
        this.UUcode = UUcode;
    }

    public String getUUordername() {
        return UUordername;
    }

    public void setUUordername(String UUordername) {
        this.UUordername = UUordername;
    }

    public String getUUordertel() {
        return UUordertel;
    }

    public void setUUordertel(String UUordertel) {
        this.UUordertel = UUordertel;
    }

    public List<OrdersInfo> getTickets() {
        return tickets;
    }

    public void setTickets(List<OrdersInfo> tickets) {
        this.tickets = tickets;
    }


    public int getUUpaystatus() {
        return UUpaystatus;
    }

    public void setUUpaystatus(int UUpaystatus) {
        this.UUpaystatus = UUpaystatus;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getUUtnum() {
        return UUtnum;
    }

    public void setUUtnum(String UUtnum) {
        this.UUtnum = UUtnum;
    }

    public float getUUtprice() {
        return UUtprice;
    }

    public void setUUtprice(float UUtprice) {
        this.UUtprice = UUtprice;
    }

    public String getUUttitle() {
        return UUttitle;
    }

    public void setUUttitle(String UUttitle) {
        this.UUttitle = UUttitle;
    }

}
