/*
 * Holds one verification record: when it happened, which device performed it (name and key), and a
 * source text. All of these are plain strings with no parsing or validation.
 */
package www.pft.cc.smartterminal.model.query;

public class OrderVerificationRecordInfo {
    /**
     * Stored as a string, so any date formatting is left to whoever fills or displays it.
     */
    private String verifyTime;
    private String deviceName;
    private String deviceKey;
    private String sourceText;

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getSourceText() {
        return sourceText;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }
}
