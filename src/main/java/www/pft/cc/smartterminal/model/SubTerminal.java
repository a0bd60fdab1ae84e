/*
 * Holds a sub-terminal's name and a preTerminal string, both null until set, with no logic beyond
 * plain accessors.
 */
package www.pft.cc.smartterminal.model;

public class SubTerminal {
    private String name;
    private String preTerminal;

    public String getPreTerminal() {
        return preTerminal;
    }

    public void setPreTerminal(String preTerminal) {
        this.preTerminal = preTerminal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
