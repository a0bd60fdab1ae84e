/*
 * Forwards package and module requests to the ITerminalModuleBlackList binder service registered
 * as "ItepTerminalModuleBlackListService". These cover a mode setting, adding, deleting, finding
 * and listing package/module entries, listing by module, and per-package lock, unlock and
 * lock-status calls. Each method calls ensureConnected, which repeats the lookup only while the
 * cached proxy is null, and then calls checkBinderAlive before the remote call. Int results are
 * the service's value on success, 28 with no proxy, and 1 on any exception. List results are null
 * on either kind of failure. Tracing goes through the shared CrashHandler logger, at level "d" on
 * normal paths and "e" in catch blocks.
 */
package com.quadarix.device.terminal;

import android.os.IBinder;
import android.os.ServiceManager;
import android.util.Log;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.terminal.bn.ITerminalModuleBlackList;

import java.util.List;

public class ModuleBkWhiListInterface extends BaseInterface {
	private static final String TAG = "ModuleBWListInterface";
	private ITerminalModuleBlackList moduleBlackListService;
	/**
	 * Taken from CrashHandler.getInstance and used by bindService and by almost every method for
	 * tracing.
	 */
	private CrashHandler logger;
	public ModuleBkWhiListInterface() {
		// Must be assigned before bindService runs, because bindService logs through logger.
		// Reversing these two lines would make the constructor throw a NullPointerException.
		logger = CrashHandler.getInstance();
		this.bindService();
	}

	@Override
	public void bindService() {
		logger.logShowSwitch("d",TAG+"---ModuleBkWhiListInterface bindService");
		IBinder ibindservice = ServiceManager// 获取aidl服务的代理对象(bpxxx)
				.getService("ItepTerminalModuleBlackListService");
		logger.logShowSwitch("d",TAG+"---ModuleBkWhiListInterface bindService1" + ibindservice);
		// A null binder from getService gives a null proxy here, which sends later calls down
		// their 28 branch until ensureConnected finds the service.
		moduleBlackListService = ITerminalModuleBlackList.Stub
				.asInterface(ibindservice);
		logger.logShowSwitch("d",TAG+"---ModuleBkWhiListInterface bindService2 " + moduleBlackListService);
	}

	/**
	 * Leaves a non-null proxy untouched, so only the very first binding, or one that previously
	 * yielded null, is retried.
	 */
	private void ensureConnected() {
		if (moduleBlackListService == null) {
			bindService();
		}
	}

