/*
 * Holds one order's entry record at a sub-terminal: entry and purchase times, terminal name,
 * status index, order number and a face-pass flag. Only useFace has a fastjson key, use_face, and
 * the other fields bind under their own names.
 */
package www.pft.cc.smartterminal.entities.order.terminal;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderSubTerminalDetailsInfo {
    private String enterTime; // 入园时间
    private String branchTerminal; // 历史终端名称--->主终端名称，历史版本为空
    /**
     * idx is a primitive int, so a missing value reads as 0, which none of the five listed states
     * use.
     */
    private int idx;//  身份 1未入 2已入 3拒绝 4逃票 5过期
    private String insertTime; // 购买时间
    private String ordernum; // 订单编号
    @JSONField(name = "use_face")
    private int useFace; //人脸是否通行，0不是1是
    /**
     * insertTimeRemark starts as an empty string, so it is not null unless a setter or a payload
     * sets it to null.
     */
    private String insertTimeRemark = "";

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public String getBranchTerminal() {
        return branchTerminal;
    }

    public void setBranchTerminal(String branchTerminal) {
        this.branchTerminal = branchTerminal;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public int getUseFace() {
        return useFace;
    }

    public void setUseFace(int useFace) {
        this.useFace = useFace;
    }

    public String getInsertTimeRemark() {
        return insertTimeRemark;
    }

    public void setInsertTimeRemark(String insertTimeRemark) {
        this.insertTimeRemark = insertTimeRemark;
    }
}
