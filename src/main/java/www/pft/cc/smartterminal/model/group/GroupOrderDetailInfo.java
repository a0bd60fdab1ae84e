/*
 * Models one group order's detail for display: fastjson fills the scalar fields, by name or
 * through @JSONField keys, and turns the son array into a list of GroupOrderInfo lines. Most
 * fields are kept as Strings even where the sample shows numbers or codes, and two display fields
 * start as "--" so a missing key still shows a placeholder. Two getters derive text instead of
 * returning a field: getStay turns is_lodging into a localized yes or no, and getTotalMoney sums
 * the lines' settlement prices. The class extends the data-binding BaseObservable, while its
 * setters here only assign values.
 */
package www.pft.cc.smartterminal.model.group;

import android.databinding.BaseObservable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;

/**
 * 团队订单详情
 *
 */
public class GroupOrderDetailInfo extends BaseObservable implements Serializable {

    /**
     * aid : 49343
     * buyid : 246185
     * ordernum : 202072516
     * tnum : 2
     * ordername : 旅行社测试
     * contacttel : 13900000000
     * status : R
     * playtime : 2020-08-01
     * ordertime : 2020-07-25 11:59
     * province : 吉林
     * city : 通化
     * county : 梅河口
     * ordertype : 0
     * qrUrl : http://test.example/index.php/v35?r=TicketGoLogin&ordernum=&code=0&data=<data>
     * fid_name : null
     * guide_name : 测试导游
     * guide_mobile : 13800000000
     * hotel : ABC
     * pay_status : 1
     * is_lodging : 1
     * son : [{"child_order_num":null,"ttitle":"单只动物喂食预约","sex":1,"priceTitle":"优惠价","ttname":"成人票","price":45,"num":1,"nschedule":null,"start_station":"小火车站","end_station":"小火车站","start_hall":null,"end_hall":null,"start_time":null,"end_time":null,"carriercompany":null,"start_name":"测试导游","mobile":"13800000000","total_amount_ticket":45,"total_amount_after_preferential":0,"after_total_preferential_amount":null,"total_commission":null,"end_time_not_abs":null},{"child_order_num":null,"ttitle":"亲子套票预约","sex":1,"priceTitle":"优惠价","ttname":"亲子体验","price":65,"num":1,"nschedule":null,"start_station":"大型钢结构劈刀活鱼","end_station":"小飞象儿童疯狂水世界","start_hall":null,"end_hall":null,"start_time":null,"end_time":null,"carriercompany":null,"start_name":"测试游客","mobile":"13800000000","total_amount_ticket":65,"total_amount_after_preferential":0,"after_total_preferential_amount":null,"total_commission":null,"end_time_not_abs":null},{"child_order_num":null,"ttitle":"亲子门票预约","sex":1,"priceTitle":"优惠价","ttname":"亲子门票","price":25,"num":1,"nschedule":null,"start_station":"小火车站","end_station":"淘气堡","start_hall":null,"end_hall":null,"start_time":null,"end_time":null,"carriercompany":null,"start_name":"测试游客","mobile":"13800000000","total_amount_ticket":25,"total_amount_after_preferential":0,"after_total_preferential_amount":null,"total_commission":null,"end_time_not_abs":null}]
     */
    private String aid;
    //下单人id
    private String buyid;
    //订单号
    private String ordernum;
    //购买张数
    private String tnum;
    //订单名
    private String ordername;
    /**
     * Unannotated fields like this one are matched by their own names, so the JSON keys must be
     * contacttel, status, playtime and ordertime as written.
     */
    private String contacttel;
    /**
     * Kept as raw text; the sample value is R, and nothing in this class interprets it.
     */
    private String status;
    private String playtime;
    private String ordertime;
    //申请省
    private String province;
    //申请市
    private String city;
    //申请县
    private String county;
    //订单类型 0.普通 2.套票
    private String ordertype;
    /**
     * Starts as "--" so a view shows a placeholder when the response leaves guide_name out.
     */
    @JSONField(name = "guide_name")
    private String guideName = "--";
    /**
     * Unlike guideName it has no default, so a missing guide_mobile leaves it null.
     */
    @JSONField(name = "guide_mobile")
    private String guideMobile;
    // 1订单完毕 2未支付
    @JSONField(name = "pay_status")
    private String payStatus;
    @JSONField(name = "fid_name")
    private String fidName;
    private String qrUrl;
    /**
     * Read by getStay, where exactly "1" counts as lodging.
     */
    @JSONField(name = "is_lodging")
    private String isLodging;
    /**
     * No annotation, so it binds to the key hotel; defaults to "--" like guideName.
     */
    private String hotel = "--";
    /**
     * Each element of the son array becomes one GroupOrderInfo; getTotalMoney sums over this list.
     */
    @JSONField(name = "son")
    private List<GroupOrderInfo> groupOrderInfos;

    private transient String stay = "";

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public String getGuideMobile() {
        return guideMobile;
    }

    public void setGuideMobile(String guideMobile) {
        this.guideMobile = guideMobile;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getContacttel() {
        return contacttel;
    }

    public void setContacttel(String contacttel) {
        this.contacttel = contacttel;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getBuyid() {
        return buyid;
    }

    public void setBuyid(String buyid) {
        this.buyid = buyid;
    }

    public String getFidName() {
        return fidName;
    }

    public void setFidName(String fidName) {
        this.fidName = fidName;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getIsLodging() {
        return isLodging;
    }

    public void setIsLodging(String isLodging) {
        this.isLodging = isLodging;
    }

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public List<GroupOrderInfo> getGroupOrderInfos() {
        return groupOrderInfos;
    }

    public void setGroupOrderInfos(List<GroupOrderInfo> groupOrderInfos) {
        this.groupOrderInfos = groupOrderInfos;
    }

    /**
     * Computed from isLodging on every call: only the exact string "1" gives the localized yes,
     * and anything else, including null, "0" or "2", gives no. The constant is on the left of
     * equals, so a null isLodging needs no check.
     */
    public String getStay() {
        if ("1".equals(isLodging)) {
            return App.getInstance().getString(R.string.yes);
        } else {
            return App.getInstance().getString(R.string.no);
        }
    }

    /**
     * Returns "--" when there are no lines, whether the son key was missing (null list) or empty;
     * otherwise adds each line's getTotalSettlementPrice into a double. For example, lines with
     * settlement prices 45, 65 and 25 sum to 135.0 and come back as "135.00".
     */
    public String getTotalMoney() {
        if (groupOrderInfos == null || groupOrderInfos.isEmpty()) {
            return "--";
        }
        double total = 0;
        for (GroupOrderInfo info : groupOrderInfos) {
            total += info.getTotalSettlementPrice();
        }
        // String.format without a Locale uses the device's default, so the decimal separator can
        // be a comma on some locales; the result always has two decimals.
        return String.format("%.2f", total);
    }
}
