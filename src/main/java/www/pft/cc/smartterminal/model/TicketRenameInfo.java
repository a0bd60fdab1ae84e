/*
 * Pairs an int code, zero by default, with a list of TicketRename entries under data that stays
 * null until set.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class TicketRenameInfo {
    private int code;
    private List<TicketRename> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<TicketRename> getData() {
        return data;
    }

    public void setData(List<TicketRename> data) {
        this.data = data;
    }
}
