/*
 * Declares a set of device-management calls (boot entries, IP rules, language, reset, battery, app
 * enabling, toasts, shutdown and reboot) and carries them over Android Binder. A client passes a
 * service's IBinder to Stub.asInterface, which returns the local Stub when the service lives in
 * the same process and a Proxy otherwise. Each Proxy method writes the interface token and its
 * arguments into a Parcel and calls transact with a transaction code. Stub.onTransact switches on
 * that code, reads the arguments in the same order, calls the implementation, then writes an
 * exception status followed by the result. Both sides depend on identical codes, argument order
 * and descriptor.
 */
package com.quadarix.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method can throw RemoteException when the call crosses processes; all return int except
 * getIpRuleList, which returns a list of strings, and errCodeTranslation, which returns a string.
 */
public interface IItepManager extends IInterface {

    int addBootService(String intent) throws RemoteException;//添加开机自起动服务

    int addBootActivity(String pack, String activity) throws RemoteException;//添加开机自起动Activity

    /**
     * Takes a single string, marshalled the same way as addBootService but under its own
     * transaction code, 3.
     */
    int addBootServiceOnce(String pck) throws RemoteException;

    int addBootActivityOnce(String pack,String activity) throws RemoteException;

    /**
     * Unlike addBootService, the one string here is named an action; it is sent unchanged under
     * code 5.
     */
    int deleteBootServiceByAction(String action) throws RemoteException;

    int deleteBootAppByPckAndAct(String pack, String activity) throws RemoteException;

    int addIpRule(String netgroup, int port) throws RemoteException;

    int deleteIpRule(String netgroup, int port) throws RemoteException;

    List<String> getIpRuleList() throws RemoteException;

    int clearIpRule() throws RemoteException;

    int switchSysLanguage(String country) throws RemoteException;

    /**
     * The type value goes over the wire as a plain int; this code does not check its range on
     * either side.
     */
    int resetSystem(int type) throws RemoteException;

    int getBatteryPercent() throws RemoteException;

    int getBatteryStatus() throws RemoteException;

    int setApplicationEnabledSetting (String appBundleID , int enable) throws RemoteException;

    int showToast(String text, int duration) throws RemoteException;

    String errCodeTranslation(int errCode) throws RemoteException;

    /**
     * The capitalized method names here must be matched exactly by the Stub dispatch and the Proxy
     * overrides.
     */
    int SystemShutdown() throws RemoteException;

    int SystemReboot() throws RemoteException;

    /**
     * Service-side base class: a service subclasses Stub, implements the interface methods and
     * hands the Stub out as its binder, and onTransact turns each incoming parcel into a call on
     * those methods.
     */
    abstract class Stub extends Binder implements IItepManager {
        /**
         * Token written first by every Proxy call and checked by enforceInterface in each
         * onTransact case; both processes must use the same string or each call fails before any
         * argument is read.
         */
        private static final String DESCRIPTOR = "com.quadarix.manager.IItepManager";
        /**
         * The Proxy sends these named codes, while onTransact matches the bare literals 1 to 19,
         * so renumbering any code means changing both places together.
         */
        static final int TRANSACTION_addBootService = 1;
        static final int TRANSACTION_addBootActivity = 2;
        static final int TRANSACTION_addBootServiceOnce = 3;
        static final int TRANSACTION_addBootActivityOnce = 4;
        static final int TRANSACTION_deleteBootServiceByAction = 5;
        static final int TRANSACTION_deleteBootAppByPckAndAct = 6;
        static final int TRANSACTION_addIpRule = 7;
        static final int TRANSACTION_deleteIpRule = 8;
        static final int TRANSACTION_getIpRuleList = 9;
        static final int TRANSACTION_clearIpRule = 10;
        static final int TRANSACTION_switchSysLanguage = 11;
        static final int TRANSACTION_resetSystem = 12;

        /**
         * Codes continue from 12 without a gap; a new method needs a fresh number that no existing
         * case uses.
         */
        static final int TRANSACTION_getBatteryPercent = 13;
        static final int TRANSACTION_getBatteryStatus = 14;
        static final int TRANSACTION_setApplicationEnabledSetting = 15;
        static final int TRANSACTION_showToast = 16;
        static final int TRANSACTION_errCodeTranslation = 17;
        static final int TRANSACTION_SystemShutdown = 18;
        static final int TRANSACTION_SystemReboot = 19;


