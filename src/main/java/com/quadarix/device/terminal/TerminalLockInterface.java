/*
 * Forwards lock, unlock and lock-query requests to the ITerminalLock binder service registered as
 * "ItepTerminalLockService". The proxy is fetched in the constructor and again by ensureConnected
 * whenever it is still null, and checkBinderAlive runs before each remote call. Every method
 * returns the service's int, 28 when no proxy exists, or 1 when anything inside its try block
 * throws.
 */
package com.quadarix.device.terminal;

import android.os.IBinder;
import android.os.ServiceManager;
import android.util.Log;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.terminal.bn.ITerminalLock;

public class TerminalLockInterface extends BaseInterface {
	private static final String TAG = "TerminalLockInterface";
	/**
	 * Null when no binder is registered under the name, because asInterface returns null for a
	 * null binder.
	 */
	private ITerminalLock lockService;

	public TerminalLockInterface() {
		this.bindService();
	}

	@Override
	public void bindService() {
		Log.v(TAG,"TerminalLockClient bindService ");
		IBinder ibindservice = ServiceManager
				.getService("ItepTerminalLockService");

		Log.v(TAG,"TerminalBlckListClient bindService1 " + ibindservice);

		lockService = ITerminalLock.Stub
				.asInterface(ibindservice);

		Log.v(TAG,"TerminalLockClient bindService2 " + lockService);
	}

	/**
	 * Rebinds only while the proxy is null; a non-null proxy is reused.
	 */
	private void ensureConnected(){
		if(lockService ==  null){
			bindService();
		}
	}

	public int lockTerminal() {
		int iRet = 1;
		Log.v(TAG, "lockTerminal ");
		try {
			ensureConnected();
			if (null != lockService) {
				checkBinderAlive(lockService.asBinder(), TAG);
				Log.v(TAG, "lockTerminal 1");
				iRet = lockService.TerminalLockLock();
			} else {
				iRet = 28;
				Log.v(TAG, "lockTerminal 2");
			}
		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "lockTerminal 3");
		}
		Log.v(TAG, "lockTerminal 4");
		return iRet;
	}

	public int unLockTerminal() {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != lockService) {
				checkBinderAlive(lockService.asBinder(), TAG);
				Log.v(TAG, "unLockTerminal ");
				iRet = lockService.TerminalLockUnkLock();
			} else {
				iRet = 28;
				Log.v(TAG, "unLockTerminal 1 ");
			}
		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "unLockTerminal 2");
		}

		return iRet;
	}

	/**
	 * Returns the value of TerminalLockLockGet as is. When the proxy is missing or the call
	 * throws, the caller receives 28 or 1 in its place.
	 */
	public int getTerminalLock() {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != lockService) {
				checkBinderAlive(lockService.asBinder(), TAG);
				iRet = lockService.TerminalLockLockGet();
			} else {
				iRet = 28;
			}
		} catch (Exception e) {
			iRet = 1;
		}

		return iRet;
	}

	@Override
	protected void openService() {
	}

}
