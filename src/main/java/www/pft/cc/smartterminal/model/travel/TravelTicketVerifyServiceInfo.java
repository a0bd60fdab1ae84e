/*
 * Describes one service that can be verified on a travel order. It holds an id, a name, a unit, a
 * status text, a total count, a verified count, a permission flag and a nested list of per-code
 * entries. Each value is set independently through its setter, and none is derived from another
 * here.
 */
package www.pft.cc.smartterminal.model.travel;

import java.io.Serializable;
import java.util.List;

public class TravelTicketVerifyServiceInfo implements Serializable {
    private int serviceId;
    private String serviceName;
    private String serviceUnit;
    private String statusName;
    /**
     * totalCount and verifiedCount are stored as given, so any remaining count has to be computed
     * by the caller.
     */
    private int totalCount;
    private int verifiedCount;
    /**
     * Defaults to false and is read through isPermissions.
     */
    private boolean permissions;
    /**
     * Stays null unless set. Java serialization writes each TravelServiceCodeInfo entry as well,
     * and that class is serializable.
     */
    private List<TravelServiceCodeInfo> serviceVerifies;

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

    public String getServiceUnit() {
        return serviceUnit;
    }

    public void setServiceUnit(String serviceUnit) {
        this.serviceUnit = serviceUnit;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

    public boolean isPermissions() {
        return permissions;
    }

    public void setPermissions(boolean permissions) {
        this.permissions = permissions;
    }

    public List<TravelServiceCodeInfo> getServiceVerifies() {
        return serviceVerifies;
    }

    public void setServiceVerifies(List<TravelServiceCodeInfo> serviceVerifies) {
        this.serviceVerifies = serviceVerifies;
    }
}
