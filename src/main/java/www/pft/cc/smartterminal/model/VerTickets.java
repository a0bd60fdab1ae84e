/*
 * Holds a ticket string and its count. The count is also kept as a string, so callers must parse
 * it before doing arithmetic.
 */
package www.pft.cc.smartterminal.model;

public class VerTickets {
    private String ticket;
    private String count;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
