/*
 * A coupon as returned by a coupon query, with two derived display getters on top of plain
 * properties. getMoney reads the nested DiscountRuleBean and renders its disPrice through
 * NumberUtils.rmbCentToYuan as a two-decimal string. getExpireTimeYmdHms formats expireTime
 * through DateUtils, and neither getter stores anything. The long time fields and int counts
 * default to 0 when absent, while the strings and discountRule default to null.
 */
package www.pft.cc.smartterminal.model.coupons;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import www.pft.cc.smartterminal.utils.NumberUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class CouponsInfo implements Serializable {

    private int id;
    private String couponName;
    private String couponType;
    private String couponCategory;
    private String couponCode;
    private String userCouponCode;
    private String suitGoodsType;
    private String productTypes;
    /**
     * This is the only nested object. getMoney depends on it and returns an empty string when it
     * is null.
     */
    private DiscountRuleBean discountRule;
    private String discountRuleTag;
    private String discountRuleDesc;
    private String suitGoodsTypeDesc;
    private String useValidType;
    /**
     * These are primitive longs, so a missing value reads as 0, not null, and the same holds for
     * startTime and expireTime below.
     */
    private long fixStartDateTime;
    private long fixEndDateTime;
    /**
     * Because limitDay is a primitive int, a missing value reads as 0.
     */
    private int limitDay;
    private String orderMode;
    private String refundRule;
    private String couponStatus;
    private String platformProductTypes;
    private long startTime;
    private long expireTime;
    private String putOnType;

    /**
     * Passes expireTime straight to DateUtils.formatTimeStampToDataStrYmdHm with no check, so an
     * unset expireTime of 0 is formatted like any other timestamp.
     */
    public String getExpireTimeYmdHms() {
        return DateUtils.formatTimeStampToDataStrYmdHm(expireTime);
    }


    /**
     * When a rule is present, disPrice goes through NumberUtils.rmbCentToYuan and then
     * String.format("%.2f"), so a converted value of 12.5 becomes "12.50" and 3 becomes "3.00".
     * Without a rule the method returns "" rather than null, so both branches yield a String.
     * String.format here uses the default locale, which decides the decimal separator.
     */
    public String   getMoney() {
        if (getDiscountRule() != null) {
            return String.format("%.2f", NumberUtils.rmbCentToYuan(getDiscountRule().getDisPrice()));
        } else {
            return "";
        }
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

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

    public String getSuitGoodsType() {
        return suitGoodsType;
    }

    public void setSuitGoodsType(String suitGoodsType) {
        this.suitGoodsType = suitGoodsType;
    }

    public String getProductTypes() {
        return productTypes;
    }

    public void setProductTypes(String productTypes) {
        this.productTypes = productTypes;
    }

    public DiscountRuleBean getDiscountRule() {
        return discountRule;
    }

    public void setDiscountRule(DiscountRuleBean discountRule) {
        this.discountRule = discountRule;
    }

    public String getUseValidType() {
        return useValidType;
    }

    public void setUseValidType(String useValidType) {
        this.useValidType = useValidType;
    }

    public long getFixStartDateTime() {
        return fixStartDateTime;
    }

    public void setFixStartDateTime(long fixStartDateTime) {
        this.fixStartDateTime = fixStartDateTime;
    }

    public long getFixEndDateTime() {
        return fixEndDateTime;
    }

    public void setFixEndDateTime(long fixEndDateTime) {
        this.fixEndDateTime = fixEndDateTime;
    }

    public int getLimitDay() {
        return limitDay;
    }

    public void setLimitDay(int limitDay) {
        this.limitDay = limitDay;
    }

    public String getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    public String getRefundRule() {
        return refundRule;
    }

    public void setRefundRule(String refundRule) {
        this.refundRule = refundRule;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getPutOnType() {
        return putOnType;
    }

    public void setPutOnType(String putOnType) {
        this.putOnType = putOnType;
    }

    public String getDiscountRuleTag() {
        return discountRuleTag;
    }

    public void setDiscountRuleTag(String discountRuleTag) {
        this.discountRuleTag = discountRuleTag;
    }

    public String getDiscountRuleDesc() {
        return discountRuleDesc;
    }

    public void setDiscountRuleDesc(String discountRuleDesc) {
        this.discountRuleDesc = discountRuleDesc;
    }

    public String getSuitGoodsTypeDesc() {
        return suitGoodsTypeDesc;
    }

    public void setSuitGoodsTypeDesc(String suitGoodsTypeDesc) {
        this.suitGoodsTypeDesc = suitGoodsTypeDesc;
    }

    public String getPlatformProductTypes() {
        return platformProductTypes;
    }

    public void setPlatformProductTypes(String platformProductTypes) {
        this.platformProductTypes = platformProductTypes;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getUserCouponCode() {
        return userCouponCode;
    }

    public void setUserCouponCode(String userCouponCode) {
        this.userCouponCode = userCouponCode;
    }

    /**
     * The discount rule nested in a coupon, holding totalPrice and disPrice as ints that default
     * to 0. It is a separate class from CouponsRecordInfo.DiscountRuleBean, which has no
     * totalPrice.
     */
    public static class DiscountRuleBean implements Serializable {

        private int totalPrice;
        private int disPrice;

        @JSONField(name = "@type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getDisPrice() {
            return disPrice;
        }

        public void setDisPrice(int disPrice) {
            this.disPrice = disPrice;
        }
    }
}
