/*
 * Plain holder for one card's details: its card number, the aid value, last consume time and total
 * consumed, all kept as text, plus a linked MemberInfo object; every field is null until its
 * setter runs.
 */
package www.pft.cc.smartterminal.model;

/**
 * 内卡信息卡信息
 */


public class CardInfo {

    private String cardNo;
    private String aid;
    private String lastConsumeTime;
    private String totalConsume;
    /**
     * Stored by reference, so getMemberInfo hands back the same object and changes made through it
     * are seen by this card.
     */
    private MemberInfo memberInfo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getLastConsumeTime() {
        return lastConsumeTime;
    }

    public void setLastConsumeTime(String lastConsumeTime) {
        this.lastConsumeTime = lastConsumeTime;
    }

    public String getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(String totalConsume) {
        this.totalConsume = totalConsume;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

}
