/*
 * Pairs a list of refund ticket rows with a total summary. Both start as null, and nothing here
 * checks that the total matches the list.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class RefundTicketInfoList {
    private List<RefundTicketInfoDataT> list;
    private RefundTicketInfoTotal total;

    public List<RefundTicketInfoDataT> getList() {
        return list;
    }

    public void setList(List<RefundTicketInfoDataT> list) {
        this.list = list;
    }

    public RefundTicketInfoTotal getTotal() {
        return total;
    }

    public void setTotal(RefundTicketInfoTotal total) {
        this.total = total;
    }
}
