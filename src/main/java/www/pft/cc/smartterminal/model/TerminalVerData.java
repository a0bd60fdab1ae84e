/*
 * Holds a name and a chk_state string. Both are stored as given, and the state value is not
 * checked.
 */
package www.pft.cc.smartterminal.model;

public class TerminalVerData {
    private String name;
    private String chk_state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChk_state() {
        return chk_state;
    }

    public void setChk_state(String chk_state) {
        this.chk_state = chk_state;
    }
}
