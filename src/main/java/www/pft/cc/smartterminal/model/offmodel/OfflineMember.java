/*
 * Mutable record of six strings: memberID, aid, dname, mobile, idCard and card_no. None is checked
 * or normalised.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class OfflineMember {
    /**
     * Naming is mixed: memberID and idCard use camel case while card_no keeps an underscore. Each
     * accessor follows its field's spelling exactly, such as getMemberID and getCard_no.
     */
    private String memberID;
    private String aid;
    private String dname;
    private String mobile;
    private String idCard;
    private String card_no;

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
}
