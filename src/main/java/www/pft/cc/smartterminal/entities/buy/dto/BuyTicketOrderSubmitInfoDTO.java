/*
 * Holds the parameters of a ticket order submission as a mutable bean that fastjson turns into a
 * request body and reads back. Callers fill it through the setters. The @JSONField names set the
 * wire keys: siteId goes out as site_id, for example, while fields without an annotation keep
 * their Java name. JSONArray, JSONObject and Object fields pass through unchanged, so their inner
 * structure is whatever the caller builds. Several int flags have field initializers, so a fresh
 * instance already carries those values even if the caller never sets them.
 */
package www.pft.cc.smartterminal.entities.buy.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 购票信息提交参数
 */
public class BuyTicketOrderSubmitInfoDTO{
    /**
     * 请求方式
     */
    private String method;
    private String account;
    /**
     * 帐号id
     */
    private String aid;
    /**
     * 会员id
     */
    private String mid;
    /**
     * 身份证信息
     */
    private JSONArray idCardInfo;
    /**
     * 产品id
     */
    private String pid;
    /**
     * Stored as a String, so any numeric value has to be formatted by the caller; the bean does no
     * parsing or range checking.
     */
    private String tnum;
    /**
     * 开始游玩日期
     */
    private String begintime;
    /**
     * 结束游玩日期
     */
    private String endtime;
    /**
     * 身份证号
     */
    private String sfz;
    /**
     * 订单名称
     */
    private String ordername;
    /**
     * 多个产品id
     */
    @JSONField(name = "c_pids")
    private String pids;
    /**
     * 下单渠道
     */
    private int channel;
    /**
     * 支付方式
     */
    private int paymode;
    /**
     * 实体卡号
     */
    @JSONField(name = "physics_no")
    private String physicsNo;
    /**
     * 客户电话
     */
    private String ordertel;
    /**
     * 是否是会员
     */
    @JSONField(name = "is_member")
    private int isMember;
    /**
     * 订单备注
     */
    private String memo;
    /**
     * token
     */
    private String token;
    private String op;
    /**
     * 终端号
     */
    private String terminal;
    /**
     * 站点id
     */
    @JSONField(name = "site_id")
    private String siteId;

    /**
     * The setter stores the caller's array by reference, so later changes to that array still show
     * up when the bean is serialized under lid_arr.
     */
    @JSONField(name = "lid_arr")
    private JSONArray lidArr;

    /**
     * Without an annotation this field goes out under the camel-case key ticketsInfo, unlike most
     * of the snake-case keys around it.
     */
    private JSONArray ticketsInfo;

    @JSONField(name = "app_id")
    private String appId;

    /**
     * 机器id
     */
    @JSONField(name = "machine_id")
    private String machineId;

    /**
     * The JSONObject is sent as it is under additional_ticket; this class does not inspect or copy
     * its contents.
     */
    @JSONField(name = "additional_ticket")
    private JSONObject additionalTicket;

    /**
     * Has no annotation, so the key is pickContactInfo, and its inner fields are entirely up to
     * the caller.
     */
    private JSONObject pickContactInfo;

    /**
     * Declared as Object so it can hold either a number or a string, and fastjson writes whichever
     * type is stored. The getter and setter keep the underscore, so both the bean property and the
     * key are sapply_did.
     */
    @JSONField(name = "sapply_did")
    private Object sapply_did;

    /**
     * A separate string field with no annotation, so it is serialized as its own sapplyDidStr key
     * next to sapply_did. This class does not keep the two in step.
     */
    private String sapplyDidStr;

    /**
     * Object-typed like venusId, so the JSON type of round_id follows whatever value the caller
     * stores.
     */
    @JSONField(name = "round_id")
    private Object roundID;

    @JSONField(name = "venus_id")
    private Object venusId;

    /**
     * A String, unlike round_id and venus_id, so area_id is always written as a JSON string.
     */
    @JSONField(name = "area_id")
    private String areaId;

    /**
     * 不发送短信标识
     */
    @JSONField(name = "is_not_send_sms")
    private int isNotSendSms = 1;

    /**
     * identify
     */
    private String identify = "";

    /**
     * 购物车下单标识
     */
    @JSONField(name = "is_shopping_cart")
    private int isShoppingCart = 0;


    /**
     * 套票分时信息
     */
    @JSONField(name = "package_time_share_info")
    private JSONArray packageInfo;

    /**
     * 分时信息
     */
    @JSONField(name = "time_share_info")
    private JSONObject timeInfo;

    /**
     * Has no annotation and is serialized as msg; nothing in this class reads or sets it.
     */
    private String msg;

    /**
     * 卡类型
     */
    @JSONField(name = "biz_type")
    private int cardType;

