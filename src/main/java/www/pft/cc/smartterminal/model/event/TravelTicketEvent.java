/*
 * Event bundling a total count, a service name, a JSON-encoded list string and a selected position
 * into one object for a receiver. listJson is kept as raw text, and parsing it is left to whoever
 * consumes the event.
 */
package www.pft.cc.smartterminal.model.event;

/**
 * 车票抽成状况
 */

public class TravelTicketEvent {

    private int totalNum;
    private String serviceName = "";
    private String listJson = "";
    private int selectOutPosition = -1;

    /**
     * Every field is set here, so the -1 and empty-string initialisers above are always
     * overwritten. A caller that wants no selected position must pass -1 itself.
     */
    public TravelTicketEvent(int totalNum, String serviceName, String listJson, int selectOutPosition) {
        this.totalNum = totalNum;
        this.serviceName = serviceName;
        this.listJson = listJson;
        this.selectOutPosition = selectOutPosition;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getListJson() {
        return listJson;
    }

    public void setListJson(String listJson) {
        this.listJson = listJson;
    }

    public int getSelectOutPosition() {
        return selectOutPosition;
    }

    public void setSelectOutPosition(int selectOutPosition) {
        this.selectOutPosition = selectOutPosition;
    }
}
