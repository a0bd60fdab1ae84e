/*
 * Plain holder for the fields of a login result: member, merchant and parent member ids, the
 * parent member's account and type, a token, the member's type, account and name, an expiry and a
 * sub id. Each field has a matching getter and setter, and none of them runs any check.
 */
package www.pft.cc.smartterminal.model.userinfo;

public class LoginInfos {
    /**
     * Every field, ids included, is a String that stays null until its setter runs, and no setter
     * validates or trims its input.
     */
    private String member_id;
    private String merchant_id;
    private String parent_member_id;
    /**
     * The token is held exactly as given; this class never checks or clears it.
     */
    private String token;
    private String member_type;
    private String account;
    private String member_name;
    private String parent_member_account;
    private String parent_member_dtype;
    /**
     * The expiry is kept as raw text. Nothing here parses it or compares it with the clock, so
     * callers must do any expiry check themselves.
     */
    private String expire;
    private String subSid;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getParent_member_id() {
        return parent_member_id;
    }

    public void setParent_member_id(String parent_member_id) {
        this.parent_member_id = parent_member_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getParent_member_account() {
        return parent_member_account;
    }

    public void setParent_member_account(String parent_member_account) {
        this.parent_member_account = parent_member_account;
    }

    public String getParent_member_dtype() {
        return parent_member_dtype;
    }

    public void setParent_member_dtype(String parent_member_dtype) {
        this.parent_member_dtype = parent_member_dtype;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getSubSid() {
        return subSid;
    }

    public void setSubSid(String subSid) {
        this.subSid = subSid;
    }
}
