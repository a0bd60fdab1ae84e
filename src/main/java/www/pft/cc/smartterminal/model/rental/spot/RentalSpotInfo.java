/*
 * Describes one view spot with a display name, an int viewSpotId and a pyTitle string. The int id
 * matches the element type of the viewSpotId list in RentalSaveSpotInfoDTO.
 */
package www.pft.cc.smartterminal.model.rental.spot;

public class RentalSpotInfo {
    private String name;
    private int viewSpotId;
    private String pyTitle;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getViewSpotId() {
        return viewSpotId;
    }

    public void setViewSpotId(int viewSpotId) {
        this.viewSpotId = viewSpotId;
    }

    public String getPyTitle() {
        return pyTitle;
    }

    public void setPyTitle(String pyTitle) {
        this.pyTitle = pyTitle;
    }
}
