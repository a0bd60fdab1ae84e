/*
 * Holds a history query result: a total count plus the QueuingListInfo entries that fastjson reads
 * from the JSON key list into data. A missing list leaves data null.
 */
package www.pft.cc.smartterminal.model.queuing;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class QueuingHistoryRecordInfo {

    private int total;
    @JSONField(name = "list")
    private List<QueuingListInfo> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<QueuingListInfo> getData() {
        return data;
    }

    public void setData(List<QueuingListInfo> data) {
        this.data = data;
    }
}
