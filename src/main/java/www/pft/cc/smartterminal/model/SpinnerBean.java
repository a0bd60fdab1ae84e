/*
 * Key and display-value pair of strings, both supplied through the constructor.
 */
package www.pft.cc.smartterminal.model;

public class SpinnerBean {
    private String key;
    private String value;

    public SpinnerBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns value rather than key, so any code that shows this object through toString displays
     * the value. If value is null, this returns null.
     */
    @Override
    public String toString() {
        return value;
    }
}
