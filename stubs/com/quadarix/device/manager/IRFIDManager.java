// Stand-in for the terminal's contactless card service (an AIDL interface). No such service runs here,
// so Stub.asInterface hands out a local stand-in service: a search finds the card the run feeds
// (standin.Feed kind "card", hex) and answers "00000000" followed by its bytes in hex; with no card it
// answers the error code 10000003. Card commands answer the 00000000 code alone.
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import standin.Feed;

public interface IRFIDManager extends IInterface {
    String RFIDAPDUComm(String arg0, int arg1) throws RemoteException;
    int RFIDCardPowerOff(int arg0) throws RemoteException;
    String RFIDCardPowerOn(int arg0) throws RemoteException;
    int RFIDClose() throws RemoteException;
    String RFIDMifareCardComm(int arg0, String arg1, int arg2) throws RemoteException;
    int RFIDOpen(int arg0) throws RemoteException;
    int RFIDPowerOff() throws RemoteException;
    int RFIDPowerOn() throws RemoteException;
    String RFIDSearchCard(int arg0) throws RemoteException;
    int RFIDSearchCardWithoutPowerOn(int arg0) throws RemoteException;
    int RFIDSelectCardType(int arg0, int arg1) throws RemoteException;

    abstract class Stub extends Binder implements IRFIDManager {
        public static IRFIDManager asInterface(IBinder obj) {
            return new Local();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    class Local extends Stub {
        private static final String OK = "00000000";

        @Override
        public int RFIDOpen(int mode) {
            return 0;
        }

        @Override
        public int RFIDClose() {
            return 0;
        }

        @Override
        public int RFIDPowerOn() {
            return 0;
        }

        @Override
        public int RFIDPowerOff() {
            return 0;
        }

        @Override
        public int RFIDSelectCardType(int cardType, int mode) {
            return 0;
        }

        @Override
        public String RFIDSearchCard(int cardType) {
            String hex = Feed.next(Feed.CARD);
            return hex == null ? "10000003" : OK + hex.replaceAll("[^0-9A-Fa-f]", "").toUpperCase();
        }

        @Override
        public int RFIDSearchCardWithoutPowerOn(int cardType) {
            return Feed.waiting(Feed.CARD) ? 0 : 0x10000003;
        }

        @Override
        public String RFIDCardPowerOn(int cardType) {
            return OK;
        }

        @Override
        public int RFIDCardPowerOff(int cardType) {
            return 0;
        }

        @Override
        public String RFIDAPDUComm(String apdu, int timeout) {
            return OK;
        }

        @Override
        public String RFIDMifareCardComm(int cmd, String data, int timeout) {
            return OK;
        }
    }
}
