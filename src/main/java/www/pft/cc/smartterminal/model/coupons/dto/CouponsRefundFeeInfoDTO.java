/*
 * Request body for fetching refund fee information, built with the setters and serialised by
 * fastjson. The annotated fields go out as op_id, order_num, modify_num, order_mode and status,
 * and the others under their property names. It has the same method, account, token, sid and op_id
 * fields and defaults as the coupon calculation request, and adds order and modify numbers and a
 * status.
 */
package www.pft.cc.smartterminal.model.coupons.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CouponsRefundFeeInfoDTO implements Serializable {

    private String method;
    private String account;
    private String token;
    private String sid = "";
    @JSONField(name = "op_id")
    private String opId;
    @JSONField(name = "order_num")
    private String orderNum;
    @JSONField(name = "modify_num")
    private String modifyNum;
    @JSONField(name = "order_mode")
    private int orderMode = 15;
    @JSONField(name = "status")
    private int status;

    public String getMethod() {
        return method;
    }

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

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getOpId() {
        return opId;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getModifyNum() {
        return modifyNum;
    }

    public void setModifyNum(String modifyNum) {
        this.modifyNum = modifyNum;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
