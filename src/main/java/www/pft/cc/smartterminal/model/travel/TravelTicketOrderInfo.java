/*
 * Holds one travel ticket order as fastjson reads it from snake_case keys, and feeds a multi-type
 * list adapter through getItemType, which picks the row layout from enabledServiceVerify.
 * getCombineService builds the service list a row shows: entries of services are flagged as
 * permitted and then merged with otherServices, and the merge is cached in combineService. Fields
 * without a @JSONField name (combineService, the counters, currentVerifyTime, serviceName,
 * selectServiceList) have no snake_case key and hold values the rest of the program sets through
 * the setters. Every String field except currentVerifyTime starts as "", and each list starts
 * empty rather than null.
 */
package www.pft.cc.smartterminal.model.travel;

import android.util.Log;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelTicketOrderInfo implements Serializable, MultiItemEntity {

    @JSONField(name = "pay_mode_name")
    private String payModeName = "";

    @JSONField(name = "centre_order_no")
    private String orderNum = "";

    @JSONField(name = "spu_name")
    private String productName = "";

    @JSONField(name = "sku_name")
    private String travelTicketName = "";

    @JSONField(name = "user_mobile")
    private String userMobile = "";

    @JSONField(name = "user_name")
    private String userName = "";

    @JSONField(name = "supplier_name")
    private String supplierName = "";

    @JSONField(name = "last_seller_name")
    private String lastSellerName = "";

    @JSONField(name = "start_time")
    private String startTime = "";

    @JSONField(name = "end_time")
    private String endTime = "";

    @JSONField(name = "created_at")
    private String createdAt = "";

    @JSONField(name = "last_verify_time")
    private String lastVerifyTime = "";

    @JSONField(name = "total_count")
    private int totalCount = 0;

    @JSONField(name = "verify_available_count")
    private int verifyAvailableCount = 0;

    @JSONField(name = "status")
    private int status = 0;

    @JSONField(name = "status_name")
    private String statusName = "";

    @JSONField(name = "pay_status")
    private int payStatus = 0;

    @JSONField(name = "pay_status_name")
    private String payStatusName = "";

    @JSONField(name = "cancel_approve_status")
    private int cancelApproveStatus = 0;

    @JSONField(name = "cancel_approve_status_name")
    private String cancelApproveStatusName = "";

    @JSONField(name = "enabled_service_verify")
    private boolean enabledServiceVerify = false;

    @JSONField(name = "services")
    private List<TravelTicketVerifyServiceInfo> services = new ArrayList<>();

    @JSONField(name = "other_services")
    private List<TravelTicketVerifyServiceInfo> otherServices = new ArrayList<>();

    @JSONField(name = "unit_price")
    private int unitPrice = 0;

    /**
     * Cache filled by getCombineService when both lists are present; while it is non-empty, that
     * method returns it unchanged.
     */
    private List<TravelTicketVerifyServiceInfo> combineService = new ArrayList<>();

    //核销人数
    private int codeOperatorNum = 0;
    //查询总金额，根据查询结果获取的总核销服务数
    private int selectTotalServiceNum = 0;

    /**
     * Unlike the other String fields this one has no default, so it reads null until
     * setCurrentVerifyTime is called.
     */
    private String currentVerifyTime;

    private String serviceName = "";

    private String selectServiceList = "";

    /**
     * Item-type values that getItemType returns to the adapter; order verification is used
     * whenever enabledServiceVerify is false.
     */
    public static final int ORDER_VERIFY = 1;
    public static final int SERVICE_VERIFY = 2;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTravelTicketName() {
        return travelTicketName;
    }

    public void setTravelTicketName(String travelTicketName) {
        this.travelTicketName = travelTicketName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getLastSellerName() {
        return lastSellerName;
    }

    public void setLastSellerName(String lastSellerName) {
        this.lastSellerName = lastSellerName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLastVerifyTime() {
        return lastVerifyTime;
    }

    public void setLastVerifyTime(String lastVerifyTime) {
        this.lastVerifyTime = lastVerifyTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getVerifyAvailableCount() {
        return verifyAvailableCount;
    }

    public void setVerifyAvailableCount(int verifyAvailableCount) {
        this.verifyAvailableCount = verifyAvailableCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public int getCancelApproveStatus() {
        return cancelApproveStatus;
    }

    public void setCancelApproveStatus(int cancelApproveStatus) {
        this.cancelApproveStatus = cancelApproveStatus;
    }

    public String getCancelApproveStatusName() {
        return cancelApproveStatusName;
    }

    public void setCancelApproveStatusName(String cancelApproveStatusName) {
        this.cancelApproveStatusName = cancelApproveStatusName;
    }

    public boolean isEnabledServiceVerify() {
        return enabledServiceVerify;
    }

    public void setEnabledServiceVerify(boolean enabledServiceVerify) {
        this.enabledServiceVerify = enabledServiceVerify;
    }

    public List<TravelTicketVerifyServiceInfo> getServices() {
        return services;
    }

    public void setServices(List<TravelTicketVerifyServiceInfo> services) {
        this.services = services;
    }

    public List<TravelTicketVerifyServiceInfo> getOtherServices() {
        return otherServices;
    }

    public void setOtherServices(List<TravelTicketVerifyServiceInfo> otherServices) {
        this.otherServices = otherServices;
    }

    /**
     * true maps to SERVICE_VERIFY (2) and false maps to ORDER_VERIFY (1), so deserializing
     * enabled_service_verify alone decides the row type.
     */
    @Override
    public int getItemType() {
        if (enabledServiceVerify) {
            return SERVICE_VERIFY;
        } else {
            return ORDER_VERIFY;
        }
    }

    public List<TravelTicketVerifyServiceInfo> getCombineService() {
        // Once a merge has been cached, later calls return it without rechecking, so lists set
        // afterwards through setServices or setOtherServices are not picked up.
        if (combineService.size() > 0) {
            return combineService;
        }
        List<TravelTicketVerifyServiceInfo> returnList = new ArrayList<>();
        // With both lists null the caller gets a new empty list each time, and nothing is cached.
        if (this.services == null && this.otherServices == null) {
            return returnList;
        }
        // The permission flag is set on every services entry on each uncached call, before any
        // merge; entries of otherServices are left as they are.
        if (this.services != null) {
            for (TravelTicketVerifyServiceInfo temp : services) {
                temp.setPermissions(true);
            }
        }

        // When one list is null the other list object itself is returned, not a copy, and
        // combineService stays empty, so later calls take this path again.
        if (this.services == null) {
            returnList = otherServices;
        } else if (this.otherServices == null) {
            returnList = services;
        } else {
            // services come first, then otherServices; for example 2 services and 3 other services
            // give a cached list of 5 with the 2 permitted ones at the front.
            combineService.addAll(services);
            combineService.addAll(otherServices);
            returnList = combineService;
            Log.i("====serviceSize", "" + services.size());
        }
        return returnList;
    }

    public int getCodeOperatorNum() {
        return codeOperatorNum;
    }

    public void setCodeOperatorNum(int codeOperatorNum) {
        this.codeOperatorNum = codeOperatorNum;
    }

    /**
     * The count is returned as text, for example 3 becomes "3".
     */
    public String getSelectTotalServiceNum() {
        return selectTotalServiceNum+"";
    }

    public void setSelectTotalServiceNum(int selectTotalServiceNum) {
        this.selectTotalServiceNum = selectTotalServiceNum;
    }

    public String getCurrentVerifyTime() {
        return currentVerifyTime;
    }

    public void setCurrentVerifyTime(String currentVerifyTime) {
        this.currentVerifyTime = currentVerifyTime;
    }

    /**
     * Reads the pay_mode_name value; the getter and setter use different names for the same field.
     */
    public String getPayTypeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    /**
     * unit_price is stored in hundredths, so 1250 becomes 12.5 and 0 becomes 0.0.
     */
    public double getUnitPrice() {
        return unitPrice / (double)100;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getSelectServiceList() {
        return selectServiceList;
    }

    public void setSelectServiceList(String selectServiceList) {
        this.selectServiceList = selectServiceList;
    }
}
