/*
 * Envelope of code, msg and a PerformInfos payload. Unlike CardPayInfo, GetTicketInfo and
 * PerformSeatInfo, code here is a String, so it must be compared with equals, not ==.
 */
package www.pft.cc.smartterminal.model;

public class PerformInfo {
    private String code;
    private String msg;
    private PerformInfos data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PerformInfos getData() {
        return data;
    }

    public void setData(PerformInfos data) {
        this.data = data;
    }
}
