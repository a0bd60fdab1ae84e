/*
 * Describes one verification entry of a service log, mapped by fastjson from snake_case keys. It
 * records operator id, total and operate counts, verify code and id, verified count, and the
 * service name and id. There is no logic, so values are exactly what was parsed or set. Int fields
 * default to 0 when a key is missing, which looks the same as a real zero.
 */
package www.pft.cc.smartterminal.model.travel;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ServiceRecordLogInfo implements Serializable {

    @JSONField(name = "operator_id")
    private int operatorId;

    @JSONField(name = "total_count")
    private int totalCount;

    @JSONField(name = "operate_count")
    private int operateCount;
    @JSONField(name = "verify_code")
    private String verifyCode;
    @JSONField(name = "verify_id")
    private int verifyId;

    /**
     * A String here, while ServiceRecordParentInfo keeps verified_count as an int, so parse it
     * before doing any arithmetic or comparing it with the parent count.
     */
    @JSONField(name = "verified_count")
    private String verifiedCount;
    @JSONField(name = "service_name")
    private String serviceName;
    /**
     * An int here but a String in ServiceRecordParentInfo, so matching an entry to its parent
     * service needs a conversion.
     */
    @JSONField(name = "service_id")
    private int serviceId;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getVerifiedCount() {
        return verifiedCount;
    }

    public void setVerifiedCount(String verifiedCount) {
        this.verifiedCount = verifiedCount;
    }

    public int getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(int verifyId) {
        this.verifyId = verifyId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getOperateCount() {
        return operateCount;
    }

    public void setOperateCount(int operateCount) {
        this.operateCount = operateCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
