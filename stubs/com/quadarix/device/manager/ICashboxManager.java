// Stand-in for the terminal's CashboxManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICashboxManager extends IInterface {

    abstract class Stub extends Binder implements ICashboxManager {
        private static final String DESCRIPTOR = "com.quadarix.device.manager.ICashboxManager";

        public static ICashboxManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ICashboxManager ? (ICashboxManager) iin : null;
        }
    }
}
