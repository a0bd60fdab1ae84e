/*
 * Plain holder of three text values, name, code and total, each set and read through its own
 * accessor pair with no checks.
 */
package www.pft.cc.smartterminal.model;

public class BuyTicketInfoOfflineData {
    private String name;
    private String code;
    /**
     * total is kept as text, and nothing here parses it or checks it is numeric.
     */
    private String total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
