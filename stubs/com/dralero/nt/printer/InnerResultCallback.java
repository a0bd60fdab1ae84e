// Stand-in for the built-in printer service's result callback (an AIDL interface).
package com.dralero.nt.printer;

import android.os.IInterface;
import android.os.RemoteException;

public interface InnerResultCallback extends IInterface {
    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    void onRaiseExecption(int code, String msg) throws RemoteException;

    void onPrinterResult(int code, String msg) throws RemoteException;
}
