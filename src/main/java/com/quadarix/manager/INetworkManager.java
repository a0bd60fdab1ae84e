/*
 * Defines a Binder IPC contract for reading and changing network configuration records, the
 * default interface, airplane mode and mobile data state. A caller gets an implementation through
 * Stub.asInterface. In the same process it receives the service object itself; otherwise it
 * receives a Proxy that packs each call's arguments into a Parcel, sends them with a numeric
 * transaction code and unpacks the reply. On the service side, Stub.onTransact decodes the same
 * code and arguments, calls the matching abstract method and writes the result back. Proxy and
 * onTransact must write and read fields in exactly the same order and must agree on every code.
 */
package com.quadarix.manager;

import com.quadarix.manager.bean.NetworkContent;

import java.util.List;

/**
 * 
 * 描述 —— 网络设置内部接口
 * 
 */
public interface INetworkManager extends android.os.IInterface {
	public List<String> queryNetCfg(NetworkContent netContent)
			throws android.os.RemoteException;

	public int insertNetCfg(NetworkContent netContent)
			throws android.os.RemoteException;

	public int updateNetCfg(NetworkContent netContent, String condition)
			throws android.os.RemoteException;

	public int deleteNetCfg(String condition)
			throws android.os.RemoteException;

	public int restoreNetCfg() throws android.os.RemoteException;

	public int setDefaultNetCfg(String iFaceName)
			throws android.os.RemoteException;

	public NetworkContent getDefaultNetCfg() throws android.os.RemoteException;

	public int airPlaneSetting(int state) throws android.os.RemoteException;

	public int setMobileDataState(int state) throws android.os.RemoteException;

