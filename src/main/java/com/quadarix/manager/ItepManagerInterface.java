/*
 * Wraps a system binder service, looked up by name through ServiceManager, in plain methods for
 * boot-time services and activities, IP-based network connection rules, system language, factory
 * reset, battery readings, application enable state and error-code text. The binder is fetched in
 * the constructor and fetched again lazily by ensureServiceBound whenever it is still null, so a
 * service that registers later can still be reached. Nearly every public method follows one
 * pattern: bind if needed, run checkBinderAlive, make the call and map the outcome to an int code.
 * When no binder is available the method returns 268435457, and when anything throws it logs the
 * exception and returns 268435458.
 */
package com.quadarix.manager;

import android.os.ServiceManager;
import android.util.Log;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.manager.bean.ManagerResult;

import java.util.List;

/**
 *
 * 描述 —— 设备管理接口
 * 
 */
public class ItepManagerInterface extends BaseInterface {
	/** 数据网络 */
	public static final int NET_DATA = 0;
	/** WLAN */
	public static final int NET_WLAN = 1;

	private static final String TAG = "ItepManagerInterface";
	/**
	 * Success code returned to callers; for the IP rule methods it stands for a service result of
	 * exactly 1.
	 */
	private static final int RESULT_SUCCESS = 0;
	/**
	 * Returned when the service answered but did not report success, that is, a non-1 result from
	 * the IP rule calls or a null list from getIpRuleList.
	 */
	private static final int RESULT_FAILURE = -1;

	/**
	 * Remote service handle; it stays null until the lookup succeeds and is never reset to null by
	 * this class once obtained.
	 */
	private IItepManager itepManager;
	private CrashHandler crashHandler = CrashHandler.getInstance();

	public ItepManagerInterface() {
		this.crashHandler.logShowSwitch("d", "ItepManagerInterface--bindService");
		// Binding here may leave itepManager null if the service is not registered yet; each later
		// call retries through ensureServiceBound.
		this.bindService();
		this.crashHandler.init();
	}

	@Override
	protected void bindService() {
		// The lookup is by service name; if it yields no usable interface the field stays null and
		// callers take the 268435457 path.
		this.itepManager = (IItepManager.Stub.asInterface(ServiceManager
				.getService("ItepManagerService")));
	}

	@Override
	protected void openService() {
	}

	/**
	 * 描述 —— 确保Service已经绑定
	 * 
	 */
	private void ensureServiceBound() {
		// Rebinds only when no handle is held; an existing handle is reused as is.
		if (itepManager == null) {
			bindService();
		}
	}

