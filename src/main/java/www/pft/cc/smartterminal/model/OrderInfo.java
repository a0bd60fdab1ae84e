/*
 * Carries one order: its identifiers, the buyer's name, phone and ID card, the ticket lines in
 * tickets, show and time details, deposit settings and printing hints. Apart from getUUpaywayName,
 * every member is a plain getter or setter with no checks. getUUpaywayName turns the stored
 * payment text or numeric status into a display name. useTimePeriod, personid, lid and voiceTitle
 * start as "", so readers see an empty value rather than null until they are set. The class is
 * Serializable, so the objects held in tickets and ticketRename must also be serializable, or Java
 * serialization of the order fails.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 一票通订单信息
 */
public class OrderInfo implements Serializable {

    private String STitle;//景点名称 一车通  国通手机+
    private String performTime;// 演出时间
    private String Distributor;//一车通  国通手机+  渠道名称

    private String UUordernum;// 一车通 订单号
    private String UUcode;// 订单编号
    private String UUcardId;// 身份证号
    private String ptype;//门票类型 一车通
    /**
     * The default 0 reaches case 0 of getUUpaywayName when neither payModeText nor the Utils
     * lookup gives a name, so an order whose status was never set shows the account-balance name.
     */
    private int UUpaystatus; // 0余额 1支付宝 2信用额度 3自供自销 4现场 5微信 6会员卡
    private String orderDate; // 订单时间
    private String UUordername;// 姓名
    private String UUordertel;// 电话
    /**
     * This list is null until setTickets is called, so code that walks the ticket lines must check
     * for null first.
     */
    private List<OrdersInfo> tickets; // 门票
    private String starttime; // 入园时间
    private String endtime; // 闭园时间
    private String updatetime;// 更新时间
    /**
     * Kept as a float, so deposit sums can carry binary rounding error and need formatting before
     * display.
     */
    private float sumDepositMoney; // 一车通定金
    private String performNum;//演出次数  一车通 午场、晚场等
    private String performPlace;//演出场地     一车通
    /**
     * This list is null until set, like tickets; nothing here fills it from tickets or checks it
     * against tickets.
     */
    private List<TicketRename> ticketRename;// 一车通套票包含的票种列表
    private String useTimePeriod = "";// 使用时间段
    private boolean isOneCarPay = false;// 门票使用支付状态 true-使用一车通收费接口 false-使用一票通收费接口
    private boolean isDeposit = false; // true-押金单据 false-不是押金单据
    /**
     * Read together with depositTotal using the unit codes listed beside it; for example, unit 3
     * with total 2 describes two days. No conversion happens in this class.
     */
    private int depositUnit; // 押金有效时间单位 1年 2月 3日 4时 5分 6秒
    private int depositTotal; // 押金有效时间总长度
    private boolean rePrintQrcode = false;// 是否是重新打印二维码
    private String payModeText;// 一身通支付方式文字    中国银联\微信\支付宝等   国通手机+
    private String personid = ""; // 景区patronid
    private String lid = ""; // 场所id
    /**
     * Defaults to false, so titles are treated as normal ticket names unless a package-ticket flow
     * sets it.
     */
    private boolean isSimpleTicketTitle = false; //是否是简单票种名称（简化票种名称）-一车通套票流程返回的票种名称为套票名，需要在打印的时候处理
    private String voiceTitle = ""; //语音提示用的票种名（普通情况为票种名 与字段sTitle对应、套票情况下为套票中包含的单票名）
    private int giftAmount;// 赠送金额 一车通

    public String getSTitle() {
        return STitle;
    }

    public void setSTitle(String STitle) {
        this.STitle = STitle;
    }

    public String getPerformTime() {
        return performTime;
    }

    public void setPerformTime(String performTime) {
        this.performTime = performTime;
    }

    public String getVoiceTitle() {
        return voiceTitle;
    }

    public void setVoiceTitle(String voiceTitle) {
        this.voiceTitle = voiceTitle;
    }

    /**
     * The boolean fields named isX are exposed through isX()/setX() pairs, so a bean-based mapper
     * sees properties such as simpleTicketTitle, oneCarPay and deposit, without the "is" prefix.
     */
    public boolean isSimpleTicketTitle() {
        return isSimpleTicketTitle;
    }

    public void setSimpleTicketTitle(boolean simpleTicketTitle) {
        isSimpleTicketTitle = simpleTicketTitle;
    }

    public float getSumDepositMoney() {
        return sumDepositMoney;
    }

    public void setSumDepositMoney(float sumDepositMoney) {
        this.sumDepositMoney = sumDepositMoney;
    }

    public List<TicketRename> getTicketRename() {
        return ticketRename;
    }

