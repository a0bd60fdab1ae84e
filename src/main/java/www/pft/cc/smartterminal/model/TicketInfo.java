/*
 * Holds one sellable ticket, filled from JSON by Gson and shown through Android data binding. Most
 * members are plain fields with getters and setters. Only setNum and setTprice push change
 * notifications, and getNum turns a missing count into "0". A ticket can carry nested TicketInfo
 * objects in additionalTickets, along with son tickets, time-share stock rules, age limits and a
 * selected performance round. clone gives a shallow copy, so the nested lists stay shared with the
 * original.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.model.time.TimeCardTicketData;

/**
 * Extends BaseObservable so bound views can be told of changes. Implements Cloneable so the clone
 * override below can call Object.clone without it throwing CloneNotSupportedException.
 */
public class TicketInfo extends BaseObservable implements Cloneable {

    private String parentTid = "";
    private String pid;
    private String tid;
    /**
     * Starts as "0", the same value getNum falls back to, so a new ticket reads as a zero count
     * before any setter runs.
     */
    private String num = "0";
    private String lid = "";
    private int aid;//资源ID
    private String title;
    private String tourist_info = "";//是否需要填写游客信息
    private int readedCount = 0;
    private float tprice;//门票-零售
    private float uprice;//门票-协议
    private float jsprice;//门票-结算
    private String sapply_did;//产品唯一识别
    private String pay;//付款方式
    private String bookTimeDay;//订票天数、时间
    private String bookTimeHour;
    private String getaddr;//取票地点
    private String notes;//备注
    private String usetime;//入园时间
    private String p_type;//订单类型
    private List<AgeLimit> ageLimit;//年龄限制
    private String roundId;//场次id
    private String venusId = "";//场馆id
    private String roundName = "";//场次名称
    private PerformRounds currentPerformanceRounndsInfo;//当前门票所选场次信息 选择场次后赋值
    private int performRoundsPosition;//当前门票所选场次的位置，选择场次后赋值
    private String stroage;
    /**
     * Gson fills this from the key refund_rule. Fields without SerializedName are matched by their
     * own spelling, so keys such as tourist_info, p_type and sapply_did must appear exactly as the
     * field names.
     */
    @SerializedName("refund_rule")
    private String refundRule;//退款规则
    private String terminal;//推广终端
    /**
     * 库存规则
     **/
    private List<TimeShareItem> timeShareItem;
    /**
     * Gson matches this field by its full name isShowAdditionalTickets. The accessors drop the is
     * prefix, as isShowAdditionalTickets and setShowAdditionalTickets.
     */
    private boolean isShowAdditionalTickets = false;//是否显示延长门票
    /**
     * 延长门票集合
     **/
    private List<TicketInfo> additionalTickets;//延长门票

    public int getPerformRoundsPosition() {
        return performRoundsPosition;
    }

    public void setPerformRoundsPosition(int performRoundsPosition) {
        this.performRoundsPosition = performRoundsPosition;
    }

    public PerformRounds getCurrentPerformanceRounndsInfo() {
        return currentPerformanceRounndsInfo;
    }

    public void setCurrentPerformanceRounndsInfo(PerformRounds currentPerformanceRounndsInfo) {
        this.currentPerformanceRounndsInfo = currentPerformanceRounndsInfo;
    }

