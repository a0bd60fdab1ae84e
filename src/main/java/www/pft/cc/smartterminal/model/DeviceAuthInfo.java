/*
 * Holds a device's authorization record: start and end times and a status, all as unparsed
 * strings, plus notice_early_days as an int; the class is Serializable.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

/**
 * 有效月票
 */


public class DeviceAuthInfo implements Serializable {

    private String auth_start_time;
    private String auth_end_time;
    private String auth_status;
    /**
     * Primitive int, so an absent value reads as 0 rather than null.
     */
    private int notice_early_days;

    public String getAuth_start_time() {
        return auth_start_time;
    }

    public void setAuth_start_time(String auth_start_time) {
        this.auth_start_time = auth_start_time;
    }

    public String getAuth_end_time() {
        return auth_end_time;
    }

    public void setAuth_end_time(String auth_end_time) {
        this.auth_end_time = auth_end_time;
    }

    public int getNotice_early_days() {
        return notice_early_days;
    }

    public void setNotice_early_days(int notice_early_days) {
        this.notice_early_days = notice_early_days;
    }

    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }
}
