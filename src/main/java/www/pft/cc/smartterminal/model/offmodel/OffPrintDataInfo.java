/*
 * Wraps a single list of OffLineVerInfo entities.
 */
package www.pft.cc.smartterminal.model.offmodel;

import java.util.ArrayList;
import java.util.List;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

public class OffPrintDataInfo {
    /**
     * Starts as an empty ArrayList, so getOffLineVerInfos on a new object returns a list rather
     * than null. Calling setOffLineVerInfos with null replaces it with null.
     */
    private List<OffLineVerInfo> offLineVerInfos = new ArrayList<>();

    public List<OffLineVerInfo> getOffLineVerInfos() {
        return offLineVerInfos;
    }

    public void setOffLineVerInfos(List<OffLineVerInfo> offLineVerInfos) {
        this.offLineVerInfos = offLineVerInfos;
    }
}
