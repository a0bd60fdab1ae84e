/*
 * Serializable snapshot of a membership card order: merchant, order, card number, balance, status,
 * tickets, gift amount and deposit options, plus a flag for a deposit view. Money fields use
 * different units: remain and giftAmount are in fen, depositTotal is whole yuan, and
 * sumDepositMoney is a float. getDepositAmountName builds display text from depositTotal and the
 * localized yuan string taken from the App instance. Because the class implements Serializable,
 * the objects held in the DepositInfo and OneCardTickets lists must be serializable too for an
 * instance to be written out.
 */
package www.pft.cc.smartterminal.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.model.time.DepositInfo;

public class OneCardData implements Serializable {

    private String supply;//商家名称
    private String orderNum;//订单号
    private String code;//分销密匙
    private String account;//会员卡卡号
    /**
     * Stored in fen, so 1250 means 12.50 yuan; divide by 100 before showing it next to yuan values
     * such as depositTotal.
     */
    private int remain;//会员卡余额 单位分
    private String op;//0：禁用、1：启用、2：作废


    private String avalidDate;//作废状态的 显示 作废日期

    private String title;//票务名称
    private List<OneCardTickets> ticket;//票务列表
    private int giftAmount;//赠额 单位分
    /**
     * fastjson reads this list from the key depositInfo, the same name as the field.
     */
    @JSONField(name = "depositInfo")
    private List<DepositInfo> depositInfo;//充值单位列表
    /**
     * Whole yuan, unlike remain; 50 renders as 50 followed by the yuan string in
     * getDepositAmountName.
     */
    private int depositTotal;//充值总额 单位：元
    private int depositUnit;//充值单位
    /**
     * Starts true; only setDeposit changes it.
     */
    private boolean isDeposit = true;//是否是充值界面
    private float sumDepositMoney;//总充值金额

    public float getSumDepositMoney() {
        return sumDepositMoney;
    }

    public void setSumDepositMoney(float sumDepositMoney) {
        this.sumDepositMoney = sumDepositMoney;
    }

    public int getDepositUnit() {
        return depositUnit;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public void setDeposit(boolean deposit) {
        isDeposit = deposit;
    }

    public void setDepositUnit(int depositUnit) {
        this.depositUnit = depositUnit;
    }

    public int getDepositTotal() {
        return depositTotal;
    }

    public void setDepositTotal(int depositTotal) {
        this.depositTotal = depositTotal;
    }

    /**
     * Concatenates the int depositTotal with the localized yuan string and no separator, so 100
     * gives 100 followed by that string. It relies on App.getInstance() returning a live instance.
     */
    public String getDepositAmountName() {
        return depositTotal+ App.getInstance().getString(R.string.yuan);
    }

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getAvalidDate() {
        return avalidDate;
    }

    public void setAvalidDate(String avalidDate) {
        this.avalidDate = avalidDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<OneCardTickets> getTicket() {
        return ticket;
    }

    public void setTicket(List<OneCardTickets> ticket) {
        this.ticket = ticket;
    }

    public int getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    public List<DepositInfo> getDepositInfo() {
        return depositInfo;
    }

    public void setDepositInfo(List<DepositInfo> depositInfo) {
        this.depositInfo = depositInfo;
    }
}
