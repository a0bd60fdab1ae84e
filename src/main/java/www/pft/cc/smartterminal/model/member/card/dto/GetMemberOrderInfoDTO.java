/*
 * Request object whose method string is fixed to MemberCard_getOrderInfo at construction. The
 * caller supplies ordernum, opId, account and token, each null until set.
 */
package www.pft.cc.smartterminal.model.member.card.dto;

public class GetMemberOrderInfoDTO {
    /**
     * No setter exists, so through this class's own methods the value stays as initialised for
     * each instance.
     */
    private String method = "MemberCard_getOrderInfo";
    private String ordernum;
    private String opId;
    private String account;
    private String token;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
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
