/*
 * Wraps a query result: fastjson's @JSONField binds the JSON key "list" to a list of
 * LeaseReturnInfo, which stays null when that key is absent.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 租赁相关列表
 */
public class LeaseReturnDataInfo implements Serializable{
    /**
     * 查询返回结果列表
     */
    @JSONField(name = "list")
    private List<LeaseReturnInfo> list;

    public List<LeaseReturnInfo> getList() {
        return list;
    }

    public void setList(List<LeaseReturnInfo> list) {
        this.list = list;
    }
}
