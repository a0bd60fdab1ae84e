/*
 * Result of verifying one coupon code, with the discount price read from the disPrice key.
 */
package www.pft.cc.smartterminal.model.coupons;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CouponsVerifyInfo implements Serializable {

    @JSONField(name = "couponCode")
    private String couponCode;
    /**
     * This field is a String, unlike the int disPrice in both DiscountRuleBean classes, so it is
     * kept as received and any arithmetic needs a parse first.
     */
    @JSONField(name = "disPrice")
    private String disPrice;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }
}
