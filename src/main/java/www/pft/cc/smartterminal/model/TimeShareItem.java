/*
 * Holds one stock rule for a ticket, of the kind listed in TicketInfo.timeShareItem. It carries
 * the rule's time slices, total storage, time-sharing flag and rule id, plus two values set on the
 * device: the quantity the user picked and the stock amount bought. Gson fills the annotated
 * fields from snake_case keys.
 */
package www.pft.cc.smartterminal.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 门票详情界面档期详情
 * */
public class TimeShareItem implements Serializable {
    /**
     * buyStorage and num carry no SerializedName, so Gson fills them only from keys spelled
     * exactly buyStorage and num.
     */
    @SerializedName("time_slices")
    private List<TimeSlices> timeSlices;
    private String title;
    private String tid;
    /**
     * totalStorage and useTimeShare are held as strings, so any comparison or arithmetic on them
     * needs parsing first. buyStorage, by contrast, is already an int.
     */
    @SerializedName("total_storage")
    private String totalStorage;
    @SerializedName("use_time_share")
    private String useTimeShare;
    @SerializedName("storage_rule_id")
    private String storageRuleId;
    private int buyStorage;//购买库存量
    /**
     * Unlike TicketInfo.getNum, this has no "0" fallback and reads back null until set.
     */
    private String num;//用户选择的数量

    public int getBuyStorage() {
        return buyStorage;
    }

    public void setBuyStorage(int buyStorage) {
        this.buyStorage = buyStorage;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUseTimeShare() {
        return useTimeShare;
    }

    public void setUseTimeShare(String useTimeShare) {
        this.useTimeShare = useTimeShare;
    }

    public String getTotalStorage() {
        return totalStorage;
    }

    public void setTotalStorage(String totalStorage) {
        this.totalStorage = totalStorage;
    }

    public String getStorageRuleId() {
        return storageRuleId;
    }

    public void setStorageRuleId(String storageRuleId) {
        this.storageRuleId = storageRuleId;
    }

    public List<TimeSlices> getTimeSlices() {
        return timeSlices;
    }

    public void setTimeSlices(List<TimeSlices> timeSlices) {
        this.timeSlices = timeSlices;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

}
