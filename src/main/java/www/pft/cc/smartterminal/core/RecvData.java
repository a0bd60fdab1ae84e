package www.pft.cc.smartterminal.core;

/**
 * A reply of the validate/sell-ticket socket: the command code of the reply (for example "0000",
 * or SocketValidate._CMDValidateError) and its text.
 */
public class RecvData {
    private String cmd;
    private String recvContext;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getRecvContext() {
        return recvContext;
    }

    public void setRecvContext(String recvContext) {
        this.recvContext = recvContext;
    }
}
