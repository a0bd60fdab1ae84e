/*
 * Envelope of an int code, a msg text and a GetTicketInfos payload. code is 0 and the other fields
 * null until their setters run.
 */
package www.pft.cc.smartterminal.model;

public class GetTicketInfo {
    private int code;
    private String msg;
    private GetTicketInfos data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public GetTicketInfos getData() {
        return data;
    }

    public void setData(GetTicketInfos data) {
        this.data = data;
    }
}
