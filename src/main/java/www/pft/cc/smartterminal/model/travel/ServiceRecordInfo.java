/*
 * Groups the service log entries recorded under one operate time, mapped by fastjson from
 * operate_time and items. Instances sit in ServiceRecordParentInfo's log list. Each one holds
 * ServiceRecordLogInfo items, and items stays null if the key is absent.
 */
package www.pft.cc.smartterminal.model.travel;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ServiceRecordInfo implements Serializable {

    @JSONField(name = "operate_time")
    private String operatetime;

    @JSONField(name = "items")
    private List<ServiceRecordLogInfo> items;

    public String getOperatetime() {
        return operatetime;
    }

    public void setOperatetime(String operatetime) {
        this.operatetime = operatetime;
    }

    public List<ServiceRecordLogInfo> getItems() {
        return items;
    }

    public void setItems(List<ServiceRecordLogInfo> items) {
        this.items = items;
    }


}
