/*
 * Holds one page of queue data parsed by fastjson. It contains the queue entries from the list
 * key, counts of remaining and waiting numbers (which arrive as strings), a total and an id.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class QueuingDataInfo implements Serializable {

    /**
     * The JSON key list fills data, and each element becomes a QueuingListInfo. If the key is
     * missing, the field stays null rather than becoming an empty list.
     */
    @JSONField(name = "list")
    private List<QueuingListInfo> data;
    @JSONField(name = "left_num")
    private String leftNum;
    @JSONField(name = "wait_num")
    private String waitNum;
    @JSONField(name = "wait_no_num")
    private String waitNoNum;
    /**
     * Bound by its own name, so an absent total parses as 0.
     */
    private int total;
    @JSONField(name = "id")
    private String id;

    public List<QueuingListInfo> getData() {
        return data;
    }

    public void setData(List<QueuingListInfo> data) {
        this.data = data;
    }

    public String getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(String leftNum) {
        this.leftNum = leftNum;
    }

    public String getWaitNum() {
        return waitNum;
    }

    public void setWaitNum(String waitNum) {
        this.waitNum = waitNum;
    }

    public String getWaitNoNum() {
        return waitNoNum;
    }

    public void setWaitNoNum(String waitNoNum) {
        this.waitNoNum = waitNoNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
