/*
 * Wraps a single TicketInfomation under data, which is null until setData is called.
 */
package www.pft.cc.smartterminal.model;

public class TicketAnalysis {
    private TicketInfomation data;

    public TicketInfomation getData() {
        return data;
    }

    public void setData(TicketInfomation data) {
        this.data = data;
    }
}