	public int setModuleBkWhiCfg(int mode) {
		// This first trace goes to android.util.Log rather than the logger, and both it and the
		// next trace use the text setIPBkWhiCfg, which matters when searching logs for this call.
		Log.v(TAG, "setIPBkWhiCfg -mode-1-" + mode);
		int iRet = 1;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				logger.logShowSwitch("d",TAG+"---setIPBkWhiCfg -mode-2-" + mode);
				iRet = moduleBlackListService.SystemModuleBkWhiCfgSet(mode);
			} else {
				logger.logShowSwitch("d",TAG+"---setModuleBkWhiCfg  mode-3-" + mode);
				iRet = 28;
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+"---setModuleBkWhiCfg  mode-4-" + mode);
			iRet = 1;
		}
		logger.logShowSwitch("d",TAG+"---setModuleBkWhiCfg  mode-5-" + mode);

		return iRet;
	}

	/**
	 * The entry trace is written before ensureConnected, so it appears even when no proxy can be
	 * obtained. The pair is passed to SystemModuleBlacklistAdd in package, module order.
	 */
	public int addMoudleBkWhiList(String packagename, String module) {
		logger.logShowSwitch("d",TAG+"---addMoudleBkWhiList  "
				+ packagename);
		int iRet = 1;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				logger.logShowSwitch("d",TAG+
						"---addMoudleBkWhiList -1-" + packagename + "-module-" + module);
				iRet = moduleBlackListService.SystemModuleBlacklistAdd(packagename,
								module);
			} else {
				logger.logShowSwitch("d", TAG + "---addMoudleBkWhiList -2-" + packagename + "-module-" + module);
				iRet = 28;
			}

		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+
					"---addMoudleBkWhiList -3-" + packagename + "-module-" + module);
			iRet = 1;
		}
		logger.logShowSwitch("d",TAG+
				"---addMoudleBlackList -4-" + packagename + "-module-" + module);

		return iRet;
	}

	/**
	 * Removes a single package/module pair. The one-argument overload below clears by package
	 * through a different remote call.
	 */
	public int delMoudleBkWhiList(String packagename, String module) {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				logger.logShowSwitch("d",TAG+
						"---delMoudleBkWhiList -1-" + packagename + "-module-" + module);
				iRet = moduleBlackListService.SystemModuleBlacklistDel(packagename,
								module);
			} else {
				logger.logShowSwitch("d",TAG+"---delMoudleBkWhiList -2-" + packagename + "-module-" + module);
				iRet = 28;
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+
					"---delMoudleBkWhiList -3-" + packagename + "-module-" + module);
			iRet = 1;
		}

		return iRet;
	}

	/**
	 * Sends only the package, to SystemModuleBlacklistClr, unlike clrMoudleBkWhiList, which calls
	 * SystemModuleBlacklistDelAll with no arguments.
	 */
	public int delMoudleBkWhiList(String packagename) {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				logger.logShowSwitch("d",TAG+"delMoudleBkWhiList -1-" + packagename);
				iRet = moduleBlackListService.SystemModuleBlacklistClr(packagename);
			} else {
				logger.logShowSwitch("d",TAG+"delMoudleBkWhiList -2-" + packagename);
				iRet = 28;
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+"delMoudleBkWhiList -3-" + packagename);
			iRet = 1;
		}
		return iRet;
	}

	public int clrMoudleBkWhiList() {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				logger.logShowSwitch("d",TAG+"---clrMoudleBkWhiList-1-");
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				iRet = moduleBlackListService.SystemModuleBlacklistDelAll();
			} else {
				logger.logShowSwitch("d",TAG+"---clrMoudleBkWhiList-2-");
				iRet = 28;
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+"---clrMoudleBkWhiList-3-");
			iRet = 1;
		}
		return iRet;
	}

	/**
	 * Starts as null and stays null on a missing proxy or an exception, so a null result means
	 * either failure. Otherwise the list comes straight from SystemModuleBlacklistGetAll.
	 */
	public List<String> getMoudleBkWhiList() {
		List<String> iRet = null;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				logger.logShowSwitch("d",TAG+"---getMoudleBkWhiList-1-");
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				iRet = moduleBlackListService.SystemModuleBlacklistGetAll();
			} else {iRet = null;
				logger.logShowSwitch("d",TAG+"---getMoudleBkWhiList-2-");
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+"---getMoudleBkWhiList-3-");
			iRet = null;
		}

		return iRet;
	}

	/**
	 * Returns the int from SystemModuleBlacklistFind unchanged. This wrapper adds only 28 for a
	 * missing proxy and 1 for an exception.
	 */
	public int findMoudleBkWhiList(String packagename, String module) {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				logger.logShowSwitch("d",TAG+
						"---findMoudleBkWhiList -1- " + packagename + "-module-" + module);
				iRet = moduleBlackListService.SystemModuleBlacklistFind(packagename,
								module);
			} else {
				logger.logShowSwitch("d",TAG+
						"---findMoudleBkWhiList -2- " + packagename + "-module-" + module);
				iRet = 28;
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+
					"---findMoudleBkWhiList -3- " + packagename + "-module-" + module);
			iRet = 1;
		}
		return iRet;
	}

	/**
	 * Filters by module alone through SystemMoudleBlackListByModule, and returns null on either
	 * failure path.
	 */
	public List<String> getMoudleBlackListByModule(String module) {
		List<String> iRet = null;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {logger.logShowSwitch("d",TAG+"---getMoudleBlackListByModule-1-");
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				iRet = moduleBlackListService.SystemMoudleBlackListByModule(module);
			} else {iRet = null;logger.logShowSwitch("d",TAG+"---getMoudleBlackListByModule-2-");
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+"---getMoudleBlackListByModule-3-");
			iRet = null;
		}
		return iRet;
	}

	@Override
	protected void openService() {
	}

	/**
	 * Sends both the app package and the module name. The matching unlock call below takes only
	 * the package.
	 */
	public int setModuleBkLock(String apppackagename, String modulename) {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				logger.logShowSwitch("d",TAG+"---setMoudleBkLock-1-" + " appNames:"+apppackagename);
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				iRet = moduleBlackListService.SystemSetModuleBkLock(apppackagename, modulename);
			} else {
				logger.logShowSwitch("d",TAG+"---setMoudleBkLock-2-" + " appNames:"+apppackagename);
				iRet = 28;
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+"---setMoudleBkLock-3-" + " appNames:"+apppackagename);
			iRet = 1;
		}
		return iRet;
	}

	/**
	 * Passes just the package to SystemSetModuleBkUnlock, with the same 28 and 1 codes for a
	 * missing proxy and an exception.
	 */
	public int setModuleBkUnLock(String apppackagename) {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				logger.logShowSwitch("d",TAG+"---setMoudleBkUnLock-1-");
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				iRet = moduleBlackListService.SystemSetModuleBkUnlock(apppackagename);
			} else {
				logger.logShowSwitch("d",TAG+"---setMoudleBkUnLock-2- ");
				iRet = 28;
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+"---setMoudleBkUnLock-3-");
			iRet = 1;
		}
		return iRet;
	}

	/**
	 * Queries by module name only. The service's int status is returned as is, except that 28 or 1
	 * replace it when the proxy is missing or the call throws.
	 */
	public int getModuleBkLockStatus(String modulename) {
		int iRet = 1;
		try {
			ensureConnected();
			if (null != moduleBlackListService) {
				logger.logShowSwitch("d",TAG+"---getModuleBkLockStatus module:"+modulename);
				checkBinderAlive(moduleBlackListService.asBinder(), TAG);
				iRet = moduleBlackListService.SystemGetModuleBkLockStatus(modulename);
			} else {
				logger.logShowSwitch("d",TAG+"---getModuleBkLockStatus-2- module:"+modulename);
				iRet = 28;
			}
		} catch (Exception e) {
			logger.logShowSwitch("e",TAG+"---getModuleBkLockStatus-3- module:"+modulename);
			iRet = 1;
		}
		return iRet;
	}
}
