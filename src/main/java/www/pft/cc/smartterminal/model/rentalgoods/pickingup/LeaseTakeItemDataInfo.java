/*
 * Wraps the list key of a lease item response so fastjson can bind it to LeaseTakeItemInfo
 * elements. The list stays null when the key is absent.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class LeaseTakeItemDataInfo implements Serializable {

    /**
     * 明细列表
     * @list :
     */
    @JSONField(name = "list")
    private List<LeaseTakeItemInfo> list;

    public List<LeaseTakeItemInfo> getList() {
        return list;
    }

    public void setList(List<LeaseTakeItemInfo> list) {
        this.list = list;
    }
}
