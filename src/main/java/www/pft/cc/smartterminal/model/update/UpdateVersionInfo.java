/*
 * Holds an app update's version name, message and url. Setting the version name or the message
 * notifies data-binding observers, so views bound to those two properties refresh. The url changes
 * without any notification.
 */
package www.pft.cc.smartterminal.model.update;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import java.io.Serializable;
import www.pft.cc.smartterminal.BR;

public class UpdateVersionInfo extends BaseObservable implements Serializable {
    private String versionName;
    private String updateMessage;
    private String url;

    @Bindable
    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        notifyPropertyChanged(BR.versionName);
    }

    @Bindable
    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
        notifyPropertyChanged(BR.updateMessage);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
