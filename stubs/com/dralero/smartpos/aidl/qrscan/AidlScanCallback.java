// Stand-in for the POS service's scan callback (an AIDL interface; Stub is what callers implement).
package com.dralero.smartpos.aidl.qrscan;

import android.os.RemoteException;

public interface AidlScanCallback {
    void onCaptured(String result, int type) throws RemoteException;

    void onFailed(int errorCode) throws RemoteException;

    abstract class Stub implements AidlScanCallback {
    }
}
