/*
 * Forwards package and address requests to the ITerminalIpWhiteList binder service registered as
 * "ItepTerminalIpWhiteListService": set a mode, add or delete a package/address pair, clear one
 * package or everything, and read back one package or all entries. Every method first calls
 * ensureConnected, which looks the service up again only while the cached proxy is null, then
 * calls checkBinderAlive before the remote call. Int results follow one scheme: the service's
 * value on success, 28 with no proxy, 1 on any exception. The two getters instead return null on
 * both kinds of failure.
 */
package com.quadarix.device.terminal;

import android.os.IBinder;
import android.os.ServiceManager;
import android.util.Log;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.terminal.bn.ITerminalIpWhiteList;

import java.util.ArrayList;
import java.util.List;

public class IPBkWhiListInterface extends BaseInterface {
	/**
	 * Null when no binder was found for the name, since asInterface maps a null binder to null. It
	 * is set by bindService and only re-set while it is null.
	 */
	private ITerminalIpWhiteList ipWhiteListService;
	private static final String TAG = "IPBkWhiListInterface";
	public IPBkWhiListInterface() {
		this.bindService();
	}

	@Override
	public void bindService() {
		Log.v(TAG,"IPBkWhiListInterface bindService ");
		IBinder ibindservice = ServiceManager
				.getService("ItepTerminalIpWhiteListService");
		Log.v(TAG,"IPBkWhiListInterface bindService1 " + ibindservice);
		ipWhiteListService = ITerminalIpWhiteList.Stub
				.asInterface(ibindservice);
		Log.v(TAG,"IPBkWhiListInterface bindService2 " + ipWhiteListService);
	}

	/**
	 * Rebinds only when the proxy is null; an existing proxy is kept as is.
	 */
	private void ensureConnected(){
		if(ipWhiteListService ==  null){
			bindService();
		}
	}

	public int setIPBkWhiCfg(int mode) {
		int iRet = 1;
		Log.v(TAG, "setIPBkWhiCfg mode--" + mode);
		try {
			ensureConnected();
			if (null != ipWhiteListService) {
				checkBinderAlive(ipWhiteListService.asBinder(), TAG);
				Log.v(TAG, "setIPBkWhiCfg-1-" + mode);
				iRet = ipWhiteListService.SystemIPBkWhiCfgSet(mode);
			} else {
				iRet = 28;
				Log.v(TAG, "setIPBkWhiCfg mode-2-" + mode);
			}
		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "setIPBkWhiCfg mode-3-" + mode);
		}
		Log.v(TAG, "setIPBkWhiCfg mode-4-" + mode);
		return iRet;
	}

	/**
	 * The closing log line prints the result code rather than the arguments, so the outcome of the
	 * call can be read from the log whichever path was taken.
	 */
	public int addIPBkWhiList(String packagename, String ipaddr) {
		int iRet = 1;
		Log.v(TAG, "addIPBkWhiList--" + packagename);
		try {
			ensureConnected();
			if (null != ipWhiteListService) {
				checkBinderAlive(ipWhiteListService.asBinder(), TAG);
				Log.v(TAG, "addIPBkWhiList packagename -1- " + packagename
						+ "-ipaddr-" + ipaddr);
				iRet = ipWhiteListService
						.SystemIpWhitelistAdd(packagename, ipaddr);
			} else {
				iRet = 28;
				Log.v(TAG, "addIPBkWhiList-2- " + packagename
						+ "-ipaddr-" + ipaddr);
			}

		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "addIPBkWhiList-3- " + packagename
					+ "-ipaddr-" + ipaddr);
		}
		Log.v(TAG, "addIPBkWhiList-4- " + iRet);

		return iRet;
	}

	/**
	 * Removes one package/address pair through SystemIpWhitelistDel. The one-argument overload
	 * below sends only the package.
	 */
	public int delIPBkWhiList(String packagename, String ipaddr) {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != ipWhiteListService) {
				checkBinderAlive(ipWhiteListService.asBinder(),
						TAG);
				Log.v(TAG, "delIPBkWhiList-- " + packagename + "-ipaddr-"
						+ ipaddr);
				iRet = ipWhiteListService
						.SystemIpWhitelistDel(packagename, ipaddr);
			} else {
				iRet = 28;
				Log.v(TAG, "delIPBkWhiList-1-  " + packagename
						+ "-ipaddr-" + ipaddr);
			}

		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "delIPBkWhiList-2-  " + packagename
					+ "-ipaddr-" + ipaddr);
		}

		return iRet;
	}

	/**
	 * Sends only the package, to SystemIpWhitelistClr, which is a different remote call from the
	 * no-argument SystemIpWhitelistDelAll used by clrIPBkWhiList.
	 */
	public int delIPBkWhiList(String packagename) {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != ipWhiteListService) {
				checkBinderAlive(ipWhiteListService.asBinder(),
						TAG);
				Log.v(TAG, "delIPBkWhiList-- " + packagename);
				iRet = ipWhiteListService.SystemIpWhitelistClr(packagename);
			} else {
				iRet = 28;
				Log.v(TAG, "delIPBkWhiList-1-  " + packagename);
			}
		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "delIPBkWhiList-2-  " + packagename);
		}
		return iRet;
	}

	public int clrIPBkWhiList() {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != ipWhiteListService) {
				Log.v(TAG, "clrIPBkWhiList -1-");
				checkBinderAlive(ipWhiteListService.asBinder(),
						TAG);
				iRet = ipWhiteListService.SystemIpWhitelistDelAll();
			} else {
				iRet = 28;
				Log.v(TAG, "clrIPBkWhiList -2-");
			}
		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "clrIPBkWhiList -3-");
		}
		return iRet;
	}

	/**
	 * The list starts empty, but both failure branches overwrite it with null, so callers get null
	 * when the proxy is missing or the call throws, and only see a list when the service returns
	 * one.
	 */
	public List<String> getIPBkWhiList() {
		List<String> iRet = new ArrayList<String>();
		try {
			ensureConnected();
			if (null != ipWhiteListService) {
				Log.v(TAG, "getIPBkWhiList -1-");
				checkBinderAlive(ipWhiteListService.asBinder(),
						TAG);
				iRet = ipWhiteListService.SystemIpWhitelistGetAll();
			} else {
				iRet = null;
				Log.v(TAG, "getIPBkWhiList -2-");
			}
		} catch (Exception e) {
			iRet = null;
			Log.v(TAG, "getIPBkWhiList -3-");
		}
		return iRet;
	}

	/**
	 * Reads the entry for a single package through SystemIpWhitelistGet. A missing proxy or an
	 * exception yields null, the same value the method starts with.
	 */
	public String getIPBkWhiList(String packagename) {
		String iRet = null;
		try {
			ensureConnected();
			if (null != ipWhiteListService) {
				Log.v(TAG, "getIPBkWhiList -1-");
				checkBinderAlive(ipWhiteListService.asBinder(),
						TAG);
				iRet = ipWhiteListService.SystemIpWhitelistGet(packagename);
			} else {
				iRet = null;
				Log.v(TAG, "getIPBkWhiList -2-");
			}
		} catch (Exception e) {
			iRet = null;
			Log.v(TAG, "getIPBkWhiList -3-");
		}
		return iRet;
	}

	@Override
	protected void openService() {
	}
}
