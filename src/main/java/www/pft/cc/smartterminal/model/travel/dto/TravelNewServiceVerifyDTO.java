/*
 * Carries one service's share of a verification request, a service id, a verify id and how many
 * uses to verify, which fastjson writes under snake_case keys.
 */
package www.pft.cc.smartterminal.model.travel.dto;

import com.alibaba.fastjson.annotation.JSONField;

public class TravelNewServiceVerifyDTO {

    @JSONField(name = "service_id")
    private int serviceId;

    @JSONField(name = "verify_id")
    private int verifyId;

    @JSONField(name = "verify_count")
    private int verifyCount;

    /**
     * This is the only constructor, so every instance must be built with all three values given.
     */
    public TravelNewServiceVerifyDTO(int serviceId, int verifyId, int verifyCount) {
        this.serviceId = serviceId;
        this.verifyId = verifyId;
        this.verifyCount = verifyCount;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(int verifyId) {
        this.verifyId = verifyId;
    }

    public int getVerifyCount() {
        return verifyCount;
    }

    public void setVerifyCount(int verifyCount) {
        this.verifyCount = verifyCount;
    }
}
