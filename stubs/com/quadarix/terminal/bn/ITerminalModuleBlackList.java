// Stand-in for the terminal's TerminalModuleBlackList system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.terminal.bn;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITerminalModuleBlackList extends IInterface {
    int SystemGetModuleBkLockStatus(String arg0) throws RemoteException;
    int SystemModuleBkWhiCfgSet(int arg0) throws RemoteException;
    int SystemModuleBlacklistAdd(String arg0, String arg1) throws RemoteException;
    int SystemModuleBlacklistClr(String arg0) throws RemoteException;
    int SystemModuleBlacklistDel(String arg0, String arg1) throws RemoteException;
    int SystemModuleBlacklistDelAll() throws RemoteException;
    int SystemModuleBlacklistFind(String arg0, String arg1) throws RemoteException;
    java.util.List<String> SystemModuleBlacklistGetAll() throws RemoteException;
    java.util.List<String> SystemMoudleBlackListByModule(String arg0) throws RemoteException;
    int SystemSetModuleBkLock(String arg0, String arg1) throws RemoteException;
    int SystemSetModuleBkUnlock(String arg0) throws RemoteException;

    abstract class Stub extends Binder implements ITerminalModuleBlackList {
        private static final String DESCRIPTOR = "com.quadarix.terminal.bn.ITerminalModuleBlackList";

        public static ITerminalModuleBlackList asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ITerminalModuleBlackList ? (ITerminalModuleBlackList) iin : null;
        }
    }
}
