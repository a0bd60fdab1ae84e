/*
 * Summary request whose method is fixed to AllInOneCard_getCollectSummary. It carries beginTime,
 * endTime, token, account, deviceKey and memberId, all as strings.
 */
package www.pft.cc.smartterminal.model.payee.dto;

public class PayeeSumInfoDTO {
    private String method = "AllInOneCard_getCollectSummary";
    /**
     * The time range is two free-form strings. No format is checked here, and nothing ensures that
     * beginTime is not after endTime.
     */
    private String beginTime;
    private String endTime;
    private String token;
    private String account;
    private String deviceKey;
    private String memberId;

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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
