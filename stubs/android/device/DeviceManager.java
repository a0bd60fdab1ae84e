// Stand-in for the Urovo device SDK's DeviceManager: a device setting property is read from the
// system property of the same name (empty when not set).
package android.device;

public class DeviceManager {
    public String getSettingProperty(String key) {
        return System.getProperty(key, "");
    }
}
