/*
 * Pairs a title with a message text, both plain strings that stay null unless set.
 */
package www.pft.cc.smartterminal.model.ticket;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the stream id follows the field layout.
 */
public class TicketTagInfo implements Serializable {
    private String title;
    private String msg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
