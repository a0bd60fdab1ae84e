/*
 * Result of a coupon and points calculation. It holds order-level couponAmount and pointsAmount
 * values plus a per-ticket breakdown in ticketList, whose CouponsTicketOfferInfo entries carry
 * their own amounts and coupon lists. There are no @JSONField annotations, so fastjson maps keys
 * through the property names as written, including begintime in lower case.
 */
package www.pft.cc.smartterminal.model.coupons;

import java.io.Serializable;
import java.util.List;

public class CouponsCalculateMoneyInfo implements Serializable {

    /**
     * These are plain int totals, and this class does no unit conversion and no summing over
     * ticketList.
     */
    private int couponAmount;
    private int pointsAmount;
    private String begintime;
    private String channel;
    private List<CouponsTicketOfferInfo> ticketList;

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public int getPointsAmount() {
        return pointsAmount;
    }

    public void setPointsAmount(int pointsAmount) {
        this.pointsAmount = pointsAmount;
    }

    public List<CouponsTicketOfferInfo> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<CouponsTicketOfferInfo> ticketList) {
        this.ticketList = ticketList;
    }
}
