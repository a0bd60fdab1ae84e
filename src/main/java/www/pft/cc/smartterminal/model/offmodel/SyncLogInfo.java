/*
 * Flat mutable record of twelve fields. Five are ints (id, terminalNo, tid, applyDid and tnum),
 * and seven are strings (orderId, num, ticketTitle, playtime, verifytime, code and requestId). No
 * field is validated.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class SyncLogInfo {
    /**
     * id defaults to zero, so a fresh object cannot be told apart from one whose id was set to
     * zero.
     */
    private int id;
    private String orderId;
    /**
     * num is a String while tnum is an int, so one cannot be assigned to the other without
     * conversion.
     */
    private String num;
    private int terminalNo;
    private int tid;
    private String ticketTitle;
    /**
     * playtime and verifytime are plain strings. No format is parsed or enforced here, so any
     * ordering or comparison depends on the text the caller stored.
     */
    private String playtime;
    private String verifytime;
    private int applyDid;
    private int tnum;
    private String code;
    /**
     * requestId is a free string with no uniqueness check in this class.
     */
    private String requestId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(int terminalNo) {
        this.terminalNo = terminalNo;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public String getVerifytime() {
        return verifytime;
    }

    public void setVerifytime(String verifytime) {
        this.verifytime = verifytime;
    }

    public int getApplyDid() {
        return applyDid;
    }

    public void setApplyDid(int applyDid) {
        this.applyDid = applyDid;
    }

    public int getTnum() {
        return tnum;
    }

    public void setTnum(int tnum) {
        this.tnum = tnum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
