/*
 * Pairs a list of TicketInfo with one MemberSaleInfo. getList returns the stored list itself, not
 * a copy, so edits made by a caller change this object's state.
 */
package www.pft.cc.smartterminal.model.member.card;

import java.util.List;
import www.pft.cc.smartterminal.model.TicketInfo;

public class MemberSaleDataInfo {
    private List<TicketInfo> list;
    private MemberSaleInfo memberSaleInfo;

    public List<TicketInfo> getList() {
        return list;
    }

    public void setList(List<TicketInfo> list) {
        this.list = list;
    }

    public MemberSaleInfo getMemberSaleInfo() {
        return memberSaleInfo;
    }

    public void setMemberSaleInfo(MemberSaleInfo memberSaleInfo) {
        this.memberSaleInfo = memberSaleInfo;
    }
}
