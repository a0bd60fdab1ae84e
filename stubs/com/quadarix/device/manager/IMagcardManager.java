// Stand-in for the terminal's MagcardManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMagcardManager extends IInterface {
    int MagcardCancel() throws RemoteException;
    int MagcardClose() throws RemoteException;
    int MagcardOpen(int arg0) throws RemoteException;
    int MagcardRead(int arg0, int arg1) throws RemoteException;
    String MagcardReadData(int arg0) throws RemoteException;
    int MagcardStatus() throws RemoteException;

    abstract class Stub extends Binder implements IMagcardManager {
        private static final String DESCRIPTOR = "com.quadarix.device.manager.IMagcardManager";

        public static IMagcardManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IMagcardManager ? (IMagcardManager) iin : null;
        }
    }
}
