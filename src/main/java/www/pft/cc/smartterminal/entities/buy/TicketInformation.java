/*
 * Holds one List<TicketInfo>, null until setList; the getter returns the stored reference itself.
 */
package www.pft.cc.smartterminal.entities.buy;

import java.util.List;
import www.pft.cc.smartterminal.model.TicketInfo;

public class TicketInformation {
    private List<TicketInfo> list;

    public List<TicketInfo> getList() {
        return list;
    }

    public void setList(List<TicketInfo> list) {
        this.list = list;
    }
}
