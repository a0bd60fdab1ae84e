/*
 * Holds five text values, photo, money, name, mobile and member_id, each null until its setter
 * runs.
 */
package www.pft.cc.smartterminal.model;

public class MemberInfo {
    private String photo;
    /**
     * money is text, so any arithmetic on it needs parsing first, and nothing here checks that it
     * is numeric.
     */
    private String money;
    private String name;
    private String mobile;
    /**
     * The underscore carries into getMember_id and setMember_id.
     */
    private String member_id;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
