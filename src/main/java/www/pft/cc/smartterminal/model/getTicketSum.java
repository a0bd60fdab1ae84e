/*
 * Holds one string, data, that is read and written only through its getter and setter.
 */
package www.pft.cc.smartterminal.model;

public class getTicketSum {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
