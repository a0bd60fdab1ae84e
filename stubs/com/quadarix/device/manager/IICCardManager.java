// Stand-in for the terminal's ICCardManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IICCardManager extends IInterface {
    String ICCardAsyncCardComm(int arg0, String arg1, int arg2) throws RemoteException;
    int ICCardAsyncCardWorkAttr(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws RemoteException;
    int ICCardClose(int arg0) throws RemoteException;
    int ICCardDeckCheck(int arg0, int arg1) throws RemoteException;
    int ICCardOpen(int arg0, int arg1) throws RemoteException;
    int ICCardPowerOff(int arg0, int arg1) throws RemoteException;
    String ICCardPowerOn(int arg0, int arg1) throws RemoteException;
    String ICCardSyncCardPwd(int arg0, String arg1, int arg2) throws RemoteException;
    String ICCardSyncCardRead(int arg0, String arg1, int arg2) throws RemoteException;
    int ICCardSyncCardWrite(int arg0, String arg1, int arg2) throws RemoteException;

    abstract class Stub extends Binder implements IICCardManager {
        private static final String DESCRIPTOR = "com.quadarix.device.manager.IICCardManager";

        public static IICCardManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IICCardManager ? (IICCardManager) iin : null;
        }
    }
}
