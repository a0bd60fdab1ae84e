/*
 * Holds the list of version-update entries returned for a version-code query, as a serializable
 * bean whose one field stays null until set.
 */
package www.pft.cc.smartterminal.model.update;

import java.io.Serializable;
import java.util.List;

public class UpdateVersionResponse implements Serializable{
    private List<UpdateVersionInfo>updateByVersionCodeResult;

    public List<UpdateVersionInfo> getUpdateByVersionCodeResult() {
        return updateByVersionCodeResult;
    }

    public void setUpdateByVersionCodeResult(List<UpdateVersionInfo> updateByVersionCodeResult) {
        this.updateByVersionCodeResult = updateByVersionCodeResult;
    }

}
