/*
 * Collects the parameters of a rent-sale ticket list request: a fixed method string plus account,
 * channel, aid, date, siteId and token, each a string set by the caller.
 */
package www.pft.cc.smartterminal.model.rentalgoods.onsite.dto;

public class RentSaleInfoDTO {
    /**
     * There is no setter, so every instance reports this same literal through getMethod.
     */
    private String method = "Terminal_getTicketListForRentSale";
    private String account;
    private String channel;
    private String aid;
    /**
     * Kept as free text, so its format is not checked here and a caller may pass any value or
     * none.
     */
    private String date;
    private String siteId;
    private String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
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