    /**
     * 优惠券使用信息
     */
    @JSONField(name = "use_coupon_info")
    private String ticketList;

    /**
     * 续租信息
     */
    @JSONField(name = "lease_info")
    private String leaseInfo;
    /**
     * 续租单来源
     */
    @JSONField(name = "lease_from")
    private int leaseFrom = 3;

    /**
     * 是否校验身份证
     */
    @JSONField(name = "check_id_card")
    private int checkIdCard = 0;

    /**
     * The value goes out as use_coupon_info. Despite its Java name it is a single String, so any
     * list of coupons must be serialized by the caller first.
     */
    public String getTicketList() {
        return ticketList;
    }

    public void setTicketList(String ticketList) {
        this.ticketList = ticketList;
    }

    public JSONArray getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(JSONArray packageInfo) {
        this.packageInfo = packageInfo;
    }

    public JSONObject getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(JSONObject timeInfo) {
        this.timeInfo = timeInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getRoundID() {
        return roundID;
    }

    public void setRoundID(Object roundID) {
        this.roundID = roundID;
    }

    public Object getVenusId() {
        return venusId;
    }

    public void setVenusId(Object venusId) {
        this.venusId = venusId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public JSONArray getIdCardInfo() {
        return idCardInfo;
    }

    public void setIdCardInfo(JSONArray idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTnum() {
        return tnum;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getSfz() {
        return sfz;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    /**
     * The value is sent under c_pids, and all of it is held in one String.
     */
    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    /**
     * channel and paymode are plain ints with no initializer, so an unset value is sent as 0
     * rather than left out.
     */
    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getPaymode() {
        return paymode;
    }

    public void setPaymode(int paymode) {
        this.paymode = paymode;
    }

    public String getPhysicsNo() {
        return physicsNo;
    }

    public void setPhysicsNo(String physicsNo) {
        this.physicsNo = physicsNo;
    }

    public String getOrdertel() {
        return ordertel;
    }

    public void setOrdertel(String ordertel) {
        this.ordertel = ordertel;
    }

    /**
     * The key is is_member; as an int it is written even when never set, with the value 0.
     */
    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public JSONArray getLidArr() {
        return lidArr;
    }

    public void setLidArr(JSONArray lidArr) {
        this.lidArr = lidArr;
    }

    public JSONArray getTicketsInfo() {
        return ticketsInfo;
    }

    public void setTicketsInfo(JSONArray ticketsInfo) {
        this.ticketsInfo = ticketsInfo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Object getSapply_did() {
        return sapply_did;
    }

    public void setSapply_did(Object sapply_did) {
        this.sapply_did = sapply_did;
    }

    public String getSapplyDidStr() {
        return sapplyDidStr;
    }

    public void setSapplyDidStr(String sapplyDidStr) {
        this.sapplyDidStr = sapplyDidStr;
    }

    public JSONObject getAdditionalTicket() {
        return additionalTicket;
    }

    public void setAdditionalTicket(JSONObject additionalTicket) {
        this.additionalTicket = additionalTicket;
    }

    public JSONObject getPickContactInfo() {
        return pickContactInfo;
    }

    public void setPickContactInfo(JSONObject pickContactInfo) {
        this.pickContactInfo = pickContactInfo;
    }

    /**
     * The Java name is cardType, but the wire key is biz_type, so search for the key when tracing
     * this field in request payloads.
     */
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns 1 for a fresh instance, because the field is initialized to 1 rather than the int
     * default of 0.
     */
    public int getIsNotSendSms() {
        return isNotSendSms;
    }

    public void setIsNotSendSms(int isNotSendSms) {
        this.isNotSendSms = isNotSendSms;
    }

    /**
     * Starts as a non-null String rather than null, so fastjson writes the identify key even when
     * it was never set, since its default settings leave only null fields out.
     */
    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public int getIsShoppingCart() {
        return isShoppingCart;
    }

    public void setIsShoppingCart(int isShoppingCart) {
        this.isShoppingCart = isShoppingCart;
    }

    /**
     * Explicitly starts at 0, so check_id_card is always present in the output unless a caller
     * changes it.
     */
    public int getCheckIdCard() {
        return checkIdCard;
    }

    public void setCheckIdCard(int checkIdCard) {
        this.checkIdCard = checkIdCard;
    }

    public String getLeaseInfo() {
        return leaseInfo;
    }

    public void setLeaseInfo(String leaseInfo) {
        this.leaseInfo = leaseInfo;
    }

    /**
     * Starts at 3 rather than 0, so lease_from carries 3 on every request unless setLeaseFrom is
     * called.
     */
    public int getLeaseFrom() {
        return leaseFrom;
    }

    public void setLeaseFrom(int leaseFrom) {
        this.leaseFrom = leaseFrom;
    }
}
