/*
 * Holds one list of TicketInfo, which is returned as stored and is null until setList runs.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class TicketInfomation {
    private List<TicketInfo> list;

    public List<TicketInfo> getList() {
        return list;
    }

    public void setList(List<TicketInfo> list) {
        this.list = list;
    }
}