    public String getRoundId() {
        return roundId;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public String getVenusId() {
        return venusId;
    }

    public void setVenusId(String venusId) {
        this.venusId = venusId;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    /**
     * Returns "0" whenever the stored value is null or empty, so bindings and callers never get a
     * blank count. setNum stores whatever it receives, so after setNum(null) or setNum("") this
     * still reads "0". Any other text, for example "3" or "abc", is returned unchanged.
     */
    @Bindable
    public String getNum() {
        if (num == null || num.isEmpty()) return "0";
        return num;
    }

    public void setNum(String num) {
        this.num = num;
        // Called after the field is assigned, so observers registered under this fixed property id
        // read the new value through getNum when they refresh.
        notifyPropertyChanged(294);
    }

    @Bindable
    public String getP_type() {
        return p_type;
    }

    public void setP_type(String p_type) {
        this.p_type = p_type;
    }

    @Bindable
    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    @Bindable
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Bindable
    public String getGetaddr() {
        return getaddr;
    }

    public void setGetaddr(String getaddr) {
        this.getaddr = getaddr;
    }

    @Bindable
    public String getBookTimeHour() {
        return bookTimeHour;
    }

    public void setBookTimeHour(String bookTimeHour) {
        this.bookTimeHour = bookTimeHour;
    }

    @Bindable
    public String getBookTimeDay() {
        return bookTimeDay;
    }

    public void setBookTimeDay(String bookTimeDay) {
        this.bookTimeDay = bookTimeDay;
    }

    @Bindable
    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getSapply_did() {
        return sapply_did;
    }

    public void setSapply_did(String sapply_did) {
        this.sapply_did = sapply_did;
    }

    public float getUprice() {
        return uprice;
    }

    public void setUprice(float uprice) {
        this.uprice = uprice;
    }

    public float getJsprice() {
        return jsprice;
    }

    public void setJsprice(float jsprice) {
        this.jsprice = jsprice;
    }

    @Bindable
    public float getTprice() {
        return tprice;
    }

    public void setTprice(float tprice) {
        this.tprice = tprice;
        // Same pattern as setNum with its own fixed id. The other setters in this class only
        // assign their field and send no notification.
        notifyPropertyChanged(208);
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTourist_info() {
        return tourist_info;
    }

    public void setTourist_info(String tourist_info) {
        this.tourist_info = tourist_info;
    }

    public int getReadedCount() {
        return readedCount;
    }

    public void setReadedCount(int readedCount) {
        this.readedCount = readedCount;
    }


    public List<AgeLimit> getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(List<AgeLimit> ageLimit) {
        this.ageLimit = ageLimit;
    }

    public String getStroage() {
        return stroage;
    }

    public void setStroage(String stroage) {
        this.stroage = stroage;
    }

    public String getRefundRule() {
        return refundRule;
    }

    public void setRefundRule(String refundRule) {
        this.refundRule = refundRule;
    }

    public List<TimeShareItem> getTimeShareItem() {
        return timeShareItem;
    }

    public void setTimeShareItem(List<TimeShareItem> timeShareItem) {
        this.timeShareItem = timeShareItem;
    }

    public boolean isShowAdditionalTickets() {
        return isShowAdditionalTickets;
    }

    public void setShowAdditionalTickets(boolean showAdditionalTickets) {
        isShowAdditionalTickets = showAdditionalTickets;
    }

    public List<TicketInfo> getAdditionalTickets() {
        return additionalTickets;
    }

    public void setAdditionalTickets(List<TicketInfo> additionalTickets) {
        this.additionalTickets = additionalTickets;
    }

    public String getNewTitle() {
        // Prefixes five full-width spaces, then joins land title and ticket title with a hyphen.
        // With landTitle "East Gate" and title "Adult", the result is the five spaces followed by
        // "East Gate-Adult". landTitle defaults to "" and yields just "-Adult" after the spaces. A
        // null title is concatenated as the text "null".
        return "　　　　　" + landTitle + "-" + title;
    }

    public boolean isExtensionsAdditionalTickets() {
        return isExtensionsAdditionalTickets;
    }

    public void setExtensionsAdditionalTickets(boolean extensionsAdditionalTickets) {
        isExtensionsAdditionalTickets = extensionsAdditionalTickets;
    }

    public int getBuyMinAmount() {
        return buyMinAmount;
    }

    public void setBuyMinAmount(int buyMinAmount) {
        this.buyMinAmount = buyMinAmount;
    }

    public int getBuyMaxAmount() {
        return buyMaxAmount;
    }

    public void setBuyMaxAmount(int buyMaxAmount) {
        this.buyMaxAmount = buyMaxAmount;
    }

    public int getEnableDeputyTicket() {
        return enableDeputyTicket;
    }

    public void setEnableDeputyTicket(int enableDeputyTicket) {
        this.enableDeputyTicket = enableDeputyTicket;
    }

    public boolean isLoadDeputyTicket() {
        return isLoadDeputyTicket;
    }

    public void setLoadDeputyTicket(boolean loadDeputyTicket) {
        isLoadDeputyTicket = loadDeputyTicket;
    }

    public int getEnableDeputyTicketLimit() {
        return enableDeputyTicketLimit;
    }

    public void setEnableDeputyTicketLimit(int enableDeputyTicketLimit) {
        this.enableDeputyTicketLimit = enableDeputyTicketLimit;
    }

    public String getLandTitle() {
        return landTitle;
    }

    public void setLandTitle(String landTitle) {
        this.landTitle = landTitle;
    }

    public boolean isAdditionalTicket() {
        return isAdditionalTicket;
    }

    public void setAdditionalTicket(boolean additionalTicket) {
        isAdditionalTicket = additionalTicket;
    }

    public String getParentTid() {
        return parentTid;
    }

    public void setParentTid(String parentTid) {
        this.parentTid = parentTid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    /**
     * Returns a copy made by Object.clone. The result must be cast back to TicketInfo by the
     * caller.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies each field by value. Strings and primitives are therefore
            // independent in the copy, while ageLimit, timeShareItem, additionalTickets,
            // sonTicket, timeTicketCardData and currentPerformanceRounndsInfo point at the same
            // objects as the original.
            o = (TicketInfo) super.clone();//Object 中的clone()识别出你要复制的是哪一个对象。
        } catch (Exception e) {
            // Falls back to the same instance, so in this branch the caller holds the original
            // rather than a copy. Because the class implements Cloneable, Object.clone does not
            // raise CloneNotSupportedException for it.
            o = this;
        }
        return o;
    }

    public TimeCardTicketData getTimeTicketCardData() {
        return timeTicketCardData;
    }

    public void setTimeTicketCardData(TimeCardTicketData timeTicketCardData) {
        this.timeTicketCardData = timeTicketCardData;
    }

    public String getProductSapplyDid() {
        return productSapplyDid;
    }

    public void setProductSapplyDid(String productSapplyDid) {
        this.productSapplyDid = productSapplyDid;
    }

    public List<SonTicket> getSonTicket() {
        return sonTicket;
    }

    public void setSonTicket(List<SonTicket> sonTicket) {
        this.sonTicket = sonTicket;
    }

    public String getShowTouristInfo() {
        return showTouristInfo;
    }

    public void setShowTouristInfo(String showTouristInfo) {
        this.showTouristInfo = showTouristInfo;
    }

    /**
     * Static nested and Serializable, so it is created and serialized without any enclosing
     * TicketInfo. low and high are stored exactly as given.
     */
    public static class AgeLimit implements Serializable {

        private int low;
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

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public int getFaceOpen() {
        return faceOpen;
    }

    public void setFaceOpen(int faceOpen) {
        this.faceOpen = faceOpen;
    }

    public int getCalcAgeType() {
        return calcAgeType;
    }

    public void setCalcAgeType(int calcAgeType) {
        this.calcAgeType = calcAgeType;
    }

    /**
     * These initializers take effect because Gson builds TicketInfo through its no-arg
     * constructor. A JSON object without buy_min_amount therefore leaves 1 here, and one without
     * buy_max_amount leaves 0.
     */
    @SerializedName("buy_min_amount")
    private int buyMinAmount = 1;//最小购买数量
    @SerializedName("buy_max_amount")
    private int buyMaxAmount = 0;//最大购买数量
    @SerializedName("enable_deputy_ticket")
    private int enableDeputyTicket = 0;//是否可添加关联票
    @SerializedName("enable_deputy_ticket_limit")
    private int enableDeputyTicketLimit = 0;//是否限制添加关联票
    /**
     * Has no SerializedName, so Gson only fills it from a key spelled isLoadDeputyTicket. It
     * otherwise stays false until setLoadDeputyTicket is called.
     */
    private boolean isLoadDeputyTicket = false;//是否所有主门票都加载了副票信息。
    @SerializedName("land_title")
    private String landTitle = "";//出入园位置名称
    private boolean isAdditionalTicket = false;//是否是延长门票
    private boolean isExtensionsAdditionalTickets = false;//是否是主票的延期门票
    private String productSapplyDid = "";//出取票的产品did
    /**
     * The SerializedName repeats the field name, so the JSON key is timeTicketCardData either way.
     */
    @SerializedName("timeTicketCardData")
    private TimeCardTicketData timeTicketCardData;//卡交分时
    /**
     * 关联门票Tickets
     **/
    @SerializedName("son_ticket")
    private List<SonTicket> sonTicket;
    private String showTouristInfo = "";//售票页展示游客信息
    /**
     * zone_id and face_open are read as ints and stay 0 when the key is absent. calcAgeType below
     * likewise stays 0 unless a key named calcAgeType is present.
     */
    @SerializedName("zone_id")
    private int zoneId;
    @SerializedName("face_open")
    private int faceOpen;
    private int calcAgeType;//计算年龄
}
