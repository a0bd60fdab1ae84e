/*
 * Carries the request parameters for a one-card balance lookup. fastjson serializes it, and each
 * annotated field goes out under its snake_case key, such as device_key or physics_no. A caller
 * fills the account, token and identifying fields through the setters before serializing, while
 * the method field arrives already set.
 */
package www.pft.cc.smartterminal.model.payee.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class PayeeOneCardBalanceInfoDTO implements Serializable {

    @JSONField(name = "account")
    private String account;
    @JSONField(name = "token")
    private String token;
    /**
     * Preset to the remote method name this request targets. A caller never has to set it, and
     * setMethod overwrites it when a different method is needed.
     */
    @JSONField(name = "method")
    private String method = "TerminalCollection_getOneCardBalance";
    /**
     * Has no JSONField annotation, so fastjson uses its own property name op for it.
     */
    private String op;
    @JSONField(name = "device_key")
    private String deviceKey;
    @JSONField(name = "dynamic_code")
    private String dynamicCode;
    @JSONField(name = "physics_no")
    private String physicsNo;
    @JSONField(name = "code_str")
    private String codeStr;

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

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getDynamicCode() {
        return dynamicCode;
    }

    public void setDynamicCode(String dynamicCode) {
        this.dynamicCode = dynamicCode;
    }

    public String getPhysicsNo() {
        return physicsNo;
    }

    public void setPhysicsNo(String physicsNo) {
        this.physicsNo = physicsNo;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }
}
