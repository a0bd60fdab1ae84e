/*
 * Summary of coupon usage, with num read from the num key and totalDisAmount as a double sum. Both
 * are 0 when absent and both are taken as given.
 */
package www.pft.cc.smartterminal.model.coupons;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CouponsSumInfo implements Serializable {

    @JSONField(name = "num")
    private int num;
    @JSONField(name = "totalDisAmount")
    private double totalDisAmount;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getTotalDisAmount() {
        return totalDisAmount;
    }

    public void setTotalDisAmount(double totalDisAmount) {
        this.totalDisAmount = totalDisAmount;
    }
}
