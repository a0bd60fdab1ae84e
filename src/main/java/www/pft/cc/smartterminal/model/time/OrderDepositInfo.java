/*
 * Carries two float amounts and three int fields that fastjson maps from snake_case JSON keys,
 * with plain getters and setters and no logic. Two of the values, depositMoney and timeMoneyCost,
 * each sit beside an int pay-mode field. The meaning of those pay-mode codes is not defined here,
 * so callers must take it from elsewhere. sumDepositMoney has no pay-mode partner. Serializable
 * lets the whole bean travel through Java serialization.
 */
package www.pft.cc.smartterminal.model.time;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OrderDepositInfo implements Serializable  {
    /**
     * The blank line between an annotation and its field does not matter, because the annotation
     * still applies to the field declared below it.
     */
    @JSONField(name = "deposit_money")

    private float depositMoney;
    @JSONField(name = "sum_deposit_money")

    private float sumDepositMoney;
    /**
     * An int, unlike the float deposit amounts beside it, so a fractional cost cannot be stored
     * here.
     */
    @JSONField(name = "time_money_cost")

    private int timeMoneyCost;
    @JSONField(name = "deposit_money_pay_mode")

    private int depositMoneyPayMode;
    @JSONField(name = "time_money_cost_pay_mode")
    private int timeMoneyCostPayMode;

    public float getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(float depositMoney) {
        this.depositMoney = depositMoney;
    }

    public float getSumDepositMoney() {
        return sumDepositMoney;
    }

    public void setSumDepositMoney(float sumDepositMoney) {
        this.sumDepositMoney = sumDepositMoney;
    }

    public int getTimeMoneyCost() {
        return timeMoneyCost;
    }

    public void setTimeMoneyCost(int timeMoneyCost) {
        this.timeMoneyCost = timeMoneyCost;
    }

    public int getDepositMoneyPayMode() {
        return depositMoneyPayMode;
    }

    public void setDepositMoneyPayMode(int depositMoneyPayMode) {
        this.depositMoneyPayMode = depositMoneyPayMode;
    }

    public int getTimeMoneyCostPayMode() {
        return timeMoneyCostPayMode;
    }

    public void setTimeMoneyCostPayMode(int timeMoneyCostPayMode) {
        this.timeMoneyCostPayMode = timeMoneyCostPayMode;
    }
}
