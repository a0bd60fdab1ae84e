/*
 * Collects the parameters of a lease lookup by payment voucher: a fixed method string, the
 * account, the voucher text and a token.
 */
package www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto;

public class LeaseTakePaymentVoucherInfoDTO {
    /**
     * Has no setter, so getMethod always returns this literal.
     */
    private String method = "Lease_queryByPaymentVoucher";
    private String account;
    private String voucher;
    private String token;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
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
