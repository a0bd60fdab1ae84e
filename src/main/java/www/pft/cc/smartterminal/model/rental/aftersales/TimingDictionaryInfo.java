/*
 * Pairs an int code with its display name. TimingOrderRefundsInfo uses it as a value/label item
 * for refund status, trade type and pay types.
 */
package www.pft.cc.smartterminal.model.rental.aftersales;

import java.io.Serializable;

public class TimingDictionaryInfo implements Serializable {
    private int value;
    private String name;

    public TimingDictionaryInfo(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
