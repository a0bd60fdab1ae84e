/*
 * Holds the result of a multi-entry queue check as parsed by fastjson. It records how many
 * entered, the first and last entered queue numbers, and the next queue number with its person
 * count.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QueuingJudgeMultiEnterInfo implements Serializable {
    /**
     * Every value stays as the string received, so any numeric comparison needs the value parsed
     * first.
     */
    @JSONField(name = "enter_num")
    private String enterNum;
    /**
     * The Java name says LineNo, but the JSON key is last_enter_queue_no. The same applies to
     * nextLineNo, which is read from next_queue_no.
     */
    @JSONField(name = "last_enter_queue_no")
    private String lastEnterLineNo;
    @JSONField(name = "first_enter_queue_no")
    private String firstEnterQueueNo;
    @JSONField(name = "next_queue_no")
    private String nextLineNo;
    @JSONField(name = "next_person_num")
    private String nextPersonNum;

    public String getFirstEnterQueueNo() {
        return firstEnterQueueNo;
    }

    public void setFirstEnterQueueNo(String firstEnterQueueNo) {
        this.firstEnterQueueNo = firstEnterQueueNo;
    }

    public String getLastEnterLineNo() {
        return lastEnterLineNo;
    }

    public void setLastEnterLineNo(String lastEnterLineNo) {
        this.lastEnterLineNo = lastEnterLineNo;
    }

    public String getEnterNum() {
        return enterNum;
    }

    public void setEnterNum(String enterNum) {
        this.enterNum = enterNum;
    }

    public String getNextLineNo() {
        return nextLineNo;
    }

    public void setNextLineNo(String nextLineNo) {
        this.nextLineNo = nextLineNo;
    }

    public String getNextPersonNum() {
        return nextPersonNum;
    }

    public void setNextPersonNum(String nextPersonNum) {
        this.nextPersonNum = nextPersonNum;
    }
}
