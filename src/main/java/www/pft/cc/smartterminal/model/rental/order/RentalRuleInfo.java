/*
 * A Serializable name/value pair of strings, used by RentalDeviceInfo for its fee item list; the
 * value is kept as text and not parsed.
 */
package www.pft.cc.smartterminal.model.rental.order;

import java.io.Serializable;

public class RentalRuleInfo implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
