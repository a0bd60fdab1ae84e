// Stand-in for the terminal's SyncTime system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.synctime.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISyncTime extends IInterface {
    int setTime(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws RemoteException;

    abstract class Stub extends Binder implements ISyncTime {
        private static final String DESCRIPTOR = "com.quadarix.synctime.aidl.ISyncTime";

        public static ISyncTime asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ISyncTime ? (ISyncTime) iin : null;
        }
    }
}
