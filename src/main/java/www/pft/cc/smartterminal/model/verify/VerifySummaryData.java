/*
 * Carries a verification summary, made of per-item rows in list plus overall revoke, check, ticket
 * and money totals, all read from JSON by fastjson.
 */
package www.pft.cc.smartterminal.model.verify;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class VerifySummaryData implements Serializable {
    private List<VerifySummaryInfo>list;
    @JSONField(name = "revoke_num")
    private String revokeNum;
    @JSONField(name = "check_num")
    private String checkNum;
    @JSONField(name = "ticket_all")
    private String ticketAll;
    /**
     * The totals stay Strings, so callers must parse them before doing any arithmetic.
     */
    @JSONField(name = "money_all")
    private String moneyAll;

    public List<VerifySummaryInfo> getList() {
        return list;
    }

    public void setList(List<VerifySummaryInfo> list) {
        this.list = list;
    }

    public String getRevokeNum() {
        return revokeNum;
    }

    public void setRevokeNum(String revokeNum) {
        this.revokeNum = revokeNum;
    }

    public String getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }

    public String getTicketAll() {
        return ticketAll;
    }

    public void setTicketAll(String ticketAll) {
        this.ticketAll = ticketAll;
    }


    public String getMoneyAll() {
        return moneyAll;
    }

    public void setMoneyAll(String moneyAll) {
        this.moneyAll = moneyAll;
    }
}
