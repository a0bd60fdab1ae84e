/*
 * Envelope of an int code, a msg string and one CheckAId payload. data stays null until setData is
 * called, so readers of getData must check it.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class CheckOpenCardId {
    private int code;
    private CheckAId data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CheckAId getData() {
        return data;
    }

    public void setData(CheckAId data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
