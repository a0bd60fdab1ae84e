// Stand-in for the terminal's TerminalAppBlackList system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.terminal.bn;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITerminalAppBlackList extends IInterface {
    int SystemAppBlacklistAdd(String arg0) throws RemoteException;
    int SystemAppBlacklistClr() throws RemoteException;
    int SystemAppBlacklistDel(String arg0) throws RemoteException;
    String SystemAppBlacklistGet() throws RemoteException;
    int SystemAppWhiCfgSet(int arg0) throws RemoteException;

    abstract class Stub extends Binder implements ITerminalAppBlackList {
        private static final String DESCRIPTOR = "com.quadarix.terminal.bn.ITerminalAppBlackList";

        public static ITerminalAppBlackList asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ITerminalAppBlackList ? (ITerminalAppBlackList) iin : null;
        }
    }
}
