/*
 * Wraps a system binder service, looked up by the name "ItepTerminalAppBlackListService", as an
 * ITerminalAppBlackList proxy and forwards per-package requests to it: a mode setting, add,
 * delete, clear and read. The proxy is fetched once by the constructor, and again lazily by
 * ensureConnected whenever it is still null. Each int method returns the service's own code, 28
 * when no proxy could be obtained, and 1 when anything inside its try block throws.
 */
package com.quadarix.device.terminal;

import android.os.IBinder;
import android.os.ServiceManager;
import android.util.Log;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.terminal.bn.ITerminalAppBlackList;

public class AppBkWhiListInterface extends BaseInterface {
	private static final String TAG = "AppBkWhiListInterface";
	/**
	 * Stays null when ServiceManager finds no binder for the name, because the generated
	 * Stub.asInterface returns null for a null binder; every public method tests this field before
	 * calling through it.
	 */
	private ITerminalAppBlackList appBlackListService;

	public AppBkWhiListInterface() {
		this.bindService();
	}

	@Override
	public void bindService() {
		Log.v(TAG,"AppBkWhiListInterface bindService ");
		IBinder ibindservice = ServiceManager
				.getService("ItepTerminalAppBlackListService");
		Log.v(TAG,"AppBkWhiListInterface bindService1 " + ibindservice);
		appBlackListService = ITerminalAppBlackList.Stub
				.asInterface(ibindservice);
		Log.v(TAG,"AppBkWhiListInterface bindService2 " + appBlackListService);
	}

	/**
	 * Repeats the lookup only while the field is null, so a call made before the service registers
	 * can still bind later. A non-null proxy is never replaced here.
	 */
	private void ensureConnected(){
		if(appBlackListService ==  null){
			bindService();
		}
	}

	/**
	 * Any exception, whether from ensureConnected, checkBinderAlive or the remote call, is caught
	 * and turned into 1, the same value iRet starts with.
	 */
	public int setAppBkWhiCfg(int mode) {
		int iRet = 1;
		Log.v(TAG, "setAppBkWhiCfg mode--" + mode);
		try {
			ensureConnected();
			if (null != appBlackListService) {
				checkBinderAlive(appBlackListService.asBinder(), TAG);
				Log.v(TAG, "setAppBkWhiCfg-1-" + mode);
				iRet = appBlackListService.SystemAppWhiCfgSet(mode);
			} else {
				iRet = 28;
				Log.v(TAG, "setAppBkWhiCfg mode-2-" + mode);
			}
		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "setAppBkWhiCfg mode-3-" + mode);
		}
		Log.v(TAG, "setAppBkWhiCfg mode-4-" + mode);
		return iRet;
	}

	public int addAppBkWhiList(String packagename) {
		int iRet = 1;
		Log.v(TAG, "addAppBkWhiList--" + packagename);
		try {
			ensureConnected();
			if (null != appBlackListService) {
				checkBinderAlive(appBlackListService.asBinder(), TAG);
				Log.v(TAG, "addAppBkWhiList-1-" + packagename);
				iRet = appBlackListService.SystemAppBlacklistAdd(packagename);
			} else {
				iRet = 28;
				Log.v(TAG, "addAppBkWhiList-2-" + packagename);
			}
		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "addAppBkWhiList-3-" + packagename);
		}
		Log.v(TAG, "addAppBkWhiList-4-" + packagename);
		return iRet;
	}

	public int delAppBkWhiList(String packagename) {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != appBlackListService) {
				checkBinderAlive(appBlackListService.asBinder(), TAG);
				Log.v(TAG, "delAppBkWhiList--" + packagename);
				iRet = appBlackListService.SystemAppBlacklistDel(packagename);
			} else {
				iRet = 28;
				Log.v(TAG, "delAppBkWhiList-1- " + packagename);
			}

		} catch (Exception e) {
			iRet = 1;
			Log.v(TAG, "delAppBkWhiList-- " + packagename);
		}

		return iRet;
	}

	public int clrAppBkWhiList() {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != appBlackListService) {
				checkBinderAlive(appBlackListService.asBinder(), TAG);
				iRet = appBlackListService.SystemAppBlacklistClr();
			} else {
				iRet = 28;
			}
		} catch (Exception e) {
			iRet = 1;
		}

		return iRet;
	}

	/**
	 * Unlike the int methods, this has no separate code for failure: a missing proxy and a thrown
	 * exception both give an empty string, and a service result is passed through unchanged.
	 */
	public String getAppBkWhilist() {
		String iRet = "";
		try {
			ensureConnected();
			if (null != appBlackListService) {
				checkBinderAlive(appBlackListService.asBinder(), TAG);
				iRet = appBlackListService.SystemAppBlacklistGet();
			} else {
				iRet = "";
			}
		} catch (Exception e) {
			iRet = "";
		}

		return iRet;
	}

	@Override
	protected void openService() {
	}
}
