/*
 * Request for voucher types. The account and token are settable, while the method name is fixed
 * and only readable, so every instance asks for the same call.
 */
package www.pft.cc.smartterminal.model.voucher;

public class VoucherTypeInfoDTO {
    private String method = "Terminal_getVoucherType";
    private String account;
    private String token;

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