    public void setTicketRename(List<TicketRename> ticketRename) {
        this.ticketRename = ticketRename;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getPerformNum() {
        return performNum;
    }

    public void setPerformNum(String performNum) {
        this.performNum = performNum;
    }

    public String getPerformPlace() {
        return performPlace;
    }

    public void setPerformPlace(String performPlace) {
        this.performPlace = performPlace;
    }

    public String getDistributor() {
        return Distributor;
    }

    public void setDistributor(String distributor) {
        Distributor = distributor;
    }

    public String getUUordernum() {
        return UUordernum;
    }

    public void setUUordernum(String UUordernum) {
        this.UUordernum = UUordernum;
    }

    public String getUUcode() {
        return UUcode;
    }

    public void setUUcode(String UUcode) {
        this.UUcode = UUcode;
    }

    public String getUUordername() {
        return UUordername;
    }

    public void setUUordername(String UUordername) {
        this.UUordername = UUordername;
    }

    public String getUUordertel() {
        return UUordertel;
    }

    public void setUUordertel(String UUordertel) {
        this.UUordertel = UUordertel;
    }

    public int getUUpaystatus() {
        return UUpaystatus;
    }

    public String getUUcardId() {
        return UUcardId;
    }

    public void setUUcardId(String UUcardId) {
        this.UUcardId = UUcardId;
    }

    public void setUUpaystatus(int UUpaystatus) {
        this.UUpaystatus = UUpaystatus;
    }

    public List<OrdersInfo> getTickets() {
        return tickets;
    }

    public void setTickets(List<OrdersInfo> tickets) {
        this.tickets = tickets;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * 获取支付方式名称
     */
    public String getUUpaywayName() {
        // The name is chosen in three steps, and the first non-empty result wins: payModeText,
        // then Utils.getOrderModeInfo, then the built-in switch.
        String orderModeInfo = this.getPayModeText();
        //如果有其他支付名直接返回
        if (orderModeInfo != null && !StringUtils.isNullOrEmpty(orderModeInfo)) {
            return orderModeInfo;
        }

        // The status is turned into its decimal string for the lookup; for example, status 5 is
        // passed as "5".
        orderModeInfo = Utils.getOrderModeInfo("" + this.UUpaystatus);
        if (!StringUtils.isNullOrEmpty(orderModeInfo)) {//如果没有从配置里获取到，使用默认的
            return orderModeInfo;
        }

        //默认为空则直接返回自定义的字符串
        switch (Integer.valueOf(this.UUpaystatus)) {
            case 0:
                // Each name comes from the Android string resources through App.getInstance(), so
                // the App instance must be available when this runs.
                return App.getInstance().getString(R.string.paywayname_account_balance);
            case 1:
                return App.getInstance().getString(R.string.paywayname_alipay);
            case 2:
                return App.getInstance().getString(R.string.paywayname_credit);
            case 3:
                return App.getInstance().getString(R.string.paywayname_self_selling);
            case 4:
                return App.getInstance().getString(R.string.paywayname_onsite);
            case 5:
                return App.getInstance().getString(R.string.paywayname_wechat);
            case 6:
                return App.getInstance().getString(R.string.paywayname_membership_card);
            case 7:
                return App.getInstance().getString(R.string.paywayname_unionpay);
            case 8:
                return App.getInstance().getString(R.string.paywayname_ring);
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
            default:
                // Appends the raw code to the unknown label. For example, status 40 yields the
                // unknown text followed by "40", so the unmatched code stays visible.
                return App.getInstance().getString(R.string.paywayname_unknown) + this.UUpaystatus;
        }
    }

    /**
     * Reads remain, which is declared below its accessors and is 0 until set.
     */
    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    /**
     * A plain int with default 0, placed after its accessors rather than with the other fields.
     */
    private int remain;

    public int getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(int giftAmount) {
        this.giftAmount = giftAmount;
    }

    /**
     * Defaults to false, so the one-ticket charging path is assumed unless a caller sets it.
     */
    public boolean isOneCarPay() {
        return isOneCarPay;
    }

    public void setOneCarPay(boolean oneCarPay) {
        isOneCarPay = oneCarPay;
    }

    public String getUseTimePeriod() {
        return useTimePeriod;
    }

    public void setUseTimePeriod(String useTimePeriod) {
        this.useTimePeriod = useTimePeriod;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public void setDeposit(boolean deposit) {
        isDeposit = deposit;
    }

    public int getDepositUnit() {
        return depositUnit;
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
     * Defaults to false, so an order counts as a first print unless marked otherwise.
     */
    public boolean isRePrintQrcode() {
        return rePrintQrcode;
    }

    public void setRePrintQrcode(boolean rePrintQrcode) {
        this.rePrintQrcode = rePrintQrcode;
    }

    /**
     * May be null. Any non-empty value here takes priority over every numeric status in
     * getUUpaywayName.
     */
    public String getPayModeText() {
        return payModeText;
    }

    public void setPayModeText(String payModeText) {
        this.payModeText = payModeText;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

}
