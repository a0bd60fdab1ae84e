/*
 * Wraps a list of TravelTicketInfo in one list property, which stays null until setList is called.
 */
package www.pft.cc.smartterminal.model.travel;

import java.util.List;

public class TravelSettingInfo {
    private List<TravelTicketInfo> list;

    public List<TravelTicketInfo> getList() {
        return list;
    }

    public void setList(List<TravelTicketInfo> list) {
        this.list = list;
    }
}
