// Stand-in for the terminal's ThermalPrinterManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IThermalPrinterManager extends IInterface {
    int ThermalClose() throws RemoteException;
    int ThermalFeedPaper(int arg0, int arg1) throws RemoteException;
    int ThermalFindBlackLabel(int arg0) throws RemoteException;
    int ThermalOpen(int arg0) throws RemoteException;
    int ThermalPrintBmp(String arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws RemoteException;
    int ThermalSetDensity(int arg0, int arg1) throws RemoteException;
    int ThermalStatus(int arg0) throws RemoteException;

    abstract class Stub extends Binder implements IThermalPrinterManager {
        private static final String DESCRIPTOR = "com.quadarix.device.manager.IThermalPrinterManager";

        public static IThermalPrinterManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IThermalPrinterManager ? (IThermalPrinterManager) iin : null;
        }
    }
}
