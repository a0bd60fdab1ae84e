/*
 * Pairs a remote order reference with a message string, the same shape as the failure record; both
 * default to null.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class SuccessResult {

    private String remoteOrder;
    private String msg;

    public String getRemoteOrder() {
        return remoteOrder;
    }

    public void setRemoteOrder(String remoteOrder) {
        this.remoteOrder = remoteOrder;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
