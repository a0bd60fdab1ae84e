// Stand-in for the terminal's NeedlePrinterManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface INeedlePrinterManager extends IInterface {
    int NeedleClose() throws RemoteException;
    int NeedleOpen() throws RemoteException;
    int NeedlePrint(String arg0, int arg1) throws RemoteException;
    int NeedleStatus(int arg0) throws RemoteException;
    int NeedleWrite(String arg0, int arg1) throws RemoteException;

    abstract class Stub extends Binder implements INeedlePrinterManager {
        private static final String DESCRIPTOR = "com.quadarix.device.manager.INeedlePrinterManager";

        public static INeedlePrinterManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof INeedlePrinterManager ? (INeedlePrinterManager) iin : null;
        }
    }
}
