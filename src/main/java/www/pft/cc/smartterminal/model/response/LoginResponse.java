/*
 * Holds the fields of a login result as plain bean properties: account and member identifiers,
 * several token strings, expiry, network and system values, and two boolean switches. Nothing here
 * validates or links the values. The strings stay null and the booleans false until their setters
 * run, so a reader must handle missing values.
 */
package www.pft.cc.smartterminal.model.response;

import java.io.Serializable;

/**
 * Java serialization derives the stream id from the class shape because no serialVersionUID is
 * declared. Adding, removing or retyping a field therefore changes that id and stops older
 * serialized copies from being read back.
 */
public class LoginResponse implements Serializable {
    private String oldToken;
    private String subSid;
    private String account;
    private String merchantId;
    private String uid;
    private String userToken;
    /**
     * token, userToken and oldToken are separate fields, and nothing here keeps them in step.
     */
    private String token;
    private String mtype;
    private String userName;
    private String memberName;
    private String parentMemberAccount;
    private String parentMemberDtype;
    private String expire;
    private String tt;
    private String ip;
    private String syspwd;
    private String sid;
    /**
     * Stored as a String and not a boolean, so callers have to interpret its text themselves.
     */
    private String openSummaryShowChange;
    /**
     * These primitives default to false when never set, unlike the String fields, which stay null.
     */
    private boolean offTicket;
    private boolean offValTicket;

    public String getOldToken() {
        return oldToken;
    }

    public void setOldToken(String oldToken) {
        this.oldToken = oldToken;
    }

    public String getSubSid() {
        return subSid;
    }

    public void setSubSid(String subSid) {
        this.subSid = subSid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getParentMemberAccount() {
        return parentMemberAccount;
    }

    public void setParentMemberAccount(String parentMemberAccount) {
        this.parentMemberAccount = parentMemberAccount;
    }

    public String getParentMemberDtype() {
        return parentMemberDtype;
    }

    public void setParentMemberDtype(String parentMemberDtype) {
        this.parentMemberDtype = parentMemberDtype;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getTt() {
        return tt;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSyspwd() {
        return syspwd;
    }

    public void setSyspwd(String syspwd) {
        this.syspwd = syspwd;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getOpenSummaryShowChange() {
        return openSummaryShowChange;
    }

    public void setOpenSummaryShowChange(String openSummaryShowChange) {
        this.openSummaryShowChange = openSummaryShowChange;
    }

    /**
     * Named getOffTicket and not isOffTicket. Bean introspection still reports a property named
     * offTicket.
     */
    public boolean getOffTicket() {
        return offTicket;
    }

    public void setOffTicket(boolean offTicket) {
        this.offTicket = offTicket;
    }

    /**
     * Follows the same getter naming as getOffTicket and gives the property offTicket's sibling,
     * offValTicket.
     */
    public boolean getOffValTicket() {
        return offValTicket;
    }

    public void setOffValTicket(boolean offValTicket) {
        this.offValTicket = offValTicket;
    }
}
