// Stand-in for the LKL cloud-POS SDK's contactless card service (an AIDL interface): a card exists
// while the run has fed one (standin.Feed kind "card", hex); reset takes it and returns its bytes.
// Stub.asInterface hands out the stand-in whatever binder it is given.
package com.lkl.cloudpos.aidl.rfcard;

import android.os.IBinder;
import android.os.RemoteException;

import standin.Feed;

public interface AidlRFCard {
    boolean isExist() throws RemoteException;

    int getCardType() throws RemoteException;

    boolean open() throws RemoteException;

    byte[] reset(int cardType) throws RemoteException;

    void halt() throws RemoteException;

    void close() throws RemoteException;

    abstract class Stub implements AidlRFCard {
        public static AidlRFCard asInterface(IBinder binder) {
            return new AidlRFCard() {
                @Override
                public boolean isExist() {
                    return Feed.waiting(Feed.CARD);
                }

                @Override
                public int getCardType() {
                    return 0;
                }

                @Override
                public boolean open() {
                    return true;
                }

                @Override
                public byte[] reset(int cardType) {
                    return Feed.nextCardBytes();
                }

                @Override
                public void halt() {
                }

                @Override
                public void close() {
                }
            };
        }
    }
}
