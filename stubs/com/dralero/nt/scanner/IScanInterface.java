// Stand-in for the scanner service (an AIDL interface): scan hands the code the run feeds
// (standin.Feed kind "scan") to onSuccess; with nothing fed nothing is read until the next scan.
// Stub.asInterface hands out the stand-in whatever binder it is given.
package com.dralero.nt.scanner;

import android.os.IBinder;
import android.os.RemoteException;

import standin.Feed;

public interface IScanInterface {
    void scan(ScanResultCallback callback) throws RemoteException;

    void stop() throws RemoteException;

    abstract class Stub implements IScanInterface {
        public static IScanInterface asInterface(IBinder binder) {
            return new IScanInterface() {
                @Override
                public void scan(ScanResultCallback callback) throws RemoteException {
                    String code = Feed.next(Feed.SCAN);
                    if (code != null) {
                        callback.onSuccess(code);
                    }
                }

                @Override
                public void stop() {
                }
            };
        }
    }
}
