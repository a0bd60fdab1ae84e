/*
 * Observable login form model. Each bindable getter pairs with a setter that stores the value and
 * then calls notifyPropertyChanged with the matching BR id, so bound views refresh on each change.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import www.pft.cc.smartterminal.BR;

public class UserLoginInfo extends BaseObservable {
    private String userName;
    private String pwd;
    private String siteName;
    private String siteId;
    private String terminalNumber;

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // The notification comes after the assignment, so listeners that read getUserName see the
        // new value.
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }

    @Bindable
    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
        notifyPropertyChanged(BR.siteName);
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Bindable
    public String getTerminalNumber() {
        return terminalNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
        notifyPropertyChanged(BR.terminalNumber);
    }
}
