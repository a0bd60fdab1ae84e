/*
 * Request object with method preset to TerminalCollection_getCollectionDayInfoByTerminalId and
 * only a getter for it. beginDay and endDay bound the range as strings, alongside token, account,
 * deviceKey and memberId, which the caller sets.
 */
package www.pft.cc.smartterminal.model.collection.dto;

public class CollectionDayInfoDTO {
    private String method = "TerminalCollection_getCollectionDayInfoByTerminalId";
    /**
     * Nothing here checks the format of either day or that beginDay comes before endDay.
     */
    private String beginDay;
    private String endDay;
    private String token;
    private String account;
    private String deviceKey;
    private String memberId;

    public String getBeginDay() {
        return beginDay;
    }

    public void setBeginDay(String beginDay) {
        this.beginDay = beginDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMethod() {
        return method;
    }
}
