/*
 * Page of face records: a list of OrderFaceInfo plus three int counters, total, bindTotal and
 * unbindTotal, each 0 until set.
 */
package www.pft.cc.smartterminal.entities.order.face;

import java.util.List;

public class OrderFaceDataInfo {
    private List<OrderFaceInfo> data;
    /**
     * The counters are stored independently; nothing here keeps bindTotal plus unbindTotal equal
     * to total or to the list size.
     */
    private int total;
    private int bindTotal;
    private int unbindTotal;

    public List<OrderFaceInfo> getData() {
        return data;
    }

    public void setData(List<OrderFaceInfo> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getBindTotal() {
        return bindTotal;
    }

    public void setBindTotal(int bindTotal) {
        this.bindTotal = bindTotal;
    }

    public int getUnbindTotal() {
        return unbindTotal;
    }

    public void setUnbindTotal(int unbindTotal) {
        this.unbindTotal = unbindTotal;
    }
}
