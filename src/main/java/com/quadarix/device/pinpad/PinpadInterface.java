/*
 * Wraps a remote pinpad service reached over Binder: requests go out as hex strings, and hex
 * replies come back as int codes or Pinpad results. Most operations follow one path. ensureService
 * rebinds when the cached proxy is null, checkBinderAlive runs, then the remote method is called.
 * A missing proxy maps to 268435457 and any exception maps to 268435458. A shared CallbackRunnable
 * polls key-entry events on its own thread; open, the PIN requests and setInputKeyCallback start
 * it, while close and finalize stop it. Each PIN request also starts a thread that polls for the
 * result and reports it through the caller's callback.
 */
package com.quadarix.device.pinpad;

import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.Pinpad;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IPinpadManager;
import com.quadarix.device.util.HexDump;

public class PinpadInterface extends BaseInterface {
	private static final String TAG = "PinpadInterface";
	
	private static final int MAX_RETRY_COUNT = 5;
	
	/**
	 * Cached Binder proxy, shared by every call. It is null until bindService finds the service,
	 * and again after nullBinder; ensureService retries the lookup lazily on the next call.
	 */
	private IPinpadManager pinpadManager;
	
	/**
	 * Keeps the most recent open argument so openService can repeat the open with the same bytes.
	 */
	private byte[] openData;
	
	/**
	 * One poller instance for the whole object. It is only restarted when its stop flag shows the
	 * previous run has ended, which keeps a single key-event thread running at a time.
	 */
	private CallbackRunnable callbackRunnable = new CallbackRunnable();
	
	private CrashHandler crashHandler;
	

	public PinpadInterface() {
		// The crash handler is initialised before bindService, because every later call, including
		// the error paths, logs through it.
		crashHandler = CrashHandler.getInstance();
		crashHandler.init();

		bindService();
	}
	
	/**
	 * Rebinds only when there is no proxy at all. A proxy whose remote process died is kept here;
	 * open handles that case with its own liveness checks.
	 */
	private void ensureService() {
		if (null == pinpadManager) {
			bindService();
		}
	}
	
	/**
	 * Drops the proxy so that the next operation's ensureService performs a fresh service lookup.
	 */
	public void nullBinder() {
		pinpadManager = null;
	}
	
	@Override
	public void bindService() {
		// Looks the service up by name. The generated asInterface returns null when no binder is
		// registered, which leaves pinpadManager null, so callers report 268435457.
		pinpadManager = IPinpadManager.Stub.asInterface(ServiceManager.getService("ItepPinpadService"));
	}
	
	@Override
	protected void openService() {
		// Replays open with the saved bytes. It needs open to have been called at least once,
		// because data.length is read outside the try block.
		open(this.openData);
	}

	public int open(byte[] data) {
		openData = data;
		int ret;
		
		// The length is read before the try block, so a null data array throws out of open instead
		// of turning into 268435458.
		System.out.println("PinpadInterfaceopen_datalen=" + data.length);
		crashHandler.logShowSwitch("d", "PinpadInterface--open_datalen=" + data.length);
		
		String dataStr = HexDump.toHexString(data);
		
		try {
			ensureService();
			if (null != pinpadManager) {
				// A dead or unresponsive remote forces a rebind before the request. This way, an
				// open after a service restart goes to the new process instead of failing on the
				// stale proxy.
				if ((!pinpadManager.asBinder().isBinderAlive())
						||(!pinpadManager.asBinder().pingBinder())) {
					crashHandler.logShowSwitch("e", "PinpadInterface-- service is dead");
					bindService();
					crashHandler.logShowSwitch("e", "PinpadInterface-- service bind again");
				}
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				ret = pinpadManager.PinpadOpen(dataStr);
			} else {
				ret = 268435457;
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			ret = 268435458;
		}

		crashHandler.logShowSwitch("d", "PinpadInterface--open_result=" + ret);
		
		
		// A successful open restarts the key-event poller only when a callback is registered and
		// no poller is currently running.
		if (0 == ret) {
			if (null != callbackRunnable.getCallback() && callbackRunnable.isStop()) {
				new Thread(callbackRunnable).start();
			}
		}
		crashHandler.logShowSwitch("d", "PinpadInterface--open_return_result=" + ret);
		return ret;
	}
	
	public int close() {
		int ret;
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				ret = pinpadManager.PinpadClose();
			} else {
				ret = 268435457;
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			ret = 268435458;
		}
		if (0 == ret) {
			// Only a successful close stops the poller; run exits at its next loop check. A failed
			// close leaves event polling active.
			callbackRunnable.setStop(true);
		}
		return ret;
	}
	
