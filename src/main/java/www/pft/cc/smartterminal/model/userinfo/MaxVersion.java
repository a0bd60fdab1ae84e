/*
 * Carries one app version record, with its integer code, a manager number, a download URL and a
 * description, exposed through plain bean getters and setters.
 */
package www.pft.cc.smartterminal.model.userinfo;

import java.io.Serializable;

public class MaxVersion implements Serializable {
    /**
     * This field is an int, so an unset code reads as 0, while the three String fields read as
     * null.
     */
    private int versionCode;
    private String VersionManagerNo;
    private String AppUrl;
    private String UpdateDescription;
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionManagerNo() {
        return VersionManagerNo;
    }

    public void setVersionManagerNo(String versionManagerNo) {
        VersionManagerNo = versionManagerNo;
    }

    public String getAppUrl() {
        return AppUrl;
    }

    public void setAppUrl(String appUrl) {
        AppUrl = appUrl;
    }


    public String getUpdateDescription() {
        return UpdateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        UpdateDescription = updateDescription;
    }
}
