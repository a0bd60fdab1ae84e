/*
 * Pairs a time id with a time string, both plain Strings. They are mapped by Gson's
 * @SerializedName rather than fastjson as in its neighbours, and the class is not Serializable.
 */
package www.pft.cc.smartterminal.model.time;

import com.google.gson.annotations.SerializedName;

public class OrderTimeInfo {

    @SerializedName("time_id")
    private String timeId;
    @SerializedName("time_str")
    private String timeStr;

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
