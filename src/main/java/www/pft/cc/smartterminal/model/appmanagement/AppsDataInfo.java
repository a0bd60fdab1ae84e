/*
 * Holds the two app lists of an app-management response, which fastjson fills from the bind and
 * un_bind keys. Either list stays null when its key is absent.
 */
package www.pft.cc.smartterminal.model.appmanagement;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class AppsDataInfo implements Serializable {

    @JSONField(name = "bind")
    private List<AppsInfo> bind;


    /**
     * The JSON key has an underscore while the Java property is unbind, so this annotation is what
     * links the two.
     */
    @JSONField(name = "un_bind")
    private List<AppsInfo> unbind;

    public List<AppsInfo> getBind() {
        return bind;
    }

    public void setBind(List<AppsInfo> bind) {
        this.bind = bind;
    }

    public List<AppsInfo> getUnbind() {
        return unbind;
    }

    public void setUnbind(List<AppsInfo> unbind) {
        this.unbind = unbind;
    }
}
