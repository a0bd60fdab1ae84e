/*
 * Collects the parameters of an overtime payment for a timing product: a fixed method string, an
 * int type, the order number, an equipment id, a physical number, the account, a token and an
 * operator id.
 */
package www.pft.cc.smartterminal.model.time.dto;

public class TimeCardOvertimePayDTO {
    /**
     * There is no setter, so every instance reports this literal.
     */
    private String method = "TimingProduct_overtimePay";
    /**
     * An int that defaults to 0 when unset. Nothing here limits it to particular values.
     */
    private int type;
    private String orderNum;
    private String equipId;
    /**
     * Plain text, set separately from equipId, and nothing here checks that the two agree.
     */
    private String physicsNo;
    private String account;
    private String token;
    private String operateId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public String getPhysicsNo() {
        return physicsNo;
    }

    public void setPhysicsNo(String physicsNo) {
        this.physicsNo = physicsNo;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getMethod() {
        return method;
    }
}
