/*
 * Carries the identifying parameters for a queuing settings query: account, operator id, sid,
 * token, client id and a method name.
 */
package www.pft.cc.smartterminal.model.queuing.dto;

public class QueuingQuerySettingDTO {
    private String account;
    private String opId;
    private String sid;
    private String token;
    /**
     * Unlike the DTOs that fix their method in a field initializer, this one starts as null;
     * getMethod returns null until setMethod is called.
     */
    private String method;
    private String clientId;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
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

    public void setMethod(String method) {
        this.method = method;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
