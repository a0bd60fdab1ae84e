// Stand-in for the terminal's BarCodeManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBarCodeManager extends IInterface {
    int BarCodeCancel() throws RemoteException;
    int BarCodeClose() throws RemoteException;
    int BarCodeOpen(int arg0) throws RemoteException;
    String BarCodeResult(int arg0) throws RemoteException;
    int BarCodeScan(int arg0, int arg1) throws RemoteException;

    abstract class Stub extends Binder implements IBarCodeManager {
        private static final String DESCRIPTOR = "com.quadarix.device.manager.IBarCodeManager";

        public static IBarCodeManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IBarCodeManager ? (IBarCodeManager) iin : null;
        }
    }
}
