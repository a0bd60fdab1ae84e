/*
 * Bundles queuing configuration values (a name, an average wait time, per-person and overall size
 * limits, an onlineTake value and a phone) with the account, token, configId, opId, sid and method
 * needed to send them. Every field is a plain mutable property. Nothing here checks ranges or
 * relations between values, so personMaxSize may exceed maxSize unless a caller prevents it.
 */
package www.pft.cc.smartterminal.model.queuing.dto;

public class QueuingSettingDTO {
    private String name;
    /**
     * An int with no unit fixed by this class; it defaults to 0 when never set.
     */
    private int avgWaitTime;
    private int personMaxSize;
    private int maxSize;
    /**
     * An int rather than a boolean, so any value can be stored, not only 0 or 1.
     */
    private int onlineTake;
    private String phone;
    /**
     * Null until setMethod is called; no default is provided.
     */
    private String method;
    private String account;
    private String token;
    private String configId;
    private String opId;
    private String sid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAvgWaitTime() {
        return avgWaitTime;
    }

    public void setAvgWaitTime(int avgWaitTime) {
        this.avgWaitTime = avgWaitTime;
    }

    public int getPersonMaxSize() {
        return personMaxSize;
    }

    public void setPersonMaxSize(int personMaxSize) {
        this.personMaxSize = personMaxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getOnlineTake() {
        return onlineTake;
    }

    public void setOnlineTake(int onlineTake) {
        this.onlineTake = onlineTake;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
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

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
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
}
