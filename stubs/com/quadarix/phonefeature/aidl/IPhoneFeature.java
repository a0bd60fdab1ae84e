// Stand-in for the terminal's PhoneFeature system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.phonefeature.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPhoneFeature extends IInterface {
    int showToast(String arg0, int arg1) throws RemoteException;

    abstract class Stub extends Binder implements IPhoneFeature {
        private static final String DESCRIPTOR = "com.quadarix.phonefeature.aidl.IPhoneFeature";

        public static IPhoneFeature asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPhoneFeature ? (IPhoneFeature) iin : null;
        }
    }
}
