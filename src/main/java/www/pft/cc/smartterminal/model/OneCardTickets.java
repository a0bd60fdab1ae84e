/*
 * Serializable pair of tnum and name text. Each is null until set, and Java serialization writes
 * both, since neither is transient.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

public class OneCardTickets implements Serializable {
    private String tnum;
    private String name;

    public String getTnum() {
        return tnum;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
