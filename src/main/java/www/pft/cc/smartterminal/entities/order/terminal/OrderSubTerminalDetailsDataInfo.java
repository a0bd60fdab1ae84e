/*
 * Holds a list of OrderSubTerminalDetailsInfo and an int total, with plain accessors. total is
 * stored apart from the list and need not equal its size.
 */
package www.pft.cc.smartterminal.entities.order.terminal;

import java.util.List;

public class OrderSubTerminalDetailsDataInfo {
    private List<OrderSubTerminalDetailsInfo> data;
    private int total;

    public List<OrderSubTerminalDetailsInfo> getData() {
        return data;
    }

    public void setData(List<OrderSubTerminalDetailsInfo> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
