/*
 * Holds one queue search result parsed by fastjson and builds display text from it. That text is a
 * wait summary, the person count as text, and a label for the state code.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QueuingSearchInfo implements Serializable {
    private int state;
    @JSONField(name = "wait_no_num")
    private String waitNoNum;
    /**
     * Preset to "--", so a result without mobile shows a placeholder.
     */
    private String mobile = "--";
    @JSONField(name = "nop")
    private int nop;
    @JSONField(name = "take_time")
    private String time;
    @JSONField(name = "wait_num")
    private String waitNum;
    @JSONField(name = "queue_no")
    private String queueNo;
    private String stateName;
    /**
     * An int here, filled from the JSON key id by name.
     */
    private int id;
    private String waitInfo;

    public String getWaitInfo() {
        // Builds the summary from the two wait fields, so waitNoNum "3" and waitNum "5" give
        // "3个号（5人）". A missing value appears as the text null, because Java string concatenation
        // renders null that way.
        return waitNoNum + "个号（" + waitNum + "人）";
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNop() {
        return nop;
    }

    public void setNop(int nop) {
        this.nop = nop;
    }

    public String getNopStr() {

        // Returns the bare number as text with no suffix, so nop 4 gives "4".
        return nop + "";
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Computed from state on each call. Codes 1 to 5 map to fixed labels, and any other value,
     * including the default 0, gives "--".
     */
    public String getStateName() {
        if (1 == state) {
            return "排队中";
        } else if (2 == state) {
            return "已取消";
        } else if (3 == state) {
            return "已过号";
        } else if (4 == state) {
            return "已入场";
        } else if (5 == state) {
            return "废弃";
        } else {
            return "--";
        }
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getWaitNoNum() {
        return waitNoNum;
    }

    public void setWaitNoNum(String waitNoNum) {
        this.waitNoNum = waitNoNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWaitNum() {
        return waitNum;
    }

    public void setWaitNum(String waitNum) {
        this.waitNum = waitNum;
    }
}
