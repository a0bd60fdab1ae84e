/*
 * Holds one verification-code order record and turns its raw string codes into display values for
 * data binding. The fields are set from JSON; @SerializedName maps the snake_case keys. Most
 * getters return the stored value as is. The derived getters parse status, paystatus or pmode as
 * integers and map them to string resource ids or to text looked up through App.getInstance().
 * getCode prefers mcode over code. Only setIfprint and setStatus notify bound views; every other
 * setter just stores its value.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 核销验证码信息
 */
public class VerInformation extends BaseObservable implements Serializable {

    /**
     * begintime and endtime stay raw strings; nothing here parses or orders them, and
     * getOrderValidity only joins them.
     */
    private String begintime;
    private String endtime;
    /**
     * code is the fallback for getCode and is returned only when mcode is null or empty.
     */
    private String code;
    // 不为空时优先于 code 返回的验证码
    private String mcode;

    // 订单状态 0:未使用 1:已使用 2:已过期 3:已取消 4:已补换 5:已改签 6:第三方取消 7:部分使用 8:结束 9:已删除 10:预约
    private String status;
    // 票据的打印状态
    private String ifprint;
    // 支付状态 0:现在支付 1:在线已支付 2:未支付
    private String paystatus;

    private String ptype;
    private String landid;
    /**
     * The JSON key code_list is kept as a single string, not as a parsed list.
     */
    @SerializedName("code_list")
    private String codeList;
    //下单日期
    private String ordertime;
    //下单人
    private String ordername;
    //下单人电话
    private String ordertel;
    //单号
    private String ordernum;
    //是否是打包订单
    @SerializedName("pack_order")
    private String packOrder;
    /**
     * getTickets and setTickets hand this list over by reference, and it is null when the JSON
     * leaves it out.
     */
    private List<Ticket> tickets;

    //支付方式
    private String pmode;
    // 终端
    private String terminal;
    // 团队订单
    private String team_order;
    // 景区终端是否允许批次核销
    private String batch_check;
    // 景区核销尾号设置
    private String check_mode;
    //核销订单时打印信息设置
    private String print_mode;
    // 游客身份信息
    private List<IdCard> touristInfo;
    //子母票信息
    private SeriesInfo seriesInfo;
    // 年卡对应的使用时间段
    private List<String> useTimePeriod;
    /**
     * This field is rebuilt from useTimePeriod on each call to getUseStringTimePeriod, so any
     * value stored through the setter is overwritten there.
     */
    private String useStringTimePeriod = "";
    // 共享核销信息
    private List<SortTerminalBean> shareVerifyInfo;
    /**
     * 核销时间
     */
    private String checktime = "";

    private String order_mode;
    /**
     * When the JSON has no is_apply_order key this stays false, the default for boolean fields.
     */
    private @SerializedName("is_apply_order")
    boolean isApplyOrder;

    /**
     * When the JSON has no if_special_can_check key this stays 0.
     */
    private @SerializedName("if_special_can_check")
    int ifSpecialCanCheck;

    public boolean getIsApplyOrder() {
        return isApplyOrder;
    }

    public void setIsApplyOrder(boolean applyOrder) {
        isApplyOrder = applyOrder;
    }

    public String getPackOrder() {
        return packOrder;
    }

