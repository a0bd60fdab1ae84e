/*
 * Request object for member sale info. The method string is fixed to MemberCard_getMemberSaleInfo
 * at construction, and the caller fills cardSerial, versionType, terminal, account and token
 * before use.
 */
package www.pft.cc.smartterminal.model.member.card.DTO;

public class MemberSaleInfoDTO {
    /**
     * No setter exists, so through this class's own methods the value stays as initialised for the
     * life of each instance.
     */
    private String method = "MemberCard_getMemberSaleInfo";
    private String cardSerial;
    /**
     * Plain int with no range check; it stays zero unless setVersionType is called.
     */
    private int versionType;
    private String terminal;
    private String account;
    private String token;

    public String getCardSerial() {
        return cardSerial;
    }

    public void setCardSerial(String cardSerial) {
        this.cardSerial = cardSerial;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMethod() {
        return method;
    }
}
