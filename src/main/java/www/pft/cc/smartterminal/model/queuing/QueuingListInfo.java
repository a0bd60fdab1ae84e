/*
 * Models one row of a queue list parsed by fastjson. It also supplies display text derived from
 * that row: the person count with a 人 suffix, and a label for the state code.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QueuingListInfo implements Serializable {

    /**
     * State code with no annotation, bound by name. getStateName turns it into a label.
     */
    private int state;
    @JSONField(name = "queue_no")
    private String queueNo;
    /**
     * Defaults to "--", so a row whose JSON lacks mobile shows a placeholder instead of null.
     */
    @JSONField(name = "mobile")
    private String mobile = "--";
    @JSONField(name = "nop")
    private int nop;
    @JSONField(name = "call_times")
    private int callTimes;
    private String sid;
    private String id;
    @JSONField(name = "queue_no_type")
    private int queueNoType;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public void setQueueNo(String queueNo) {
        this.queueNo = queueNo;
    }

    public int getNop() {
        return nop;
    }

    public void setNop(int nop) {
        this.nop = nop;
    }

    /**
     * Appends 人 to the count, so nop 3 gives "3人" and an unset nop gives "0人".
     */
    public String getNopStr() {
        return nop + "人";
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getQueueNoType() {
        return queueNoType;
    }

    public void setQueueNoType(int queueNoType) {
        this.queueNoType = queueNoType;
    }

    public int getCallTimes() {
        return callTimes;
    }

    public void setCallTimes(int callTimes) {
        this.callTimes = callTimes;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Codes 1 to 5 map to fixed labels, and anything else, including the default 0, gives "--".
     * For instance, state 4 returns "已入场".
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
}
