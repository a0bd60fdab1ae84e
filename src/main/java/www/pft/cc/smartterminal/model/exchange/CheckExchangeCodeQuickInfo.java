/*
 * Carries an order number, a verification count and an exchange code, each bound to a snake_case
 * JSON key through @JSONField, so fastjson can fill them and callers read them through plain
 * accessors.
 */
package www.pft.cc.smartterminal.model.exchange;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * CheckExchangeCodeQuickInfo
 *
 */
public class CheckExchangeCodeQuickInfo implements Serializable {

    /**
     * ordernum : 202043655
     * verify_count : 10
     */

    @JSONField(name = "ordernum")
    private String ordernum;
    /**
     * Being a primitive int, this stays 0 rather than null when the verify_count key is absent.
     */
    @JSONField(name = "verify_count")
    private int verifyCount;
    @JSONField(name = "exchange_code")
    private String exchangeCode;

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public int getVerifyCount() {
        return verifyCount;
    }

    public void setVerifyCount(int verifyCount) {
        this.verifyCount = verifyCount;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }
}
