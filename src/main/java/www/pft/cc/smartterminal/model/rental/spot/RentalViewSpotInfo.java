/*
 * Serializable holder for one view spot's int ID and its name. The ID is a primitive, so an unset
 * value reads as 0 rather than null.
 */
package www.pft.cc.smartterminal.model.rental.spot;

import java.io.Serializable;

/**
 * 浏览点详情
 */
public class RentalViewSpotInfo implements Serializable {

    //浏览点ID
    private int viewSpotId;
    //浏览点名称
    private String name;

    public int getViewSpotId() {
        return viewSpotId;
    }

    public void setViewSpotId(int viewSpotId) {
        this.viewSpotId = viewSpotId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
