/*
 * Callback passing a support-library CircularArray of LoggingInfo entries to the implementing
 * listener.
 */
package www.pft.cc.smartterminal.activity.interfaces;

import android.support.v4.util.CircularArray;

import www.pft.cc.smartterminal.model.LoggingInfo;

public interface LogInfo {
   void SendLogInfo(CircularArray<LoggingInfo>mInfoList);
}
