/*
 * Holds a terminal change's withdrawal and revoke details as two strings under snake_case keys set
 * by Gson's @SerializedName, and those key names apply only when Gson reads or writes the object.
 */
package www.pft.cc.smartterminal.entities.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TerminalChangeInfo implements Serializable {

    @SerializedName("withdrawal_info")
    private String withdrawalInfo;

    @SerializedName("revoke_info")
    private String revokeInfo;

    public String getWithdrawalInfo() {
        return withdrawalInfo;
    }

    public void setWithdrawalInfo(String withdrawalInfo) {
        this.withdrawalInfo = withdrawalInfo;
    }

    public String getRevokeInfo() {
        return revokeInfo;
    }

    public void setRevokeInfo(String revokeInfo) {
        this.revokeInfo = revokeInfo;
    }
}
