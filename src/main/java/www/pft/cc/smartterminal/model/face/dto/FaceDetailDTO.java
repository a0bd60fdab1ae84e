/*
 * Request object whose method is preset to FaceOrderShow_getFaceImgDetail, with a getter and no
 * setter. Its account, orderNum, idx, terminal, clientId and token are filled through setters.
 */
package www.pft.cc.smartterminal.model.face.dto;

public class FaceDetailDTO {
    private String method = "FaceOrderShow_getFaceImgDetail";
    private String account;
    private String orderNum;
    private String idx;
    private String terminal;
    private String clientId;
    private String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMethod() {
        return method;
    }
}
