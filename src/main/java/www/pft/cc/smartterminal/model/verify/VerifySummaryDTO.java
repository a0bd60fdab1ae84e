/*
 * Request parameters for a terminal summary query. They are an operator id, a begin and an end
 * time, a channel, three int switches, a client id, a token, an account and a terminal. A fixed
 * method name has a getter but no setter. Every other field is set and read through plain
 * accessors with no checks.
 */
package www.pft.cc.smartterminal.model.verify;

public class VerifySummaryDTO {
    /**
     * Set at construction and read-only, so every instance names the same remote method.
     */
    private String method = "CloudSummary_getTerminalSummary";
    private String opId;
    /**
     * Times are plain Strings and no format is enforced here, so callers must supply whatever
     * layout the request needs.
     */
    private String beginTime;
    private String endTime;
    private String channel;
    /**
     * The three int fields default to 0 when never set, while the String fields stay null.
     */
    private int staff;
    private int shareTerminal;
    private int isQuerySub;
    private String clientId;
    private String token;
    private String account;
    private String terminal;

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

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

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getStaff() {
        return staff;
    }

    public void setStaff(int staff) {
        this.staff = staff;
    }

    public int getShareTerminal() {
        return shareTerminal;
    }

    public void setShareTerminal(int shareTerminal) {
        this.shareTerminal = shareTerminal;
    }

    public int getIsQuerySub() {
        return isQuerySub;
    }

    public void setIsQuerySub(int isQuerySub) {
        this.isQuerySub = isQuerySub;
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getMethod() {
        return method;
    }
}
