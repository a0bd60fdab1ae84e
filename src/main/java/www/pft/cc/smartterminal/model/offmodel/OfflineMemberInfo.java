/*
 * Pairs an int code with one OfflineMember payload, which stays null until setData is called.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class OfflineMemberInfo {
    private int code;
    private OfflineMember data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OfflineMember getData() {
        return data;
    }

    public void setData(OfflineMember data) {
        this.data = data;
    }
}
