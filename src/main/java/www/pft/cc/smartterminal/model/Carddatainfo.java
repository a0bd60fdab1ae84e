/*
 * Holds one card's data: display names, numbers, validity and reminder times, three lists of
 * CardsurpluInfo entries, holder identity fields and an order number. It implements Serializable;
 * annualShow and annualInfo are transient and so are left out of that serialized form. Nearly
 * every field is a plain String or List with a matching getter and setter, and values are stored
 * as given without checks.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;
import java.util.List;

/**
 * 外卡信息实体类
 */
public class Carddatainfo implements Serializable {

    /**
     * 获取卡的票种简要名
     */
    private List<TicketRename> ticketRename;
    /**
     * 补票时间
     */
    private String supply;
    /**
     * 卡号(打印出来用的,不一定是纯数字)
     */
    private String virtual_no;
    /**
     * 票证过期时间
     */
    private String valid_time;

    /**
     * 校验返回数据加密码
     */
    private String salerid;

    /**
     * 票证所有
     */
    private List<CardsurpluInfo> left;

    /**
     * 到期提醒部分的内容
     */
    private List<CardsurpluInfo> remain;
    /**
     * 卡种初始化信息
     */
    private List<CardsurpluInfo> pri;

    /**
     * 游客的二维码的串
     */
    private String card_no;

    /**
     * 展示的卡种名
     */
    private String card_title;

    /**
     * 是否存在操作 1:是 0:否
     */
    private int exist;


    /**
     * 是否需要证件  0:不需要
     */
    private String need_ID;


    /**
     * 身份证号
     */
    private String id_card;


    /**
     * 姓名
     */
    private String name;

    /**
     * 订单号
     */
    private String ordernum;

    /**
     * No default, so getCur_time returns null until a value is set; like last_time it is kept as
     * raw text and never parsed here.
     */
    private String cur_time;

    /**
     * 到期提醒标记
     */
    private String last_time;

    /**
     * 年票评论标记
     */
    private transient boolean annualShow = false;

    /**
     * Because this field is transient, Java deserialization does not run its initializer: a
     * restored object has annualInfo null, not empty, and annualShow false.
     */
    private transient String annualInfo = "";

    /**
     * 评论终端
     */
    private String terminal = "";

    public String getCur_time() {
        return cur_time;
    }

    public void setCur_time(String cur_time) {
        this.cur_time = cur_time;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this object's data; null if never set.
     */
    public List<CardsurpluInfo> getLeft() {
        return left;
    }

    public void setLeft(List<CardsurpluInfo> left) {
        this.left = left;
    }

    /**
     * Defaults to 0 when no value has been set, the same as the documented no value, so an unset
     * field cannot be told apart from an explicit 0.
     */
    public int getExist() {
        return exist;
    }

    /**
     * Kept as a String, so a check for the 0 value must compare against the string "0"; an unset
     * field returns null, which matches nothing.
     */
    public String getNeed_ID() {
        return need_ID;
    }

    public void setNeed_ID(String need_ID) {
        this.need_ID = need_ID;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public List<CardsurpluInfo> getRemain() {
        return remain;
    }

    public void setRemain(List<CardsurpluInfo> remain) {
        this.remain = remain;
    }

    public List<CardsurpluInfo> getPri() {
        return pri;
    }

    public void setPri(List<CardsurpluInfo> pri) {
        this.pri = pri;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 手机号
     */
    private String mobile;


    public String getCard_title() {
        return card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }


    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getVirtual_no() {
        return virtual_no;
    }

    public void setVirtual_no(String virtual_no) {
        this.virtual_no = virtual_no;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public String getSupply() {
        return supply;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public String getSalerid() {
        return salerid;
    }

    public void setSalerid(String salerid) {
        this.salerid = salerid;
    }

    /**
     * Returns the held list reference, or null when unset.
     */
    public List<TicketRename> getTicketRename() {
        return ticketRename;
    }

    public void setTicketRename(List<TicketRename> ticketRename) {
        this.ticketRename = ticketRename;
    }

    /**
     * Boolean accessor named with is rather than get, following the bean convention for boolean
     * properties; false unless set.
     */
    public boolean isAnnualShow() {
        return annualShow;
    }

    public void setAnnualShow(boolean annualShow) {
        this.annualShow = annualShow;
    }

    public String getAnnualInfo() {
        return annualInfo;
    }

    public void setAnnualInfo(String annualInfo) {
        this.annualInfo = annualInfo;
    }

    /**
     * Starts as an empty string rather than null and, unlike annualInfo, is not transient, so it
     * keeps its value through Java serialization.
     */
    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}
