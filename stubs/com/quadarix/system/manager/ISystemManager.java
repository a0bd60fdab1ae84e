// Stand-in for the terminal's SystemManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.system.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISystemManager extends IInterface {
    int SystemAPKInstall(String arg0, int arg1, int arg2, int arg3) throws RemoteException;
    int SystemAPKUninstall(String arg0, int arg1) throws RemoteException;
    int SystemBeep(int arg0, int arg1, int arg2) throws RemoteException;
    int SystemCtlLstAppend(int arg0, String arg1) throws RemoteException;
    int SystemCtlLstClear(int arg0) throws RemoteException;
    int SystemCtlLstRemove(int arg0, String arg1) throws RemoteException;
    int SystemEnableCharger(int arg0) throws RemoteException;
    String SystemExecCmd(String arg0, int arg1) throws RemoteException;
    String SystemExtFlashRead(int arg0, int arg1, int arg2) throws RemoteException;
    int SystemExtFlashWrite(int arg0, String arg1, int arg2) throws RemoteException;
    String SystemGetDeviceID() throws RemoteException;
    String SystemGetIMEI() throws RemoteException;
    String SystemGetIMSI() throws RemoteException;
    String SystemGetMCURTCTime(int arg0) throws RemoteException;
    String SystemGetPkgAPKPath(String arg0) throws RemoteException;
    String SystemGetProcessNameFromPID(int arg0) throws RemoteException;
    String SystemGetProp(String arg0) throws RemoteException;
    int SystemGetSystemCfg(int arg0) throws RemoteException;
    int SystemGetUSBTestMode() throws RemoteException;
    int SystemLED(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws RemoteException;
    int SystemMCUDownFile(String arg0, String arg1, int arg2) throws RemoteException;
    String SystemMCUGetStatus(int arg0, int arg1, int arg2) throws RemoteException;
    String SystemMCUSetStatus(int arg0, int arg1, String arg2, int arg3) throws RemoteException;
    int SystemMiddlewareUpdate(String arg0, int arg1, int arg2) throws RemoteException;
    int SystemReboot() throws RemoteException;
    String SystemRemoteServerEncrypt(int arg0, String arg1, int arg2) throws RemoteException;
    int SystemSetLauncher(String arg0, String arg1) throws RemoteException;
    int SystemSetMCURTCTime(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws RemoteException;
    int SystemSetSystemCfg(int arg0, int arg1) throws RemoteException;
    int SystemSetUSBTestMode(int arg0) throws RemoteException;
    int SystemShutdown() throws RemoteException;
    int hideNavigationBar() throws RemoteException;
    int showNavigationBar() throws RemoteException;
    int switchInputMethod(String arg0) throws RemoteException;

    abstract class Stub extends Binder implements ISystemManager {
        private static final String DESCRIPTOR = "com.quadarix.system.manager.ISystemManager";

        public static ISystemManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ISystemManager ? (ISystemManager) iin : null;
        }
    }
}
