/*
 * Groups a list of LeaseReturnItemMetaMsgInfo messages with a map from string keys to
 * LeaseReturnItemAcceptInfo records. fastjson fills them from the metaMsg and accept keys.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 租金信息
 */
public class LeaseReturnItemDataInfo implements Serializable{

    @JSONField(name = "metaMsg")
    private List<LeaseReturnItemMetaMsgInfo> metaMsg;

    /**
     * The map keys are taken as they appear in the JSON object. This class gives them no meaning
     * and returns the map by reference.
     */
    @JSONField(name = "accept")
    private Map<String, LeaseReturnItemAcceptInfo> accept;


    public Map<String, LeaseReturnItemAcceptInfo> getAccept() {
        return accept;
    }

    public void setAccept(Map<String, LeaseReturnItemAcceptInfo> accept) {
        this.accept = accept;
    }

    public List<LeaseReturnItemMetaMsgInfo> getMetaMsg() {
        return metaMsg;
    }

    public void setMetaMsg(List<LeaseReturnItemMetaMsgInfo> metaMsg) {
        this.metaMsg = metaMsg;
    }
}
