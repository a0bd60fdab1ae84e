/*
 * Pairs a settingId with the list of RentalViewSpotInfo view spots for it. Unlike its entries, it
 * does not implement Serializable, and the list is stored and returned by reference.
 */
package www.pft.cc.smartterminal.model.rental.spot;

import java.util.List;

/**
 * 获取属于设备浏览点列表
 */
public class RentalSpotDataInfo {

    private String settingId;
    private List<RentalViewSpotInfo> viewSpotList;

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public List<RentalViewSpotInfo> getViewSpotList() {
        return viewSpotList;
    }

    public void setViewSpotList(List<RentalViewSpotInfo> viewSpotList) {
        this.viewSpotList = viewSpotList;
    }
}
