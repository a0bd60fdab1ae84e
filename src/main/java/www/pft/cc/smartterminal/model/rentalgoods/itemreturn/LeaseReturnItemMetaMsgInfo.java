/*
 * Holds one message pair bound by fastjson: a payment-type text from pay_type_text and a return
 * amount from return_money. The amount is kept as a string with no parsing or formatting.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 归还提示
 */
public class LeaseReturnItemMetaMsgInfo implements Serializable{

    @JSONField(name = "pay_type_text")
    private String payTypeText;
    @JSONField(name = "return_money")
    private String returnMoney;

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public String getReturnMoney() {
        return returnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        this.returnMoney = returnMoney;
    }
}
