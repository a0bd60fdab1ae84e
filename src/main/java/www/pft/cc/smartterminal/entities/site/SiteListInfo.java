/*
 * Site entry built from sname then id, an order unlike the id-first pairs. pyName stays null until
 * setPyName is called, and all three strings stay mutable.
 */
package www.pft.cc.smartterminal.entities.site;

public class SiteListInfo {
    private String sname;
    private String id;
    private String pyName;

    public SiteListInfo(String sname, String id) {
        this.sname = sname;
        this.id = id;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPyName() {
        return pyName;
    }

    public void setPyName(String pyName) {
        this.pyName = pyName;
    }
}
