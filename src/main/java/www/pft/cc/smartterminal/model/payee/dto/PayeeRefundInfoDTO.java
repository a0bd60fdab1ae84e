/*
 * Search request whose method is fixed to AllInOneCard_searchTerminalCollectOrder. It carries
 * account, opId and token, the lookup keys mobile, orderNum, physicsNo and dynamicCode, a
 * deviceKey, and page and size as ints.
 */
package www.pft.cc.smartterminal.model.payee.dto;

public class PayeeRefundInfoDTO {
    private String method = "AllInOneCard_searchTerminalCollectOrder";
    private String account;
    private String opId;
    private String token;
    /**
     * The four lookup keys are independent strings. None is required or checked, and any left
     * unset stays null.
     */
    private String mobile;
    private String orderNum;
    private String physicsNo;
    private String dynamicCode;
    /**
     * page and size default to zero. This class adds no minimum, so a caller that never sets them
     * leaves both at zero.
     */
    private int page;
    private int size;
    /**
     * deviceKey is a free string that is set apart from the lookup keys and plays no part in their
     * values.
     */
    private String deviceKey;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPhysicsNo() {
        return physicsNo;
    }

    public void setPhysicsNo(String physicsNo) {
        this.physicsNo = physicsNo;
    }

    public String getDynamicCode() {
        return dynamicCode;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getMethod() {
        return method;
    }
}
