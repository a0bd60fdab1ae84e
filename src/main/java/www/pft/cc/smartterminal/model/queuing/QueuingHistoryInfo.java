/*
 * Holds one entry from a queue number's handling history, made up of the handling type code and
 * its creation time. It also turns the code into a label for display.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class QueuingHistoryInfo implements Serializable {

    @JSONField(name = "handle_type")
    private int handleType;
    @JSONField(name = "create_time")
    private String time;

    public int getHandleType() {
        return handleType;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    /**
     * Maps codes 1 to 6 to fixed Chinese labels and every other code, including the default 0, to
     * "--". For example, handleType 3 returns "过号".
     */
    public String getHandleTypeName() {
        if (1 == handleType) {
            return "取号";
        } else if (2 == handleType) {
            return "取消";
        } else if (3 == handleType) {
            return "过号";
        } else if (4 == handleType) {
            return "入场";
        } else if (5 == handleType) {
            return "叫号";
        } else if (6 == handleType) {
            return "废弃";
        } else {
            return "--";
        }
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
