// Stand-in for the POS service's device manager (an AIDL interface): getDevice hands out a binder for
// any device id; the device stand-ins' Stub.asInterface take it. Stub.asInterface hands out the
// stand-in whatever binder it is given.
package com.dralero.smartpos.aidl.sys;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface AidlDeviceManager {
    IBinder getDevice(int deviceType) throws RemoteException;

    abstract class Stub implements AidlDeviceManager {
        public static AidlDeviceManager asInterface(IBinder binder) {
            return new AidlDeviceManager() {
                @Override
                public IBinder getDevice(int deviceType) {
                    return new Binder();
                }
            };
        }
    }
}
