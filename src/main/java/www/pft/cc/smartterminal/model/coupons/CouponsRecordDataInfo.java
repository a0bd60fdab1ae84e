/*
 * One page of coupon usage records. The JSON list key fills data with CouponsRecordInfo entries,
 * next to a total count and a totalDisAmount sum, both taken as given.
 */
package www.pft.cc.smartterminal.model.coupons;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CouponsRecordDataInfo implements Serializable {

    /**
     * JSON uses the key list while Java code reads it through getData, so the field can be renamed
     * without changing the mapping.
     */
    @JSONField(name = "list")
    private List<CouponsRecordInfo> data;
    private int total;
    @JSONField(name = "totalDisAmount")
    private double totalDisAmount;

    public List<CouponsRecordInfo> getData() {
        return data;
    }

    public void setData(List<CouponsRecordInfo> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getTotalDisAmount() {
        return totalDisAmount;
    }

    public void setTotalDisAmount(double totalDisAmount) {
        this.totalDisAmount = totalDisAmount;
    }
}
