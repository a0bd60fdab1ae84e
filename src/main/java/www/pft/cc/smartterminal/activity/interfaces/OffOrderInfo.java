/*
 * Callback passing a CircularArray of OffOrdersInfo records to whichever listener implements this
 * interface.
 */
package www.pft.cc.smartterminal.activity.interfaces;

import android.support.v4.util.CircularArray;

import www.pft.cc.smartterminal.model.offmodel.OffOrdersInfo;

public interface OffOrderInfo {
    void SendOffOrderInfo(CircularArray<OffOrdersInfo> mInfoList);
}
