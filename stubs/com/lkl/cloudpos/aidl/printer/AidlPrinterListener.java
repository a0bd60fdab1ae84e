// Stand-in for the LKL cloud-POS SDK's print callback (an AIDL interface; Stub is what callers
// implement).
package com.lkl.cloudpos.aidl.printer;

import android.os.RemoteException;

public interface AidlPrinterListener {
    void onError(int errorCode) throws RemoteException;

    void onPrintFinish() throws RemoteException;

    abstract class Stub implements AidlPrinterListener {
    }
}
