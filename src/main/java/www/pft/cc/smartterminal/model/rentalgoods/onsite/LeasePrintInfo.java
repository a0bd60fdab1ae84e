/*
 * Print data for a lease order: order money, deposit, lease number, time, site, operator and
 * payment way, all as strings from the JSON response, plus a list of item lines. getItems flattens
 * that list into the multi-line text block for a printout. Every other member just stores or
 * returns a field.
 */
package www.pft.cc.smartterminal.model.rentalgoods.onsite;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 租赁打印Info
 */

public class LeasePrintInfo implements Serializable {

    @JSONField(name="item_info")
    private List<LeasePrintItemInfo> itemInfo;

    @JSONField(name="order_money")
    private String orderMoney;

    @JSONField(name="deposit_money")
    private String depositMoney;

    @JSONField(name="lease_no")
    private String leaseNo;

    @JSONField(name="order_time")
    private String orderTime;

    @JSONField(name="site_name")
    private String siteName;

    @JSONField(name="op_name")
    private String opName;

    @JSONField(name="op_account")
    private String opAccount;

    @JSONField(name="pay_way")
    private String payWay;

    public List<LeasePrintItemInfo> getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(List<LeasePrintItemInfo> itemInfo) {
        this.itemInfo = itemInfo;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(String depositMoney) {
        this.depositMoney = depositMoney;
    }

    public String getLeaseNo() {
        return leaseNo;
    }

    public void setLeaseNo(String leaseNo) {
        this.leaseNo = leaseNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getOpAccount() {
        return opAccount;
    }

    public void setOpAccount(String opAccount) {
        this.opAccount = opAccount;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getItems(){
        StringBuilder builder = new StringBuilder();
        // A null or empty item list skips the loop and yields an empty string.
        if (getItemInfo()!=null&&!getItemInfo().isEmpty()) {
            for(LeasePrintItemInfo item:getItemInfo()){
                // A newline goes before every entry except the first, so the text never ends with
                // a line break.
                if(builder.length()>0){
                    builder.append("\n");
                }

                // Each line is the name, an asterisk, the count and the unit, with no spaces. Name
                // "Umbrella", num 2 and unit "pcs" give "Umbrella*2pcs", and two items give two
                // such lines.
                builder.append(item.getItemName()+"*"+item.getItemNum()+item.getItemUnit());
            }
        }

        return builder.toString();
    }

}
