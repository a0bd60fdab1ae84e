// Stand-in for the terminal's PinpadManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Only asInterface has a body. It gives null for a null binder, and also for any binder whose
 * local interface is not an IPinpadManager. AIDL-generated code instead wraps such a remote binder
 * in a proxy.
 */
public interface IPinpadManager extends IInterface {
    int PinpadClose() throws RemoteException;
    int PinpadDeleteKey(int arg0, int arg1, int arg2, int arg3) throws RemoteException;
    String PinpadEncrypt(String arg0, int arg1) throws RemoteException;
    String PinpadExtCmd(String arg0, int arg1) throws RemoteException;
    String PinpadGetKey(String arg0, int arg1) throws RemoteException;
    int PinpadGetKeyLen(int arg0) throws RemoteException;
    int PinpadGetKeyStatus(int arg0, int arg1, int arg2, int arg3, int arg4) throws RemoteException;
    String PinpadGetMAC(String arg0, int arg1) throws RemoteException;
    int PinpadGetOfflinePin(String arg0, int arg1) throws RemoteException;
    String PinpadGetOfflinePinResult(int arg0) throws RemoteException;
    int PinpadGetOnlinePin(String arg0, int arg1) throws RemoteException;
    String PinpadGetOnlinePinResult(int arg0) throws RemoteException;
    String PinpadGetRandom(int arg0, int arg1) throws RemoteException;
    String PinpadGetTermHWSerialNo(int arg0, String arg1, int arg2) throws RemoteException;
    String PinpadHandshakeA(int arg0, String arg1, int arg2) throws RemoteException;
    int PinpadHandshakeB(int arg0, String arg1, int arg2) throws RemoteException;
    int PinpadInputFinish(int arg0, int arg1) throws RemoteException;
    int PinpadOpen(String arg0) throws RemoteException;
    int PinpadPushMasterKey(String arg0, int arg1) throws RemoteException;
    int PinpadPushWorkKey(String arg0, int arg1) throws RemoteException;
    String PinpadSelectKey(int arg0, int arg1, int arg2, int arg3) throws RemoteException;
    int PinpadVerifyKey(String arg0, int arg1) throws RemoteException;

    abstract class Stub extends Binder implements IPinpadManager {
        private static final String DESCRIPTOR = "com.quadarix.device.manager.IPinpadManager";

        public static IPinpadManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPinpadManager ? (IPinpadManager) iin : null;
        }
    }
}
