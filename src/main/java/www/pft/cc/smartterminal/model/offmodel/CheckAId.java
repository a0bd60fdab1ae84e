/*
 * Holds a com_name string and an int fid. Each accessor keeps its field's underscore spelling, as
 * in getCom_name.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class CheckAId {
    private String com_name;
    private int fid;

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }
}
