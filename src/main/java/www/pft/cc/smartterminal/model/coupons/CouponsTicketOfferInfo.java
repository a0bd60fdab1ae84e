/*
 * Per-ticket coupon and points offer, used as the element type of
 * CouponsCalculateMoneyInfo.ticketList. Each entry names a ticket with its count and supplier,
 * gives couponAmount and points totals, and holds two flags for whether coupons or points apply.
 * discountDetail breaks the offer into DiscountDetailBean entries, each with points figures and a
 * CouponListBean list of coupon codes and their amounts. There are no annotations, so fastjson
 * maps keys through the property names.
 */
package www.pft.cc.smartterminal.model.coupons;

import java.io.Serializable;
import java.util.List;

public class CouponsTicketOfferInfo implements Serializable {

    private int couponAmount;
    private int points;
    private int ticketId;
    private int ticketNum;
    private int supplierId;
    /**
     * The snake_case name carries into the accessors isUse_coupon and setUse_coupon, so the bean
     * property and its JSON key stay use_coupon, and use_point works the same way.
     */
    private boolean use_coupon;
    private boolean use_point;
    /**
     * Null when the key is absent, so readers must check for null before iterating.
     */
    private List<DiscountDetailBean> discountDetail;

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getTicketId() {
        return ticketId;
    }

    public void setTicketId(int ticketId) {
        this.ticketId = ticketId;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public boolean isUse_coupon() {
        return use_coupon;
    }

    public void setUse_coupon(boolean use_coupon) {
        this.use_coupon = use_coupon;
    }

    public boolean isUse_point() {
        return use_point;
    }

    public void setUse_point(boolean use_point) {
        this.use_point = use_point;
    }

    public List<DiscountDetailBean> getDiscountDetail() {
        return discountDetail;
    }

    public void setDiscountDetail(List<DiscountDetailBean> discountDetail) {
        this.discountDetail = discountDetail;
    }

    /**
     * One discount step within a ticket offer, holding int points and pointsAmount values and the
     * coupons applied in couponList.
     */
    public static class DiscountDetailBean implements Serializable {

        private int points;
        private int pointsAmount;
        private List<CouponListBean> couponList;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getPointsAmount() {
            return pointsAmount;
        }

        public void setPointsAmount(int pointsAmount) {
            this.pointsAmount = pointsAmount;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        /**
         * One applied coupon, identified by couponCode, with its couponAmount as an int that
         * defaults to 0.
         */
        public static class CouponListBean implements Serializable {

            private int couponAmount;
            private String couponCode;

            public int getCouponAmount() {
                return couponAmount;
            }

            public void setCouponAmount(int couponAmount) {
                this.couponAmount = couponAmount;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }
        }
    }
}
