/*
 * Carries one membership-card order request as JSON, with fastjson @JSONField names binding each
 * field to its wire key. Identity data stays as raw JSON arrays, and package and order details
 * stay packed in one string. The class has no logic, only accessors, so a key missing from a
 * payload leaves its field at the Java default.
 */
package www.pft.cc.smartterminal.entities.card.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;

public class MembershipCardOrderDTO {

    @JSONField(name = "idCardInfo")
    private JSONArray idCardInfo;   //id卡号

    /**
     * returnMode is a primitive int, so a payload without return_mode gives 0, and callers cannot
     * tell a missing value from an explicit 0.
     */
    @JSONField(name = "return_mode")
    private int returnMode;

    // 包含idcard（身份证）,name（办卡人姓名）,addr（办卡人地址）,birth_date（办卡人生日）
    @JSONField(name = "pickUpInfo")
    private JSONArray pickUpInfo;   // 身份信息

    /**
     * verify is text, so callers compare it with "1" or "0" as strings, not as numbers.
     */
    @JSONField(name = "verify")
    private String verify;  // 是否验证身份，1验证，0为不验证

    @JSONField(name = "clientId")
    private String clientId;

    /**
     * The keys "Action" and "Terminal" start with a capital letter, unlike the other keys here,
     * and serialization writes them with that spelling.
     */
    @JSONField(name = "Action")
    private String action;  // 执行办卡代码

    @JSONField(name = "Terminal")
    private String terminal;

    @JSONField(name = "token")
    private String token;

    @JSONField(name = "sendData")
    private String sendData;

    @JSONField(name = "account")
    private String account;

    /**
     * extInfo keeps all the nested package and order data as one string, and none of its inner
     * keys map to fields here, so callers must parse codeSize, title or orderInfo themselves.
     */
    @JSONField(name = "ext_info")
    private String extInfo; // 套餐及订单信息，codeSize（二维码尺寸）, title（标题）, orderInfo
                            // orderInfo包含total（套餐金额）,order（订单号）,icon_bg（支付图片url，分支付和查看余额）
    // , name（套餐名）, type
    // （分0,1,2,3,4,5）,detail
    // （订单备注信息）,sale（优惠）,insert_time（订单创建时间）

    @JSONField(name = "version")
    private int versionType = 0;

    private String method;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getSendData() {
        return sendData;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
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


    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public JSONArray getIdCardInfo() {
        return idCardInfo;
    }

    public void setIdCardInfo(JSONArray idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public int getReturnMode() {
        return returnMode;
    }

    public void setReturnMode(int returnMode) {
        this.returnMode = returnMode;
    }

    public JSONArray getPickUpInfo() {
        return pickUpInfo;
    }

    public void setPickUpInfo(JSONArray pickUpInfo) {
        this.pickUpInfo = pickUpInfo;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }
}
