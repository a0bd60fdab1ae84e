/*
 * Holds four deposit-related values that fastjson maps to and from JSON, with each @JSONField name
 * tying a snake_case key to a camelCase field. The class only stores and returns these values and
 * computes or checks nothing. Fields that are never set stay 0 or null. Implementing Serializable
 * lets an instance pass through Java serialization as a whole.
 */
package www.pft.cc.smartterminal.model.time;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DepositInfo implements Serializable {
    @JSONField(name = "deposit_money")
    private float depositMoney;
    @JSONField(name = "ordernum")
    private String ordernum;
    @JSONField(name = "sum_deposit_money")
    private float sumDepositMoney;
    /**
     * Declared int while the other two amounts are float, so this one can only hold whole values.
     */
    @JSONField(name = "balance_money")
    private int balanceMoney;


    public float getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(float depositMoney) {
        this.depositMoney = depositMoney;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public float getSumDepositMoney() {
        return sumDepositMoney;
    }

    public void setSumDepositMoney(float sumDepositMoney) {
        this.sumDepositMoney = sumDepositMoney;
    }

    public int getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(int balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

}
