/*
 * Pairs a list of PayeeRefundInfo with an int total. total is stored apart from the list and is
 * not derived from its size.
 */
package www.pft.cc.smartterminal.model.payee;

import java.util.List;

public class PayeeRefundDataInfo {
    private List<PayeeRefundInfo> list;
    private int total;

    public List<PayeeRefundInfo> getList() {
        return list;
    }

    public void setList(List<PayeeRefundInfo> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
