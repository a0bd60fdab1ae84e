/*
 * Refund fee breakdown from a refund calculation, with each double bound to a snake_case key
 * through @JSONField and set to 0 when its key is absent. Nothing here derives one amount from
 * another, so how refundMoney, realRefundMoney, the commission and the discount fields relate is
 * left to the code that reads them.
 */
package www.pft.cc.smartterminal.model.coupons;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CouponsRefundFeeInfo implements Serializable {

    //退款返回的钱数
    @JSONField(name = "refund_money")
    private double refundMoney;
    /**
     * Bound to refund_commission, and no unit is noted for it, unlike the fields marked in 分
     * around it.
     */
    @JSONField(name = "refund_commission")
    private double refundCommission;
    //退款返回的积分金额  单位：分
    @JSONField(name = "point_discount_amount")
    private double pointDiscountAmount;
    //退款返回的积分
    @JSONField(name = "refund_point")
    private double refundPoint;
    //退款返回上次退款金额   单位：分
    @JSONField(name = "last_refund_money")
    private double lastRefundMoney;

    /**
     * Bound to coupon_discount_money and held as a double like the other amounts, so fractional
     * values survive parsing.
     */
    @JSONField(name = "coupon_discount_money")
    private double couponDiscountMoney;

    /**
     * Bound to real_refund_money and stored next to refundMoney with no check that the two agree.
     */
    @JSONField(name = "real_refund_money")
    private double realRefundMoney;

    public double getLastRefundMoney() {
        return lastRefundMoney;
    }

    public void setLastRefundMoney(double lastRefundMoney) {
        this.lastRefundMoney = lastRefundMoney;
    }

    public double getRefundPoint() {
        return refundPoint;
    }

    public void setRefundPoint(double refundPoint) {
        this.refundPoint = refundPoint;
    }

    public double getPointDiscountAmount() {
        return pointDiscountAmount;
    }

    public void setPointDiscountAmount(double pointDiscountAmount) {
        this.pointDiscountAmount = pointDiscountAmount;
    }

    public double getCouponDiscountMoney() {
        return couponDiscountMoney;
    }

    public void setCouponDiscountMoney(double couponDiscountMoney) {
        this.couponDiscountMoney = couponDiscountMoney;
    }

    public double getRefundCommission() {
        return refundCommission;
    }

    public void setRefundCommission(double refundCommission) {
        this.refundCommission = refundCommission;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public double getRealRefundMoney() {
        return realRefundMoney;
    }

    public void setRealRefundMoney(double realRefundMoney) {
        this.realRefundMoney = realRefundMoney;
    }
}