	/**
	 * Base class for the service implementation: it is a Binder that can be registered, and it
	 * leaves the network methods for the subclass to implement.
	 */
	public static abstract class Stub extends android.os.Binder 
			implements INetworkManager {
		/**
		 * This token is written at the head of every request and checked by enforceInterface, and
		 * it is also the key under which the local object is registered, so both ends must use
		 * this exact string.
		 */
		private static final String DESCRIPTOR = "com.quadarix.manager.INetworkManager";

		/** Construct the stub at attach it to the interface. */
		public Stub() {
			// Registers this object under the descriptor so that queryLocalInterface on its own
			// binder returns it, which lets asInterface skip the Proxy inside the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an com.quadarix.manager.INetworkManager
		 * interface, generating a proxy if needed.
		 */
		public static INetworkManager asInterface(android.os.IBinder obj) {
			// A null binder, for example when no service was found, yields null rather than a
			// Proxy, so callers must check the result.
			if ((obj == null)) {
				return null;
			}
			android.os.IInterface iin = (android.os.IInterface) obj
					.queryLocalInterface(DESCRIPTOR);
			// A non-null local interface means caller and service share a process, so calls go
			// straight to the object with no parceling.
			if (((iin != null) && (iin instanceof INetworkManager))) {
				return ((INetworkManager) iin);
			}
			// Otherwise the remote binder is wrapped, and each network method call on the Proxy
			// becomes a transaction.
			return new Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data,
				android.os.Parcel reply, int flags)
				throws android.os.RemoteException {
			String descriptor = DESCRIPTOR;
			switch (code) {
				// Answers the framework's descriptor query with the interface name so a client can
				// confirm which contract this binder speaks.
				case INTERFACE_TRANSACTION: {
					reply.writeString(descriptor);
					return true;
				}
				case TRANSACTION_queryNetCfg: {
					// Rejects the call unless the request starts with the token the Proxy wrote;
					// it must be read before any argument.
					data.enforceInterface(descriptor);
					NetworkContent arg0 = null;
					// A leading int of 0 marks a null argument and any other value means a
					// NetworkContent follows, mirroring the 1/0 flag the Proxy writes.
					if ((0 != data.readInt())) {
						arg0 = com.quadarix.manager.bean.NetworkContent.CREATOR.createFromParcel(data);
					}
					List<String> result = this.queryNetCfg(arg0);
					// The no-exception header must come before the payload because the Proxy calls
					// readException before it reads the result.
					reply.writeNoException();
					reply.writeStringList(result);
					return true;
				}
				case TRANSACTION_insertNetCfg: {
					data.enforceInterface(descriptor);
					NetworkContent arg0 = null;
					if ((0 != data.readInt())) {
						arg0 = com.quadarix.manager.bean.NetworkContent.CREATOR.createFromParcel(data);
					}
					int result = this.insertNetCfg(arg0);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				case TRANSACTION_updateNetCfg: {
					data.enforceInterface(descriptor);
					NetworkContent arg0 = null;
					if ((0 != data.readInt())) {
						arg0 = com.quadarix.manager.bean.NetworkContent.CREATOR.createFromParcel(data);
					}
					// The condition string comes after the parcelled NetworkContent, matching the
					// Proxy's write order.
					String arg1 = data.readString();
					int result = this.updateNetCfg(arg0, arg1);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				case TRANSACTION_deleteNetCfg: {
					data.enforceInterface(descriptor);
					String arg0 = data.readString();
					int result = this.deleteNetCfg(arg0);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				case TRANSACTION_restoreNetCfg: {
					data.enforceInterface(descriptor);
					int result = this.restoreNetCfg();
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				case TRANSACTION_setDefaultNetCfg: {
					data.enforceInterface(descriptor);
					String arg0 = data.readString();
					int result = this.setDefaultNetCfg(arg0);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				case TRANSACTION_getDefaultNetCfg: {
					data.enforceInterface(descriptor);
					NetworkContent result = this.getDefaultNetCfg();
					reply.writeNoException();
					// The reply uses the same presence-flag convention: 1 followed by the object,
					// or 0 for null, which the Proxy turns back into null.
					if ((result != null)) {
						reply.writeInt(1);
						// The return-value flag tells the object it is being written as a method
						// result rather than as an argument.
						result.writeToParcel(reply,
								android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					} else {
						reply.writeInt(0);
					}
					return true;
				}
				case TRANSACTION_airPlaneSetting: {
					data.enforceInterface(descriptor);
					int arg0;
					arg0 = data.readInt();
					int result = this.airPlaneSetting(arg0);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				case TRANSACTION_setMobileDataState: {
					data.enforceInterface(descriptor);
					int arg0;
					arg0 = data.readInt();
					int result = this.setMobileDataState(arg0);
					reply.writeNoException();
					reply.writeInt(result);
					return true;
				}
				default: {
					// Codes not listed here, including those the Binder base class handles itself,
					// go to the default implementation.
					return super.onTransact(code, data, reply, flags);
				}
			}
		}

		/**
		 * Client-side implementation that holds the remote binder; each method obtains a request
		 * Parcel and a reply Parcel, fills the request, transacts synchronously and decodes the
		 * reply.
		 */
		static class Proxy implements INetworkManager {
			private android.os.IBinder remote;

			Proxy(android.os.IBinder remote) {
				this.remote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return remote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public List<String> queryNetCfg(NetworkContent netContent)
					throws android.os.RemoteException {
				// Both parcels come from the pool and are returned in the finally block even when
				// transact or readException throws, so no path leaks them.
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				List<String> _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((netContent != null)) {
						_data.writeInt(1);
						netContent.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// Flags 0 makes a blocking two-way call that returns only after the service
					// has filled the reply.
					boolean _status = remote.transact(
							Stub.TRANSACTION_queryNetCfg, _data, _reply, 0);
					// Rethrows any exception the service side recorded in place of
					// writeNoException, before any result is read.
					_reply.readException();
					// Reads the list written by writeStringList; a null list on the service side
					// comes back as null here.
					_result = _reply.createStringArrayList();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				// The result was extracted before the reply was recycled, so returning it after
				// the finally block does not touch a pooled parcel.
				return _result;
			}

			@Override
			public int insertNetCfg(NetworkContent netContent)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((netContent != null)) {
						_data.writeInt(1);
						netContent.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					boolean _status = remote.transact(
							Stub.TRANSACTION_insertNetCfg, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int updateNetCfg(NetworkContent netContent, String arg1)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((netContent != null)) {
						_data.writeInt(1);
						netContent.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// Written after the NetworkContent block so that onTransact reads it in the
					// same position.
					_data.writeString(arg1);
					boolean _status = remote.transact(
							Stub.TRANSACTION_updateNetCfg, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int deleteNetCfg(String arg0)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(arg0);
					boolean _status = remote.transact(
							Stub.TRANSACTION_deleteNetCfg, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int restoreNetCfg() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = remote
							.transact(Stub.TRANSACTION_restoreNetCfg, _data,
									_reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int setDefaultNetCfg(String ifaceName)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(ifaceName);
					boolean _status = remote.transact(
							Stub.TRANSACTION_setDefaultNetCfg, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			@Override
			public NetworkContent getDefaultNetCfg()
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				NetworkContent _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					boolean _status = remote.transact(
							Stub.TRANSACTION_getDefaultNetCfg, _data, _reply, 0);
					_reply.readException();
					// Decodes the presence flag written by onTransact; 0 means the service
					// returned null.
					if ((0 != _reply.readInt())) {
						_result = com.quadarix.manager.bean.NetworkContent.CREATOR
								.createFromParcel(_reply);
					} else {
						_result = null;
					}
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int airPlaneSetting(int state)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// The state value is sent as is; neither side shown here checks its range.
					_data.writeInt(state);
					boolean _status = remote.transact(
							Stub.TRANSACTION_airPlaneSetting, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			@Override
			public int setMobileDataState(int state)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(state);
					boolean _status = remote.transact(
							Stub.TRANSACTION_setMobileDataState,
							_data,
							_reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}

		/**
		 * Transaction codes are offsets from FIRST_CALL_TRANSACTION in declaration order.
		 * Inserting or reordering an entry shifts the numbers, so Proxy and Stub must always be
		 * built from the same table, with new methods appended at the end.
		 */
		static final int TRANSACTION_queryNetCfg = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_insertNetCfg = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_updateNetCfg = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_deleteNetCfg = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_restoreNetCfg = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_setDefaultNetCfg = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_getDefaultNetCfg = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_airPlaneSetting = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_setMobileDataState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
	}
}
