/*
 * Name/value pair of strings built through the constructor.
 */
package www.pft.cc.smartterminal.model.common;

public class DictionaryInfo {
    private String name;
    private String value;

    public DictionaryInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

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

    /**
     * Returns name rather than value, so text built from this object via toString shows the name.
     * A null name yields null.
     */
    @Override
    public String toString() {
        return name;
    }
}
