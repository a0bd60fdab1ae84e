// Stand-in for the POS service's camera scanner (an AIDL interface): scanQRCode hands the code the
// run feeds (standin.Feed kind "scan") to onCaptured; with nothing fed the scan stays waiting.
// Stub.asInterface hands out the stand-in whatever binder it is given.
package com.dralero.smartpos.aidl.qrscan;

import android.os.IBinder;
import android.os.RemoteException;

import standin.Feed;

public interface AidlQuickScanZbar {
    void scanQRCode(CameraBeanZbar cameraBean, AidlScanCallback callback) throws RemoteException;

    abstract class Stub implements AidlQuickScanZbar {
        public static AidlQuickScanZbar asInterface(IBinder binder) {
            return new AidlQuickScanZbar() {
                @Override
                public void scanQRCode(CameraBeanZbar cameraBean, AidlScanCallback callback) throws RemoteException {
                    String code = Feed.next(Feed.SCAN);
                    if (code != null) {
                        callback.onCaptured(code, 0);
                    }
                }
            };
        }
    }
}
