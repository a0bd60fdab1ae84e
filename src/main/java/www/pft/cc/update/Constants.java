package www.pft.cc.update;

/**
 * State of the app update.
 */
public class Constants {

    /**
     * How a downloaded APK is installed: "0" through the system installer, "1" silently on the
     * models that allow it (set by DeviceHandle from the pushed version).
     */
    public static String APK_UPDATE_INSTALL_TYPE = "0";
}
