/*
 * Carries one msg text value, null until setMsg is called.
 */
package www.pft.cc.smartterminal.model;

public class IDVerInformation {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
