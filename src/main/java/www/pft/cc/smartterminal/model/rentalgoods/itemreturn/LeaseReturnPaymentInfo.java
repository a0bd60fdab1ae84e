/*
 * Holds what is left to return for a leased item and how the return is paid, as fastjson maps it
 * from snake_case JSON keys. The taken and returned counts arrive as text. getTookNumInt and
 * getReturnItemInt turn them into ints, with 0 for null or empty text, and getReturnItemNum
 * combines the two into a remaining/taken label. canReturnNum is the only data-binding property,
 * and its setter notifies observers so a bound view refreshes. Most other accessors just store and
 * return a field.
 */
package www.pft.cc.smartterminal.model.rentalgoods.itemreturn;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;

/**
 * 租赁商品剩余可退及退货支付信息
 */

public class LeaseReturnPaymentInfo extends BaseObservable implements Serializable {
    /**
     * is_cash : true
     * pay_type : 1
     * pay_type_text : 线下收款（押金款项线下退款）
     * trade_no :
     * third_pay_no :
     */
    @JSONField(name="took_num")
    private String tookNum;

    @JSONField(name="return_num")
    private String returnNum;

    @JSONField(name="left_deposit")
    private String leftDeposit;

    /**
     * This is a boxed Integer, so a response without left_deposit_fen leaves it null rather than
     * 0, and unboxing it into an int would then throw.
     */
    @JSONField(name="left_deposit_fen")
    private Integer leftDepositFen;

    @JSONField(name="left_num")
    private int leftNum;

    @JSONField(name="unit_price")
    private String unitPrice;

    @JSONField(name="can_return")
    private boolean canReturn;

    @JSONField(name="take_time")
    private String takeTime;

    @JSONField(name="is_cash")
    private boolean isCash;

    @JSONField(name="pay_type")
    private int payType;

    @JSONField(name="pay_type_text")
    private String payTypeText;

    @JSONField(name="trade_no")
    private String tradeNo;

    @JSONField(name="third_pay_no")
    private String thirdPayNo;

    @JSONField(name="ordernum")
    private String ordernum;

    private String canReturnNum;


    public String getTookNum() {
        return tookNum;
    }

    public void setTookNum(String tookNum) {
        this.tookNum = tookNum;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(String returnNum) {
        this.returnNum = returnNum;
    }

    public String getLeftDeposit() {
        return leftDeposit;
    }

    public void setLeftDeposit(String leftDeposit) {
        this.leftDeposit = leftDeposit;
    }

    public Integer getLeftDepositFen() {
        return leftDepositFen;
    }

    public void setLeftDepositFen(Integer leftDepositFen) {
        this.leftDepositFen = leftDepositFen;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public boolean isCanReturn() {
        return canReturn;
    }

    public void setCanReturn(boolean canReturn) {
        this.canReturn = canReturn;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getThirdPayNo() {
        return thirdPayNo;
    }

    public void setThirdPayNo(String thirdPayNo) {
        this.thirdPayNo = thirdPayNo;
    }

    public boolean isCash() {
        return isCash;
    }

    public void setCash(boolean cash) {
        isCash = cash;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    @Bindable
    public String getCanReturnNum() {
        return canReturnNum;
    }

    public void setCanReturnNum(String canReturnNum) {
        this.canReturnNum = canReturnNum;
        // This tells bound views to re-read getCanReturnNum. Without it, a view bound through data
        // binding would keep showing the old value after a set.
        notifyPropertyChanged(67);
    }

    //获取退货数量显示
    public String getReturnItemNum(){
        // A taken count of 0 (tookNum null, empty or parsing to 0) puts 0 before the slash and the
        // raw tookNum after it. Otherwise the left side is taken minus returned: tookNum "5" and
        // returnNum "2" give "3/5".
        if (getTookNumInt() == 0) {
            return getTookNumInt() + "/" + tookNum;
        }else{
            int num = getTookNumInt() - getReturnItemInt();
            return num+ "/" + tookNum;
        }
    }

    public int getTookNumInt(){
        // Null or empty text short-circuits to 0. Any other text goes to NumberUtils.toInt with 0
        // as its second argument.
        if (StringUtils.isNullOrEmpty(tookNum)) {
            return 0;
        }else{
            return NumberUtils.toInt(tookNum,0);
        }
    }

    public int getReturnItemInt(){
        // This uses the same parse rule as getTookNumInt, applied to returnNum.
        if (StringUtils.isNullOrEmpty(returnNum)) {
            return 0;
        }else{
            return NumberUtils.toInt(returnNum,0);
        }
    }

    public int getReturnItemLength(){
        // This counts the characters of the raw returnNum text, so "12" gives 2. Because
        // String.valueOf is used, a null field counts as the four characters of "null".
        String num = String.valueOf(returnNum);
        return num.length();
    }


    /**
     * It is declared after the methods but mapped like the other fields, from the JSON key is_pos.
     */
    @JSONField(name="is_pos")
    private boolean isPost;

    public boolean isPost() {
        return isPost;
    }

    public void setPost(boolean post) {
        isPost = post;
    }

}
