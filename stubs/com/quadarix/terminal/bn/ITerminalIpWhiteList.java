// Stand-in for the terminal's TerminalIpWhiteList system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.terminal.bn;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITerminalIpWhiteList extends IInterface {
    int SystemIPBkWhiCfgSet(int arg0) throws RemoteException;
    int SystemIpWhitelistAdd(String arg0, String arg1) throws RemoteException;
    int SystemIpWhitelistClr(String arg0) throws RemoteException;
    int SystemIpWhitelistDel(String arg0, String arg1) throws RemoteException;
    int SystemIpWhitelistDelAll() throws RemoteException;
    String SystemIpWhitelistGet(String arg0) throws RemoteException;
    java.util.List<String> SystemIpWhitelistGetAll() throws RemoteException;

    abstract class Stub extends Binder implements ITerminalIpWhiteList {
        private static final String DESCRIPTOR = "com.quadarix.terminal.bn.ITerminalIpWhiteList";

        public static ITerminalIpWhiteList asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ITerminalIpWhiteList ? (ITerminalIpWhiteList) iin : null;
        }
    }
}
