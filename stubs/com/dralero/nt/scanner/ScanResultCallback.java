// Stand-in for the scanner service's result callback (an AIDL interface; Stub is what callers
// implement).
package com.dralero.nt.scanner;

import android.os.RemoteException;

public interface ScanResultCallback {
    void onSuccess(String data) throws RemoteException;

    void onExecption(int errorCode, String errorMsg) throws RemoteException;

    abstract class Stub implements ScanResultCallback {
    }
}
