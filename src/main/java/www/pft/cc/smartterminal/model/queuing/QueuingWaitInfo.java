/*
 * Holds the current queue position and the waiting count, read from JSON through the @JSONField
 * names. Unlike the summary type, each field is initialized to an empty string, so it is non-null
 * until a setter is given null.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 排队等待人数执行人数
 */
public class QueuingWaitInfo implements Serializable {
    /**
     * 当前提醒排队
     */
    @JSONField(name = "now_remind_queue_no")
    private String nowRemindQueueNo = "";

    /**
     * 当前过号排队号number
     */
    @JSONField(name = "now_take_queue_no")
    private String nowTakeQueueNo = "";

    /**
     * 当前等号人数
     */
    @JSONField(name = "wait_no_num")
    private String waitNoNum = "";

    /**
     * Returns the stored value. With no setter call and no matching JSON key, this is the initial
     * empty string rather than null.
     */
    public String getNowRemindQueueNo() {
        return nowRemindQueueNo;
    }

    public void setNowRemindQueueNo(String nowRemindQueueNo) {
        this.nowRemindQueueNo = nowRemindQueueNo;
    }

    public String getNowTakeQueueNo() {
        return nowTakeQueueNo;
    }

    public void setNowTakeQueueNo(String nowTakeQueueNo) {
        this.nowTakeQueueNo = nowTakeQueueNo;
    }

    public String getWaitNoNum() {
        return waitNoNum;
    }

    public void setWaitNoNum(String waitNoNum) {
        this.waitNoNum = waitNoNum;
    }
}
