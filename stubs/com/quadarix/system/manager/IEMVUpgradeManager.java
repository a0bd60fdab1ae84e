// Stand-in for the terminal's EMVUpgradeManager system service interface (an AIDL interface). No such service
// runs here: Stub.asInterface gives null for the null binder that ServiceManager hands out, and the
// callers then report the service as unavailable.
package com.quadarix.system.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IEMVUpgradeManager extends IInterface {

    abstract class Stub extends Binder implements IEMVUpgradeManager {
        private static final String DESCRIPTOR = "com.quadarix.system.manager.IEMVUpgradeManager";

        public static IEMVUpgradeManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IEMVUpgradeManager ? (IEMVUpgradeManager) iin : null;
        }
    }
}