        /**
         * attachInterface registers this object under DESCRIPTOR, which lets queryLocalInterface
         * in asInterface hand it straight back to callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local Stub when the binder lives in this process,
         * and otherwise a new Proxy that marshals each call; callers see IItepManager in every
         * non-null case.
         */
        public static IItepManager asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // The instanceof test also sends a local interface registered under this
                // descriptor but of another type down the Proxy path rather than failing the cast.
                return (IItepManager)(iin != null && iin instanceof IItepManager ? (IItepManager)iin : new IItepManager.Stub.Proxy(obj));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    // Checks the token the Proxy wrote; a missing or different descriptor stops
                    // the call before the implementation runs.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.addBootService(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // The first string read is passed as pack and the second as activity, matching
                    // the Proxy's write order.
                    int _result2 = this.addBootActivity(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    int _result3 = this.addBootServiceOnce(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    int _result4 = this.addBootActivityOnce(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    int _result5 = this.deleteBootServiceByAction(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result5);
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    int _result6 = this.deleteBootAppByPckAndAct(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result6);
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the string and then the int, the order addIpRule writes them; swapping
                    // either side would misread the parcel.
                    int _result7 = this.addIpRule(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result7);
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    int _result8 = this.deleteIpRule(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result8);
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result9 = this.getIpRuleList();
                    reply.writeNoException();
                    // writeStringList pairs with createStringArrayList in the Proxy, which
                    // rebuilds the list as a new ArrayList in the caller's process.
                    reply.writeStringList(_result9);
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    int _result10 = this.clearIpRule();
                    reply.writeNoException();
                    reply.writeInt(_result10);
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    int _result11 = this.switchSysLanguage(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result11);
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    // The int argument is read before calling resetSystem; it is the only value
                    // the Proxy writes after the token.
                    int _result12 = this.resetSystem(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result12);
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    // Result variable numbering drifts from the case numbers here; only the case
                    // value decides which method runs.
                    int _result18 = getBatteryPercent();
                    reply.writeNoException();
                    reply.writeInt(_result18);
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    int _result19 = getBatteryStatus();
                    reply.writeNoException();
                    reply.writeInt(_result19);
                    return true;
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    // String then int, matching the order setApplicationEnabledSetting writes
                    // appBundleID and enable.
                    int _result20 = setApplicationEnabledSetting(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result20);
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    // Text is read before duration, as showToast in the Proxy writes them.
                    int _result21 = showToast(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result21);
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    String _result22 = errCodeTranslation(data.readInt());
                    reply.writeNoException();
                    // A String result goes out with writeString, and the Proxy reads it back with
                    // readString.
                    reply.writeString(_result22);
                    return true;
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    // Takes no arguments beyond the token; the int result is written only after
                    // SystemShutdown returns.
                    int _result23 = SystemShutdown();
                    reply.writeNoException();
                    reply.writeInt(_result23);
                    return true;
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    int _result24 = SystemReboot();
                    reply.writeNoException();
                    reply.writeInt(_result24);
                    return true;
                // INTERFACE_TRANSACTION is the framework's descriptor query; it is answered with
                // DESCRIPTOR and, unlike the other cases, reads no token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
            }
            // Codes outside the switch go to Binder's own handling, which covers framework codes
            // and otherwise reports the call as not handled.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, so it can be returned wherever an IBinder for this
            // service is expected.
            return this;
        }

        /**
         * Client-side implementation used when the service is in another process: each method
         * fills a pooled Parcel with the token and arguments, makes a blocking transact call, then
         * reads the status and result from the reply.
         */
        static class Proxy implements IItepManager{
            /**
             * Binder handle of the service's Stub; every call in this class goes through its
             * transact.
             */
            private IBinder remote;

            /**
             * Not part of IItepManager; it returns the same token each call writes.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote handle rather than this Proxy, so passing it to asInterface
                // again yields a working interface.
                return this.remote;
            }

            @Override
            public int addBootService(String str) throws RemoteException {
                // Both parcels come from a pool through obtain and go back through recycle in the
                // finally block, even when transact or readException throws; nothing may touch
                // them after recycling.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    // Flags of 0 make this a two-way call, so it blocks until the service's
                    // onTransact has filled reply.
                    this.remote.transact(TRANSACTION_addBootService, data, reply, 0);
                    // Rethrows an exception the service recorded instead of the no-exception
                    // status; it must precede readInt because the status sits before the result in
                    // the reply.
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int addBootActivity(String pack, String activity) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // pack is written before activity, the order case 2 reads them back.
                    data.writeString(pack);
                    data.writeString(activity);
                    this.remote.transact(TRANSACTION_addBootActivity, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int addBootServiceOnce(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    this.remote.transact(TRANSACTION_addBootServiceOnce, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int addBootActivityOnce(String str1, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // str1 arrives on the service side as pack and str2 as activity, the order
                    // case 4 reads them.
                    data.writeString(str1);
                    data.writeString(str2);
                    this.remote.transact(TRANSACTION_addBootActivityOnce, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int deleteBootServiceByAction(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(str);
                    this.remote.transact(TRANSACTION_deleteBootServiceByAction, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int deleteBootAppByPckAndAct(String str1, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // str1 and str2 map to pack and activity in the same order case 6 reads them.
                    data.writeString(str1);
                    data.writeString(str2);
                    this.remote.transact(TRANSACTION_deleteBootAppByPckAndAct, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int addIpRule(String netgroup, int port) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(netgroup);
                    // The port follows the netgroup, the order case 7 expects.
                    data.writeInt(port);
                    this.remote.transact(TRANSACTION_addIpRule, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int deleteIpRule(String netgroup, int port) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(netgroup);
                    // Same layout as addIpRule: string first, then the int port, read in that
                    // order by case 8.
                    data.writeInt(port);
                    this.remote.transact(TRANSACTION_deleteIpRule, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public List<String> getIpRuleList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                List<String> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the request carries no arguments.
                    this.remote.transact(TRANSACTION_getIpRuleList, data, reply, 0);
                    reply.readException();
                    // Builds a new list from the reply, so changes to it do not reach the service.
                    _result = reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int clearIpRule() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sends only the token; the int reply comes from case 10.
                    this.remote.transact(TRANSACTION_clearIpRule, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int switchSysLanguage(String country) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The single string is passed on unchanged as the switchSysLanguage argument
                    // by case 11.
                    data.writeString(country);
                    this.remote.transact(TRANSACTION_switchSysLanguage, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int resetSystem(int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The int is written as-is; case 12 reads it with readInt and passes it to
                    // resetSystem.
                    data.writeInt(type);
                    this.remote.transact(TRANSACTION_resetSystem, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int getBatteryPercent() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Battery calls send just the token and read back one int written by case 13.
                    this.remote.transact(TRANSACTION_getBatteryPercent, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int getBatteryStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same exchange as getBatteryPercent under code 14.
                    this.remote.transact(TRANSACTION_getBatteryStatus, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int setApplicationEnabledSetting(String appBundleID, int enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(appBundleID);
                    // enable follows appBundleID, matching the string-then-int read in case 15.
                    data.writeInt(enable);
                    this.remote.transact(TRANSACTION_setApplicationEnabledSetting, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int showToast(String text, int duration) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(text);
                    // duration goes after text, the order case 16 reads them.
                    data.writeInt(duration);
                    this.remote.transact(TRANSACTION_showToast, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public String errCodeTranslation(int errCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errCode);
                    this.remote.transact(TRANSACTION_errCodeTranslation, data, reply, 0);
                    reply.readException();
                    // readString pairs with the writeString in case 17.
                    _result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int SystemShutdown() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent; the int result is read from the reply written by
                    // case 18.
                    this.remote.transact(TRANSACTION_SystemShutdown, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

            @Override
            public int SystemReboot() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same token-only request as SystemShutdown, dispatched by case 19.
                    this.remote.transact(TRANSACTION_SystemReboot, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }

        }

    }
}
