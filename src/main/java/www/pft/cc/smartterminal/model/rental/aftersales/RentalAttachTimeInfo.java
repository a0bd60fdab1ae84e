/*
 * Describes one extra-time entry added to a rental order: the amount as an int, a memo, who added
 * it and when. It also offers a display string built from the amount.
 */
package www.pft.cc.smartterminal.model.rental.aftersales;

public class RentalAttachTimeInfo {
    private int time;
    private String memo;
    private String operatorName;
    private String createTime;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The added time in minutes, e.g. "30分钟".
     */
    public String getTimeStr() {
        // Plain concatenation with no validation: a time of 0 yields "0分钟" and -15 yields "-15分钟".
        return time + "分钟";
    }
}
