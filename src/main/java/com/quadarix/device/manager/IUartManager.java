/*
 * Defines a Binder IPC contract for a serial (UART) port with six calls: configure, open, close,
 * write, read and check. A client gets an implementation through Stub.asInterface. That returns
 * the in-process object when the binder lives in this process, and otherwise wraps the binder in
 * Proxy. Proxy writes the interface token and the arguments into a Parcel, sends them under a
 * fixed transaction code, then reads back an exception marker and a result. On the serving side,
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the abstract
 * method and writes the reply, so both sides must keep codes and argument order matched.
 */
package com.quadarix.device.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUartManager extends IInterface {
    public int UartConfig(int baudRate, int dataBits, int stopBits, int validateBits, int flowControl) throws RemoteException;
    public int UartOpen() throws RemoteException;
    public int UartClose() throws RemoteException;
    public int UartWrite(String data, int length) throws RemoteException;
    /**
     * The int argument travels as the read length: Proxy writes it and onTransact reads it back
     * under that meaning.
     */
    public String UartRead(int i) throws RemoteException;
    /**
     * The int argument is carried as a timeout value on both sides; the shown code gives it no
     * unit.
     */
    public int UartCheck(int i) throws RemoteException;

    /**
    * Local-side IPC implementation stub class.
    */
    public static abstract class Stub extends Binder implements IUartManager {
        /**
         * This token is written first by every Proxy call and checked by enforceInterface. It is
         * also the key queryLocalInterface looks up, so changing it on one side only makes every
         * call fail.
         */
        private static final String DESCRIPTOR = "com.quadarix.device.manager.IUartManager";
        /**
         * These codes identify each method on the wire, and Proxy and onTransact share these
         * constants. Only their values matter, not the order the methods are declared, and
         * renumbering needs both sides rebuilt together.
         */
        static final int TRANSACTION_UartOpen = 1;
        static final int TRANSACTION_UartClose = 2;
        static final int TRANSACTION_UartRead = 3;
        static final int TRANSACTION_UartWrite = 4;
        static final int TRANSACTION_UartConfig = 5;
        static final int TRANSACTION_UartCheck = 6;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it in-process and skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
        * Cast an IBinder object into an IUartManager interface,
        * generating a proxy if needed.
        */
        public static IUartManager asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy, so callers must check the result.
            if((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object is returned directly, so its calls are plain Java calls with no
            // Parcel marshalling.
            if (((iin != null) && (iin instanceof IUartManager))) {
                return ((IUartManager)iin);
            }
            // For a remote binder every call becomes a transact round trip through Proxy.
            return new IUartManager.Stub.Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // This answers a descriptor query without enforceInterface, letting a peer learn
                // which interface this binder serves.
                case INTERFACE_TRANSACTION : {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_UartOpen : {
                    // enforceInterface rejects a parcel whose leading token is not DESCRIPTOR, and
                    // it must run before any argument read because Proxy writes the token first.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.UartOpen();
                    // writeNoException must precede the result, because Proxy calls readException
                    // before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_UartClose : {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.UartClose();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_UartRead : {
                    data.enforceInterface(DESCRIPTOR);
                    int readLen = data.readInt();
                    String _result = this.UartRead(readLen);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_UartWrite : {
                    data.enforceInterface(DESCRIPTOR);
                    // The string is read before the int, matching the order Proxy.UartWrite writes
                    // them; swapping either side misreads both values.
                    String arg0 = data.readString();
                    int len = data.readInt();
                    int _result = this.UartWrite(arg0, len);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_UartConfig : {
                    data.enforceInterface(DESCRIPTOR);
                    // The five ints are read in exactly the order Proxy.UartConfig writes them. A
                    // mismatch silently shifts values, e.g. dataBits would receive the baud rate.
                    int baudRate = data.readInt();
                    int dataBits = data.readInt();
                    int stopBits = data.readInt();
                    int validateBits = data.readInt();
                    int flowControl = data.readInt();
                    int _result = this.UartConfig(baudRate, dataBits, stopBits, validateBits, flowControl);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_UartCheck : {
                    data.enforceInterface(DESCRIPTOR);
                    int timeout = data.readInt();
                    int _result = this.UartCheck(timeout);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
            }
            // Codes not handled above go to Binder's own handler.
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IUartManager {
            /**
             * The remote binder every Proxy call transacts on; asBinder returns it so callers can
             * test liveness.
             */
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public int UartOpen() throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result = -1;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a blocking two-way call, so the calling thread waits for
                    // the service's reply.
                    mRemote.transact(Stub.TRANSACTION_UartOpen, _data, _reply, 0);
                    // readException rethrows an exception the service reported in the reply, so
                    // the result is read only after it passes.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int UartClose() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result = -1;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_UartClose, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String UartRead(int readLen) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result = null;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(readLen);
                    mRemote.transact(Stub.TRANSACTION_UartRead, _data, _reply, 0);
                    _reply.readException();
                    // The service may write a null string, in which case readString yields null to
                    // the caller.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int UartWrite(String data, int len) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result = -1;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(data);
                    _data.writeInt(len);
                    mRemote.transact(Stub.TRANSACTION_UartWrite, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int UartConfig(int baudRate, int dataBits, int stopBit, int validataBit, int flowControl) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result = -1;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(baudRate);
                    _data.writeInt(dataBits);
                    _data.writeInt(stopBit);
                    _data.writeInt(validataBit);
                    _data.writeInt(flowControl);
                    mRemote.transact(Stub.TRANSACTION_UartConfig, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int UartCheck(int timeout) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result = -1;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(timeout);
                    mRemote.transact(Stub.TRANSACTION_UartCheck, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