    public void setPackOrder(String packOrder) {
        this.packOrder = packOrder;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getCodeList() {
        return codeList;
    }

    public void setCodeList(String codeList) {
        this.codeList = codeList;
    }

    public String getTeam_order() {
        return team_order;
    }

    public void setTeam_order(String team_order) {
        this.team_order = team_order;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    @Bindable
    public String getOrdernum() {
        return this.ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    @Bindable
    public String getOrdername() {
        return this.ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    @Bindable
    public String getOrdertel() {
        return this.ordertel;
    }

    public void setOrdertel(String ordertel) {
        this.ordertel = ordertel;
    }

    @Bindable
    public String getOrdertime() {
        return this.ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getBegintime() {
        return this.begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getPmode() {
        return this.pmode;
    }

    public void setPmode(String pmode) {
        this.pmode = pmode;
    }


    @Bindable
    public String getIfprint() {
        return ifprint;
    }

    public void setIfprint(String ifprint) {
        this.ifprint = ifprint;
        // Sends a change notification with this fixed numeric property id so that bound views
        // re-read the value.
        notifyPropertyChanged(276);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // Sends a change notification with this fixed numeric property id, the same way setIfprint
        // does.
        notifyPropertyChanged(252);
    }

    /**
     * Returns a string resource id, not text, so the caller must resolve it. For example, status
     * "7" gives R.string.Partially.
     */
    public int getStatusName() {
        // Integer.valueOf throws NumberFormatException when status is null or not numeric, and no
        // fallback catches it.
        switch (Integer.valueOf(this.status)) {
            case 0://未使用
                return R.string.unused;
            case 1://已使用
                return R.string.Used;
            case 2://已过期
                return R.string.Expired;
            case 3://已取消
                return R.string.Cancelled;
            case 4://已补换
                return R.string.replaced;
            case 5://已改签
                return R.string.Modified;
            case 6://6 第三方取消，导致本地订单取消
                return R.string.Cancelledby;
            case 7://部分使用券码
                return R.string.Partially;
            case 8:// 结束
                return R.string.order_end;
            case 9:// 已删除
                return R.string.order_was_deleted;
            case 10: // 预约的订单
                return R.string.order_appointment;
            // Codes 80 and 81 are handled here even though the field comment does not list them.
            // Any other number goes to R.string.unknow.
            case 80: // 已送达
                return R.string.order_delivered;
            case 81: // 已发货
                return R.string.order_shipped;
            default:
                return R.string.unknow;
        }
    }

    public String getCode() {
        // A non-empty mcode wins. With mcode "" and code "123" the result is "123". With mcode "9"
        // it is "9", whatever code holds.
        if (this.mcode != null && this.mcode.length() > 0) {
            return this.mcode;
        } else return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    @Bindable
    public String getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(String paystatus) {
        // This setter sends no change notification, so views bound to getPaystatus or
        // getPaystatusName keep their old text until they are rebound.
        this.paystatus = paystatus;
    }

    @Bindable
    public String getPaystatusName() {
        // A null or non-numeric paystatus makes Integer.valueOf throw NumberFormatException
        // instead of falling to the default case.
        switch (Integer.valueOf(this.paystatus)) {
            case 0://现在支付
                return App.getInstance().getString(R.string.Pay);
            case 1://在线已支付
                return App.getInstance().getString(R.string.order_info_paid_online);
            case 2:// 未支付
                return App.getInstance().getString(R.string.UnPaid);
            default:
                // An unlisted code is appended to the unknown label. For example, paystatus "5"
                // gives the unknown text followed by "5".
                return App.getInstance().getString(R.string.unknow) + paystatus;
        }
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getLandid() {
        return landid;
    }

    public void setLandid(String landid) {
        this.landid = landid;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    /**
     * 支付方式名称
     */

    public String getPModeName() {
        // Checking for null or empty first means parseInt below never sees an empty value; such
        // input gets the unknown label with nothing appended.
        if (StringUtils.isNullOrEmpty(this.pmode)) {
            return App.getInstance().getString(R.string.paywayname_unknown);
        }
        // A non-empty result from Utils.getOrderModeInfo takes priority over the fixed table
        // below.
        String payWayName = Utils.getOrderModeInfo(pmode);
        if (!StringUtils.isNullOrEmpty(payWayName)) {
            return payWayName;
        }
        // parseInt throws NumberFormatException for a non-numeric pmode that the lookup above did
        // not resolve. Some codes share a label: 1 and 16, 5 and 14, and 6 and 10.
        switch (Integer.parseInt(this.pmode)) {
            case 0://账户余额
                return App.getInstance().getString(R.string.paywayname_account_balance);
            case 1://支付宝
                return App.getInstance().getString(R.string.paywayname_alipay);
            case 2://信用
                return App.getInstance().getString(R.string.paywayname_credit);
            case 3://自销
                return App.getInstance().getString(R.string.paywayname_self_selling);
            case 4://现场支付
                return App.getInstance().getString(R.string.paywayname_onsite);
            case 5://微信
                return App.getInstance().getString(R.string.paywayname_wechat);
            case 6://会员卡
                return App.getInstance().getString(R.string.paywayname_membership_card);
            case 7://银联
                return App.getInstance().getString(R.string.paywayname_unionpay);
            case 8://环迅
                return App.getInstance().getString(R.string.paywayname_ring);
            case 9://现金
                return App.getInstance().getString(R.string.paywayname_cash);
            case 10://会员卡
                return App.getInstance().getString(R.string.paywayname_membership_card);
            case 11://拉卡拉商家
                return App.getInstance().getString(R.string.paywayname_lakara_business);
            case 12://拉卡拉平台
                return App.getInstance().getString(R.string.paywayname_lakara_platform);
            case 13://年卡
                return App.getInstance().getString(R.string.paywayname_annual_card);
            case 14://微信支付
                return App.getInstance().getString(R.string.paywayname_wechat);
            case 15://平安银行
                return App.getInstance().getString(R.string.paywayname_pingan_bank);
            case 16://支付宝
                return App.getInstance().getString(R.string.paywayname_alipay);
            case 17://停车卡
                return App.getInstance().getString(R.string.paywayname_park_card);
            case 18://计时卡
                return App.getInstance().getString(R.string.paywayname_timing_card);
            case 22://卡支付
                return App.getInstance().getString(R.string.paywayname_card);
            case 25://招商银行
                return App.getInstance().getString(R.string.paywayname_cmbchina_pay);
            case 26://银联商务
                return App.getInstance().getString(R.string.paywayname_chinaums_pay);
            case 27://银联
                return App.getInstance().getString(R.string.paywayname_union_pay);
            case 28://微通
                return App.getInstance().getString(R.string.paywayname_weaverton);
            case 29://易宝
                return App.getInstance().getString(R.string.paywayname_yeepay);
            case 30://云闪付
                return App.getInstance().getString(R.string.paywayname_cloud_flash);
            case 31://农行
                return App.getInstance().getString(R.string.paywayname_abchina_pay);
            case 33://市民卡
                return App.getInstance().getString(R.string.paywayname_citizen_card);
            case 35://积分
                return App.getInstance().getString(R.string.paywayname_point);
            case 36://场馆pos机
                return App.getInstance().getString(R.string.paywayname_pos);
            case 37://一卡通
                return App.getInstance().getString(R.string.paywayname_one_card_id);
            case 38:// 预存余额
                return App.getInstance().getString(R.string.paywayname_prepaid_balance);
            case 39:// 农商银行
                return App.getInstance().getString(R.string.paywayname_jx_rural_commercial_bank);
            default:// 未知
                // Codes with no case, such as 19 to 21, 23, 24, 32 and 34, end here with the raw
                // code appended. For example, "19" gives the unknown label followed by "19".
                return App.getInstance().getString(R.string.paywayname_unknown) + this.pmode;
        }
    }

    @Bindable
    public String getOrderValidity() {
        // String concatenation writes a null field as "null". With begintime A and a missing
        // endtime the result is "A-null".
        return this.begintime + "-" + this.endtime;
    }

    @Bindable
    public String getOrderProofTime() {
        // A missing check time shows as blank instead of null.
        if (StringUtils.isNullOrEmpty(this.checktime)) return "";

        // The all-zero timestamp is treated as not yet checked and also shows as blank.
        if ("0000-00-00 00:00:00".equals(this.checktime))
            return "";
        return this.checktime;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public String getBatch_check() {
        return batch_check;
    }

    public void setBatch_check(String batch_check) {
        this.batch_check = batch_check;
    }

    public String getOrder_mode() {
        return order_mode;
    }

    public void setOrder_mode(String order_mode) {
        this.order_mode = order_mode;
    }

    public String getPrint_mode() {
        return print_mode;
    }

    public void setPrint_mode(String print_mode) {
        this.print_mode = print_mode;
    }

    public String getCheck_mode() {
        return check_mode;
    }

    public void setCheck_mode(String check_mode) {
        this.check_mode = check_mode;
    }

    public List<IdCard> getTouristInfo() {
        return touristInfo;
    }

    public void setTouristInfo(List<IdCard> touristInfo) {
        this.touristInfo = touristInfo;
    }

    public SeriesInfo getSeriesInfo() {
        return seriesInfo;
    }

    public void setSeriesInfo(SeriesInfo seriesInfo) {
        this.seriesInfo = seriesInfo;
    }

    public List<String> getUseTimePeriod() {
        return useTimePeriod;
    }

    public void setUseTimePeriod(List<String> useTimePeriod) {
        this.useTimePeriod = useTimePeriod;
    }

    public String getUseStringTimePeriod() {
        // When the list fails Utils.notNull the result is "" and the cached field is left as it
        // was.
        if (!Utils.notNull(this.useTimePeriod)) {
            return "";
        }
        // The cache is cleared before each rebuild so entries are not appended again on repeated
        // calls.
        this.useStringTimePeriod = "";
        for (String time : this.useTimePeriod) {
            useStringTimePeriod += time + "\n";
        }
        // An empty list leaves the string empty. Returning here keeps the substring below from
        // being called with an end index of -1.
        if (StringUtils.isNullOrEmpty(this.useStringTimePeriod)) {
            return "";
        }
        // This drops only the trailing newline. For example, ["a", "b"] builds "a\nb\n" and
        // returns "a\nb".
        return this.useStringTimePeriod.substring(0, this.useStringTimePeriod.length() - 1);
    }

    public void setUseStringTimePeriod(String useStringTimePeriod) {
        this.useStringTimePeriod = useStringTimePeriod;
    }

    public List<SortTerminalBean> getShareVerifyInfo() {
        return shareVerifyInfo;
    }

    public void setShareVerifyInfo(List<SortTerminalBean> shareVerifyInfo) {
        this.shareVerifyInfo = shareVerifyInfo;
    }

    public int getIfSpecialCanCheck() {
        return ifSpecialCanCheck;
    }

    public void setIfSpecialCanCheck(int ifSpecialCanCheck) {
        this.ifSpecialCanCheck = ifSpecialCanCheck;
    }

}
