/*
 * Builds the request for the order pre-check call, which fastjson turns into JSON with each field
 * under its annotated key, such as terminalid, site_id or apply_did. Method, source and mode start
 * with preset values. A caller therefore only needs to set the account, token, voucher and device
 * fields before sending, and any setter can still override the presets.
 */
package www.pft.cc.smartterminal.model.precheckin.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PreCheckInInfoDTO implements Serializable {

    @JSONField(name = "account")
    private String account;
    @JSONField(name = "token")
    private String token;
    /**
     * Default remote method name, so the request reaches the pre-check call without any extra
     * setup.
     */
    @JSONField(name = "method")
    private String method = "TicketGate_OrderPreCheck";
    @JSONField(name = "terminalid")
    private String terminalid;
    @JSONField(name = "site_id")
    private String siteId;
    @JSONField(name = "voucher")
    private String voucher;
    @JSONField(name = "device_key")
    private String deviceKey;
    /**
     * Sent as 2 unless setSource changes it. Because it is an int, it is always present in the
     * JSON and never null.
     */
    @JSONField(name = "source")
    private int source = 2;
    /**
     * The Java name differs from the wire key: opId travels as operate_id.
     */
    @JSONField(name = "operate_id")
    private String opId;
    /**
     * Starts at 0 and, like source, is written on every request.
     */
    @JSONField(name = "mode")
    private int mode = 0;
    @JSONField(name = "apply_did")
    private String applyDid;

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

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTerminalid() {
        return terminalid;
    }

    public void setTerminalid(String terminalid) {
        this.terminalid = terminalid;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getApplyDid() {
        return applyDid;
    }

    public void setApplyDid(String applyDid) {
        this.applyDid = applyDid;
    }
}
