/*
 * Id and name pair set by the constructor, with a third string, pyName, that the constructor
 * leaves null until setPyName is called; all three are mutable.
 */
package www.pft.cc.smartterminal.entities.popup;

public class PopupDictionary {
    private String id;
    private String name;
    private String pyName;

    public PopupDictionary(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPyName() {
        return pyName;
    }

    public void setPyName(String pyName) {
        this.pyName = pyName;
    }
}