	public int pushMasterKey(byte[] data, int filtSource) {
		// The key bytes are hex-encoded before the try block, so conversion errors are not mapped
		// to 268435458.
		String dataStr = HexDump.toHexString(data);
		int ret;
		
		crashHandler.logShowSwitch("d", "PinpadInterface--pushMasterKey is call");
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				// The remote call returns a plain int status, which is passed back unchanged; 0
				// means success, as with the other int-returning calls here.
				ret = pinpadManager.PinpadPushMasterKey(dataStr, filtSource);
				crashHandler.logShowSwitch("d", "PinpadInterface--pushMasterKey_result" + ret);
			} else {
				ret = 268435457;
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			ret = 268435458;
		}
		
		return ret;
	}
	
	public int pushWorkKey(byte[] data, int keyType) {
		// Same pattern as pushMasterKey; keyType is sent unchanged alongside the hex-encoded key
		// bytes.
		String dataStr = HexDump.toHexString(data);
		int ret;
		
		crashHandler.logShowSwitch("d", "PinpadInterface--pushWorkKey is call");
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				ret = pinpadManager.PinpadPushWorkKey(dataStr, keyType);
				crashHandler.logShowSwitch("d", "PinpadInterface--pushWorkKey_result" + ret);
			} else {
				ret = 268435457;
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			ret = 268435458;
		}
		
		return ret;
	}
	
	public Pinpad getRandom(int len, int timeout) {
		// A fresh Pinpad starts with flag unset. Only a reply whose status is 0 sets flag and
		// data; every other path sets only errCode.
		Pinpad readback = new Pinpad();
		int ret;
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				String dataStr = pinpadManager.PinpadGetRandom(len, timeout);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(dataStr.substring(0, 8));
				ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(dataStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}
			} else {
				readback.setErrCode(268435457);
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			readback.setErrCode(268435458);
		}
		return readback;
	}
	
	
	/**
	 * Private helper for the online PIN poller. It is called with a 1 as the timeout, and it
	 * parses the reply the same way getRandom does.
	 */
	private Pinpad getOnlinePinResult(int timeout) {
		Pinpad readback = new Pinpad();
		int ret;
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				String dataStr = pinpadManager.PinpadGetOnlinePinResult(timeout);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(dataStr.substring(0, 8));
				ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(dataStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}
			} else {
				readback.setErrCode(268435457);
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			readback.setErrCode(268435458);
		}
		return readback;
	}
	
	/**
	 * Offline counterpart of getOnlinePinResult, used only by the getOfflinePin polling thread.
	 */
	private Pinpad getOfflinePinResult(int timeout) {
		Pinpad readback = new Pinpad();
		int ret;
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				String dataStr = pinpadManager.PinpadGetOfflinePinResult(timeout);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(dataStr.substring(0, 8));
				ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(dataStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}
			} else {
				readback.setErrCode(268435457);
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			readback.setErrCode(268435458);
		}
		return readback;
	}
	
	public int getOnlinePin(PinpadGetPinCallback callback, byte[] data,  int type) {
		String extendDataHexStr = HexDump.toHexString(data);
		// Byte 3 of the request chooses the polling mode: 0 polls with no limit, any other value
		// polls a bounded number of times. A request shorter than 4 bytes throws here, outside the
		// try block.
		final byte time = data[3];
		int retCode;
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				getKeyLen(0);
				// A 0 return only means the request was accepted. The PIN itself arrives later
				// through callback.onGetPinFinish, on the thread started below.
				retCode = pinpadManager.PinpadGetOnlinePin(extendDataHexStr, type);
			} else {
				retCode = 268435457;
			}			
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			retCode = 268435458;
		}
		
		if (0 == retCode) {
			if (null != callbackRunnable.getCallback() && callbackRunnable.isStop()) {
				new Thread(callbackRunnable).start();
			}
		}

		if (0 == retCode) {
			new Thread() {
				public void run() {
					Pinpad pinpadRead;
					if (time == 0)//Infinite loop
					{
						for (;;)
						{
							pinpadRead = getOnlinePinResult(1);
							// Status 3 means the result is not ready yet, so polling continues.
							// Any other status, success or error, is delivered once to the
							// callback, and then the thread ends.
							if (pinpadRead.getErrCode() != 3)
							{
								crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOnlinePinResult ErrCode=" + pinpadRead.getErrCode());
								if (pinpadRead.getErrCode() == 0)
								{
									crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOnlinePinResult dataLen=" + (null == pinpadRead.getData() ? 0 : pinpadRead.getData().length));
								}
								callback.onGetPinFinish(pinpadRead);
								crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOnlinePinResult end");
								return;
							}
							else
							{
								
								crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOnlinePinResult ErrCode=" + pinpadRead.getErrCode());
								
							}
						}
					}
					// poll the result a limited number of times
					int timeout = type + 5;
					while (timeout > 0) {

						timeout--;
						pinpadRead = getOnlinePinResult(1);
						if ((pinpadRead.getErrCode() == 3)  && (timeout > 0)) {// Re-input
							crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOnlinePinResult ErrCode=" + pinpadRead.getErrCode());
							continue;
						}

						crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOnlinePinResult ErrCode=" + pinpadRead.getErrCode());
						if (pinpadRead.getErrCode() == 0)
						{
							crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOnlinePinResult dataLen=" + (null == pinpadRead.getData() ? 0 : pinpadRead.getData().length));
						}
							
						callback.onGetPinFinish(pinpadRead);
						crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOnlinePinResult end");
						return;
					}
					
				}
			}.start();
		}
		
		return retCode;
	}

	public int getOfflinePin(PinpadGetPinCallback callback, byte[] data,  int type) {
		String extendDataHexStr = HexDump.toHexString(data);
		final byte time = data[3];
		crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface time ：" + time);
		int retCode;
		
		try {
			ensureService();
			if (null != pinpadManager) {
				
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				getKeyLen(0);
				// Unlike the online call, the second argument sent here is always 5, whatever type
				// the caller passes; type only sizes the polling bound below.
				retCode = pinpadManager.PinpadGetOfflinePin(extendDataHexStr, 5);
				crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOfflinePin result：" + retCode);				
			} else {
				retCode = 268435457;
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			retCode = 268435458;
		}
		
		if (0 == retCode) {
			if (null != callbackRunnable.getCallback() && callbackRunnable.isStop()) {
				new Thread(callbackRunnable).start();
			}
		}

		if (0 == retCode) {
			new Thread() {
				public void run() {
					Pinpad pinpadRead;
					
					if (time == 0)//Infinite loop
					{
						for (;;)
						{
							pinpadRead = getOfflinePinResult(1);
							if (pinpadRead.getErrCode() != 3)
							{
								crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOfflinePinResult ErrCode=" + pinpadRead.getErrCode());
								if (pinpadRead.getErrCode() == 0)
								{
									crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOfflinePinResult dataLen=" + (null == pinpadRead.getData() ? 0 : pinpadRead.getData().length));
								}	
								callback.onGetPinFinish(pinpadRead);
								crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOfflinePinResult end");
								return;
							}
							else
							{								
								crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOfflinePinResult ErrCode=" + pinpadRead.getErrCode());
								
							}
						}
					}
					// poll the result a limited number of times
					int timeout = type + 5;
					while (timeout > 0) {

						timeout--;
						pinpadRead = getOfflinePinResult(1);
						if ((pinpadRead.getErrCode() == 3)  && (timeout > 0)) {// Re-input
							crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOfflinePinResult ErrCode=" + HexDump.toHexString(pinpadRead.getErrCode()));
							timeout--;
							continue;
						}

						crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOfflinePinResult ErrCode=" + HexDump.toHexString(pinpadRead.getErrCode()));
						if (pinpadRead.getErrCode() == 0)
						{
							crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOfflinePinResult dataLen=" + (null == pinpadRead.getData() ? 0 : pinpadRead.getData().length));
						}	
							
						callback.onGetPinFinish(pinpadRead);
						crashHandler.logShowSwitch("d", "PinpadInterface--PinpadInterface getOfflinePinResult end");
						return;
					}		
				}
			}.start();
		}
		
		return retCode;
	}
	
	/**
	 * Sends hex-encoded input and returns the 8-character status plus hex payload as a Pinpad.
	 * calcCheckValue also reaches the service through this method.
	 */
	public Pinpad encrypt(byte[] data, int type) {
		String extendDataHexStr = HexDump.toHexString(data);
		int ret;
		Pinpad readback = new Pinpad();
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				String dataStr = pinpadManager.PinpadEncrypt(extendDataHexStr, type);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(dataStr.substring(0, 8));
				ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(dataStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}
			} else {
				readback.setErrCode(268435457);
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			readback.setErrCode(268435458);
		}
		return readback;
	}
	
	/**
	 * Same request and reply handling as encrypt, but it calls the MAC operation with algoType.
	 */
	public Pinpad getMAC(byte[] data, int algoType) {
		String extendDataHexStr = HexDump.toHexString(data);
		int ret;
		Pinpad readback = new Pinpad();
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				String dataStr = pinpadManager.PinpadGetMAC(extendDataHexStr, algoType);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(dataStr.substring(0, 8));
				ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(dataStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}
			} else {
				readback.setErrCode(268435457);
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			readback.setErrCode(268435458);
		}
		return readback;
	}
	
	/**
	 * Only integer parameters are sent; a successful reply's payload after the status prefix
	 * becomes readback data.
	 */
	public Pinpad selectKey(int keyScenes, int keyIndex, int keyAlgorithm, int key_dataLen) {
		Pinpad readback = new Pinpad();
		int ret;
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				String dataStr = pinpadManager.PinpadSelectKey(keyScenes, keyIndex, keyAlgorithm, key_dataLen);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(dataStr.substring(0, 8));
				ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(dataStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}
			} else {
				readback.setErrCode(268435457);
			}
			
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			readback.setErrCode(268435458);
		}
		return readback;
	}
	/**
	 * Returns the service's int status directly, with no reply string to parse.
	 */
	public int verifyKey(byte[] data, int algoType) {
		String extendDataHexStr = HexDump.toHexString(data);
		int ret;
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				ret  = pinpadManager.PinpadVerifyKey(extendDataHexStr, algoType);
			} else {
				ret = 268435457;
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			ret = 268435458;
		}
		return ret;
	}

	/**
	 * Returns the service payload on success. handshakeB is the int-returning call that takes the
	 * same parameters.
	 */
	public Pinpad handshakeA(int keyScenes, byte[] data, int timeout) {
		String extendDataHexStr = HexDump.toHexString(data);
		int ret;
		Pinpad readback = new Pinpad();
		
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG); 
				String dataStr = pinpadManager.PinpadHandshakeA(keyScenes, extendDataHexStr, timeout);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(dataStr.substring(0, 8));
				ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(dataStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}
			} else {
				readback.setErrCode(268435457);
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			readback.setErrCode(268435458);
		}
		return readback;
	}

	public int handshakeB(int keyScenes, byte[] data, int timeout) {
		String extendDataHexStr = HexDump.toHexString(data);
		int ret;
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				ret = pinpadManager.PinpadHandshakeB(keyScenes, extendDataHexStr, timeout);				
			} else {
				ret = 268435457;
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			ret = 268435458;
		}
		return ret;
	}
	
	public Pinpad extCmd(byte[] data, int cmdType) {
		Pinpad readback = new Pinpad();
		int ret;

		try {
			// Here the hex encoding happens inside the try block, unlike most methods, so a
			// failure while encoding is reported as 268435458.
			String dataStr = HexDump.toHexString(data);
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				String ResultStr = pinpadManager.PinpadExtCmd(dataStr, cmdType);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(ResultStr.substring(0, 8));
				ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(ResultStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}
			} else {
				readback.setErrCode(268435457);
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			readback.setErrCode(268435458);
		}
		
		return readback;
	}
	
	public int setInputKeyCallback (PinpadInputKeyCallback call, int timeout) {
		// Setting a callback always returns 0. The poller thread starts only if none is running;
		// otherwise the running loop picks up the new callback on its next event.
		callbackRunnable.setCallback(call);
		
		if (callbackRunnable.isStop()) {
			new Thread(callbackRunnable).start();
		}
		
		return 0;
	}
	/**
	 * Called with 1 by the poller to read the next key event, where 0 means none pending.
	 * getOnlinePin and getOfflinePin call it with 0 before their request and do not use its
	 * result.
	 */
	private int getKeyLen(int type)
	{
		int retKeyLen;
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				retKeyLen = pinpadManager.PinpadGetKeyLen(type);
			} else {
				retKeyLen = 268435457;
			}
		} catch(Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
			retKeyLen = 268435458;
		}
		return retKeyLen;
	}
	
	@Override
	public void finalize() throws Throwable {
		// Stopping the poller and clearing its callback makes a running loop leave at its next
		// stop check or null-callback check.
		callbackRunnable.setStop(true);
		callbackRunnable.setCallback(null);
		super.finalize();
	}
	
	public class CallbackRunnable implements Runnable {
		/**
		 * True while no poll thread is running. run sets it false on entry and true on exit, and
		 * close and finalize set it to ask the loop to end.
		 */
		private boolean stop = true;
		private PinpadInputKeyCallback callback = null;
		
		public PinpadInputKeyCallback getCallback() {
			return callback;
		}

		public void setCallback(PinpadInputKeyCallback callback) {
			this.callback = callback;
		}
		
		public boolean isStop() {
			return stop;
		}

		public void setStop(boolean stop) {
			this.stop = stop;
		}
		
		public void run() {
			
			int ret;
			// The flag is cleared inside the new thread, not before it starts, so a second start
			// request made in between also sees stop as true.
			stop = false;
			crashHandler.logShowSwitch("d", "PinpadInterface--CallbackThread run");
			
			while (!stop) {
				ret = getKeyLen(1);
				// A 0 from the service means no event is pending, so the loop sleeps 100 ms and
				// asks again. An interrupt is only logged and the loop continues.
				if (ret == 0) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						crashHandler.logShowSwitch("e", "PinpadInterface--" + e.getLocalizedMessage());
					}
					continue;
				}
				
				// The callback is read into a local so the lock object cannot change under
				// synchronized. It is checked again inside, because setCallback or finalize may
				// clear the field meanwhile.
				PinpadInputKeyCallback lock = callback;
				if (null == lock) {
					break;
				}
				synchronized(lock) {
					if (null != callback) {
						crashHandler.logShowSwitch("d", "PinpadInterface--callback trigger ret=" + HexDump.toHexString(ret));
						// high bytes carry the event, the low byte its value
						int event = (ret == PINPAD_GETKEY_FINISH_RESTART) ? ret : (ret & 0xFFFFFF00);
						int value = ret & 0xFF;
						if (event == PINPAD_GETKEY_LEN) {
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyLenChanged=" + HexDump.toHexString(value));
							// A length value of 0xFF is not forwarded to onInputKeyLenChanged,
							// though it is still logged and polling continues.
							if((value != 0x000000FF) && (null != callback)) {
								callback.onInputKeyLenChanged(value);				
							}
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyLenChanged=" + HexDump.toHexString(value) + " end");
						} else if (event == PINPAD_GETKEY_FINISH) {
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value));
							if (null != callback) {
								callback.onInputKeyFinished(value);
							}
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value) + " end");
							// Finish events end the loop, so the poller must be started again (by
							// open, a PIN request or setInputKeyCallback) to get later events.
							break;
						} else if (event == PINPAD_GETKEY_FINISH_OVERTIME) {
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value));
							if (null != callback) {
								callback.onInputKeyFinished(value);
							}
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value) + " end");
							break;
						} else if (event == PINPAD_GETKEY_FINISH_BY_CANCLE) {
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value));
							if (null != callback) {
								callback.onInputKeyFinished(value);
							}
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value) + " end");
							break;
						} else if (event == PINPAD_GETKEY_FINISH_OTHER) {
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value));
							if (null != callback) {
								callback.onInputKeyFinished(value);
							}
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value) + " end");
							break;
						} else if (event == PINPAD_GETKEY_FINISH_RESTART) {
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value));
							if (null != callback) {
								callback.onInputKeyFinished(value);
							}
							crashHandler.logShowSwitch("d", "PinpadInterface--onInputKeyFinished=" + HexDump.toHexString(value) + " end");
						} else {
							// An unrecognised event code ends the polling thread without notifying
							// the callback.
							break;
						}
					} else {
						
						break;
					}
				}
			}
			crashHandler.logShowSwitch("d", "PinpadInterface--CallbackThread end");
			// Setting stop on the way out lets the next open, PIN request or setInputKeyCallback
			// start a new poller.
			stop = true;
		}

	}
	
	/********************************************************/
	/********************** defines ************************/
	/*******************************************************/
	
	/* Defines of callback */
	public static final int PINPAD_GETKEY_LEN             = 0x41058000;//LEN = value + LEN			
	/**
	 * Finish events share the high bytes 0x41054000, and the low byte tells the variants apart.
	 * After masking in run, these all decode to this value, except the restart code.
	 */
	public static final int PINPAD_GETKEY_FINISH          = 0x41054000;
	public static final int PINPAD_GETKEY_FINISH_OVERTIME = 0x41054001;
	public static final int PINPAD_GETKEY_FINISH_BY_CANCLE = 0x41054002;
	public static final int PINPAD_GETKEY_FINISH_OTHER = 0x41054003;
	public static final int PINPAD_GETKEY_FINISH_RESTART = 0x41054004;
	
	public static final int KEY_TYPE_MK = 5;/* master key( KEK ) */
	public static final int KEY_TYPE_PINK = 6;/* PIN key */
	public static final int KEY_TYPE_MACK = 7;/* DES MAC key */
	public static final int KEY_TYPE_DESK = 8;/* 3DES Card Hold IC Key or PBOC DES key（Also work key) */
	public static final int KEY_TYPE_TK = 9;/* EMV Card Hold IC Key（EMV mode worked key) */
	public static final int KEY_TYPE_PROCESSKEY = 12;/* Process key */
	public static final int KEY_TYPE_CURKEY = 13;/* Work key（load by pushKey only) */

	public static final int PED_ALGR_DES_ENC = 0x00;/* DES Encrypt '0x00' */
	public static final int PED_ALGR_DES_DEC = 0x01;/* DES decript '0x01' */
	public static final int PED_ALGR_AES_ENC = 0x02;/* AES Encrypt '0x02' */
	public static final int PED_ALGR_AES_DEC = 0x03;/* AES decript '0x03' */
	public static final int PED_ALGR_SM1_ENC = 0x04;/* SM1 Encrypt '0x04' */
	public static final int PED_ALGR_SM1_DEC = 0x05;/* SM1 decript '0x05' */
	public static final int PED_ALGR_SM4_ENC = 0x06;/* SM4 Encrypt '0x06' */
	public static final int PED_ALGR_SM4_DEC = 0x07;/* SM4 decript '0x07' */
	public static final int PED_ALGR_RSA = 0x20;/* Algorithm RSA '0x20' */
	public static final int PED_ALGR_SM2 = 0x21;/* Algorithm SM2 '0x21' */

	/**
	 * 删除密钥
	 * 
	 * @param KeyArea
	 *            [In]擦除区域
	 * @param KeyType
	 *            [In]擦除密钥类型
	 * @param ucKeyindex
	 *            [In]擦除密钥索引
	 * @param ucUse
	 *            [In]擦除密钥的用法
	 * 
	 * @return
	 */
	public int deleteKey(int KeyArea, int KeyType, int ucKeyindex, int ucUse) {
		// Forwards the four arguments unchanged. The first argument of PinpadDeleteKey is the
		// area; formatKeyArea passes 0x00 there and deleteSpecificMasterKey passes 0x01.
		crashHandler.logShowSwitch("d", "PinpadInterface--deleteKey is call");
		int ret;

		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				ret = pinpadManager.PinpadDeleteKey(KeyArea, KeyType, ucKeyindex,ucUse);
			} else {
				ret = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--deleteKey-" + e.getLocalizedMessage());
			ret = 268435458;
		}

		return ret;
	}

	/**
	 * 格式化密钥区
	 * 
	 * @param usageKeyType
	 *            [In] 密钥用途
	 * @param keyType
	 *            密钥类型
	 * @param keyLen
	 *            [In]KEY的长度
	 * 
	 * @return
	 */
	public int formatKeyArea(int usageKeyType, int keyType, int keyLen)
	{
		// Calls the delete operation with area 0x00, placing usageKeyType, keyType and keyLen in
		// the three positions that follow.
		crashHandler.logShowSwitch("d", "PinpadInterface--deleteKey is call");
		int ret;
		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				ret = pinpadManager.PinpadDeleteKey(0x00, usageKeyType, keyType,keyLen);
			} else {
				ret = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--deleteKey-" + e.getLocalizedMessage());
			ret = 268435458;
		}

		return ret;
	}

	/**
	 * @param usageKeyType
	 *            [In]擦除密钥类型
	 * @param keyType
	 *            [In]擦除密钥类型
	 * @param keyIndex
	 *            [In] 擦除密钥index
	 * 
	 * @return
	 */
	public int deleteSpecificMasterKey(int usageKeyType, int keyType, int keyIndex) {
		crashHandler.logShowSwitch("d", "PinpadInterface--deleteKey is call");
		int ret;

		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				// Area 0x01 selects a single key to delete, given by usage type, key type and
				// index.
				ret = pinpadManager.PinpadDeleteKey(0x01, usageKeyType,keyType, keyIndex);
			} else {
				ret = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--deleteKey-" + e.getLocalizedMessage());
			ret = 268435458;
		}
		return ret;
	}

	/**
	 * 获取密钥状态
	 * 
	 * @param getKeyType
	 *            [In] 密钥区域
	 * @param usageKeyType
	 *            [In] 密钥用途
	 * @param keyType
	 *            [In] 被获取密钥类型
	 * @param keyIndex
	 *            [In] 被获取密钥索引
	 * @param keyLen
	 *            [In] 被获取密钥长度
	 * @return
	 */

	public int getKeyStatus(int getKeyType, int usageKeyType, int keyType, int keyIndex, int keyLen) {
		// Returns the service's int status unchanged; no key data comes back through this call.
		crashHandler.logShowSwitch("d", "PinpadInterface--GetKeyStatus is call");

		int ret;

		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				
				ret = pinpadManager.PinpadGetKeyStatus(getKeyType, usageKeyType,keyType, keyIndex, keyLen);
				
			} else {
				ret = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--GetKeyStatus-" + e.getLocalizedMessage());
			ret = 268435458;
		}

		return ret;
	}

	/**
	 * 明文取密钥
	 * 
	 * @param extendData
	 *            [In] 请求数据
	 * @param readOutMode
	 *            [In] 密钥返回格式
	 * @return 代表返回数据
	 */
	public Pinpad getKey(byte[] extendData, int readOutMode) {
		// Returns the key bytes in Pinpad data when the status prefix is 0, in the format chosen
		// by readOutMode.
		int ret;
		Pinpad readback = new Pinpad();

		crashHandler.logShowSwitch("d", "PinpadInterface--getKey is call");
		try {
			String extendDataHexStr = HexDump.toHexString(extendData);

			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				
				String dataStr = pinpadManager.PinpadGetKey(extendDataHexStr, readOutMode);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(dataStr.substring(0, 8));
				ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(dataStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}
			} else {
				readback.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--getKey-" + e.getLocalizedMessage());
			readback.setErrCode(268435458);

		}
		return readback;

	}

	/**
	 * 
	 * @param keyType
	 *            [In] BYTE ucKeyType 
	 * @param keyMode
	 *            [In] BYTE ucKeyMode
	 * @param keyArea
	 *            [In] BYTE ucKeyArea
	 * @param keyType1
	 *            [In] BYTE ucKeyType1 
	 * @param keyLen
	 *            [In] USHORT usDataLen 要加密的数据的长
	 * @param algorType
	 *            [In]
	 * @return
	 */
	public Pinpad calcCheckValue(int keyType, int keyMode, int keyArea, int keyType1, int keyLen, int algorType) {
		Pinpad readback = new Pinpad();
		// The 16-byte request is zero-filled except bytes 0–6. The length is stored little-endian,
		// so keyLen 0x0110 gives byte 4 = 0x10 and byte 5 = 0x01. Byte 6 is fixed at 8.
		byte[] extendData = new byte[16];

		extendData[0] = (byte) keyType;
		extendData[1] = (byte) keyMode;
		extendData[2] = (byte) keyArea;
		extendData[3] = (byte) keyType1;

		extendData[4] = (byte) (keyLen & 0x00FF);
		extendData[5] = (byte) ((keyLen >> 8) & 0xFF);
		extendData[6] = 8;

		// The check value comes from sending this buffer through encrypt with the caller's
		// algorithm, so errors and payload follow encrypt's rules.
		readback = encrypt(extendData, algorType);

		return readback;
	}

	/**
	 * 
	 * @param diviesetype
	 *            [In] int diviesetype
	 * @param inData
	 *            [In]
	 * @param waittime
	 *            [In] 超时时间
	 * @return readback readback.getErrCode() 为0 时成功
	 * 
	 *         readback.getData() 操作成功时为设备硬件序列号
	 */

	public Pinpad getTermHWSerialNo(int diviesetype, byte[] inData, int waittime) {
		// Returns the hardware serial number as Pinpad data when the 8-character status prefix is
		// 0.
		Pinpad readback = new Pinpad();
		crashHandler.logShowSwitch("d", "PinpadInterface--getTermHWSerialNo mode:"+ diviesetype+" timeout:"+waittime );
		try {
			String dataStr =  HexDump.toHexString(inData); 
			crashHandler.logShowSwitch("d", "PinpadInterface--getTermHWSerialNo dataString:"+ dataStr );
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
			
				dataStr = pinpadManager.PinpadGetTermHWSerialNo(diviesetype, dataStr, waittime);
				// first 4 bytes is errCode
				byte[] errCodeStr = HexDump.hexStringToByteArray(dataStr.substring(0, 8));
				int ret = HexDump.bytesToInt(errCodeStr, 0);
				if (ret == 0) {
					readback.setFlag(true);
					readback.setErrCode(ret);
					readback.setData(HexDump.hexStringToByteArray(dataStr.substring(8)));
				} else {
					readback.setErrCode(ret);
				}

			} else {
				readback.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--getTermHWSerialNo-" + e.getLocalizedMessage());
			readback.setErrCode(268435458);

		}
		return readback;
	}

	/**
	 * 输入完成、取消、放弃、修改输入
	 * 
	 * @param type
	 *            [In] 输入状态
	 * @param timeout
	 *            [In] 取消超时时间
	 * 
	 */
	public int inputFinish(int type, int timeout) {
		// Sends the input state and its timeout to the service and returns its int status; it does
		// not stop the key-event poller.
		crashHandler.logShowSwitch("d", "PinpadInterface--inputFinish is call");
		crashHandler.logShowSwitch("d", "PinpadInterface--inputFinish status:"+ type+" timeout："+timeout );
	
		int ret;

		try {
			ensureService();
			if (null != pinpadManager) {
				checkBinderAlive(pinpadManager.asBinder(), TAG);
				ret = pinpadManager.PinpadInputFinish(type, timeout);

			} else {
				ret = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", "PinpadInterface--inputFinish-" + e.getLocalizedMessage());
			ret = 268435458;

		}
		return ret;
	}
}
