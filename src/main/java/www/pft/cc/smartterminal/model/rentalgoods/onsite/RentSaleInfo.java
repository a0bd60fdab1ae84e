/*
 * Extends TicketInfo with lease and sale fields for one product and adds display strings for it.
 * Price text uses getTprice and getNum from the parent unchanged. Deposit text first runs
 * leaseDeposit through NumberUtils.rmbCentToYuan. The string fields start as "", so a field never
 * set concatenates as empty text.
 */
package www.pft.cc.smartterminal.model.rentalgoods.onsite;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.utils.NumberUtils;

/**
 * 出售商品与租赁商品详情Info
 */

public class RentSaleInfo extends TicketInfo implements Serializable{

    /**
     * This field is not annotated, so fastjson maps it by its default naming. It stays false until
     * setTental is called.
     */
    private boolean isTental=false;

    /**
     * This holds the image path from land_imgpath, stored under the name url.
     */
    @JSONField(name="land_imgpath")
    private String url="";

    @JSONField(name="lease_deposit")
    private String leaseDeposit="";

    @JSONField(name="lease_rule_id")
    private String leaseRuleId="";

    @JSONField(name="item_name")
    private String itemName="";

    @JSONField(name="item_unit")
    private String itemUnit="";

    @JSONField(name="calc_method")
    private String calcMethod="";

    @JSONField(name="enough_year")
    private String enoughYear="";

    public boolean isTental() {
        return isTental;
    }

    public void setTental(boolean tental) {
        isTental = tental;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLeaseDeposit() {
        return leaseDeposit;
    }

    public void setLeaseDeposit(String leaseDeposit) {
        this.leaseDeposit = leaseDeposit;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }


    public String getTpriceStr(){
        return "￥"+getTprice();
    }


    /**
     * The deposit goes through rmbCentToYuan before the ￥ sign is added. getTpriceStr above adds
     * the sign to the price with no conversion.
     */
    public String getLeaseDepositStr(){
        return "￥"+ NumberUtils.rmbCentToYuan(getLeaseDeposit());
    }

    /**
     * The three labelled order lines prefix 租 (rent price), 售 (sale price) or 押 (deposit) to ￥ and
     * the amount. The deposit line converts the amount the same way getLeaseDepositStr does.
     */
    public String getOrderTpriceStr(){
        //租： X
        return "租："+"￥"+getTprice();
    }

    public String getOrderSaleTpriceStr(){
        //售： X
        return "售："+"￥"+getTprice();
    }

    public String getOrderLeaseDepositStr(){
        //押： X
        return "押："+"￥"+ NumberUtils.rmbCentToYuan(getLeaseDeposit());
    }

    /**
     * The count comes from getNum in TicketInfo, so a quantity of 3 shows as "x3".
     */
    public String getOrderNum(){
        //x1
        return "x"+getNum();
    }

    public String getLeaseRuleId() {
        return leaseRuleId;
    }

    public void setLeaseRuleId(String leaseRuleId) {
        this.leaseRuleId = leaseRuleId;
    }


    public String getCalcMethod() {
        return calcMethod;
    }

    public void setCalcMethod(String calcMethod) {
        this.calcMethod = calcMethod;
    }

    public String getEnoughYear() {
        return enoughYear;
    }

    public void setEnoughYear(String enoughYear) {
        this.enoughYear = enoughYear;
    }
}
