/*
 * Holds a waiting count, an operation count and a verify time string for one verification, each
 * defaulting to 0 or null.
 */
package www.pft.cc.smartterminal.model.travel;

public class TravelVerifyDetail {
    private int waitVerifyCount;
    private int operationCount;
    /**
     * Kept as text, so no date format is enforced here.
     */
    private String verifyTime;

    public int getWaitVerifyCount() {
        return waitVerifyCount;
    }

    public void setWaitVerifyCount(int waitVerifyCount) {
        this.waitVerifyCount = waitVerifyCount;
    }

    public int getOperationCount() {
        return operationCount;
    }

    public void setOperationCount(int operationCount) {
        this.operationCount = operationCount;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }
}
