/*
 * Turns OTG and pogo-pin power on or off by writing single ASCII digits into per-model sysfs
 * nodes. set53GPIOEnabled reads the "pwv.project" setting and the "persist.sys.pogopin.otg5v.en"
 * node path through the shared DeviceManager. It then picks the nodes for that model and passes
 * each to one of three write helpers, which differ only in the bytes they write. Devices with no
 * project name, or an SQ27 name other than SQ27M, go to PosOTGUtil.posPowerEnable instead. Write
 * errors are logged and swallowed inside the helpers, so a true result does not mean a node was
 * written.
 */
package com.utils;

import android.device.DeviceManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileOutputStream;

public class OTGUtilsCVR100 {

    private static final String TAG = "OTGUtilsCVR100";

    /**
     * Created once in the static initializer and reused by set53GPIOEnabled; isOtgOsVersion53X
     * builds its own instance instead.
     */
    private static DeviceManager mDeviceManager;
    // SQ53Q / SQ53 / SQ53Z 机型 OTG 节点
    private static final String NODE_POGO_UART = "/sys/devices/soc/c170000.serial/pogo_uart";
    // 53Z 机型
    private static final String NODE_USB_SWITCH = "/sys/devices/virtual/Usb_switch/usbswitch/function_otg_en";
    // 53Q / 53C 机型 OTG 节点
    private static final String NODE_POGO_5V = "/sys/devices/soc/soc:sectrl/ugp_ctrl/gp_pogo_5v_ctrl/enable";
    // 53C 机型 OTG 节点
    private static final String NODE_OTG_EN_CTRL = "/sys/devices/soc/soc:sectrl/ugp_ctrl/gp_otg_en_ctrl/enable";

    //53B 机型 OTG 节点
    private static final String NODE_53B = "/sys/devices/platform/otg_typecdig/pogo_5v";
    //53X 机型 OTG 状态节点
    private static final String NOde_53X = "/sys/kernel/kobject_pogo_otg_status/pogo_otg_status";

    //55-5G OTG 节点
    private static final String NODE_55_5G = "/sys/devices/platform/otg_iddig/pogo_5v";
    //27M OTG 节点
    private static final String NODE_27M = "/sys/devices/platform/ext_power_otg/id_card_enable";

    private static final String NODE_81 = "/sys/devices/platform/soc/soc:meig-gpios/meig-gpios/otg_enable";


    /**
     * Matched with TextUtils.equals, which is case-sensitive, so the setting must carry exactly
     * these spellings.
     */
    private static final String PROJECT_SQ53Q                = "SQ53Q";
    private static final String PROJECT_SQ53S                = "SQ53S";
    private static final String PROJECT_SQ53C                = "SQ53C";
    private static final String PROJECT_SQ53                 = "SQ53";
    private static final String PROJECT_SQ53Z                = "SQ53Z";
    private static final String PROJECT_SQ53X                = "SQ53X";
    private static final String PROJECT_SQ53B                = "SQ53B";

    private static final String PROJECT_SQ55                 = "SQ55";
    private static final String PROJECT_SQ55_5G              = "SQ55-5G";

    private static final String PROJECT_SQ27M                = "SQ27M";
    private static final String PROJECT_SQ81                 = "SQ81";

    static {
        mDeviceManager = new DeviceManager();
    }


