/*
 * Holds one order record from a ticket search, filled from JSON through the fastjson @JSONField
 * key mappings and read by views, printing and verification code. Most server values stay as raw
 * strings, prices included, in hundredths of a yuan. The derived getters parse them on demand to
 * give yuan amounts, remaining and total ticket counts, and localized status and payment labels
 * built from App string resources. Client-only fields such as check, print and validation flags
 * keep their defaults until other code sets them. fxsAC is taken from the global current user when
 * the object is built, and only operateNum sends data-binding change events.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.entities.order.TerminalChangeInfo;
import www.pft.cc.smartterminal.model.ticket.TicketTagInfo;
import www.pft.cc.smartterminal.model.time.OrderDepositInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class TradeQuickSearch extends BaseObservable implements Serializable {
    /**
     * Unit price string read only by getMpriceYuanSum. Like tprice and lprice, it is treated as
     * hundredths of a yuan and divided by 100 there.
     */
    private String Mprice;
    private String account;//分销商
    private String aid;//所属票务供应商
    private String aids;//至产品
    private String aids_money;
    private String aids_price;
    /**
     * Every sub-ticket code with its ID card, from all_code_map. The not-yet-verified subset
     * arrives separately in leftTicketCodeAndIdCard under left_code_map.
     */
    @JSONField(name = "all_code_map")
    private List<TicketCodeAndIdCard> allTicketCodeAndIdCard; //全部子票
    private String apiCode;
    private String aprice;
    private String batch_check;
    private String begintime;//有效使用日期
    private String buyid;
    @JSONField(name = "canBatch")
    private int canBatch;//0代表无法批量验证，1代表可以批量验证
    @JSONField(name = "can_refund")
    private int canRefund;//是否可以退票
    @JSONField(name = "can_verify_num")
    private int canVerifyNum;//剩余可以分销验证的子票总数
    /**
     * 验证模式：<br/>
     * 0、发码 <br/>
     * 1、身份证验证 <br/>
     * 2、手机验证  <br/>
     * 3、二维码  <br/>
     * 4、指纹验证  <br/>
     * 5、指静脉验证 <br/>
     * 6、掌静脉验证  <br/>
     * 7、人脸识别  <br/>
     */
    private int check_mode;
    /**
     * Nested orders of this same type, so one search result can hold sub-orders. Nothing in this
     * class walks or sums them.
     */
    private List<TradeQuickSearch> childs;
    private String code;
    /**
     * 联票列表
     */
    private List<String> codeList;
    private List<String> codes;//子票号集合
    private String concat_id;
    private String contacttel;//联系人电话
    /**
     * 使用优惠卷后的优惠的金额单价
     */
    @JSONField(name = "coupon_discount_price")
    private String couponDiscountPrice;
    private String ctime;
    /**
     * 合作商
     */
    private String ctripcode;
    private String dname;
    private String dstatus;
    /*出票时间*/
    private String dtime;
    private String endtime;//有效使用日期
    @JSONField(name = "face_num")
    private String faceNum;//人脸识别剩余次数
    @JSONField(name = "force_check_type")
    private int forceCheckType; //票型是否强制验证
    private int iSsupply;
    /**
     * 身份证
     */
    private String idcard;
    /**
     * 验证名称
     */
    private String idcardName;
    /**
     * 验证身份证
     */
    private String idcardNo;
    private List<String> idcards;//身份证号集合
    private String ifpack;//是否在打包状态
    /**
     * 是否支持双联单打印，<br/>
     * 0 单印 <br/>
     * 1 双印
     */
    private String ifprint;
    /**
     * Read from the is_apply_order key. The accessors are named isApplyOrder and setApplyOrder,
     * without the "is" prefix on the setter.
     */
    @JSONField(name = "is_apply_order")
    private boolean isApplyOrder;//是否是申请单
    @JSONField(name = "is_face_open")
    private boolean isFaceOpen; //人脸识别是否启用
    /**
     * 设备从服务器取出的订单状态是否需要分时同价规则验证
     */
    @JSONField(name = "is_share_terminal")
    private boolean isShareTerminal;
    /**
     * Stored as an int flag, 1 or 0 per its comment. Nothing in this class reads it.
     */
    private int is_delay; // 是否延期退票 1 支持 0 不支持
    private String last_time;
    @JSONField(name = "left_num")
    private int leftNum;
    @JSONField(name = "left_code_map")
    private List<TicketCodeAndIdCard> leftTicketCodeAndIdCard; //未验证子票
    private String lid;
    /**
     * logo
     */
    private String logo;
    private String lprice;//原价
    private double lpriceTotal;//原价
    private String ltitle;//景点标题
    private String member;
    private double mpriceTotal;
    private int operateNum;//出票数量
    @JSONField(name = "idcard_arr")
    private List<OrderIdcardArrInfo> orderIdcardArrInfo;
    /**
     * Kept apart from ordermode below. The two have their own accessors and are never copied into
     * each other here.
     */
    private String order_mode;
    private String ordermode;
    private String ordername;//联系人
    private String ordernum;
    private String ordertel;
    private String ordertime;//下单时间
    private String origin;//订单来源
    /**
     * A numeric string parsed by getTotalNum. Empty or null makes the total "0".
     */
    private String origin_num; // 门票真实的总张数
    /**
     * 门票类型：<br/>
     * J 景点+门票<br/>
     * P 门票<br/>
     * C 城市卡<br/>
     * B 套票<br/>
     * K 分时同价门票<br/>
     * H 代理模式
     */
    @JSONField(name = "p_type")
    private String pType;
    @JSONField(name = "pack_order")
    private String packOrder;
    private String pack_process;//是否在出票中
    private String packageOrderOk;
    @JSONField(name = "pay_mode_text")
    private String payModeText;// 支付方式文字
    @JSONField(name = "pay_status")
    private String payStatus;
    private String payway;
    private int peopleNumber;  //游玩人数
    private String personid;
    /**
     * 取票时间
     */
    @JSONField(name = "pick_begintime")
    private String pickBegintime;
    /**
     * 取票失效时间
     */
    @JSONField(name = "pick_endtime")
    private String pickEndtime;
    private String playtime;
    private String pmode;//支付方式
    private int print_mode;
    private String qrCode;//二维码
    @JSONField(name = "real_verified_num")
    private int realVerifiedNum;//实际验证张数
    @JSONField(name = "reb")
    private int reb;//返佣
    @JSONField(name = "reb_type")
    private int rebType;//返佣类型
    @JSONField(name = "refund_audit")
    private int refundAudit;//退票审核
    @JSONField(name = "refund_early_minu")
    private int refundEarlyMinu;//退票提早时间 （分钟）
    @JSONField(name = "refund_rule")
    private int refundRule;//退票规则
    @JSONField(name = "refund_stair")
    private List<RefundStairInfo> refundStair;//梯度退类型
    @JSONField(name = "refund_type")
    private int refundType;//退票方式
    @JSONField(name = "refund_value")
    private int refundValue;
    /**
     * Subtracted from origin_num in getTotalNum. Empty or null means nothing is subtracted.
     */
    private String refund_num; // 门票真实的退票数
    private String remark;//备注
    /**
     * 射频卡SN
     */
    private String remotenum;
    /**
     * 是否补打
     * 0 不是补打
     * 1 补打
     */
    private String reprint;
    @JSONField(name = "revoke_audit")
    private int revokeAudit;//撤票审核
    @JSONField(name = "round_info")
    private RoundInfo roundInfo; // 当前剩余的梯度信息
    private String salerid;
    private String sellid;
    private String series;
    @JSONField(name = "server_time")
    private String serverTime;
    private List<SortTerminalBean> shareVerifyInfo;
    @JSONField(name = "simple_ticket_title")
    private String simpleTicketTitle;
    @JSONField(name = "simple_voice_title")
    private String simpleVoiceTitle;
    /**
     * A numeric string that getOrderStatusName and getStatusName pass to Integer.valueOf. Null or
     * non-numeric text makes both throw instead of reaching their unknown case.
     */
    private String status;//订单状态
    private String sysorder;//订单号
    @JSONField(name = "tag_arr")
    private List<TicketTagInfo> tagArr;
    @JSONField(name = "team_order")
    private String teamOrder;
    /**
     * A plain field separate from teamOrder, which is what the team_order JSON key is mapped to by
     * annotation. Each has its own getter and setter and they are not kept in step.
     */
    private String team_order;
    @JSONField(name = "terminal_change")
    private TerminalChangeInfo terminalChange; //分时同价子票信息
    /**
     * 来源
     */
    private String text;
    /**
     * 联票子票号
     */
    private String ticketCode;
    private String tid;//票种id
    /**
     * Time-share data. Its deposit amounts feed getDepositAmountName, getShowDepositAmountName and
     * the K-type branches of getPrintTprice and getShowTprice. Null makes the deposit getters
     * return "".
     */
    @JSONField(name = "time_data")
    private OrderDepositInfo timeData; // 分时同价信息
    /**
     * Ticket count as a string. getTpriceYuanSum, getLpriceYuanSum, getMpriceYuanSum and
     * getUnverifiedNum parse it with Integer.parseInt, so it must hold an integer for them.
     */
    private String tnum;//购买票数
    private String tordernum;//该类型订单号
    private double totalMoneySum;//景点交易价格总价
    private String totalmoney;//订单总金额
    /**
     * Sale unit price in hundredths of a yuan. It is parsed as double in getTpriceYuan and as
     * float in getPrintTprice and getShowTprice.
     */
    private String tprice;//销售单价
    private double tpriceTotal;
    private String tradeId;//tradeId(登录平台的那个id)，tid是指门票ID
    private String ttitle;//票种标题
    private List<String> useTimePeriod;
    /**
     * Already-verified count as a string. getUnverifiedNum subtracts it from tnum when it is
     * non-empty.
     */
    private String verified_num;//已验票数量
    private String vnum;//已验证票数
    @JSONField(name = "voucher_type_can_verify_num")
    private int voucherTypeCanVerifyNum;
    private String terminal = "";
    private boolean checkStatus = false;//验票状态
    private boolean isPrintOneTicket = false;//是否是单票打印，默认是false
    public String fenxiaoshang = "";
    /**
     * Evaluated each time an instance is created, so every object, including ones fastjson builds,
     * captures the user name current at that moment. Global._CurrentUserInfo must be non-null
     * then, or construction throws a NullPointerException.
     */
    public String fxsAC = Global._CurrentUserInfo.getUserName();
    /**
     * Defaults to true, unlike the other client flags. An object not yet touched by a real-time
     * check therefore reports success from isGetStatus.
     */
    private boolean getStatus = true;//实时验证返回状态
    private String verificationMsg = "";//校验码
    private boolean isPrint = false;
    /**
     * An Android color int, Color.BLACK unless setPrintColor is called.
     */
    private int printColor = Color.BLACK;//打印二维码颜色，默认是黑色
    @JSONField(name = "print_invoices")
    private boolean printInvoice = false;
    /**
     * transient keeps the searched code out of Java serialization, so a deserialized copy has it
     * as null, not "".
     */
    private transient String searchTicketCode = "";
    // 优惠卷
    @JSONField(name = "use_coupon")
    private boolean useCoupon = false;
    private boolean rePrintQrcode = false;
    /**
     * 会员卡订单不结算 0否，1是
     */
    @JSONField(name = "is_member_card_order")
    private int isMemberCardOrder = 0;
    private boolean clientValidationStatus = false;//客户端验证状态

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    public String getCouponDiscountPrice() {
        return couponDiscountPrice;
    }

    public void setCouponDiscountPrice(String couponDiscountPrice) {
        this.couponDiscountPrice = couponDiscountPrice;
    }

    public List<TicketTagInfo> getTagArr() {
        return tagArr;
    }

    public void setTagArr(List<TicketTagInfo> tagArr) {
        this.tagArr = tagArr;
    }

    public OrderDepositInfo getTimeData() {
        return timeData;
    }

    public void setTimeData(OrderDepositInfo timeData) {
        this.timeData = timeData;
    }

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean print) {
        isPrint = print;
    }

    public String getVerificationMsg() {
        return verificationMsg;
    }

    public void setVerificationMsg(String verificationMsg) {
        this.verificationMsg = verificationMsg;
    }

    public int getPrintColor() {
        return printColor;
    }

    public void setPrintColor(int printColor) {
        this.printColor = printColor;
    }

    public int getIs_delay() {
        return this.is_delay;
    }

    public void setIs_delay(int is_delay) {
        this.is_delay = is_delay;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getApiCode() {
        return apiCode;
    }

    public void setApiCode(String apiCode) {
        this.apiCode = apiCode;
    }

    public int getiSsupply() {
        return iSsupply;
    }

    public void setiSsupply(int iSsupply) {
        this.iSsupply = iSsupply;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public void setCodeList(List<String> codeList) {
        this.codeList = codeList;
    }

    public int getPrint_mode() {
        return print_mode;
    }

    public void setPrint_mode(int print_mode) {
        this.print_mode = print_mode;
    }

    public int getCheck_mode() {
        return check_mode;
    }

    public void setCheck_mode(int check_mode) {
        this.check_mode = check_mode;
    }

    public boolean isPrintOneTicket() {
        return isPrintOneTicket;
    }

    public void setPrintOneTicket(boolean printOneTicket) {
        isPrintOneTicket = printOneTicket;
    }

    public double getMpriceTotal() {
        return mpriceTotal;
    }

    public void setMpriceTotal(double mpriceTotal) {
        this.mpriceTotal = mpriceTotal;
    }

    public double getLpriceTotal() {
        return lpriceTotal;
    }

    public void setLpriceTotal(double lpriceTotal) {
        this.lpriceTotal = lpriceTotal;
    }

    public double getTpriceTotal() {
        return tpriceTotal;
    }

    public void setTpriceTotal(double tpriceTotal) {
        this.tpriceTotal = tpriceTotal;
    }

    public double getTotalMoneySum() {
        return totalMoneySum;
    }

    public void setTotalMoneySum(double totalMoneySum) {
        this.totalMoneySum = totalMoneySum;
    }

    /**
     * Converts tprice from hundredths to yuan: "1250" gives 12.5. Null tprice throws a
     * NullPointerException and non-numeric text throws a NumberFormatException. No rounding is
     * applied.
     */
    public double getTpriceYuan() {
        return Double.parseDouble(tprice) / 100;
    }

    /**
     * Unit price in yuan times tnum, in plain double arithmetic. Example: tprice "1250", tnum "3"
     * gives 12.5 * 3 = 37.5. With tprice "10" and tnum "3" it gives 0.1 * 3 = 0.30000000000000004,
     * so callers must format the result themselves.
     */
    public double getTpriceYuanSum() {
        return (Double.parseDouble(tprice)) / 100 * Integer.parseInt(tnum);
    }

    /**
     * Same conversion as getTpriceYuan, applied to lprice: "8800" gives 88.0.
     */
    public double getLpriceYuan() {
        return (Double.parseDouble(lprice)) / 100;
    }

    /**
     * lprice in yuan times tnum, unrounded: lprice "8800", tnum "2" gives 176.0. Either string
     * being null or non-numeric throws.
     */
    public double getLpriceYuanSum() {
        return (Double.parseDouble(lprice)) / 100 * Integer.parseInt(tnum);
    }

    /**
     * Mprice in yuan times tnum, following the same pattern as the other *YuanSum getters. It
     * needs both Mprice and tnum to be numeric.
     */
    public double getMpriceYuanSum() {

        return (Double.parseDouble(Mprice)) / 100 * Integer.parseInt(tnum);
    }

    /**
     * totalmoney divided by 100: "3750" gives 37.5. It throws when totalmoney is null or not a
     * number.
     */
    public double getTotalMoneyYuan(){

        return Double.parseDouble(totalmoney)/100;
    }


    /**
     * 返回数量的内容
     *
     * @return
     */
    public String getNumContent() {
        // Plain string concatenation, so a null tnum shows as the literal "null" after the label.
        return "数量：" + tnum;
    }

    /**
     * 订单号 + 码
     *
     * @return
     */
    public String getOrdernumCode() {
        // Concatenates order number and code with no separator. For example, "A1" and "23" give
        // "A123", the same as "A12" and "3". A null part becomes "null".
        return ordernum + code;
    }

    /**
     * 门票id + 登录用户名
     *
     * @return
     */
    public String getTidFxsAC() {
        // Joins the ticket id with the user name captured in fxsAC, so the result differs per
        // logged-in user. A null tid becomes "null".
        return tid + fxsAC;
    }

    /**
     * Same pattern as getTidFxsAC, using aid.
     */
    public String getAidFxsAC() {
        return aid + fxsAC;
    }
    /**
     * Same pattern as getTidFxsAC, using salerid.
     */
    public String getSaleridFxsAC() {
        return salerid + fxsAC;
    }
    /**
     * Same pattern as getTidFxsAC, using lid.
     */
    public String getLidFxsAC() {
        return lid + fxsAC;
    }
    public String getFenxiaoshang() {
        return fenxiaoshang;
    }

    public void setFenxiaoshang(String fenxiaoshang) {
        this.fenxiaoshang = fenxiaoshang;
    }

    public String getFxsAC() {
        return fxsAC;
    }

    /**
     * Replaces the user name captured at construction. This changes what the four *FxsAC getters
     * return from then on.
     */
    public void setFxsAC(String fxsAC) {
        this.fxsAC = fxsAC;
    }

    public List<TradeQuickSearch> getChilds() {
        return childs;
    }

    public void setChilds(List<TradeQuickSearch> childs) {
        this.childs = childs;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCtripcode() {
        return ctripcode;
    }

    public void setCtripcode(String ctripcode) {
        this.ctripcode = ctripcode;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public String getReprint() {
        return reprint;
    }

    public void setReprint(String reprint) {
        this.reprint = reprint;
    }

    public String getRemotenum() {
        return remotenum;
    }

    public void setRemotenum(String remotenum) {
        this.remotenum = remotenum;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * 游玩人数
     */
    public int getPeopleNumber() {
        return peopleNumber;
    }

    /**
     * 游玩人数
     *
     * @param peopleNumber
     */
    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    /**
     * 会员
     *
     * @return
     */
    public String getMember() {
        return member;
    }

    /**
     * 会员
     *
     * @param member
     */
    public void setMember(String member) {
        this.member = member;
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

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    /**
     * 票种id
     */
    public String getTid() {
        return tid;
    }

    /**
     * 票种id
     */
    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getTprice() {
        return tprice;
    }

    public void setTprice(String tprice) {
        this.tprice = tprice;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getSalerid() {
        return salerid;
    }

    public void setSalerid(String salerid) {
        this.salerid = salerid;
    }

    public String getOrdertel() {
        return ordertel;
    }

    public void setOrdertel(String ordertel) {
        this.ordertel = ordertel;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getOrdermode() {
        return ordermode;
    }

    public void setOrdermode(String ordermode) {
        this.ordermode = ordermode;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getContacttel() {
        return contacttel;
    }

    public void setContacttel(String contacttel) {
        this.contacttel = contacttel;
    }

    public String getTnum() {
        return tnum;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getpType() {
        return pType;
    }

    public void setpType(String pType) {
        this.pType = pType;
    }

    public String getPmode() {
        return pmode;
    }

    public void setPmode(String pmode) {
        this.pmode = pmode;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getSysorder() {
        return sysorder;
    }

    public void setSysorder(String sysorder) {
        this.sysorder = sysorder;
    }

    public String getIfprint() {
        return ifprint;
    }

    public void setIfprint(String ifprint) {
        this.ifprint = ifprint;
    }

    public String getDstatus() {
        return dstatus;
    }

    public void setDstatus(String dStatus) {
        this.dstatus = dStatus;
    }

    public String getAprice() {
        return aprice;
    }

    public void setAprice(String aPrice) {
        this.aprice = aPrice;
    }

    public String getVerified_num() {
        return verified_num;
    }

    public void setVerified_num(String verified_num) {
        this.verified_num = verified_num;
    }

    /**
     * 原始张数
     *
     * @return
     */
    public String getOrigin_num() {
        return origin_num;
    }

    public void setOrigin_num(String origin_num) {
        this.origin_num = origin_num;
    }

    public String getLprice() {
        return lprice;
    }

    public void setLprice(String lPrice) {
        this.lprice = lPrice;
    }

    /**
     * 使用日期
     *
     * @return
     */
    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getConcat_id() {
        return concat_id;
    }

    public void setConcat_id(String concatId) {
        this.concat_id = concatId;
    }

    public String getAids() {
        return aids;
    }

    public void setAids(String aids) {
        this.aids = aids;
    }

    public String getAids_price() {
        return aids_price;
    }

    public void setAids_price(String aids_price) {
        this.aids_price = aids_price;
    }

    public String getAids_money() {
        return aids_money;
    }

    public void setAids_money(String aids_money) {
        this.aids_money = aids_money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getBuyid() {
        return buyid;
    }

    public void setBuyid(String buyid) {
        this.buyid = buyid;
    }

    public String getSellid() {
        return sellid;
    }

    public void setSellid(String sellid) {
        this.sellid = sellid;
    }

    public String getLtitle() {
        return ltitle;
    }

    public void setLtitle(String ltitle) {
        this.ltitle = ltitle;
    }

    public String getTtitle() {
        return ttitle;
    }

    public void setTtitle(String ttitle) {
        this.ttitle = ttitle;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dName) {
        this.dname = dName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMprice() {
        return Mprice;
    }

    public void setMprice(String mprice) {
        Mprice = mprice;
    }

    public String getPackageOrderOk() {
        return packageOrderOk;
    }

    public void setPackageOrderOk(String packageOrderOk) {
        this.packageOrderOk = packageOrderOk;
    }

    public String getIfpack() {
        return ifpack;
    }

    public void setIfpack(String ifpack) {
        this.ifpack = ifpack;
    }

    public String getTordernum() {
        return tordernum;
    }

    public void setTordernum(String tordernum) {
        this.tordernum = tordernum;
    }

    public String getBatch_check() {
        return batch_check;
    }

    public void setBatch_check(String batch_check) {
        this.batch_check = batch_check;
    }

    /**
     * 退票数量
     *
     * @return
     */
    public String getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(String refund_num) {
        this.refund_num = refund_num;
    }

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public List<String> getIdcards() {
        return idcards;
    }

    public void setIdcards(List<String> idcards) {
        this.idcards = idcards;
    }

    public RoundInfo getRoundInfo() {
        return roundInfo;
    }

    public void setRoundInfo(RoundInfo roundInfo) {
        this.roundInfo = roundInfo;
    }

    public String getPickBegintime() {
        return pickBegintime;
    }

    public void setPickBegintime(String pickBegintime) {
        this.pickBegintime = pickBegintime;
    }

    public String getPickEndtime() {
        return pickEndtime;
    }

    public void setPickEndtime(String pickEndtime) {
        this.pickEndtime = pickEndtime;
    }

    /**
     * Named isGetStatus because the field itself is called getStatus. It reports the real-time
     * verification result flag, true by default.
     */
    public boolean isGetStatus() {
        return getStatus;
    }

    public void setGetStatus(boolean getStatus) {
        this.getStatus = getStatus;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getSimpleTicketTitle() {
        return simpleTicketTitle;
    }

    public void setSimpleTicketTitle(String simpleTicketTitle) {
        this.simpleTicketTitle = simpleTicketTitle;
    }

    public String getSimpleVoiceTitle() {
        return simpleVoiceTitle;
    }

    public void setSimpleVoiceTitle(String simpleVoiceTitle) {
        this.simpleVoiceTitle = simpleVoiceTitle;
    }

    /**
     * Puts the App "to" string between the begin and end times. Either time being null appears as
     * "null", and App.getInstance() must already be available.
     */
    public String getOrderValidity() {
        return begintime + App.getInstance().getString(R.string.to) + endtime;
    }

    public String getVnum() {
        return vnum;
    }

    public void setVnum(String vnum) {
        this.vnum = vnum;
    }

    public String getTeamOrder() {
        return this.teamOrder;
    }

    /**
     * 团队散客
     *
     * @param teamOrder 是0，否1
     */
    public void setTeamOrder(String teamOrder) {
        this.teamOrder = teamOrder;
    }

    public String getPackOrder() {
        return this.packOrder;
    }

    /**
     * 旅行单
     *
     * @param packOrder 是0，否1
     */
    public void setPackOrder(String packOrder) {
        this.packOrder = packOrder;
    }

    public boolean isApplyOrder() {
        return isApplyOrder;
    }

    public void setApplyOrder(boolean applyOrder) {
        isApplyOrder = applyOrder;
    }

    public boolean isPrintInvoice() {
        return printInvoice;
    }

    public void setPrintInvoice(boolean printInvoice) {
        this.printInvoice = printInvoice;
    }

    @Bindable
    public int getOperateNum() {
        return operateNum;
    }

    /**
     * Stores the count and fires a property change, so a layout bound to getOperateNum redraws
     * right away.
     */
    public void setOperateNum(int operateNum) {
        this.operateNum = operateNum;
        // 数据绑定中 operateNum 属性的编号
        notifyPropertyChanged(271);
    }

    /**
     * The server-supplied pay_mode_text wins when present. Otherwise it falls back to
     * getUUpaywayName, which checks payModeText first as well and then resolves pmode.
     */
    public String getPaystatusName() {
        if (!StringUtils.isNullOrEmpty(payModeText)) {
            return payModeText;
        }

        return getUUpaywayName();
    }

    /**
     * Maps the numeric status to localized text. Unlike getStatusName it adds context for two
     * cases: code 4 depends on pType, and code 7 appends counts. Codes outside 0 to 9 give the
     * unknown label.
     */
    public String getOrderStatusName() {
        switch (Integer.valueOf(status)) {
            case 0:
                return App.getInstance().getString(R.string.unused);
            case 1:
                return App.getInstance().getString(R.string.Used);
            case 2:
                return App.getInstance().getString(R.string.Expired);
            case 3:
                return App.getInstance().getString(R.string.Cancelled);
            case 4:
                // Status 4 reads as received for pType J and confirmed for pType C. Any other
                // pType, null included, gets the replaced label.
                if ("J".equals(pType)) {
                    return App.getInstance().getString(R.string.order_received);
                }
                if ("C".equals(pType)) {
                    return App.getInstance().getString(R.string.order_confirmed);
                }
                return App.getInstance().getString(R.string.replaced);
            case 5:
                return App.getInstance().getString(R.string.Modified);
            case 6:
                return App.getInstance().getString(R.string.Cancelledby);
            case 7:
                // Partial use shows realVerifiedNum over getTotalNum. For example, realVerifiedNum
                // 3, origin_num "10" and refund_num "2" give "(3/8)" after the partial label.
                // Shared-terminal orders also get the sub-terminal hint.
                if (isShareTerminal) {
                    return App.getInstance().getString(R.string.Partially) + "(" + realVerifiedNum + "/" + getTotalNum()
                            + ")" + App.getInstance().getString(R.string.sub_terminal_tip);
                }
                return App.getInstance().getString(R.string.Partially) + "(" + realVerifiedNum + "/" + getTotalNum()
                        + ")";
            case 8:
                return App.getInstance().getString(R.string.order_end);
            case 9:
                return App.getInstance().getString(R.string.order_was_deleted);
            default:
                return App.getInstance().getString(R.string.unknow);
        }
    }

    /**
     * Returns a string resource id rather than text, for callers that resolve it themselves. Code
     * 4 is always the replaced label and code 7 has no counts, so it can differ from
     * getOrderStatusName for the same status.
     */
    public int getStatusName() {
        switch (Integer.valueOf(status)) {
            case 0:
                return R.string.unused;
            case 1:
                return R.string.Used;
            case 2:
                return R.string.Expired;
            case 3:
                return R.string.Cancelled;
            case 4:
                return R.string.replaced;
            case 5:
                return R.string.Modified;
            case 6:
                return R.string.Cancelledby;
            case 7:
                return R.string.Partially;
            case 8:
                return R.string.order_end;
            case 9:
                return R.string.order_was_deleted;
            default:
                return R.string.unknow;
        }
    }

    /**
     * 未验证票数，解析失败时为0
     */
    public int getUnverifiedNum() {
        // Starts at 0, so any parse failure below leaves the method returning 0 instead of
        // throwing.
        int unverifiedNum = 0;
        try {
            if (!StringUtils.isNullOrEmpty(verified_num)) {
                // Example: tnum "5", verified_num "2" gives 3. Nothing clamps the result, so
                // verified_num larger than tnum gives a negative count.
                unverifiedNum = Integer.parseInt(tnum) - Integer.parseInt(verified_num);
            } else {
                // With no verified count, every purchased ticket counts as unverified: tnum "5"
                // gives 5.
                unverifiedNum = Integer.parseInt(tnum);
            }
        } catch (Exception e) {
        }
        return unverifiedNum;
    }

    /**
     * 总张数减去退票数，解析失败时返回原始张数
     */
    public String getTotalNum() {
        // Returns a string so that, on a parse failure, the raw origin_num can be passed back
        // unchanged.
        int totalNum;
        try {
            // Empty or null origin_num yields "0" without any parsing.
            if (StringUtils.isNullOrEmpty(origin_num)) {
                totalNum = 0;
            } else if (StringUtils.isNullOrEmpty(refund_num)) {
                totalNum = Integer.parseInt(origin_num);
            } else {
                // Example: origin_num "10", refund_num "3" gives "7". If refund_num is
                // non-numeric, the catch returns origin_num "10" as is.
                totalNum = Integer.parseInt(origin_num) - Integer.parseInt(refund_num);
            }
        } catch (Exception e) {
            return origin_num;
        }
        return "" + totalNum;
    }

    /**
     * Display form of dtime for the proof or issue time, with "--" standing in when no real time
     * is set.
     */
    @Bindable
    public String getOrderProofTime() {
        if (StringUtils.isNullOrEmpty(dtime)) {
            return "--";
        }
        // Treats the all-zero datetime text the same as a missing dtime, so it also prints as
        // "--".
        if ("0000-00-00 00:00:00".equals(dtime)) {
            return "--";
        }
        return dtime;
    }

    /**
     * Converts the total deposit from hundredths to yuan, rounds half-up to 2 places, and appends
     * the App yuan string. Example: 12345 gives "123.45". Because doubleValue drops trailing
     * zeros, 1200 gives "12.0" and 1250 gives "12.5".
     */
    public String getDepositAmountName() {
        if (timeData == null) {
            return "";
        }
        double sumDepositMoney = timeData.getSumDepositMoney();
        // new BigDecimal(double) takes the exact binary value of the quotient. The HALF_UP
        // rounding on the next line therefore acts on that value, not on its decimal text.
        BigDecimal bigDecimal = new BigDecimal(sumDepositMoney * 1.0 / 100);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return String.valueOf(bigDecimal.doubleValue()) + App.getInstance().getString(R.string.yuan);
    }

    /**
     * Same computation as getDepositAmountName, but the yuan suffix is left off. 12345 gives
     * "123.45" and no time data gives "".
     */
    public String getShowDepositAmountName() {
        if (timeData == null) {
            return "";
        }
        double sumDepositMoney = timeData.getSumDepositMoney();
        BigDecimal bigDecimal = new BigDecimal(sumDepositMoney * 1.0 / 100);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return String.valueOf(bigDecimal.doubleValue());
    }

    /**
     * 分时同价 先付后退门票显示在打印快照的金额
     *
     * @return
     */
    @Bindable
    public String getPrintTprice() {
        // A missing price prints as "--". A non-empty but non-numeric tprice throws at the parse
        // below.
        if (StringUtils.isNullOrEmpty(tprice)) {
            return "--";
        }
        float tpriceFloat = Float.parseFloat(tprice);
        double tpriceNum = 0;
        String printTprice = "";
        // Only time-share K tickets with a positive deposit take this branch. The printed price
        // adds the deposit to tprice and then names the deposit separately.
        if ("K".equals(getpType()) && null != timeData && timeData.getDepositMoney() > 0) {
            tpriceNum = tpriceFloat + timeData.getDepositMoney();
            tpriceNum = tpriceNum * 1.0 / 100;
            BigDecimal bigDecimal = new BigDecimal(tpriceNum);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            tpriceNum = bigDecimal.doubleValue();
            double timeShareDepositMoney = timeData.getDepositMoney();
            timeShareDepositMoney = timeShareDepositMoney * 1.0 / 100;
            bigDecimal = new BigDecimal(timeShareDepositMoney);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            timeShareDepositMoney = bigDecimal.doubleValue();
            // Example: tprice "5000", deposit 1000. That gives (5000 + 1000) / 100 = 60.0 and 1000
            // / 100 = 10.0, so the output is "60.0元 含押金10.0元". doubleValue has dropped the second
            // decimal zero.
            printTprice = tpriceNum + "元 含押金" + timeShareDepositMoney + "元";
            return printTprice;
        }

        // Any other ticket, or a K ticket without a positive deposit, prints just the rounded
        // price: "1250" gives "12.5元".
        tpriceNum = tpriceFloat;
        tpriceNum = tpriceNum * 1.0 / 100;
        BigDecimal bigDecimal = new BigDecimal(tpriceNum);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        tpriceNum = bigDecimal.doubleValue();
        printTprice = tpriceNum + "元";
        return printTprice;
    }

    /**
     * Screen version of getPrintTprice, with the same branch and rounding but a different format.
     * The K text uses a ￥ sign before the deposit, and the plain case has no currency unit at all.
     */
    @Bindable
    public String getShowTprice() {
        if (StringUtils.isNullOrEmpty(tprice)) {
            return "--";
        }
        float tpriceFloat = Float.parseFloat(tprice);
        double tpriceNum = 0;
        String printTprice = "";
        if ("K".equals(getpType()) && null != timeData && timeData.getDepositMoney() > 0) {
            tpriceNum = tpriceFloat + timeData.getDepositMoney();
            tpriceNum = tpriceNum * 1.0 / 100;
            BigDecimal bigDecimal = new BigDecimal(tpriceNum);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            tpriceNum = bigDecimal.doubleValue();
            double timeShareDepositMoney = timeData.getDepositMoney();
            timeShareDepositMoney = timeShareDepositMoney * 1.0 / 100;
            bigDecimal = new BigDecimal(timeShareDepositMoney);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            timeShareDepositMoney = bigDecimal.doubleValue();
            // Example: tprice "5000", deposit 1000 gives "60.0 含押金￥10.0".
            printTprice = tpriceNum + " 含押金￥" + timeShareDepositMoney;
            return printTprice;
        }

        tpriceNum = tpriceFloat;
        tpriceNum = tpriceNum * 1.0 / 100;
        BigDecimal bigDecimal = new BigDecimal(tpriceNum);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        tpriceNum = bigDecimal.doubleValue();
        // Plain case: "1250" gives "12.5" and "5000" gives "50.0". A caller adds any unit it
        // needs.
        printTprice = tpriceNum + "";
        return printTprice;
    }

    /**
     * 获取联系人和电话
     *
     * @return
     */
    public String getOrdernameAndTel() {
        // Joins contact name and phone with a hyphen. A missing value shows as "null".
        return ordername + "-" + ordertel;
    }

    public List<String> getUseTimePeriod() {
        return useTimePeriod;
    }

    public void setUseTimePeriod(List<String> useTimePeriod) {
        this.useTimePeriod = useTimePeriod;
    }

    public TerminalChangeInfo getTerminalChange() {
        return terminalChange;
    }

    public void setTerminalChange(TerminalChangeInfo terminalChange) {
        this.terminalChange = terminalChange;
    }

    public List<RefundStairInfo> getRefundStair() {
        return refundStair;
    }

    public void setRefundStair(List<RefundStairInfo> refundStair) {
        this.refundStair = refundStair;
    }

    public int getRebType() {
        return rebType;
    }

    public void setRebType(int rebType) {
        this.rebType = rebType;
    }

    public int getReb() {
        return reb;
    }

    public void setReb(int reb) {
        this.reb = reb;
    }

    // 退票审核方式
    public int getRefundAudit() {
        return refundAudit;
    }

    public void setRefundAudit(int refundAudit) {
        this.refundAudit = refundAudit;
    }

    public int getRefundEarlyMinu() {
        return refundEarlyMinu;
    }

    public void setRefundEarlyMinu(int refundEarlyMinu) {
        this.refundEarlyMinu = refundEarlyMinu;
    }

    public int getRefundRule() {
        return refundRule;
    }

    public void setRefundRule(int refundRule) {
        this.refundRule = refundRule;
    }

    public int getRefundType() {
        return refundType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public int getRefundValue() {
        return refundValue;
    }

    public void setRefundValue(int refundValue) {
        this.refundValue = refundValue;
    }

    // 撤单审核方式
    public int getRevokeAudit() {
        return revokeAudit;
    }

    public void setRevokeAudit(int revokeAudit) {
        this.revokeAudit = revokeAudit;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getPack_process() {
        return pack_process;
    }

    public void setPack_process(String pack_process) {
        this.pack_process = pack_process;
    }

    public String getTeam_order() {
        return team_order;
    }

    public void setTeam_order(String team_order) {
        this.team_order = team_order;
    }

    public String getOrder_mode() {
        return order_mode;
    }

    public void setOrder_mode(String order_mode) {
        this.order_mode = order_mode;
    }

    public List<SortTerminalBean> getShareVerifyInfo() {
        return shareVerifyInfo;
    }

    public void setShareVerifyInfo(List<SortTerminalBean> shareVerifyInfo) {
        this.shareVerifyInfo = shareVerifyInfo;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    /**
     * Resolves a payment label in order. It uses payModeText first, then an unknown label for an
     * empty pmode, then a non-empty result from Utils.getOrderModeInfo, and only then the numeric
     * table below.
     */
    public String getUUpaywayName() {
        if (!StringUtils.isNullOrEmpty(payModeText)) {
            return payModeText;
        }

        if (StringUtils.isNullOrEmpty(pmode)) {
            return App.getInstance().getString(R.string.paywayname_unknown);
        }

        // A non-empty lookup result takes priority over the switch, so the table only covers codes
        // the lookup leaves blank.
        String payModeName = Utils.getOrderModeInfo(pmode);
        if (!StringUtils.isNullOrEmpty(payModeName)) {
            return payModeName;
        }

        // Reached only when the lookup gave nothing. A non-numeric pmode throws here. Several
        // codes share one label: 1 and 16, 4 and 9, 5 and 14, and 6 and 10.
        switch (Integer.valueOf(pmode)) {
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
            // Codes missing from the table, such as 19 to 21, 23, 24, 32 and 34, get the unknown
            // label with the raw code appended. For example, pmode "20" gives the unknown label
            // followed by "20".
            default:
                return App.getInstance().getString(R.string.paywayname_unknown) + pmode;
        }
    }

    public List<TicketCodeAndIdCard> getLeftTicketCodeAndIdCard() {
        return leftTicketCodeAndIdCard;
    }

    public void setLeftTicketCodeAndIdCard(List<TicketCodeAndIdCard> leftTicketCodeAndIdCard) {
        this.leftTicketCodeAndIdCard = leftTicketCodeAndIdCard;
    }

    public List<TicketCodeAndIdCard> getAllTicketCodeAndIdCard() {
        return allTicketCodeAndIdCard;
    }

    public void setAllTicketCodeAndIdCard(List<TicketCodeAndIdCard> allTicketCodeAndIdCard) {
        this.allTicketCodeAndIdCard = allTicketCodeAndIdCard;
    }

    public int getCanBatch() {
        return canBatch;
    }

    public void setCanBatch(int canBatch) {
        this.canBatch = canBatch;
    }

    public String getSearchTicketCode() {
        return this.searchTicketCode;
    }

    /**
     * Stores the code the user searched with. Because the field is transient, Java serialization
     * drops it.
     */
    public void setSearchTicketCode(String code) {
        this.searchTicketCode = code;
    }

    public boolean isShareTerminal() {
        return isShareTerminal;
    }

    /**
     * Changing this flag alters the status-7 text from getOrderStatusName, but it does not notify
     * bound views.
     */
    public void setShareTerminal(boolean shareTerminal) {
        isShareTerminal = shareTerminal;
    }

    public boolean isFaceOpen() {
        return isFaceOpen;
    }

    public void setFaceOpen(boolean faceOpen) {
        isFaceOpen = faceOpen;
    }

    public String getFaceNum() {
        return faceNum;
    }

    public void setFaceNum(String faceNum) {
        this.faceNum = faceNum;
    }

    public boolean isClientValidationStatus() {
        return clientValidationStatus;
    }

    public void setClientValidationStatus(boolean clientValidationStatus) {
        this.clientValidationStatus = clientValidationStatus;
    }

    public int getVoucherTypeCanVerifyNum() {
        return voucherTypeCanVerifyNum;
    }

    public void setVoucherTypeCanVerifyNum(int voucherTypeCanVerifyNum) {
        this.voucherTypeCanVerifyNum = voucherTypeCanVerifyNum;
    }

    public int getCanVerifyNum() {
        return canVerifyNum;
    }

    public void setCanVerifyNum(int canVerifyNum) {
        this.canVerifyNum = canVerifyNum;
    }

    public int getRealVerifiedNum() {
        return realVerifiedNum;
    }

    public void setRealVerifiedNum(int realVerifiedNum) {
        this.realVerifiedNum = realVerifiedNum;
    }

    public int getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(int canRefund) {
        this.canRefund = canRefund;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public int getForceCheckType() {
        return forceCheckType;
    }

    public void setForceCheckType(int forceCheckType) {
        this.forceCheckType = forceCheckType;
    }

    public boolean isRePrintQrcode() {
        return rePrintQrcode;
    }

    public void setRePrintQrcode(boolean rePrintQrcode) {
        this.rePrintQrcode = rePrintQrcode;
    }

    public String getPayModeText() {
        return payModeText;
    }

    public void setPayModeText(String payModeText) {
        this.payModeText = payModeText;
    }

    public int getIsMemberCardOrder() {
        return isMemberCardOrder;
    }

    public void setIsMemberCardOrder(int isMemberCardOrder) {
        this.isMemberCardOrder = isMemberCardOrder;
    }

    /**
     * 是否会员卡批量订单不计绩效的批量验证（非H模式）
     *
     * @return
     */
    public boolean isMcardNotPerformance() {
        // True only when the ticket type is not "H" and isMemberCardOrder is exactly 1. A null
        // pType counts as not "H", so with the flag at 1 the result is true.
        boolean mcardNotPerformance = false;
        // Example: pType "P" with isMemberCardOrder 1 gives true. pType "H" with 1 gives false,
        // and any pType with 0 gives false.
        if (!"H".equals(getpType()) && 1 == isMemberCardOrder) {
            mcardNotPerformance = true;
        }

        return mcardNotPerformance;
    }

    public List<OrderIdcardArrInfo> getOrderIdcardArrInfo() {
        return orderIdcardArrInfo;
    }

    public void setOrderIdcardArrInfo(List<OrderIdcardArrInfo> orderIdcardArrInfo) {
        this.orderIdcardArrInfo = orderIdcardArrInfo;
    }
}
