/*
 * Envelope of an int code, a msg text and a Carddatainfo payload; code defaults to 0 and the other
 * two to null until set.
 */
package www.pft.cc.smartterminal.model;

public class CardPayInfo {
    private int code;
    private String msg;
    private Carddatainfo data;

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

    public Carddatainfo getData() {
        return data;
    }

    public void setData(Carddatainfo data) {
        this.data = data;
    }
}
