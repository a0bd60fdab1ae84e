/*
 * Request object with method fixed to FaceOrder_getCanUsedFaceOrderByFacePhoto, which can only be
 * read back. Its face, file, terminalId, lid, account, token and clientId are all strings set by
 * the caller.
 */
package www.pft.cc.smartterminal.model.face.dto;

public class QueryFaceOrderDTO {
    private String method = "FaceOrder_getCanUsedFaceOrderByFacePhoto";
    /**
     * face and file are plain strings, and this class neither encodes nor checks their content.
     */
    private String face;
    private String terminalId;
    private String file;
    private String account;
    private String token;
    private String lid;
    private String clientId;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getMethod() {
        return method;
    }
}
