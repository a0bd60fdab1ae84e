/*
 * Wraps a list of queuing entries together with a separate int total. The total is not derived
 * from the list, so it may differ from data.size().
 */
package www.pft.cc.smartterminal.model.queuing;

import java.util.List;

public class QueuingHistoryDataInfo {
    private List<QueuingListInfo> data;
    private int total;

    public List<QueuingListInfo> getData() {
        return data;
    }

    public void setData(List<QueuingListInfo> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
