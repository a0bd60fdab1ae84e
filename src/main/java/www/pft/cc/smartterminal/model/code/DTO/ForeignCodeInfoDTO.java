/*
 * Request body for scanning a foreign QR code, which fastjson serializes under the snake_case keys
 * given in its @JSONField annotations. method is preset to the interface name. The account, token,
 * foreign key, device id and operate id start null, and moduleType starts at 0.
 */
package www.pft.cc.smartterminal.model.code.DTO;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ForeignCodeInfoDTO implements Serializable {

    // 扫描外部二维码的接口字符串名称
    private String method = "ForeignCode_scenicTravelCrissCross";

    @JSONField(name ="account")
    private String account; // 用户名
    @JSONField(name ="token")
    private  String token ;

    @JSONField(name ="foreign_key")
    private String foreignKey; // 外部二维码截取的方案索引

    @JSONField(name ="device_id")
    private String deviceId; // 设备的设备号

    @JSONField(name ="operate_id")
    private String operateId; // 操作 ID。

    /**
     * Because moduleType is a primitive int, an unset value is 0 rather than null, so it cannot be
     * told apart from an explicit 0.
     */
    @JSONField(name ="module_type")
    private int moduleType; // 交互模块


    public String getMethod() {
        return method;
    }

    /**
     * Replacing the preset name sends the same fields to another interface.
     */
    public void setMethod(String method) {
        this.method = method;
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

    public String getForeignKey() {
        return foreignKey;
    }

    public void setForeignKey(String foreignKey) {
        this.foreignKey = foreignKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }
}
