/*
 * Describes one verify code of a service: the service id, the code text, an operator count and two
 * counts of verifications, each an int or string set independently.
 */
package www.pft.cc.smartterminal.model.travel;

import java.io.Serializable;

public class TravelServiceCodeInfo implements Serializable {
    private int serviceId;
    private String verifyCode;
    private int operatorNum;
    /**
     * verifiedCount and verifyAvailableCount are separate ints, and nothing here derives one from
     * the other or keeps them non-negative.
     */
    private int verifiedCount;
    private int verifyAvailableCount;

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public int getOperatorNum() {
        return operatorNum;
    }

    public void setOperatorNum(int operatorNum) {
        this.operatorNum = operatorNum;
    }

    public int getVerifiedCount() {
        return verifiedCount;
    }

    public void setVerifiedCount(int verifiedCount) {
        this.verifiedCount = verifiedCount;
    }

    public int getVerifyAvailableCount() {
        return verifyAvailableCount;
    }

    public void setVerifyAvailableCount(int verifyAvailableCount) {
        this.verifyAvailableCount = verifyAvailableCount;
    }
}
