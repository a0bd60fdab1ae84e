// Stand-in for the eID (ID card) service (an AIDL interface): readIdCard hands the ID card the run
// feeds (standin.Feed kind "idcard") to the callback as code 1 with an IdInfo under "idInfo"; with
// none fed it answers code 15 (no card). Stub.asInterface hands out the stand-in whatever binder it
// is given.
package com.dralero.nt.eid;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Map;

import standin.Feed;

public interface IEidInterface {
    void readIdCard(Bundle params, IdResultCallback callback) throws RemoteException;

    abstract class Stub implements IEidInterface {
        public static IEidInterface asInterface(IBinder binder) {
            return new IEidInterface() {
                @Override
                public void readIdCard(Bundle params, IdResultCallback callback) throws RemoteException {
                    Map<String, String> card = Feed.nextIdCard();
                    Bundle result = new Bundle();
                    if (card == null) {
                        callback.onResult(15, result);
                        return;
                    }
                    IdInfo info = new IdInfo();
                    info.name = card.get("name");
                    info.idnum = card.get("idnum");
                    result.putParcelable("idInfo", info);
                    callback.onResult(1, result);
                }
            };
        }
    }
}
