// Stand-in for the terminal's TerminalLock system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.terminal.bn;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITerminalLock extends IInterface {
    int TerminalLockLock() throws RemoteException;
    int TerminalLockLockGet() throws RemoteException;
    int TerminalLockUnkLock() throws RemoteException;

    abstract class Stub extends Binder implements ITerminalLock {
        private static final String DESCRIPTOR = "com.quadarix.terminal.bn.ITerminalLock";

        public static ITerminalLock asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ITerminalLock ? (ITerminalLock) iin : null;
        }
    }
}
