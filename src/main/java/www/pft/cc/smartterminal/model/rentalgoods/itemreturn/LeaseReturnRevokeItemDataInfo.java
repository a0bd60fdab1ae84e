/*
 * Holds one parsed response in three parts: an accept map from string keys to
 * LeaseReturnItemAcceptInfo, a list of per-field meta messages, and order_map. The order_map
 * values are this same class, so each entry can itself carry accept, metaMsg and order_map.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 租赁商品归还
 */
public class LeaseReturnRevokeItemDataInfo implements Serializable {

    /**
     * accept : {"trade_no":{"order_no":"1124684587461","amount":238,"trade_no":"1124684587461","pay_type":4,"is_account":0,"is_deposit":1,"order_nos":"1124684587461","amounts":"0.238","t2_order_no":"","batch_no":""}}
     * metaMsg : [{"code":1,"field":"field1","message":"success | failed"},{"code":0,"field":"order_map","message":"success | failed"}]
     * order_map : {"643bd4ef52214eb18a0367a65ce1c907":{"val":0,"msg":"order is null"}}
     */

    @JSONField(name="accept")
    private Map<String,LeaseReturnItemAcceptInfo> accept;

    @JSONField(name="metaMsg")
    private List<LeaseReturnRevokeItemMetaMsgInfo> metaMsg;

    /**
     * The value type is recursive, so fastjson builds a nested LeaseReturnRevokeItemDataInfo for
     * each key.
     */
    @JSONField(name="order_map")
    private Map<String,LeaseReturnRevokeItemDataInfo> orderMap;

    /**
     * This returns the stored map itself, so edits made by a caller change this object.
     */
    public Map<String, LeaseReturnItemAcceptInfo> getAccept() {
        return accept;
    }

    public void setAccept(Map<String, LeaseReturnItemAcceptInfo> accept) {
        this.accept = accept;
    }

    public List<LeaseReturnRevokeItemMetaMsgInfo> getMetaMsg() {
        return metaMsg;
    }

    public void setMetaMsg(List<LeaseReturnRevokeItemMetaMsgInfo> metaMsg) {
        this.metaMsg = metaMsg;
    }

    public Map<String, LeaseReturnRevokeItemDataInfo> getOrderMap() {
        return orderMap;
    }

    public void setOrderMap(Map<String, LeaseReturnRevokeItemDataInfo> orderMap) {
        this.orderMap = orderMap;
    }
}
