/*
 * Holds the account and terminal identity returned by a login, its token, two status flags and a
 * nested LoginInfos object, through plain getters and setters. Unlike the Serializable models
 * beside it, this class does not implement Serializable, so it cannot go through Java
 * serialization the way they can.
 */
package www.pft.cc.smartterminal.model.userinfo;

public class UserLoginData {
    private String TerminalAccountId;// 中台账号id
    private String TerminalNo;// 终端号
    private String UserName;//账号名称
    /**
     * The setter stores the token exactly as given, with no trimming or check, so callers decide
     * whether a null or empty token means there is no session.
     */
    private String Token;//token
    private String Remarks;
    private String TrDateTime;
    /**
     * Both flags are kept as Strings rather than booleans, so callers must compare text values and
     * handle null when the field was never set.
     */
    private String IsMainAccount;//是否主账号
    private String IsDel;//是否删除
    private LoginInfos loginInfo;

    public String getTerminalAccountId() {
        return TerminalAccountId;
    }

    public void setTerminalAccountId(String terminalAccountId) {
        TerminalAccountId = terminalAccountId;
    }

    public String getTerminalNo() {
        return TerminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        TerminalNo = terminalNo;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getTrDateTime() {
        return TrDateTime;
    }

    public void setTrDateTime(String trDateTime) {
        TrDateTime = trDateTime;
    }

    public String getIsMainAccount() {
        return IsMainAccount;
    }

    public void setIsMainAccount(String isMainAccount) {
        IsMainAccount = isMainAccount;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

    public LoginInfos getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfos loginInfo) {
        this.loginInfo = loginInfo;
    }
}
