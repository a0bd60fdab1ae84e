/*
 * One coupon redemption record, with display getters built on its raw fields. getMoney renders
 * discountAmount through NumberUtils, and the two consume-time getters split consumeTime into date
 * and time strings through DateUtils. getTypeName picks an order label from couponCategory and
 * resolves it through the App singleton's string resources. The nested CouponInfoBean and
 * DiscountRuleBean carry the coupon's identity and its discount price.
 */
package www.pft.cc.smartterminal.model.coupons;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class CouponsRecordInfo implements Serializable {

    //优惠券劵编号
    @JSONField(name = "userCouponCode")
    private String userCouponCode;
    /**
     * Held as a double and passed unchanged to NumberUtils.rmbCentToYuanStr by getMoney, and it is
     * 0 when absent.
     */
    @JSONField(name = "discountAmount")
    private double discountAmount;
    //时间
    @JSONField(name = "consumeTime")
    private long consumeTime;
    //暂定订单号
    @JSONField(name = "orderNum")
    private String orderNum;
    //单号
    @JSONField(name = "thirdOrderNum")
    private String thirdOrderNum;
    /**
     * Drives getTypeName, where only COMMON and THIRD_PARTY produce a label.
     */
    @JSONField(name = "couponCategory")
    private String couponCategory;

    private CouponInfoBean couponInfo;
    private DiscountRuleBean discountRule;

    /**
     * Appending an empty string makes the result a String whatever type rmbCentToYuanStr returns.
     */
    public String getMoney() {
        return NumberUtils.rmbCentToYuanStr(getDiscountAmount()) + "";
    }

    /**
     * Both consume-time getters pass the same long to different DateUtils formatters, so the date
     * and the time come out as separate strings, and a missing consumeTime reaches them as 0.
     */
    public String getConsumeTimeYmd() {
        return DateUtils.formatYmdStrToDateYmd(getConsumeTime());
    }

    public String getConsumeTimeHms() {
        return DateUtils.formatYmdStrToDateHms(getConsumeTime());
    }

    /**
     * App.getInstance() must be ready, because the labels come from its string resources. COMMON
     * yields the coupons_order_pft string, a space and orderNum, and a null orderNum concatenates
     * as the text null. THIRD_PARTY yields the coupons_order_api string and thirdOrderNum, or "--"
     * when that number is null or empty. Any other category, or a null one, returns "".
     */
    public String getTypeName() {
        if (couponCategory != null && "COMMON".equals(couponCategory)) {
            return App.getInstance().getString(R.string.coupons_order_pft) + " " + orderNum;
        } else if (couponCategory != null && "THIRD_PARTY".equals(couponCategory)) {

            String number = "--";
            if (!StringUtils.isNullOrEmpty(thirdOrderNum)) {
                number = thirdOrderNum;
            }
            return App.getInstance().getString(R.string.coupons_order_api) + " " + number;
        } else {
            return "";
        }
    }


    public String getThirdOrderNum() {
        return thirdOrderNum;
    }

    public void setThirdOrderNum(String thirdOrderNum) {
        this.thirdOrderNum = thirdOrderNum;
    }

    public String getCouponCategory() {
        return couponCategory;
    }

    public void setCouponCategory(String couponCategory) {
        this.couponCategory = couponCategory;
    }

    public long getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(long consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getUserCouponCode() {
        return userCouponCode;
    }

    public void setUserCouponCode(String userCouponCode) {
        this.userCouponCode = userCouponCode;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public CouponInfoBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(CouponInfoBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    public DiscountRuleBean getDiscountRule() {
        return discountRule;
    }

    public void setDiscountRule(DiscountRuleBean discountRule) {
        this.discountRule = discountRule;
    }

    /**
     * Coupon identity nested in a record. Its couponCategory is a separate copy from the record's
     * own field, and getTypeName reads only the outer one.
     */
    public static class CouponInfoBean implements Serializable {

        private String couponCode;
        private String couponName;
        private String couponCategory;

        public String getCouponCategory() {
            return couponCategory;
        }

        public void setCouponCategory(String couponCategory) {
            this.couponCategory = couponCategory;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }
    }

    public static class DiscountRuleBean implements Serializable {

        private int disPrice;
        @JSONField(name = "@type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getDisPrice() {
            return disPrice;
        }

        public void setDisPrice(int disPrice) {
            this.disPrice = disPrice;
        }
    }
}
