/*
 * Holds one order's pre-check-in result as parsed by fastjson. ticket_name and land_name map to
 * camelCase fields, while tnum, times and ordernum bind by their own names.
 */
package www.pft.cc.smartterminal.model.precheckin;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PreCheckInInfo implements Serializable {
    private int tnum;
    private int times;
    @JSONField(name = "ticket_name")
    private String ticketName;
    @JSONField(name = "land_name")
    private String landName;
    private String ordernum;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public int getTnum() {
        return tnum;
    }

    public void setTnum(int tnum) {
        this.tnum = tnum;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * Returns times as text, so times 3 gives "3", and an absent times stays 0 and yields "0".
     * Being a public getter, it is also written out as timesStr when fastjson serializes the
     * object.
     */
    public String getTimesStr() {
        return String.valueOf(times);
    }

    /**
     * Same conversion for tnum, for example tnum 2 gives "2".
     */
    public String getTnumStr() {
        return String.valueOf(tnum);
    }
}
