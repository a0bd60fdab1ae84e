/*
 * Holds the terminal's service switches: whether summary counts are shown and whether the rjPlan
 * connection is on. It also keeps that connection's key, password hash and terminal identifier.
 */
package www.pft.cc.smartterminal.model.userinfo;

import java.io.Serializable;

public class UserTerminalSysServicesConfig implements Serializable {
    /**
     * Every field has an initializer, so a new instance reads as summary off, rjPlan false, and an
     * empty key and identifier until a setter changes them.
     */
    private String OpenSummaryShowChange ="0";//是否支持查询数量 1支持 0不支持
    private boolean rjPlan = false;//是否接入融监数据库 默认为 false
    private String appKey="";//融监数据平台 ID
    private String appSecret="=";//融监数据库平台密码(Md5)
    private String userIdentify="";//融监数据库终端编号(终端身份对应的 Key)

    public String getOpenSummaryShowChange() {
        return OpenSummaryShowChange;
    }

    public void setOpenSummaryShowChange(String openSummaryShowChange) {
        OpenSummaryShowChange = openSummaryShowChange;
    }

    public boolean isRjPlan() {
        return rjPlan;
    }

    public void setRjPlan(boolean rjPlan) {
        this.rjPlan = rjPlan;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getUserIdentify() {
        return userIdentify;
    }

    public void setUserIdentify(String userIdentify) {
        this.userIdentify = userIdentify;
    }
}
