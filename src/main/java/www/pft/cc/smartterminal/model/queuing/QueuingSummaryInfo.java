/*
 * Holds a queue-taking summary read from JSON. fastjson maps the snake_case keys, such as take_num
 * and take_online_num, onto the five String counters through each @JSONField name, so renaming a
 * Java field leaves the wire format unchanged while editing a name attribute changes it.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Every counter is kept as a String, so any numeric parsing or totalling happens in callers. A
 * field whose key never arrives stays null, because none has an initializer.
 */
public class QueuingSummaryInfo implements Serializable {
    /**
     * 取号总数
     */
    @JSONField(name = "take_num")
    private String takeNum;
    /**
     * 线上
     */
    @JSONField(name = "take_online_num")
    private String takeOnlineNum;

    /**
     * 线下
     */
    @JSONField(name = "take_offline_num")
    private String takeOfflineNum;

    /**
     * 进入人数
     */
    @JSONField(name = "enter_person_num")
    private String enterPersonNum;
    /**
     * 通过人数
     */
    @JSONField(name = "pass_person_num")
    private String passPersonNum;

    /**
     * Returns the stored text as received, with no conversion or default applied.
     */
    public String getTakeNum() {
        return takeNum;
    }

    public void setTakeNum(String takeNum) {
        this.takeNum = takeNum;
    }

    public String getTakeOnlineNum() {
        return takeOnlineNum;
    }

    public void setTakeOnlineNum(String takeOnlineNum) {
        this.takeOnlineNum = takeOnlineNum;
    }

    public String getTakeOfflineNum() {
        return takeOfflineNum;
    }

    public void setTakeOfflineNum(String takeOfflineNum) {
        this.takeOfflineNum = takeOfflineNum;
    }

    public String getEnterPersonNum() {
        return enterPersonNum;
    }

    public void setEnterPersonNum(String enterPersonNum) {
        this.enterPersonNum = enterPersonNum;
    }

    public String getPassPersonNum() {
        return passPersonNum;
    }

    public void setPassPersonNum(String passPersonNum) {
        this.passPersonNum = passPersonNum;
    }
}
