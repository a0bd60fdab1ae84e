/*
 * Holds one write-off record as plain strings, including counts, amounts and flags, with a getter
 * and setter per field.
 */
package www.pft.cc.smartterminal.model.offmodel;

/**
 * Counts, prices and the real-time flag are Strings, so no parsing or range check happens here;
 * callers convert and check values themselves, and every field stays null until set.
 */
public class OffDataUp {

    //服务器订单
    private String remoteOrder;
    /**
     * Stored and returned as given, with no validation or default.
     */
    private String aid;
    //核销时间
    private String opt;
    //身份证号
    private String idCard;
    //核销张数
    private String tnum;
    //订单金额
    private String tprice;
    //终端编码
    private String terminal;
    //终端Id
    private String tid;

    /**
     * Physics value with no default; it is null unless setPhysics is called.
     */
    private String physics;

    //是否实时上传
    private String realTime;

    public String getPhysics() {
        return physics;
    }

    public void setPhysics(String physics) {
        this.physics = physics;
    }

    public String getRealTime() {
        return realTime;
    }

    public void setRealTime(String realTime) {
        this.realTime = realTime;
    }

    public String getRemoteOrder() {
        return remoteOrder;
    }

    public void setRemoteOrder(String remoteOrder) {
        this.remoteOrder = remoteOrder;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getOpt() {
        return opt;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getTnum() {
        return tnum;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
    }

    public String getTprice() {
        return tprice;
    }

    public void setTprice(String tprice) {
        this.tprice = tprice;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
