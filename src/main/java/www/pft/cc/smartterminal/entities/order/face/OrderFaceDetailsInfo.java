/*
 * Holds one face-check detail row for a ticket: codes, status texts, head counts, a face image and
 * an audit message. No mapping annotations are present, so default bean mapping binds each field
 * by its own name, ticketCollectionSatus exactly as spelled.
 */
package www.pft.cc.smartterminal.entities.order.face;

public class OrderFaceDetailsInfo {

    private String ticketCode;//订单编号  EXP2201908011247551910
    private String idcard;//检票码   43542635553
    private String ticketCodeStatus;//订单状态  未检
    private String ticketCollectionSatus;//领票状态  可领
    private String admissionStatus;//是否录入  否
    /**
     * currentNum and totalNum are primitive ints, so missing values read as 0, and nothing here
     * keeps currentNum at or below totalNum.
     */
    private int currentNum;//入园人数  1
    private int totalNum;//连检人数  10
    /**
     * Nothing records which of the listed forms img holds, so readers must tell null, an id path
     * and base64 data apart before they load or decode it.
     */
    private String img;//人脸--可能为null，或者id--（上传本地图片  base64），  0005/61366266/61366266256
    private String currentMsg;//身份审核  这个人可入园

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getTicketCodeStatus() {
        return ticketCodeStatus;
    }

    public void setTicketCodeStatus(String ticketCodeStatus) {
        this.ticketCodeStatus = ticketCodeStatus;
    }

    public String getTicketCollectionSatus() {
        return ticketCollectionSatus;
    }

    public void setTicketCollectionSatus(String ticketCollectionSatus) {
        this.ticketCollectionSatus = ticketCollectionSatus;
    }

    public String getAdmissionStatus() {
        return admissionStatus;
    }

    public void setAdmissionStatus(String admissionStatus) {
        this.admissionStatus = admissionStatus;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCurrentMsg() {
        return currentMsg;
    }

    public void setCurrentMsg(String currentMsg) {
        this.currentMsg = currentMsg;
    }
}
