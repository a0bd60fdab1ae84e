/*
 * Groups everything held for one terminal: device info, function settings, authorization data,
 * printer settings, system and service settings, and upgrade version info, each as its own model
 * object. The three fields annotated with @JSONField are bound by fastjson to the JSON keys named
 * in the annotation instead of their field names. Accessors use camelCase names even where the
 * field is snake_case, and every getter returns the held object itself, or null when unset.
 */
package www.pft.cc.smartterminal.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import www.pft.cc.smartterminal.model.userinfo.MaxVersion;
import www.pft.cc.smartterminal.model.userinfo.UserTerminalSysConfig;
import www.pft.cc.smartterminal.model.userinfo.UserTerminalSysServicesConfig;

/**
 * 终端信息实体类+服务端配置
 */


public class DeviceData implements Serializable {

    //    系统信息设置
    private DeviceInfo device_info;
    //    功能配置
    private SystemSetting device_setting_info;
    //    月票信息
    private DeviceAuthInfo device_auth_info;
    //    打印机设置信息
    private PrinterSetting device_print_setting_info;
    //    系统设置信息
    @JSONField(name = "device_system_setting_info")
    private UserTerminalSysConfig systemSetting;
    //    业务设置信息
    @JSONField(name = "device_service_setting_info")
    private UserTerminalSysServicesConfig serviceSetting;
    //    升级版本信息
    @JSONField(name = "max_version")
    private MaxVersion maxVersion;

    /**
     * Returns the object bound from the max_version key when this object came from fastjson, or
     * null if that key was absent.
     */
    public MaxVersion getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(MaxVersion maxVersion) {
        this.maxVersion = maxVersion;
    }

    /**
     * The accessor name differs from the field name device_info, so code that maps by bean
     * property name sees deviceInfo, not device_info.
     */
    public DeviceInfo getDeviceInfo() {
        return device_info;
    }

    public void setDeviceInfo(DeviceInfo device_info) {
        this.device_info = device_info;
    }

    public SystemSetting getDeviceSettingInfo() {
        return device_setting_info;
    }

    public void setDeviceSettingInfo(SystemSetting device_setting_info) {
        this.device_setting_info = device_setting_info;
    }

    public DeviceAuthInfo getDeviceAuthInfo() {
        return device_auth_info;
    }

    public void setDeviceAuthInfo(DeviceAuthInfo device_auth_info) {
        this.device_auth_info = device_auth_info;
    }

    public PrinterSetting getDevicePrintSettingInfo() {
        return device_print_setting_info;
    }

    public void setDevicePrintSettingInfo(PrinterSetting device_print_setting_info) {
        this.device_print_setting_info = device_print_setting_info;
    }

    /**
     * Object bound from the device_system_setting_info key, reached in Java as systemSetting.
     */
    public UserTerminalSysConfig getSystemSetting() {
        return systemSetting;
    }

    public void setSystemSetting(UserTerminalSysConfig systemSetting) {
        this.systemSetting = systemSetting;
    }

    public UserTerminalSysServicesConfig getServiceSetting() {
        return serviceSetting;
    }

    public void setServiceSetting(UserTerminalSysServicesConfig serviceSetting) {
        this.serviceSetting = serviceSetting;
    }
}
