/*
 * Request body for looking up annual card information by a face scan, serialized with fastjson.
 * method starts preset to the interface name, and every other field is written under the key given
 * in its @JSONField, so opId goes out as op_id. Callers fill the operator id, token, account,
 * client id, lid and face values through the setters, and all of them start null.
 */
package www.pft.cc.smartterminal.model.annualcard;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AnnualFaceInfoDTO implements Serializable {

    // 扫脸获取年卡信息的接口字符串名称
    private String method = "AnnualCard_ScanTheFaceGetAnnualInfo";

    /**
     * The key op_id differs from the Java name, while the other annotations repeat their field
     * names unchanged.
     */
    @JSONField(name = "op_id")
    private String opId;
    @JSONField(name = "token")
    private String token;
    @JSONField(name = "account")
    private String account;

    @JSONField(name = "clientId")
    private String clientId;
    @JSONField(name = "lid")
    private String lid;
    @JSONField(name = "face")
    private String face;

    public String getMethod() {
        return method;
    }

    /**
     * Replacing the preset name sends the same fields to a different interface.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
