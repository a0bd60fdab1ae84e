/*
 * Holds six text values, ordernum, code, tel, opType, landName and content, each set and read by
 * its own accessor pair with no validation.
 */
package www.pft.cc.smartterminal.model;

public class OperationLog {
    private String ordernum;
    private String code;
    private String tel;
    /**
     * Text rather than a number or enum, so any value can be stored, and matching on it must use
     * string equality.
     */
    private String opType;
    private String landName;
    private String content;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
