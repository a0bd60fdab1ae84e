/*
 * Carries one ordernum text value, null until setOrdernum is called.
 */
package www.pft.cc.smartterminal.model;

public class PayTicketInfo {
    private String ordernum;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }
}
