/*
 * Holds a single idCardNo string, stored and returned as given.
 */
package www.pft.cc.smartterminal.model.code;

public class ForeignCodeInfo {
    private String idCardNo;

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }
}
