package www.pft.cc.smartterminal.core;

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
