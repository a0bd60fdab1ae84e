/*
 * Holds the queue settings, with defaults that apply until fastjson or a setter replaces them. The
 * defaults are an empty title, phone and pyTitle, a placeholder name, -1 for both size limits, 2
 * for onlineTake, 5 for the average wait, and auto reset switched on.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QueuingSettingInfo implements Serializable {

    private String id;
    private String title = "";
    /**
     * Starts as a placeholder name, which stays in place when the source data gives none.
     */
    private String name = "XXX景区";
    @JSONField(name = "phone")
    private String phone = "";
    /**
     * Starts at -1, as does maxSize. Both are plain ints, so an absent key leaves -1 in place.
     */
    @JSONField(name = "person_max_size")
    private int personMaxSize = -1;
    @JSONField(name = "onlineTake")
    private int onlineTake = 2;//是否开启扫码取号
    /**
     * Defaults to 5 when the avg_wait_time key is absent.
     */
    @JSONField(name = "avg_wait_time")
    private int avgWaitTime = 5;
    /**
     * Defaults to true, so auto reset stays on unless the data or setAutoReset turns it off. Its
     * getter is named isAutoReset, following the boolean convention.
     */
    @JSONField(name = "auto_reset")
    private boolean autoReset = true;// 是否自动重置
    @JSONField(name = "max_size")
    private int maxSize = -1;
    /**
     * Has no annotation, so it binds by its own name and starts empty.
     */
    private String pyTitle = "";

    public String getPyTitle() {
        return pyTitle;
    }

    public void setPyTitle(String pyTitle) {
        this.pyTitle = pyTitle;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPersonMaxSize() {
        return personMaxSize;
    }

    public void setPersonMaxSize(int personMaxSize) {
        this.personMaxSize = personMaxSize;
    }

    public int getOnlineTake() {
        return onlineTake;
    }

    public void setOnlineTake(int onlineTake) {
        this.onlineTake = onlineTake;
    }

    public int getAvgWaitTime() {
        return avgWaitTime;
    }

    public void setAvgWaitTime(int avgWaitTime) {
        this.avgWaitTime = avgWaitTime;
    }

    public boolean isAutoReset() {
        return autoReset;
    }

    public void setAutoReset(boolean autoReset) {
        this.autoReset = autoReset;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
