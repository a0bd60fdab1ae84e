// Stand-in for the LKL cloud-POS SDK's device service (an AIDL interface): hands out the binders of
// its printer and contactless card reader, which the printer and card stand-ins take as they are.
// Stub.asInterface hands out the stand-in whatever binder it is given.
package com.lkl.cloudpos.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface AidlDeviceService {
    IBinder getPrinter() throws RemoteException;

    IBinder getRFIDReader() throws RemoteException;

    abstract class Stub implements AidlDeviceService {
        public static AidlDeviceService asInterface(IBinder binder) {
            return new AidlDeviceService() {
                private final IBinder printer = new Binder();
                private final IBinder rfidReader = new Binder();

                @Override
                public IBinder getPrinter() {
                    return printer;
                }

                @Override
                public IBinder getRFIDReader() {
                    return rfidReader;
                }
            };
        }
    }
}
