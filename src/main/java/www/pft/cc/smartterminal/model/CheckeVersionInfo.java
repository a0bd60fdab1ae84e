/*
 * Holds one boolean flag, change, which stays false until setChange(true) is called.
 */
package www.pft.cc.smartterminal.model;

public class CheckeVersionInfo {
    private boolean change;

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
