/*
 * Holds the three action flags of a lease order, which fastjson binds from the keys can_take,
 * can_return and can_revoke. Each flag is a plain int, so it reads 0 until set. LeaseTakeItemInfo
 * documents -1 as meaning that the action is not allowed.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LeaseOrderActionInfo implements Serializable {

    @JSONField(name = "can_take")
    private int canTake;
    @JSONField(name = "can_return")
    private int canReturn;
    @JSONField(name = "can_revoke")
    private int canRevoke;

    public int getCanTake() {
        return canTake;
    }

    public void setCanTake(int canTake) {
        this.canTake = canTake;
    }

    public int getCanReturn() {
        return canReturn;
    }

    public void setCanReturn(int canReturn) {
        this.canReturn = canReturn;
    }

    public int getCanRevoke() {
        return canRevoke;
    }

    public void setCanRevoke(int canRevoke) {
        this.canRevoke = canRevoke;
    }

}
