/*
 * Defines a Binder IPC contract with three calls that add, delete and list callers identified by
 * strings. Stub is the service side: it dispatches each incoming transaction code to the matching
 * method of the implementing object. asInterface returns the same-process object directly, or
 * wraps a remote binder in Proxy. Proxy writes each call into a Parcel headed by the interface
 * token, transacts and waits, rethrows any remote exception, then reads the result. Transaction
 * codes and the order in which arguments are written and read must match on both sides.
 */
package com.quadarix.common.manager;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICommonManager extends IInterface {

	public int CommonDeleteSDKCaller(String caller)
			throws RemoteException;

	public int CommonNewSDKCaller(String caller)
			throws RemoteException;

	public String CommonGetSDKCallers() throws RemoteException;

	abstract class Stub extends Binder implements ICommonManager {

		/**
		 * The descriptor is both the interface token that Proxy writes and the value that
		 * enforceInterface checks in onTransact, so both sides must use the same string.
		 */
		private static final String DESCRIPTOR = "com.quadarix.common.manager.ICommonManager";

		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION; renumbering them breaks any peer built
		 * with a different numbering.
		 */
		static final int TRANSACTION_CommonGetSDKCallers = IBinder.FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_CommonNewSDKCaller = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_CommonDeleteSDKCaller = IBinder.FIRST_CALL_TRANSACTION + 2;

		public Stub() {
			// Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
			// this object for callers in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		public static ICommonManager asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

			// queryLocalInterface returns non-null only for a binder living in this process with a
			// matching descriptor, so such calls skip Parcel marshalling entirely.
			if (iin != null && iin instanceof ICommonManager) {
				return (ICommonManager) iin;
			}

			return new ICommonManager.Stub.Proxy(obj);

		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			// This case lets a client read the descriptor without sending an interface token.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_CommonGetSDKCallers: {
				// enforceInterface throws SecurityException when the token written by the caller
				// is not DESCRIPTOR.
				data.enforceInterface(DESCRIPTOR);
				String _result = this.CommonGetSDKCallers();
				// writeNoException must come before the result, because Proxy calls readException
				// before it reads the value.
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}
			case TRANSACTION_CommonNewSDKCaller: {
				data.enforceInterface(DESCRIPTOR);
				String caller = data.readString();
				int _result = this.CommonNewSDKCaller(caller);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_CommonDeleteSDKCaller: {
				data.enforceInterface(DESCRIPTOR);
				String caller = data.readString();
				int _result = this.CommonDeleteSDKCaller(caller);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Unknown codes fall through to Binder's default handling.
			default: {
				return super.onTransact(code, data, reply, flags);
			}

			}
		}

		static class Proxy implements ICommonManager {

			private IBinder mRemote;

			Proxy(IBinder obj) {
				mRemote = obj;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {

				return DESCRIPTOR;
			}

			@Override
			public String CommonGetSDKCallers() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// Flags 0 make this a two-way call, so the calling thread blocks until the
					// service replies.
					mRemote.transact(Stub.TRANSACTION_CommonGetSDKCallers, data, reply, 0);
					reply.readException();
					_result = reply.readString();
				} finally {
					// Recycling in finally returns both pooled Parcels even when transact or
					// readException throws.
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			public int CommonNewSDKCaller(String caller)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					// The string is written right after the token, matching the single readString
					// in onTransact.
					data.writeString(caller);
					mRemote.transact(Stub.TRANSACTION_CommonNewSDKCaller, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			public int CommonDeleteSDKCaller(String caller)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(caller);
					mRemote.transact(Stub.TRANSACTION_CommonDeleteSDKCaller, data, reply, 0);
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
