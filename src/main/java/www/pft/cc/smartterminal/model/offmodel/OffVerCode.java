/*
 * Plain record of a verification code, a second order reference, an int id, a terminal and a saler
 * id.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class OffVerCode {

    private String vercode;
    private String ypwOrder;
    /**
     * Primitive int, so an unset id reads as 0, never null.
     */
    private int id;
    /**
     * Public fields terminal and salerid can be changed directly as well as through their
     * accessors.
     */
    public String terminal;//设备号
    public String salerid;

    public String getSalerid() {
        return salerid;
    }

    public void setSalerid(String salerid) {
        this.salerid = salerid;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getYpwOrder() {
        return ypwOrder;
    }

    public void setYpwOrder(String ypwOrder) {
        this.ypwOrder = ypwOrder;
    }

    public String getVercode() {
        return vercode;
    }

    public void setVercode(String vercode) {
        this.vercode = vercode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
