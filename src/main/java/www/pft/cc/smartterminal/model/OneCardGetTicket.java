/*
 * Envelope of an int code, a msg text and a list of TicketInfo as data. setData keeps the caller's
 * list itself rather than a copy.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class OneCardGetTicket {
    private int code;
    private List<TicketInfo> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<TicketInfo> getData() {
        return data;
    }

    public void setData(List<TicketInfo> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
