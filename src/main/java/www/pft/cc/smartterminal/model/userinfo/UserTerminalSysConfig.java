/*
 * Stores the terminal's system switches, such as lookup support, IP checking, offline checking and
 * its ID-card requirement. It also keeps the password and the account linked to the terminal, all
 * as Strings.
 */
package www.pft.cc.smartterminal.model.userinfo;

import java.io.Serializable;

public class UserTerminalSysConfig implements Serializable {
    /**
     * No field has a default, so every getter returns null until it is set. Treat null as neither
     * value of a flag, and compare flags as text, as in "1".equals(getLookup()), so that a missing
     * value cannot throw a NullPointerException.
     */
    private String Lookup;//是否支持按原路返回和自助核销查询 1支持 0不支持
    private String OrderValidateIP;//是否需要添加监测ip 1需要 0不需要
    private String IphoneSysPwd;//访问微信的接口密码
    private String PlatformAccount;//交易记录关联的终端身份的账号
    private String OfflineTickets;//是否离线核销 1可以 0不可以
    private String OfflineValTickets;//离线核销是否需要输入身份证 1需要 0不需要

    public String getLookup() {
        return Lookup;
    }

    public void setLookup(String lookup) {
        Lookup = lookup;
    }

    public String getOrderValidateIP() {
        return OrderValidateIP;
    }

    public void setOrderValidateIP(String orderValidateIP) {
        OrderValidateIP = orderValidateIP;
    }

    public String getIphoneSysPwd() {
        return IphoneSysPwd;
    }

    public void setIphoneSysPwd(String iphoneSysPwd) {
        IphoneSysPwd = iphoneSysPwd;
    }

    public String getPlatformAccount() {
        return PlatformAccount;
    }

    public void setPlatformAccount(String platformAccount) {
        PlatformAccount = platformAccount;
    }

    public String getOfflineTickets() {
        return OfflineTickets;
    }

    public void setOfflineTickets(String offlineTickets) {
        OfflineTickets = offlineTickets;
    }

    public String getOfflineValTickets() {
        return OfflineValTickets;
    }

    public void setOfflineValTickets(String offlineValTickets) {
        OfflineValTickets = offlineValTickets;
    }

}
