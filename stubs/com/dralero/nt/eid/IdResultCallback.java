// Stand-in for the eID service's result callback (an AIDL interface; Stub is what callers implement).
package com.dralero.nt.eid;

import android.os.Bundle;
import android.os.RemoteException;

public interface IdResultCallback {
    void onResult(int code, Bundle bundle) throws RemoteException;

    abstract class Stub implements IdResultCallback {
    }
}
