/*
 * Builds the request body for an add-order call whose method name defaults to
 * TimeCard_addOrderFree, with fastjson mapping most fields to snake_case keys. A caller fills in
 * the token, account, card identifiers, payment fields and overtime settings through setters, then
 * serializes the object. The class itself validates nothing. Empty-string defaults on freeRemark,
 * freeMoney, orderStatus and payTypeName keep their getters from returning null on a freshly
 * constructed instance. Two transient fields hold order status and pay type name for local use.
 */
package www.pft.cc.smartterminal.model.time.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 添加订单入参
 */

public class TimeCardAddOrderFreeDTO implements Serializable {



    /**
     * Because this field has a getter, it is written under the key method with the other fields.
     * Calling setMethod points the same DTO at another method name.
     */
    private String method = "TimeCard_addOrderFree";

    @JSONField(name = "token")
    private String token;
    @JSONField(name = "account")
    private String account;
    @JSONField(name = "order_num")
    private String orderNum;
    @JSONField(name = "card_num")
    private String cardNum;
    @JSONField(name = "aid")
    private String aid;
    /**
     * Both payMode and payCode are Strings, so numeric codes must be converted to text before they
     * are set.
     */
    @JSONField(name = "pay_mode")
    private String payMode;
    @JSONField(name = "pay_code")
    private String payCode;
    @JSONField(name = "operate_id")
    private String operateId;

    /*** 一卡通卡号 */
    @JSONField(name = "one_card_num")
    private String oneCardNum;
    /*** 虚拟卡号 */
    @JSONField(name = "virtual_card_num")
    private String virtualCardNum;
    /*** 0超时直接支付，1超时二维码支付，2超时不处理 */
    @JSONField(name = "over_pay_type")
    private int overPayType;
    /*** 实付金额 */
    @JSONField(name = "over_pay_money")
    private double overPayMoney;
    /*** 优惠备注 */
    @JSONField(name = "free_remark")
    private String freeRemark = "";
    /*** 业务类型  【2】共享停车*/
    @JSONField(name = "business_type")
    private int businessType;
    /**
     * physicsNo, overCost and equipId are free-form Strings, and nothing here checks their format
     * or presence.
     */
    @JSONField(name = "physics_no")
    private String physicsNo;

    /**
     * A String, while overPayMoney is a double, so the two overtime amounts need different
     * conversions.
     */
    @JSONField(name = "over_cost")
    private String overCost;

    @JSONField(name = "equip_id")
    private String equipId;
    private String payMoney;
    private int type;
    /**
     * These transient fields are skipped by Java serialization. Field initializers do not run on
     * Java deserialization, so after a round trip orderStatus and payTypeName come back null, not
     * the empty string.
     */
    private transient String orderStatus = "";
    private transient String payTypeName = "";

    /*** 扫码后获得的code，有优惠券时随超时费订单提交 */
    @JSONField(name = "code_str")
    private String codeStr;

    /*** 优惠券金额 */
    private String freeMoney = "";


    /**
     * Can return null after Java deserialization even though the field starts as an empty string.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getOverCost() {
        return overCost;
    }

    public void setOverCost(String overCost) {
        this.overCost = overCost;
    }

    public String getPhysicsNo() {
        return physicsNo;
    }

    public void setPhysicsNo(String physicsNo) {
        this.physicsNo = physicsNo;
    }

    public String getEquipId() {
        return equipId;
    }

    public void setEquipId(String equipId) {
        this.equipId = equipId;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public String getOneCardNum() {
        return oneCardNum;
    }

    public void setOneCardNum(String oneCardNum) {
        this.oneCardNum = oneCardNum;
    }

    public String getVirtualCardNum() {
        return virtualCardNum;
    }

    public void setVirtualCardNum(String virtualCardNum) {
        this.virtualCardNum = virtualCardNum;
    }

    public int getOverPayType() {
        return overPayType;
    }

    public void setOverPayType(int overPayType) {
        this.overPayType = overPayType;
    }

    public double getOverPayMoney() {
        return overPayMoney;
    }

    public void setOverPayMoney(double overPayMoney) {
        this.overPayMoney = overPayMoney;
    }

    public String getFreeRemark() {
        return freeRemark;
    }

    public void setFreeRemark(String freeRemark) {
        this.freeRemark = freeRemark;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * A String defaulting to empty, so callers must parse it before using it as a number, and an
     * empty value means none has been set.
     */
    public String getFreeMoney() {
        return freeMoney;
    }

    public void setFreeMoney(String freeMoney) {
        this.freeMoney = freeMoney;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public void setCodeStr(String codeStr) {
        this.codeStr = codeStr;
    }
}
