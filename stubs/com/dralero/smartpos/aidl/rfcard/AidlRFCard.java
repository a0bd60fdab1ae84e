// Stand-in for the POS service's contactless card reader (an AIDL interface): status is 1 while the
// run has fed a card (standin.Feed kind "card", hex), and reset takes it and returns its bytes.
// Stub.asInterface hands out the stand-in whatever binder it is given.
package com.dralero.smartpos.aidl.rfcard;

import android.os.IBinder;
import android.os.RemoteException;

import standin.Feed;

public interface AidlRFCard {
    boolean open() throws RemoteException;

    byte status() throws RemoteException;

    byte[] reset() throws RemoteException;

    int halt() throws RemoteException;

    boolean close() throws RemoteException;

    abstract class Stub implements AidlRFCard {
        public static AidlRFCard asInterface(IBinder binder) {
            return new AidlRFCard() {
                @Override
                public boolean open() {
                    return true;
                }

                @Override
                public byte status() {
                    return (byte) (Feed.waiting(Feed.CARD) ? 1 : 0);
                }

                @Override
                public byte[] reset() {
                    return Feed.nextCardBytes();
                }

                @Override
                public int halt() {
                    return 0;
                }

                @Override
                public boolean close() {
                    return true;
                }
            };
        }
    }
}
