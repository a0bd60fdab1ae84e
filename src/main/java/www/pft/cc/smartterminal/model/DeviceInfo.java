/*
 * Serializable record of one terminal's identity and network details: key, name, type, version
 * strings, memo, terminal and site numbers, network type, addresses and two serial codes. Every
 * value except device_type and net_type is a String, held as given with no validation or parsing.
 * Each field has a snake_case getter and setter that reads or replaces it directly, so an object
 * is filled field by field and nothing checks that related values agree.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

/**
 * 系统信息设置
 */


public class DeviceInfo implements Serializable {
    //    设备key
    private String device_key;
    //    设备名称
    private String device_name;
    //    设备类型
    private int device_type;
    //    系统版本号
    private String system_version_no;
    //    更新版本号
    private String version_no;
    //    设备描述
    private String memo;
    //    设备编号
    private String terminal_no;
    //    站点编号
    private String site_id;
    //    网络类型
    private int net_type;
    //    MAC地址
    private String mac_address;
    //    在线eid
    private String online_id;
    //    IP地址
    private String ip_address;
    //    生产序列号
    private String sequence_code;
    //    出厂序列码
    private String sn;

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    /**
     * int field, so an unset type reads as 0; this class attaches no meaning to the numbers it
     * holds.
     */
    public int getDevice_type() {
        return device_type;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public String getSystem_version_no() {
        return system_version_no;
    }

    public void setSystem_version_no(String system_version_no) {
        this.system_version_no = system_version_no;
    }

    public String getVersion_no() {
        return version_no;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTerminal_no() {
        return terminal_no;
    }

    public void setTerminal_no(String terminal_no) {
        this.terminal_no = terminal_no;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    /**
     * Like device_type, a primitive that defaults to 0 when never set.
     */
    public int getNet_type() {
        return net_type;
    }

    public void setNet_type(int net_type) {
        this.net_type = net_type;
    }

    /**
     * Kept as a free-form string with no format check, so callers comparing addresses must
     * normalise case and separators themselves.
     */
    public String getMac_address() {
        return mac_address;
    }

    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public String getOnline_id() {
        return online_id;
    }

    public void setOnline_id(String online_id) {
        this.online_id = online_id;
    }

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    /**
     * sequence_code and sn are separate fields; setting one never touches the other.
     */
    public String getSequence_code() {
        return sequence_code;
    }

    public void setSequence_code(String sequence_code) {
        this.sequence_code = sequence_code;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