    /**
     * Enables (true) or disables (false) OTG power for the detected model, and returns false only
     * when a Throwable escapes the branch calls. For example, SQ53Q with true writes '1' to
     * NODE_POGO_UART and then to NODE_POGO_5V.
     */
    public static boolean set53GPIOEnabled(boolean isEnable) {
        try {

            String projectName = null;
            String node5v = null;
            try {
                // Each property read has its own try, so a failure in one leaves that value null
                // without skipping the other.
                projectName = mDeviceManager.getSettingProperty("pwv.project");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                node5v = mDeviceManager.getSettingProperty("persist.sys.pogopin.otg5v.en");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Log.v(TAG, "projectName:" + projectName + "    enable:" + isEnable + "    node5v:" + node5v);

            // No project name means the read failed or the setting is absent; PosOTGUtil then
            // chooses its method by Android release.
            if (projectName == null) {
                PosOTGUtil.posPowerEnable(isEnable);
            } else {
                // Branch order matters: exact names are checked before the SQ27 prefix test, so
                // SQ27M gets its own node rather than the PosOTGUtil path.
                if (TextUtils.equals(projectName, PROJECT_SQ53Q)) {
                    powerControl0X31(NODE_POGO_UART, isEnable);
                    powerControl0X31(NODE_POGO_5V, isEnable);
                } else if (TextUtils.equals(projectName, PROJECT_SQ53C)) {
                    powerControl0X31(NODE_POGO_5V, isEnable);
                    powerControl0X31(NODE_OTG_EN_CTRL, isEnable);
                } else if (TextUtils.equals(projectName, PROJECT_SQ53S)) {

                    // SQ53S uses only the node path stored in the property; an empty value means
                    // nothing is written, yet the method still returns true.
                    if (!TextUtils.isEmpty(node5v)) {
                        powerControl0X31(node5v, isEnable);
                    }
                } else if (TextUtils.equals(projectName, PROJECT_SQ81)) {
                    // SQ81 uses the helper that writes '3' or '6' rather than '1' or '0'.
                    powerControl0X33(NODE_81, isEnable);
                } else if (TextUtils.equals(projectName, PROJECT_SQ53) || TextUtils.equals(projectName, PROJECT_SQ53Z)) {
                    powerControl0X31(NODE_POGO_UART, isEnable);
                    powerControl0X32(NODE_USB_SWITCH, isEnable);
                } else if (TextUtils.equals(projectName, PROJECT_SQ53B)) {
                    powerControl0X31(NODE_53B, isEnable);
                } else if (TextUtils.equals(projectName, PROJECT_SQ55_5G)) {
                    powerControl0X31(NODE_55_5G, isEnable);
                } else if (TextUtils.equals(projectName, PROJECT_SQ27M)) {
                    powerControl0X31(NODE_27M, isEnable);
                } else if(projectName.startsWith("SQ27")){
                        PosOTGUtil.posPowerEnable(isEnable);
                } else {
                    // Models not listed above depend on the property holding a node path. With
                    // none, the name is logged and true is returned although nothing was switched.
                    if (TextUtils.isEmpty(node5v)) {
                        Log.v(TAG, "device model not found  : " + projectName);
                        return true;
                    }
                    powerControl0X31(node5v, isEnable);
                    if (TextUtils.equals(projectName, PROJECT_SQ53X) || TextUtils.equals(projectName, PROJECT_SQ53B)) {
                        if (TextUtils.equals(projectName, PROJECT_SQ53X)) {
                            // For SQ53X the status node is written as well, but only when the
                            // build check reports true.
                            if (isOtgOsVersion53X()) {
                                Log.v(TAG, "53X    -->   ");
                                powerControl0X31(NOde_53X, isEnable);
                            }
                        } else {
                            powerControl0X31(NOde_53X, isEnable);
                        }

                    }
                }
            }
        } catch (Throwable e) {
            // Exceptions inside the write helpers never reach here, since each helper catches its
            // own; this catch handles what escapes the other calls.
            e.printStackTrace();
            Log.v(TAG, "Exception:" + e.getMessage());
            return false;

        }
        return true;
    }



    /**
     * Takes the six characters at offsets 26 to 31 of "ro.vendor.build.id" as a number and returns
     * true when it is below 230220. For example, "230101" parses to 230101 and gives true, while
     * "230301" gives false. A null id, an id shorter than 32 characters, or non-digits at those
     * offsets all throw, are caught, and also give true.
     */
    private static boolean isOtgOsVersion53X() {

        try {
            DeviceManager mDeviceManager = new DeviceManager();
            String mString = mDeviceManager.getSettingProperty("ro.vendor.build.id");

            String osVersionDate = mString.substring(26, 32);
            Log.v(TAG, "isOtgOsVersion53X()   " + mString + "    -->   " + osVersionDate);
            int version = Integer.parseInt(osVersionDate);
            if (version < 230220) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return true;
    }


    /**
     * Writes the ASCII digit '2' to enable or '0' to disable. Open, write and close failures are
     * caught and printed, so nothing reaches the caller despite the throws clause.
     */
    private static void powerControl0X32(String path, boolean enable) throws Throwable {
        FileOutputStream fileOutputStream = null;

        try {
            byte[] info2 = new byte[]{0x32};// 2
            byte[] info3 = new byte[]{0x30};// 0

            fileOutputStream = new FileOutputStream(path);
            if (enable) {
                fileOutputStream.write(info2);
            } else {
                fileOutputStream.write(info3);
            }
            Log.v(TAG, "write  success :" + path);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Same pattern with '1' for enable and '0' for disable, and it also logs the error message;
     * most nodes in set53GPIOEnabled go through this helper.
     */
    private static void powerControl0X31(String path, boolean enable) throws Throwable {
        FileOutputStream fileOutputStream = null;

        try {
            byte[] info2 = new byte[]{0x31};// 1
            byte[] info3 = new byte[]{0x30};// 0

            fileOutputStream = new FileOutputStream(path);
            if (enable) {
                fileOutputStream.write(info2);
            } else {
                fileOutputStream.write(info3);
            }
            Log.v(TAG, "write  success :" + path);
        } catch (Throwable e) {
            e.printStackTrace();
            Log.v(TAG, "Throwable:" + e.getMessage());
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Same pattern, but enable writes '3' and disable writes '6'; it is used only for NODE_81.
     */
    private static void powerControl0X33(String path, boolean enable) throws Throwable {
        FileOutputStream fileOutputStream = null;

        try {
            byte[] info2 = new byte[]{0x33};// 3
            byte[] info3 = new byte[]{0x36};// 6

            fileOutputStream = new FileOutputStream(path);
            if (enable) {
                fileOutputStream.write(info2);
            } else {
                fileOutputStream.write(info3);
            }
            Log.v(TAG, "write  success :" + path);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
