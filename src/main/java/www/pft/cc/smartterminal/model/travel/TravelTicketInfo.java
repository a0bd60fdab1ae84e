/*
 * Describes one selectable travel ticket with an id, a name, a second title string and a selection
 * flag.
 */
package www.pft.cc.smartterminal.model.travel;

import java.io.Serializable;

public class TravelTicketInfo implements Serializable {
    private int id;
    private String name;
    private String pyTitle;
    /**
     * Selection state defaults to false and is read through isSelect, so its bean property name is
     * select.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPyTitle() {
        return pyTitle;
    }

    public void setPyTitle(String pyTitle) {
        this.pyTitle = pyTitle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
