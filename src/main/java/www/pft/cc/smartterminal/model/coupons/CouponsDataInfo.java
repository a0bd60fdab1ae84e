/*
 * Holds a list of CouponsInfo and an int total. The total is set separately and is not derived
 * from the list size.
 */
package www.pft.cc.smartterminal.model.coupons;

import java.util.List;

public class CouponsDataInfo {
    private List<CouponsInfo> data;
    private int total;

    public List<CouponsInfo> getData() {
        return data;
    }

    public void setData(List<CouponsInfo> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
