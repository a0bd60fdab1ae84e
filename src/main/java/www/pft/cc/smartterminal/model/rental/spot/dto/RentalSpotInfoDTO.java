/*
 * Holds client id, account and token for reading view spots, with a method string that defaults to
 * a GET path.
 */
package www.pft.cc.smartterminal.model.rental.spot.dto;

public class RentalSpotInfoDTO {
    private String method = "GET:/b/view-spot";
    private String clientId;
    private String account;
    private String token;

    public String getMethod() {
        return method;
    }

    /**
     * Unlike most DTOs here, the method has a setter, so a caller can replace the default path on
     * a given instance.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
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
}
