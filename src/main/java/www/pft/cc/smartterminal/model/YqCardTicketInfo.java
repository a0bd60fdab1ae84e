/*
 * Holds a num and a name, both strings, stored and returned as given.
 */
package www.pft.cc.smartterminal.model;

public class YqCardTicketInfo {
    private String num;
    private String name;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
