/*
 * Reads face-related switches from the global system settings, answering false while those
 * settings are not loaded.
 */
package www.pft.cc.smartterminal.utils;

import www.pft.cc.smartterminal.tools.Global;

public class SystemSettingUtils {
    public static SystemSettingUtils getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final SystemSettingUtils instance = new SystemSettingUtils();
    }

    /**
     * Face editing during sale counts as off when no settings object exists.
     */
    public boolean getSaleFaceEdit() {
        if (Global._SystemSetting == null) {
            return false;
        }
        return Global._SystemSetting.isEnableSaleFaceEdit();
    }


    public boolean getFaceCameraType() {
        if (Global._SystemSetting == null) {
            return false;
        }
        return Global._SystemSetting.isEnableFaceCameraType();
    }
}