	/**
	 * 描述 —— 添加开机启动服务
	 * 
	 * @param action
	 *            ——动作
	 * @return 结果
	 */
	public int addBootService(String action) {
		try {
			ensureServiceBound();
			if (itepManager != null) {
				// checkBinderAlive comes from BaseInterface; anything it throws lands in the catch
				// below and becomes 268435458.
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				this.itepManager.addBootService(action);
				// Success is reported once the call returns without throwing; no value from the
				// service is examined.
				return RESULT_SUCCESS;
			} else {
				// No binder could be obtained, so the request was never sent.
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 添加开机启动Activity
	 * 
	 * @param packageName 包名
	 * @param activityName  activity名称
	 * @return 结果
	 */
	public int addBootActivity(String packageName, String activityName) {
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				this.itepManager.addBootActivity(packageName, activityName);
				return RESULT_SUCCESS;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 添加一次性开机启动服务
	 * 
	 * @param action
	 *            ——动作
	 * @return 结果
	 */
	public int addBootServiceOnce(String action) {
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				this.itepManager.addBootServiceOnce(action);
				return RESULT_SUCCESS;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 添加一次性开机启动activity
	 * 
	 * @param packageName 包名
	 * @param activityName  activity名称
	 * @return 结果
	 */
	public int addBootActivityOnce(String packageName, String activityName) {
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				this.itepManager.addBootActivityOnce(packageName, activityName);
				return RESULT_SUCCESS;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 删除开机启动服务
	 * 
	 * @param action
	 *            ——动作
	 * @return 结果
	 */
	public int deleteBootService(String action) {
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				// As with the add methods, success here only means that the removal call did not
				// throw.
				this.itepManager.deleteBootServiceByAction(action);
				return RESULT_SUCCESS;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 删除开机启动Activity
	 * 
	 * @param packageName 包名
	 * @param activityName  activity名称
	 * @return 结果
	 */
	public int deleteBootActivity(String packageName, String activityName) {
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				this.itepManager.deleteBootAppByPckAndAct(packageName,
						activityName);
				return RESULT_SUCCESS;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 
	 * 描述 —— 添加基于IP地址的网络连接类型
	 * 
	 * @param ipNum
	 *            ——IP地址
	 * @param netType
	 *            --网络类型
	 * @return 成功：0 ；失败：非0
	 */
	public int addNetConnType(String ipNum, int netType) {
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				int resInt = this.itepManager.addIpRule(ipNum, netType);

				// Only a service result of exactly 1 counts as success; for example 0 or 2 both
				// become -1, so the caller never sees the service's own code.
				return resInt == 1 ? RESULT_SUCCESS : RESULT_FAILURE;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 删除基于IP地址的网络连接类型
	 * 
	 * @param ipNum
	 *            --IP地址
	 * @param netType
	 *            --网络类型
	 * @return 成功：0 ；失败：非0
	 */
	public int delNetConnType(String ipNum, int netType) {
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				int resInt = this.itepManager.deleteIpRule(ipNum, netType);

				// Same mapping as addNetConnType: 1 becomes 0 and any other value becomes -1.
				return resInt == 1 ? RESULT_SUCCESS : RESULT_FAILURE;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			return 268435458;
		}

	}

	/**
	 * 描述 —— 获取网络连接类型列表
	 * 
	 * 返回错误码：int attribute; 返回响应值：List<String> attribute;
	 * 
	 * @return 描述——返回网络连接类型列表
	 */
	public ManagerResult getNetConnType() {
		// A fresh result is built per call; on the unbound and exception paths only errCode is
		// set, so flag and strList keep whatever values ManagerResult starts with.
		ManagerResult res = new ManagerResult();
		List<String> mList = null;
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				mList = this.itepManager.getIpRuleList();

				// A null list is treated as failure, while an empty list counts as success with an
				// empty strList.
				if (mList == null) {
					res.setErrCode(RESULT_FAILURE);
					res.setFlag(false);
				} else {
					res.setErrCode(RESULT_SUCCESS);
					res.setFlag(true);
					res.setStrList(mList);
					Log.d(TAG, mList.toString());
				}
				return res;
			} else {
				res.setErrCode(268435457);
				return res;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			res.setErrCode(268435458);
			return res;
		}
	}

	/**
	 * 
	 * 
	 * 描述 —— 清除所有网络连接类型
	 * 
	 * @return 成功：0 ；
	 *         失败：268435458:异常 -
	 *         268435457:服务未找到 - -1 - 一般类型：执行失败
	 */
	public int clearNetConnType() {
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				int resInt = this.itepManager.clearIpRule();

				// Same mapping as the other IP rule calls, where only a result of 1 counts as
				// success.
				return resInt == 1 ? RESULT_SUCCESS : RESULT_FAILURE;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 切换系统语言环境接口
	 * 
	 * @param switchValue
	 *            ——切换值
	 * @return 设置结果
	 */
	public int switchSysLanguage(String switchValue) {
		// The argument is logged before binding, so it appears in the log even when the call later
		// fails.
		this.crashHandler.logShowSwitch("d", "ItepManagerInterface--switchInputMethod data-"
				+ switchValue);
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				// Unlike the IP rule calls, the service's int is returned unchanged, so its codes
				// share one value space with 268435457 and 268435458.
				return this.itepManager.switchSysLanguage(switchValue);
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--switchInputMethod-"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 恢复出厂设置接口
	 * 
	 * @param mEraseSdCard
	 *            ——是否格式化SD卡
	 * @return 服务返回的结果
	 */
	public int resetSystem(int mEraseSdCard) {
		this.crashHandler.logShowSwitch("d", "ItepManagerInterface--resetSystem mEraseSdCard-"
				+ mEraseSdCard);
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				// The service's code is logged and passed through unchanged; mEraseSdCard is
				// forwarded without any range check.
				int ret = this.itepManager.resetSystem(mEraseSdCard);
				this.crashHandler.logShowSwitch("d", "ItepManagerInterface--resetSystem ret:"
						+ ret);
				return ret;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--resetSystem-"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 获取电池电量
	 * 
	 * @return 电池当前电量的百分比值
	 */
	public int getBatteryPercent() {
		this.crashHandler.logShowSwitch("d", "ItepManagerInterface--getBatteryPercent is call");
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				// A result of 268435457 or 268435458 from this method means the reading failed,
				// not a charge level.
				int ret = this.itepManager.getBatteryPercent();

				this.crashHandler.logShowSwitch("d", "ItepManagerInterface--getBatteryPercent ret:"
						+ ret);
				return ret;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--getBatteryPercent-"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 获取电池充电状态
	 * 
	 * @return 电池状态值
	 */
	public int getBatteryStatus() {
		this.crashHandler.logShowSwitch("d", "ItepManagerInterface--getBatteryStatus is call");
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				int ret = this.itepManager.getBatteryStatus();

				this.crashHandler.logShowSwitch("d", "ItepManagerInterface--getBatteryStatus ret:"
						+ ret);
				return ret;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--getBatteryStatus-"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 描述 —— 设置系统服务或者第三方应用在系统是否可运行接口
	 * 
	 * @param pkgName
	 *            --应用包名
	 * @param mode
	 *            ——0/1
	 * @return 服务返回的结果；mode无效时返回2
	 */
	public int setApplicationEnabledSetting(String pkgName, int mode) {
		// Mode is checked before any binding or logging, and only 0 and 1 are sent; for example
		// mode 5 returns 2 straight away and the service is never contacted.
		if (mode != 0 && mode != 1) {
			return 2;
		}
		this.crashHandler.logShowSwitch("d", "ItepManagerInterface--setApplicationEnabledSetting mode:"
				+ mode + " pkg:" + pkgName);
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				int ret = this.itepManager
						.setApplicationEnabledSetting(pkgName, mode);
				this.crashHandler.logShowSwitch("d", "ItepManagerInterface--setApplicationEnabledSetting ret:"
						+ ret);
				return ret;
			} else {
				return 268435457;
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--setApplicationEnabledSetting-"
					+ e.getLocalizedMessage());
			return 268435458;
		}
	}

	/**
	 * 
	 * 描述 —— 显示toast
	 * 
	 * @param msg
	 *            --显示msg
	 * @param time
	 *            --时间
	 * @return 结果
	 */
	public int showToast(String msg, int time) {
		// Delegates to a new PhoneFeatureInterface on every call and does not use itepManager, so
		// its result codes follow that class's rules.
		return new PhoneFeatureInterface().showToast(msg, time);
	}

	/**
	 * 描述 —— 返回错误码描述接口
	 *
	 */
	public String errCodeTranslation(int errcode) {
		this.crashHandler.logShowSwitch("d", "ItepManagerInterface--errCodeTranslation errcode:"
				+ errcode);
		try {
			ensureServiceBound();
			if (itepManager != null) {
				checkBinderAlive(itepManager.asBinder(),
						"ItepManagerInterface");
				String ret = this.itepManager.errCodeTranslation(errcode);
				this.crashHandler.logShowSwitch("d", "ItepManagerInterface--errCodeTranslation ret:"
						+ ret);
				return ret;
			} else {
				// Failure codes come back as decimal strings, for example "268435457" when
				// unbound, through the same return value as translated text.
				return "268435457";
			}
		} catch (Exception e) {
			this.crashHandler.logShowSwitch("e", "ItepManagerInterface--setApplicationEnabledSetting-"
					+ e.getLocalizedMessage());
			return "268435458";
		}
	}

}
