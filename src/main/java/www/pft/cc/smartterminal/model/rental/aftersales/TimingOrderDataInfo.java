/*
 * Holds one page of timing orders along with paging counters: total, the current page number and
 * the page total. None of these counters is computed from items, so they reflect whatever the
 * source supplied.
 */
package www.pft.cc.smartterminal.model.rental.aftersales;

import java.util.List;

public class TimingOrderDataInfo {
    private List<TimingOrderInfo> items;
    private int total;
    private int pageNo;
    private int pageTotal;

    public List<TimingOrderInfo> getItems() {
        return items;
    }

    public void setItems(List<TimingOrderInfo> items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }
}
