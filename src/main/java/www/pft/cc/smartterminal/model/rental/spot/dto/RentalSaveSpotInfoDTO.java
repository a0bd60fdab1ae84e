/*
 * Holds a list of int view spot ids with client id, account and token for a POST to a handheld
 * default-setting path, so several spots can be sent in one request.
 */
package www.pft.cc.smartterminal.model.rental.spot.dto;

import java.util.List;

public class RentalSaveSpotInfoDTO {
    private String method = "POST:/b/handheld-setting/default";
    /**
     * A list despite the singular name; null, empty or duplicate ids all pass through unchecked.
     */
    private List<Integer> viewSpotId;
    private String clientId;
    private String account;
    private String token;

    public List<Integer> getViewSpotId() {
        return viewSpotId;
    }

    public void setViewSpotId(List<Integer> viewSpotId) {
        this.viewSpotId = viewSpotId;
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

    public String getMethod() {
        return method;
    }
}
