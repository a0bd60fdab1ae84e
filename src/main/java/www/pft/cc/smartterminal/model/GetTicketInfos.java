/*
 * Holds one ticket-info response (the ticket list plus order, payer, show and distributor fields)
 * and turns the payment-mode code into a readable label. Values arrive through the setters or a
 * JSON mapper, and fastjson's JSONField binds payModeText to the key pay_mode_text.
 * getUUpaywayName resolves the label in three steps. It uses the server-supplied text first, then
 * the result of Utils.getOrderModeInfo for paymode, and finally a fixed switch over numeric codes
 * that reads localized strings from the App instance. The other getters return their fields
 * unchanged.
 */
package www.pft.cc.smartterminal.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class GetTicketInfos {
    private List<GetTicketData> tickets;
    private String ordername;

    private String paymode;
    private String supply;
    private String ordernum;
    private String code;
    private String pType;
    private String mobile;
    private String performTime;//场次时间
    private String performNum;
    private String performPlace;//场次地点
    private String distri;
    /**
     * Defaults to false; within this class only setOrderRePrint changes it.
     */
    private boolean isOrderRePrint = false;
    /**
     * fastjson fills this field from the JSON key pay_mode_text rather than payModeText. When it
     * is non-empty it takes precedence over every other payment label.
     */
    @JSONField(name = "pay_mode_text")
    private String payModeText;

    public GetTicketInfos() {
    }

    public List<GetTicketData> getTickets() {
        return tickets;
    }

    public void setTickets(List<GetTicketData> tickets) {
        this.tickets = tickets;
    }

    public String getpType() {
        return pType;
    }

    public void setpType(String pType) {
        this.pType = pType;
    }

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getDistri() {
        return distri;
    }

    public void setDistri(String distri) {
        this.distri = distri;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getPerformTime() {
        return performTime;
    }

    public void setPerformTime(String performTime) {
        this.performTime = performTime;
    }

    public String getPerformPlace() {
        return performPlace;
    }

    public void setPerformPlace(String performPlace) {
        this.performPlace = performPlace;
    }

    public String getPerformNum() {
        return performNum;
    }

    public void setPerformNum(String performNum) {
        this.performNum = performNum;
    }

    /**
     * Resolves the label by precedence: payModeText if non-empty, else
     * Utils.getOrderModeInfo(paymode) if non-empty, else the switch below. Example: payModeText
     * empty, getOrderModeInfo returning an empty result and paymode "4" gives the paywayname_cash
     * string.
     */
    public String getUUpaywayName() {
        if (!StringUtils.isNullOrEmpty(payModeText)){
            return payModeText;
        }
        String orderMode = Utils.getOrderModeInfo(paymode);
        if (!StringUtils.isNullOrEmpty(orderMode)){
            return orderMode;
        }
        // From here paymode must be a decimal integer string. A null or non-numeric value makes
        // Integer.valueOf throw NumberFormatException instead of reaching default.
        switch (Integer.valueOf(paymode)) {
            case 0:
                return App.getInstance().getString(R.string.paywayname_account_balance);
            case 1:
                return App.getInstance().getString(R.string.paywayname_alipay);
            case 2:
                return App.getInstance().getString(R.string.paywayname_credit);
            case 3:
                return App.getInstance().getString(R.string.paywayname_self_selling);
            case 4:
                return App.getInstance().getString(R.string.paywayname_cash);
            case 5:
                return App.getInstance().getString(R.string.paywayname_wechat);
            case 6:
                return App.getInstance().getString(R.string.paywayname_membership_card);
            case 7:
                return App.getInstance().getString(R.string.paywayname_unionpay);
            case 8:
                return App.getInstance().getString(R.string.paywayname_ring);
            // Several codes share a label: 4 and 9 both give paywayname_cash, 6 and 10 the
            // membership-card text, and 1 with 16 and 5 with 14 repeat as well.
            case 9:
                return App.getInstance().getString(R.string.paywayname_cash);
            case 10:
                return App.getInstance().getString(R.string.paywayname_membership_card);
            case 11:
                return App.getInstance().getString(R.string.paywayname_lakara_business);
            case 12:
                return App.getInstance().getString(R.string.paywayname_lakara_platform);
            case 13:
                return App.getInstance().getString(R.string.paywayname_annual_card);
            case 14:
                return App.getInstance().getString(R.string.paywayname_wechat);
            case 15:
                return App.getInstance().getString(R.string.paywayname_pingan_bank);

            case 16:
                return App.getInstance().getString(R.string.paywayname_alipay);
            case 17:
                return App.getInstance().getString(R.string.paywayname_park_card);
            case 18:
                return App.getInstance().getString(R.string.paywayname_timing_card);
            case 22:
                return App.getInstance().getString(R.string.paywayname_card);
            case 25:
                return App.getInstance().getString(R.string.paywayname_cmbchina_pay);
            case 26:
                return App.getInstance().getString(R.string.paywayname_chinaums_pay);
            case 27:
                return App.getInstance().getString(R.string.paywayname_union_pay);
            case 28:
                return App.getInstance().getString(R.string.paywayname_weaverton);
            case 29:
                return App.getInstance().getString(R.string.paywayname_yeepay);
            case 30:
                return App.getInstance().getString(R.string.paywayname_cloud_flash);
            case 31:
                return App.getInstance().getString(R.string.paywayname_abchina_pay);
            case 33:
                return App.getInstance().getString(R.string.paywayname_citizen_card);
            case 35:
                return App.getInstance().getString(R.string.paywayname_point);
            case 36:
                return App.getInstance().getString(R.string.paywayname_pos);
            case 37:
                return App.getInstance().getString(R.string.paywayname_one_card_id);
            case 38:
                return App.getInstance().getString(R.string.paywayname_prepaid_balance);
            case 39:
                return App.getInstance().getString(R.string.paywayname_jx_rural_commercial_bank);


            // Codes with no case, namely 19 to 21, 23, 24, 32, 34 and anything above 39, fall
            // here. They get the unknown label with the raw paymode appended, so "20" yields that
            // label followed by 20.
            default:
                return App.getInstance().getString(R.string.paywayname_unknown)+paymode;
        }
    }
    public boolean isOrderRePrint() {
        return isOrderRePrint;
    }

    public void setOrderRePrint(boolean orderRePrint) {
        isOrderRePrint = orderRePrint;
    }

    public String getPayModeText() {
        return payModeText;
    }

    public void setPayModeText(String payModeText) {
        this.payModeText = payModeText;
    }
}
