// Stand-in for the terminal's RFIDManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRFIDManager extends IInterface {
    String RFIDAPDUComm(String arg0, int arg1) throws RemoteException;
    int RFIDCardPowerOff(int arg0) throws RemoteException;
    String RFIDCardPowerOn(int arg0) throws RemoteException;
    int RFIDClose() throws RemoteException;
    String RFIDMifareCardComm(int arg0, String arg1, int arg2) throws RemoteException;
    int RFIDOpen(int arg0) throws RemoteException;
    int RFIDPowerOff() throws RemoteException;
    int RFIDPowerOn() throws RemoteException;
    String RFIDSearchCard(int arg0) throws RemoteException;
    int RFIDSearchCardWithoutPowerOn(int arg0) throws RemoteException;
    int RFIDSelectCardType(int arg0, int arg1) throws RemoteException;

    abstract class Stub extends Binder implements IRFIDManager {
        private static final String DESCRIPTOR = "com.quadarix.device.manager.IRFIDManager";

        public static IRFIDManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IRFIDManager ? (IRFIDManager) iin : null;
        }
    }
}
