/*
 * Gson model of a ticket's booking and sales rules: purchase limits, age bands, advance-booking
 * time, refund and expiry handling, print and order modes, required tourist information and
 * distribution rebate. Nearly every value is kept as the raw string from the response, so callers
 * parse numbers and codes themselves. Two inner classes describe age bands and refund fee tiers.
 */
package www.pft.cc.smartterminal.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketDetail {
    @SerializedName("buy_limit_num")
    private String buyLimitNum;// 每单限购门票类型数量
    /**
     * Left null, not empty, when the response has no ageLimit key.
     */
    private List<AgeLimit> ageLimit;
    private String bookTimeDay;// 如果需要实名制, 需要提前多少天
    private String bookTimeHour;
    /**
     * Min and max purchase amounts arrive as strings; compared as strings, "10" sorts before "9",
     * so convert them to numbers before checking a quantity.
     */
    @SerializedName("buy_min_amount")
    private String buyMinAmount;
    @SerializedName("buy_limit_type")
    private String buyLimitType;// 限购方式：0不限购|1打包购买限购
    @SerializedName("buy_max_amount")
    private String buyMaxAmount;
    @SerializedName("refund_rule")
    private String refundRule;
    @SerializedName("revoke_audit")
    private String revokeAudit;
    /**
     * Kept only as text; nothing in this class turns it into Stair objects, so it has to be parsed
     * separately.
     */
    @SerializedName("refund_stair")
    private String refundStair;
    @SerializedName("buy_limit_period")
    private String buyLimitPeriod;// 限购period 1每周、2每月 、 3每个产品、 4每日、 5每季度、
    @SerializedName("expire_cancel_fee")
    private String expireCancelFee;
    @SerializedName("expire_action_days")
    private String expireActionDays;
    @SerializedName("expire_action")
    private String expireAction;// 0不处理 1自动退 2自动改签
    @SerializedName("print_mode")
    private String printMode;
    @SerializedName("order_mode")
    private String orderMode;
    /**
     * Held as one string even though several codes may be chosen, so a list value has to be parsed
     * by the caller before single codes can be checked.
     */
    @SerializedName("tourist_info")
    private String touristInfo;// 需要填写信息 0:不需要，1:姓名 2:身份证 3:手机号  可多选:[0,1,2,3]
    private String htmlValid;
    @SerializedName("reb_type")
    private String rebType; // 分销模式 0金额 1百分比
    private String reb;


    public String getBuyLimitNum() {
        return buyLimitNum;
    }

    public void setBuyLimitNum(String buyLimitNum) {
        this.buyLimitNum = buyLimitNum;
    }

    public String getBuyLimitPeriod() {
        return buyLimitPeriod;
    }

    public void setBuyLimitPeriod(String buyLimitPeriod) {
        this.buyLimitPeriod = buyLimitPeriod;
    }

    public String getBuyLimitType() {
        return buyLimitType;
    }

    public void setBuyLimitType(String buyLimitType) {
        this.buyLimitType = buyLimitType;
    }

    public List<AgeLimit> getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(List<AgeLimit> ageLimit) {
        this.ageLimit = ageLimit;
    }

    public String getTouristInfo() {
        return touristInfo;
    }

    public void setTouristInfo(String touristInfo) {
        this.touristInfo = touristInfo;
    }

    public String getBookTimeDay() {
        return bookTimeDay;
    }

    public void setBookTimeDay(String bookTimeDay) {
        this.bookTimeDay = bookTimeDay;
    }

    public String getBookTimeHour() {
        return bookTimeHour;
    }

    public void setBookTimeHour(String bookTimeHour) {
        this.bookTimeHour = bookTimeHour;
    }

    public String getBuyMinAmount() {
        return buyMinAmount;
    }

    public void setBuyMinAmount(String buyMinAmount) {
        this.buyMinAmount = buyMinAmount;
    }

    public String getBuyMaxAmount() {
        return buyMaxAmount;
    }

    public void setBuyMaxAmount(String buyMaxAmount) {
        this.buyMaxAmount = buyMaxAmount;
    }

    public String getRefundRule() {
        return refundRule;
    }

    public void setRefundRule(String refundRule) {
        this.refundRule = refundRule;
    }

    public String getRevokeAudit() {
        return revokeAudit;
    }

    public void setRevokeAudit(String revokeAudit) {
        this.revokeAudit = revokeAudit;
    }

    public String getRefundStair() {
        return refundStair;
    }

    public void setRefundStair(String refundStair) {
        this.refundStair = refundStair;
    }

    public String getExpireAction() {
        return expireAction;
    }

    public void setExpireAction(String expireAction) {
        this.expireAction = expireAction;
    }

    public String getExpireActionDays() {
        return expireActionDays;
    }

    public void setExpireActionDays(String expireActionDays) {
        this.expireActionDays = expireActionDays;
    }

    public String getExpireCancelFee() {
        return expireCancelFee;
    }

    public void setExpireCancelFee(String expireCancelFee) {
        this.expireCancelFee = expireCancelFee;
    }

    public String getPrintMode() {
        return printMode;
    }

    public void setPrintMode(String printMode) {
        this.printMode = printMode;
    }

    public String getOrderMode() {
        return orderMode;
    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    public String getHtmlValid() {
        return htmlValid;
    }

    public void setHtmlValid(String htmlValid) {
        this.htmlValid = htmlValid;
    }

    public String getRebType() {
        return rebType;
    }

    public void setRebType(String rebType) {
        this.rebType = rebType;
    }

    public String getReb() {
        return reb;
    }

    public void setReb(String reb) {
        this.reb = reb;
    }

    /**
     * Non-static inner class holding one age band as two ints; both stay 0 when the keys are
     * missing from the response.
     */
    public class AgeLimit implements Serializable {
        private int low;// 年龄区间，格式[low,high]
        private int high;

        public int getLow() {
            return low;
        }

        public void setLow(int low) {
            this.low = low;
        }

        public int getHigh() {
            return high;
        }

        public void setHigh(int high) {
            this.high = high;
        }
    }


    public class Stair implements Serializable {
        @SerializedName("c_days")
        private int Days;     //当前时间距离游玩日期的天数
        /**
         * Kept as a string code, so compare it with "1" or "2" rather than with ints.
         */
        @SerializedName("c_type")
        private String Type;     //1手续费 2转帐手续费
        @SerializedName("c_cost")
        private String Cost;

        public String getCost() {
            return Cost;
        }

        public void setCost(String cost) {
            Cost = cost;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public int getDays() {
            return Days;
        }

        public void setDays(int days) {
            Days = days;
        }
    }

}
