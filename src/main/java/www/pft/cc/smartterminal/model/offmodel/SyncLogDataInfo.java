/*
 * Wraps a list of log entries that is null until set and returned without copying.
 */
package www.pft.cc.smartterminal.model.offmodel;

import java.util.List;

public class SyncLogDataInfo {

    private List<SyncLogInfo> logs;

    public List<SyncLogInfo> getLogs() {
        return logs;
    }

    public void setLogs(List<SyncLogInfo> logs) {
        this.logs = logs;
    }
}
