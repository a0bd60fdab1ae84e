/*
 * Pairs a voucher type code with its display name; both are Strings held through plain getters and
 * setters with no validation.
 */
package www.pft.cc.smartterminal.model.voucher;

public class VoucherTypeInfo {
    private String voucherType;
    private String name;

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
