/*
 * Serializable record of one refund tier, holding a days value, a type and a cost. All three are
 * strings with plain getters and setters, and none is parsed or checked.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

public class RefundStairInfo implements Serializable {
    private String days;
    private String type;
    private String cost;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
