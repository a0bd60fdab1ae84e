/*
 * Summarises one service's verification history: name, total and verified counts, a unit string
 * and a list of ServiceRecordInfo groups. Each group holds ServiceRecordLogInfo entries, forming a
 * three-level tree that fastjson parses from snake_case keys. Only getServiceUnit adds behaviour,
 * turning a missing unit into an empty string.
 */
package www.pft.cc.smartterminal.model.travel;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ServiceRecordParentInfo implements Serializable {

    @JSONField(name = "service_id")
    private String serviceId;

    @JSONField(name = "service_name")
    private String serviceName;

    @JSONField(name = "total_count")
    private int totalCount;

    @JSONField(name = "verified_count")
    private int verifiedCount;

    /**
     * The list stays null when verify_service_logs is absent. The setter stores the given
     * reference without copying it.
     */
    @JSONField(name = "verify_service_logs")
    private List<ServiceRecordInfo> verifyServiceLogsList;

    @JSONField(name = "service_unit")
    private String serviceUnit;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getVerifiedCount() {
        return verifiedCount;
    }

    public void setVerifiedCount(int verifiedCount) {
        this.verifiedCount = verifiedCount;
    }

    public List<ServiceRecordInfo> getVerifyServiceLogsList() {
        return verifyServiceLogsList;
    }

    public void setVerifyServiceLogsList(List<ServiceRecordInfo> verifyServiceLogsList) {
        this.verifyServiceLogsList = verifyServiceLogsList;
    }

    /**
     * Returns "" in place of null so callers can concatenate or display the unit without a null
     * check, while the stored field itself stays null.
     */
    public String getServiceUnit() {
        if (serviceUnit == null) {
            return "";
        }
        return serviceUnit;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }
}
