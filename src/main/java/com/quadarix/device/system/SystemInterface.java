/*
 * Wraps a system binder service, looked up by the name "ItepSystemService", so apps can install
 * packages, reboot, drive LEDs and beepers, read and set the MCU clock, read and write external
 * flash, run commands and read or change numbered system settings. Most public methods follow the
 * same steps: rebind lazily if the binding is null, check the binder, make one remote call, then
 * turn the outcome into an int code or a result bean. A null binding gives 268435457 and a thrown
 * exception gives 268435458. Several replies are strings whose first eight characters hold an
 * error code and whose rest holds the payload. Many members return 7 without calling the service.
 */
package com.quadarix.device.system;

import android.os.PowerManager;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.text.format.Time;
import android.util.Log;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.CmdResult;
import com.quadarix.device.bean.DateTime;
import com.quadarix.device.bean.ExtFlashData;
import com.quadarix.device.bean.SystemInfoResult;
import com.quadarix.device.bean.TamperStatus;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.util.HexDump;
import com.quadarix.manager.ItepManagerInterface;
import com.quadarix.manager.SyncTimeInterface;
import com.quadarix.system.manager.ISystemManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SystemInterface extends BaseInterface {

	private static final String TAG = "SystemInterface";
	/**
	 * Binder proxy shared by every remote call; it is set in bindService and may stay null when
	 * the service is not registered, so each caller checks it after ensureService.
	 */
	private ISystemManager systemManager;
	/**
	 * Singleton used for all logging here, including the error text from every caught exception;
	 * the constructor initialises it after binding.
	 */
	private CrashHandler crashHandler = CrashHandler.getInstance();
	private PowerManager.WakeLock wakeLock;
	private boolean initialized = false;
	/**
	 * Config tag passed to SystemSetSystemCfg by both setSystemDPI and setResolution, so those two
	 * methods write the same setting.
	 */
	private static final int SYSTEM_CFG_DISPLAY = 5;

	/**
	 * Binding happens at construction, but a failed lookup is not fatal: later calls retry through
	 * ensureService.
	 */
	public SystemInterface() {
		bindService();
		crashHandler.init();
	}

	@Override
	public void bindService() {
		// Stub.asInterface returns null when ServiceManager has no binder under this name, which
		// leaves systemManager null for ensureService to retry later.
		systemManager = ISystemManager.Stub.asInterface(ServiceManager
				.getService("ItepSystemService")); 
	}

	/**
	 * Rebinds only when no proxy is held; a proxy to a service that has died is not replaced here,
	 * and is left to checkBinderAlive at each call site.
	 */
	private void ensureService() {
		if (systemManager == null) {
			bindService();
		}
	}

	/**
	 * 获取系统属性
	 * 
	 * @param propName
	 * @return
	 */
	public String getProp(String propName) {
		// Starts as empty so that a null binding, a null reply and a failure all give "" to the
		// caller; getPrototypeState relies on never getting null.
		String result = "";
		try {
			ensureService();
			if (systemManager != null) {
				// Runs before every remote call in this class and sits inside the try, so whatever
				// it throws ends up in the catch block.
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemGetProp(propName);
				// Turns a null reply into "", so callers can test the result with isEmpty without
				// a null check.
				if ("".equals(result) || result == null) {
					result = "";
				}
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = "";
		}
		return result;
	}

	/**
	 * apk安装
	 * 
	 * @param filePath
	 * @param passwordFlag
	 * @param formatFlag
	 * @param tempFlag
	 * @return
	 */
	public int apkInstall(String filePath, int passwordFlag, int formatFlag,
			int tempFlag) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemAPKInstall(filePath, passwordFlag,
						formatFlag, tempFlag);
			} else {
				// Returned when the binding is still null after ensureService; the same value is
				// used for this case across the class.
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			// Returned for any exception from the binder check or the remote call, which keeps
			// this method from throwing.
			result = 268435458;
		}
		return result;
	}

	/**
	 * apk卸载
	 * 
	 * @param pkgName
	 * @param formatFlag
	 * @return
	 */
	public int apkUninstall(String pkgName, int formatFlag) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemAPKUninstall(pkgName, formatFlag);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * 得到APK安装路径
	 * 
	 * @param pkgName
	 * @return
	 */
	public String getPkgAPKPath(String pkgName) {
		String result = "";
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Failure is signalled in the returned text instead of by a code: "失败" (failed)
				// for an empty or null reply, then distinct Chinese messages for a missing service
				// and for a thrown call, so callers have to compare strings to tell a path from an
				// error.
				result = systemManager.SystemGetPkgAPKPath(pkgName);
				if ("".equals(result) || result == null) {
					result = "失败";
				}
			} else {
				// Message meaning the service could not be obtained.
				result = "获取服务失败";
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			// Message meaning the call to the service method failed.
			result = "调用服务接口方法失败";
		}
		return result;
	}

	/**
	 * 设置launcher
	 * 
	 * @param packageName
	 * @param className
	 * @return
	 */
	public int setLauncher(String packageName, String className) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Activity component given as package plus class name; the service's int reply is
				// passed back unchanged.
				result = systemManager.SystemSetLauncher(packageName, className);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * 重启系统
	 * 
	 * @return
	 */
	public int reboot() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Gives back whatever the service returns; if the device goes down during the
				// call, the caller may never see it.
				result = systemManager.SystemReboot();
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * usb测试模式
	 * 
	 * @param cmdFlag
	 * @return
	 */
	public int setUSBTestMode(int cmdFlag) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// The flag value is forwarded as is, with no range check on this side.
				result = systemManager.SystemSetUSBTestMode(cmdFlag);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * 获取usb测试模式
	 * 
	 * @return
	 */
	public int getUSBTestMode() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemGetUSBTestMode();
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Full LED call: type, command, an old MCU LED value, on and off durations in milliseconds, a
	 * repeat count and a source id, all forwarded unchanged.
	 */
	public int led(int ledType, int cmd, int mcuLedOld, int millisecondsOn,
			int millisecondsOff, int repeat, int source) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemLED(ledType, cmd, mcuLedOld,
						millisecondsOn, millisecondsOff, repeat, source);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * led
	 * 
	 * @param ledType
	 * @param cmd
	 * @param source
	 * @return
	 */
	public int led(int ledType, int cmd, int source) {
		// Short form that sends zero for the old MCU LED value, both durations and the repeat
		// count, e.g. led(1, 2, 0) becomes led(1, 2, 0, 0, 0, 0, 0).
		return led(ledType, cmd, 0, 0, 0, 0, source);
	}

	/**
	 * beep
	 * 
	 * @param beepType
	 * @param cmd
	 * @param source
	 * @return
	 */
	public int beep(int beepType, int cmd, int source) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemBeep(beepType, cmd, source);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * 获取单片机调整后的时间
	 * 
	 * @param source
	 * @return
	 */
	public DateTime getMCURTCTime(int source) {
		// Flag starts false and is set true only once the remote call has returned, so a false
		// flag means the service was never reached or the call threw first.
		DateTime rtcTime = new DateTime();
		rtcTime.setFlag(false);
		String result = "";
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reply layout: eight characters of error code, then the time payload.
				result = systemManager.SystemGetMCURTCTime(source);
				crashHandler.logShowSwitch("d",TAG + "--SystemGetMCURTCTime_result=" + result);
				rtcTime.setFlag(true);

				// The error code is taken from the first eight characters before the payload is
				// checked, so a non-zero code from the service is kept even when a time is still
				// parsed.
				int errcode = HexDump.bytesToInt(HexDump.hexStringToByteArray(result.substring(0, 8)),0);
				rtcTime.setErrCode(errcode);
				Log.w(TAG,
						"SystemGetMCURTCTime_errcode="
								+ String.format("%08X", errcode));

				String atr = result.substring(8);
				// A payload shorter than 14 characters cannot hold the seven bytes indexed below;
				// then data is null and, if the service reported success, the code becomes 11 so
				// the caller does not see success with no time.
				if (atr.length() < 14) {
					if (errcode == 0) {
						rtcTime.setErrCode(11);
					}
					// 输出ATR
					crashHandler.logShowSwitch("d", TAG + "--SystemGetMCURTCTime_ATR=null");
					rtcTime.setData(null);
				} else {
					// 输出ATR
					crashHandler.logShowSwitch("d", TAG + "--SystemGetMCURTCTime_ATR=" + atr);
					byte[] buf = HexDump.hexStringToByteArray(atr);

					Time timeToSet = new Time();
					// Year is two bytes with buf[0] as the low byte and buf[1] as the high byte,
					// e.g. buf[0]=0x10 and buf[1]=0x02 give 0x0210 = 528.
					int year = buf[0] & 0xFF | (buf[1] & 0xFF) << 8;
					int month = buf[2] & 0xFF;
					int monthDay = buf[3] & 0xFF;
					int hour = buf[4] & 0xFF;
					int minute = buf[5] & 0xFF;
					// Time的月份从0开始
					timeToSet.set(buf[6] & 0xFF, minute, hour, monthDay, month - 1, year);
					
					// Adds the one back so SimpleDateFormat, which reads "MM" as 1-based, parses
					// the right day; a parse failure falls into the catch and gives 268435458.
					String dateStr = timeToSet.year + "/" + (timeToSet.month + 1) + "/" + timeToSet.monthDay;
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
					Date date = sdf.parse(dateStr);
					// Weekday is found by formatting the date as a full Chinese day name and
					// matching it below, Sunday (星期日) as 0 through Saturday (星期六) as 6, the same
					// numbering Time.weekDay uses.
					SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE", Locale.CHINA);  
					String week = sdf2.format(date);  
					System.out.println("week:"+week);
					if("星期日".equals(week)){
						timeToSet.weekDay =0;
					}else if("星期一".equals(week)){
						timeToSet.weekDay =1;
					}else if("星期二".equals(week)){
						timeToSet.weekDay =2;
					}else if("星期三".equals(week)){
						timeToSet.weekDay =3;
					}else if("星期四".equals(week)){
						timeToSet.weekDay =4;
					}else if("星期五".equals(week)){
						timeToSet.weekDay =5;
					}else if("星期六".equals(week)){
						timeToSet.weekDay =6;
					}
					// The filled Time object is what the caller receives; second, minute, hour,
					// day, month and year all come from the MCU bytes and weekDay from the lookup
					// above.
					rtcTime.setData(timeToSet);

					String ret = String.format(
							"time:%4d-%2d-%2d %2d:%2d:%2d", timeToSet.year,
							timeToSet.month, timeToSet.monthDay,
							timeToSet.hour, timeToSet.minute, timeToSet.second);
					crashHandler.logShowSwitch("d", TAG+ "--SystemGetMCURTCTime_ret=" + ret);
				}
			} else {
				rtcTime.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			rtcTime.setErrCode(268435458);
		}
		return rtcTime;
	}

	/**
	 * 设置单片机调整后的时间
	 * 
	 * @param timeToSet
	 * @param source
	 * @return
	 */
	public int setMCURTCTime(Time timeToSet, int source) {
		int result;
		// toMillis(false) honours the Time's DST field; the difference with the current clock
		// decides which path sets the time.
		long time = timeToSet.toMillis(false);
		int second = (int) ((System.currentTimeMillis() - time) / 1000L);
		// Within 30 seconds either way, e.g. a target 20 seconds behind now gives second=20, only
		// SyncTimeInterface is used and the MCU service is never called; a 31-second gap takes the
		// MCU path below.
		if (Math.abs(second) <= 30) {// 时间差比较小，才进行设置系统时间
			SyncTimeInterface si = new SyncTimeInterface();
			// SyncTimeInterface takes a 1-based month, hence month + 1.
			result = si.setTime(timeToSet.second, timeToSet.minute,
					timeToSet.hour, timeToSet.monthDay,
					timeToSet.month + 1, timeToSet.year);
			return result;
        }
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Arguments go from year down to second, with the month shifted to 1-based as
				// above.
				result = systemManager.SystemSetMCURTCTime(timeToSet.year,timeToSet.month + 1,timeToSet.monthDay
						,timeToSet.hour,timeToSet.minute,timeToSet.second,source);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * 获取各防篡改设备的当前状态
	 * 
	 * @param deviceType
	 * @param source
	 * @return
	 */
	public TamperStatus antiTamperGetStatus(int deviceType, int source) {
		// Does not contact the service: the flag is always false and the error code always 7.
		TamperStatus status = new TamperStatus(); 
		status.setFlag(false);
		status.setErrCode(7);
		return status;
	}

	/**
	 * 读取外部flash的数据
	 * 
	 * @param offset
	 * @param len
	 * @param source
	 * @return
	 */
	public ExtFlashData readExtFlash(int offset, int len, int source) {
		ExtFlashData data = new ExtFlashData();
		data.setFlag(false);
		String version ="";
		// Check on a fixed literal: its character at index 8 is "5", so the branch that calls the
		// service is taken; the else branch returns 7 without a remote call.
		version = "V1.0.24.5_2017/07/09 16:56:44.94"; 
		String type = version.substring(8, 9);
		if (type.toString().equals("5")) {
			try {
				ensureService();
				if (systemManager != null) {
					checkBinderAlive(systemManager.asBinder(), TAG);
					String result = systemManager.SystemExtFlashRead(offset,len,source);
					crashHandler.logShowSwitch("d", TAG
							+ "--SystemExtFlashRead_result=" + result);

					// Flag becomes true as soon as the service replies, whatever error code it
					// carries.
					data.setFlag(true);
					int errcode = HexDump.bytesToInt(HexDump.hexStringToByteArray(result.substring(0, 8)),0);
					data.setErrCode(errcode);
					Log.w(TAG,
							"SystemExtFlashRead_errcode="
									+ String.format("%08X", errcode));

					String atr = result.substring(8);
					// A non-empty payload after the eight-character code is converted to bytes
					// through HexDump; an empty one gives null data, and a success code is changed
					// to 11 so a caller does not get success with nothing read.
					if (atr.length() > 0) {
						// 输出ATR
						crashHandler.logShowSwitch("d", TAG
								+ "--SystemExtFlashRead_ATR=" + atr);
						data.setData(HexDump.hexStringToByteArray(atr));
					} else {
						if (errcode == 0) {
							data.setErrCode(11);
						}
						// 输出ATR
						crashHandler.logShowSwitch("d", TAG + "--SystemExtFlashRead_ATR=null");
						data.setData(null);
					}
				} else {
					data.setErrCode(268435457);
				}
			} catch (Exception e) {
				crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
				data.setErrCode(268435458);
			}
			return data;
		} else {
			data.setErrCode(7);
			return data;
		}
	}

	/**
	 * 写数据到外部flash
	 * 
	 * @param offset
	 * @param data
	 * @param source
	 * @return
	 */
	public int writeExtFlash(int offset, byte[] data, int source) {
		int result;
		String version ="";
		version = "V1.0.24.5_2017/07/09 16:56:44.94"; 
		String type = version.substring(8, 9);
		if (type.toString().equals("5")) {
			// Only offsets 32 to 39 and offsets from 168 upward may be written, e.g. 35 and 200
			// pass while 31, 40 and 100 return 2 without calling the service.
			if ((offset > 31 && offset < 40) || offset > 167) {
				try {
					ensureService();
					if (systemManager != null) {
						checkBinderAlive(systemManager.asBinder(), TAG);
						// The bytes travel over the binder as text from HexDump.toHexString, not
						// as a byte array.
						String str_data = HexDump.toHexString(data);
						result = systemManager.SystemExtFlashWrite(offset,
								str_data, source);
						crashHandler.logShowSwitch("d", TAG
								+ "--SystemExtFlashWrite_result="
								+ result);
					} else {
						result = 268435457;
					}
				} catch (Exception e) {
					crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
					result = 268435458;
				}
			} else {
				// Returned for an offset outside the writable ranges.
				result = 2;
			}
		} else {
			result = 7;
		}
		return result;
	}

	/**
	 * 显示导航栏
	 */
	public int showNavigationBar() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Unlike most wrappers here, the service's return value is also written to the
				// log.
				result = systemManager.showNavigationBar();
				crashHandler.logShowSwitch("d", TAG+ "--showNavigationBar=" + result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * 隐藏导航栏
	 */
	public int hideNavigationBar() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.hideNavigationBar();
				crashHandler.logShowSwitch("d", TAG + "--hideNavigationBar=" + result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 通过java使用sdk执行shell命令
	private String execShellCommand(String cmd) {
		try {
			// Runs the command in a new process through Runtime.exec and collects only its
			// standard output, line by line, each line followed by "\n"; an IOException gives "",
			// which executeCmd treats as a failure.
			Process process = Runtime.getRuntime().exec(cmd);
			BufferedReader br = new BufferedReader(new InputStreamReader(
					process.getInputStream()));
			StringBuffer returnResult = new StringBuffer();
			String returnLine;
			while ((returnLine = br.readLine()) != null) {
				returnResult.append(returnLine + "\n");
			}
			crashHandler.logShowSwitch("d", TAG
					+ "--SystemExecCmd_sdk_Resutlt=" + returnResult.toString());
			return returnResult.toString();
		} catch (IOException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			return "";
		}
	}

	/**
	 * 执行命令行指令
	 * 
	 * @param command
	 * @param timeout
	 * @return
	 */
	public CmdResult executeCmd(String command, int timeout) {
		CmdResult cmdresult = new CmdResult();
		String version = "";
		version = "V1.0.24.5_2017/07/09 16:56:44.94";
		String type = version.substring(8, 9);
		// Same version literal check as readExtFlash, so the service path runs; the local shell
		// path in the else branch is used only when that character is not "5".
		if (type.toString().equals("5")) {
			try {
				ensureService();
				if (systemManager != null) {
					checkBinderAlive(systemManager.asBinder(), TAG);
					// The timeout is forwarded to the service unchanged; this side does not
					// enforce it.
					String result = systemManager.SystemExecCmd(command, timeout);
					crashHandler.logShowSwitch("d", TAG+ "--SystemExecCmd result=" + result);
					cmdresult.setFlag(true);
					// The leading eight characters become the error code; the rest is passed to
					// HexDump.hexStr2Str and stored as text, so the payload is expected in hex.
					int total = HexDump.bytesToInt(HexDump.hexStringToByteArray(result.substring(0, 8)),0);
					cmdresult.setErrCode(total);
					crashHandler.logShowSwitch("d",TAG + "--SystemExecCmd errcode=" + String.format("%08X", total));

					String data = result.substring(8);
					cmdresult.setData(HexDump.hexStr2Str(data));
				} else {
					cmdresult.setFlag(false);
					cmdresult.setErrCode(268435457);
				}
			} catch (Exception e) {
				crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
				cmdresult.setFlag(false);
				cmdresult.setErrCode(268435458);
			}
			return cmdresult;
		} else {
			crashHandler.logShowSwitch("d", TAG + "--SystemExecCmdSdk=");
			String result = execShellCommand(command);

			// On the local path, any output counts as success with code 0, and empty output
			// (including an IOException) is reported as code 7 with the text "Permission Denied";
			// in both cases the flag is true.
			if (result != null && !result.equals("")) {
				cmdresult.setErrCode(0);
				cmdresult.setFlag(true);
				cmdresult.setData(result);
				crashHandler.logShowSwitch("d", TAG
						+ "--SystemExecCmdSdk SUCCESS=" + result);
			} else {
				cmdresult.setErrCode(7);
				cmdresult.setFlag(true);
				String local_result = "Permission Denied";
				cmdresult.setData(local_result);
				crashHandler.logShowSwitch("d",TAG + "--SystemExecCmdSdk NO_PERMISSION="+ local_result);
			}
			return cmdresult;
		}
	}

	/**
	 * downloading files to MCU
	 * 
	 * @param src_file
	 * @param dst_filepath
	 * @param source
	 * @return
	 */
	public int mcuDownFile(String src_file, String dst_filepath, int source) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Copies a source file to a destination path on the MCU side; the reply code is
				// logged and passed back unchanged.
				result = systemManager.SystemMCUDownFile(src_file,dst_filepath,source);
				crashHandler.logShowSwitch("d", TAG + "--SystemExecCmd="
						+ result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * MCU进入/退出管理模式（升级模式、校时模式）
	 * 
	 * @param cmd
	 * @param data_len
	 * @param data
	 * @param source
	 * @return
	 */
	public SystemInfoResult mcuIntoMgrMode(int cmd, int data_len, byte[] data,
			int source) {
		// Does not contact the service: flag false and error code 7 on every call.
		SystemInfoResult result = new SystemInfoResult();
		result.setFlag(false);
		result.setErrCode(7);
		return result;
	}

	 /**
	 * 查询MCU寄存器值
	 * 
	 * @param cmd
	 * @param len
	 * @param source
	 * @return
	 */
	public SystemInfoResult mcuGetStatus(int cmd, int len, int source) {
		SystemInfoResult result = new SystemInfoResult();
		result.setFlag(false);
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reply has the same shape as the other string replies: eight characters of error
				// code, then a hex payload.
				String ret = systemManager.SystemMCUGetStatus(cmd, len, source);
				crashHandler.logShowSwitch("d", TAG+ "--SystemMCUGetStatus_result=" + ret);

				int total = HexDump.bytesToInt(HexDump.hexStringToByteArray(ret.substring(0, 8)),0);
				result.setErrCode(total);
				Log.w(TAG, "SystemMCUGetStatus_errcode=" + String.format("%08X", total));

				// The payload is stored only when the code is 0, both as bytes in resData and as
				// the raw hex text in data; a non-zero code leaves both unset and the flag false.
				if (total == 0) {
					result.setFlag(true);
					result.setErrCode(total);
					String data = ret.substring(8);
					result.setResData(HexDump.hexStringToByteArray(data));
					result.setData(data);
				} else {
					result.setErrCode(total);
				}
			} else {
				result.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result.setErrCode(268435458);
		}
		return result;
	}

	/**
	 * 设置MCU寄存器值
	 * 
	 * @param cmd
	 * @param data_len
	 * @param data
	 * @param source
	 * @return
	 */
	public SystemInfoResult mcuSetStatus(int cmd, int data_len, byte[] data,
			int source) {
		// Always answers flag false and error code 7 without a remote call; data and data_len are
		// ignored.
		SystemInfoResult result = new SystemInfoResult();
		result.setFlag(false);
		result.setErrCode(7);
		return result;
	}

	/**
	 * 公钥加密或解密
	 * 
	 * @param type
	 * @param size
	 * @param data
	 * @param source
	 * @return
	 */
	public SystemInfoResult pubkeyDecrypt(int type, int size, byte[] data,
			int source) {
		// Always answers flag false and error code 7; no encryption or decryption takes place.
		SystemInfoResult result = new SystemInfoResult();
		result.setFlag(false);
		result.setErrCode(7);
		return result;
	}

	/**
	 * 读取项目标识
	 * 
	 * @param source
	 * @return
	 */
	public SystemInfoResult getProjectId(int source) {
		// Always answers flag false and error code 7 without contacting the service.
		SystemInfoResult result = new SystemInfoResult();
		result.setFlag(false);
		result.setErrCode(7);
		return result;
	}

	/**
	 * 关机
	 * 
	 * @return
	 */
	public int shutdown() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// The service's return value is both logged and returned.
				result = systemManager.SystemShutdown();
				crashHandler.logShowSwitch("d", TAG + "--SystemShutdown="
						+ result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * 通用升级
	 * 
	 * @param filepath
	 * @param type
	 * @param source
	 * @return
	 */
	public int middlewareUpdate(String filepath, int type, int source) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// The type number picks the kind of update on the service side;
				// middlewareFirmwareUpdate, middlewareConfiguration, systemAutoUpgrade and
				// importApplication call the same method with fixed types 0, 1, 5 and 6.
				result = systemManager
						.SystemMiddlewareUpdate(filepath, type, source);
				crashHandler.logShowSwitch("d", TAG + "--SystemMiddlewareUpdate="
						+ result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Switch input method
	 * 
	 * @param id
	 * @return
	 */
	public int switchInputMethod(String id) {
		int result ;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// The input method id is forwarded as given; its format is whatever the service
				// accepts.
				result = systemManager.switchInputMethod(id);
		    }
			else{
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Unlike the earlier wrappers, this one catches only RemoteException, so any other exception
	 * from the binder check or the call reaches the caller.
	 */
	public int enableCharger(int enable) {
		 
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);

				result = systemManager.SystemEnableCharger(enable);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Writes value 1 to config tag 1; enableSystemDormancy writes 0 to the same tag, so the two
	 * methods undo each other.
	 */
	public int disableSystemDormancy() {
		 
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager
						.SystemSetSystemCfg(1, 1);
			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Counterpart of disableSystemDormancy, writing 0 to config tag 1; only RemoteException is
	 * caught.
	 */
	public int enableSystemDormancy() {
		 
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager
						.SystemSetSystemCfg(1, 0);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	public int setSystemDPI(int dpi) {
		// The DPI is clamped to 80..320 before sending, e.g. 60 is sent as 80, 400 as 320, and 240
		// is sent unchanged.
		if (dpi < 80) { 
			dpi = 80;
		}
		if (dpi > 320) { 
			dpi = 320;
		}
		 
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Writes to the display config tag that setResolution also writes, so the last of
				// the two calls wins.
				result = systemManager
						.SystemSetSystemCfg(SYSTEM_CFG_DISPLAY,
								dpi);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}

		return result;
	}

	// 读取IMSI号
	public SystemInfoResult getIMSI() throws RemoteException {
		SystemInfoResult getResult = new SystemInfoResult();
		getResult.setFlag(false);
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reply carries an eight-character error code, then the IMSI text.
				String result = systemManager.SystemGetIMSI();
				int errcode = HexDump.bytesToInt(
						HexDump.hexStringToByteArray(result.substring(0, 8)), 0);
				getResult.setErrCode(errcode);
				// On code 0 the rest of the reply is stored as is, not hex-decoded as in
				// executeCmd; on any other code data stays unset and the flag false.
				if (errcode == 0) {
					getResult.setFlag(true);
					getResult.setErrCode(errcode);
					getResult.setData(result.substring(8));
				} else {
					getResult.setErrCode(errcode);
				}
			} else {
				getResult.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			getResult.setErrCode(268435458);
		}
		return getResult;
	}

	// 读取IMEI号
	public SystemInfoResult getIMEI() throws RemoteException {
		SystemInfoResult getResult = new SystemInfoResult();
		getResult.setFlag(false);
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Same reply layout and handling as getIMSI, with the IMEI after the
				// eight-character code.
				String result = systemManager.SystemGetIMEI();
				int errcode = HexDump.bytesToInt(
						HexDump.hexStringToByteArray(result.substring(0, 8)), 0);
				getResult.setErrCode(errcode);
				if (errcode == 0) {
					getResult.setFlag(true);
					getResult.setErrCode(errcode);
					getResult.setData(result.substring(8));
				} else {
					getResult.setErrCode(errcode);
				}
			} else {
				getResult.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			getResult.setErrCode(268435458);
		}
		return getResult;
	}

	// 根据PID获得进程名
	public SystemInfoResult getProcessNameFromPID(int pid)
			throws RemoteException {
		SystemInfoResult getResult = new SystemInfoResult();
		getResult.setFlag(false);
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Unlike getIMSI, the reply has no error-code prefix: any reply counts as success
				// with code 0 and is stored whole, even when it is null or empty.
				String result = systemManager.SystemGetProcessNameFromPID(pid);
				getResult.setFlag(true);
				getResult.setErrCode(0);
				getResult.setData(result);
			} else {
				getResult.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			getResult.setErrCode(268435458);
		}
		return getResult;
	}

	// 设置系统字体大小
	public int setSysFontSize(int sysFontSize) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Config tag 6 holds the font size; getSysFontSize reads the same tag back.
				result = systemManager.SystemSetSystemCfg(
						6, sysFontSize);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 获取系统字体大小
	public int getSysFontSize() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reads tag 6; the int from the service is returned directly, so a stored value
				// cannot be told apart from the two local failure codes by type alone.
				result = systemManager
						.SystemGetSystemCfg(6);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 设置主屏界面搜索
	public int setHomescreenSearch(int sysFontSize) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Config tag 7 is shared with getHomescreenSearch; the value is forwarded without
				// validation.
				result = systemManager
						.SystemSetSystemCfg(
								7,
								sysFontSize);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 获取主屏界面搜索
	public int getHomescreenSearch() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reads config tag 7, the one setHomescreenSearch writes.
				result = systemManager
						.SystemGetSystemCfg(7);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 设置主屏界面隐藏程序标签
	public int setHomescreenHideIconLabels(int sysFontSize) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Config tag 8, read back by getHomescreenHideIconLabels.
				result = systemManager
						.SystemSetSystemCfg(
								8,
								sysFontSize);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 获取主屏界面隐藏程序标签
	public int getHomescreenHideIconLabels() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reads config tag 8.
				result = systemManager
						.SystemGetSystemCfg(8);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 设置抽屉界面隐藏程序标签
	public int setDrawerHideIconLabels(int sysFontSize) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Config tag 9, read back by getDrawerHideIconLabels.
				result = systemManager
						.SystemSetSystemCfg(
								9,
								sysFontSize);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 获取抽屉界面隐藏程序标签
	public int getDrawerHideIconLabels() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reads config tag 9.
				result = systemManager
						.SystemGetSystemCfg(9);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 设置普通程序大图标
	public int setGeneralIconsLarge(int sysFontSize) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Config tag 10, read back by getGeneralIconsLarge.
				result = systemManager
						.SystemSetSystemCfg(
								10,
								sysFontSize);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 获取普通程序大图标
	public int getGeneralIconsLarge() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reads config tag 10.
				result = systemManager
						.SystemGetSystemCfg(10);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 设置普通程序名称小字体
	public int setGeneralTextSmall(int sysFontSize) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Config tag 11, read back by getGeneralTextSmall.
				result = systemManager
						.SystemSetSystemCfg(
								11,
								sysFontSize);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// 获取普通程序名称小字体
	public int getGeneralTextSmall() {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reads config tag 11.
				result = systemManager
						.SystemGetSystemCfg(11);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// set screen resolution
	public int setResolution(int sysFontSize) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Same tag as setSystemDPI but without the 80..320 clamp, so any value reaches the
				// service.
				result = systemManager
						.SystemSetSystemCfg(
								SYSTEM_CFG_DISPLAY,
								sysFontSize);

			} else {
				result = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Calls SystemMiddlewareUpdate with type 0 and catches every exception, unlike the config
	 * wrappers above.
	 */
	public int middlewareFirmwareUpdate(String filepath, int source) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemMiddlewareUpdate(filepath,
						0,
						source);
				crashHandler.logShowSwitch("d", TAG + "--systemAutoUpgrade="
						+ result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Same as middlewareFirmwareUpdate but with update type 1.
	 */
	public int middlewareConfiguration(String filepath, int source) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemMiddlewareUpdate(filepath,
						1,
						source);
				crashHandler.logShowSwitch("d", TAG + "--systemAutoUpgrade="
						+ result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Same call with update type 5.
	 */
	public int systemAutoUpgrade(String filepath, int source) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemMiddlewareUpdate(filepath,
						5,
						source);
				crashHandler.logShowSwitch("d", TAG + "--systemAutoUpgrade="
						+ result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Same call with update type 6, which importApplication uses for the given file path.
	 */
	public int importApplication(String filepath, int source) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemMiddlewareUpdate(filepath,
						6,
						source);
				crashHandler.logShowSwitch("d", TAG + "--systemAutoUpgrade="
						+ result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	/**
	 * Clears the service-side list chosen by type; ctlLstAppend and ctlLstRemove edit the same
	 * lists one package name at a time.
	 */
	public int ctlLstClear(int type) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				result = systemManager.SystemCtlLstClear(type);
				crashHandler.logShowSwitch("d", TAG + "--ctlLstClear=" + result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--ctlLstClear--"
					+ e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	public int ctlLstAppend(int type, String packageName) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Adds one package name to the list selected by type; the service's code is logged
				// and returned.
				result = systemManager.SystemCtlLstAppend(type, packageName);
				crashHandler.logShowSwitch("d", TAG + "--ctlLstAppend=" + result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--ctlLstAppend--"
					+ e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	public int ctlLstRemove(int type, String packageName) {
		int result;
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Removes one package name from the list selected by type; the error log names the
				// method, unlike most wrappers here.
				result = systemManager.SystemCtlLstRemove(type, packageName);
				crashHandler.logShowSwitch("d", TAG + "--ctlLstRemove=" + result);
			} else {
				result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--ctlLstRemove--"
					+ e.getLocalizedMessage());
			result = 268435458;
		}
		return result;
	}

	// getDeviceID
	public SystemInfoResult getDeviceID() {
		SystemInfoResult getResult = new SystemInfoResult();
		getResult.setFlag(false);
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Same eight-character code plus text layout as getIMSI; on code 0 the text after
				// the code becomes data.
				String result = systemManager.SystemGetDeviceID();
				int errcode = HexDump.bytesToInt(
						HexDump.hexStringToByteArray(result.substring(0, 8)), 0);
				getResult.setErrCode(errcode);
				if (errcode == 0) {
					getResult.setFlag(true);
					getResult.setErrCode(errcode);
					getResult.setData(result.substring(8));
				} else {
					getResult.setErrCode(errcode);
				}
			} else {
				getResult.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "-getDeviceID-"
					+ e.getLocalizedMessage());
			getResult.setErrCode(268435458);
		}
		return getResult;
	}

	// 远程服务器数据的加密
	public SystemInfoResult remoteServerEncrypt(int mode, byte[] data,
			int timeout) {
		SystemInfoResult getResult = new SystemInfoResult();
		getResult.setFlag(false);
		// Encoding happens before the try, so a problem in HexDump.toHexString on this input is
		// not turned into an error code.
		String dataString = HexDump.toHexString(data);
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				crashHandler.logShowSwitch("d", TAG
						+ "-remoteServerEncrypt is call");
				crashHandler.logShowSwitch("d", TAG + "-remoteServerEncrypt mode:"
						+ mode + " timeout:"
						+ timeout);
				// Mode and timeout go to the service unchanged; the encrypted reply follows the
				// usual eight-character error code and is stored without decoding.
				String result = systemManager.SystemRemoteServerEncrypt(mode,
						dataString, timeout);
				int errcode = HexDump.bytesToInt(
						HexDump.hexStringToByteArray(result.substring(0, 8)), 0);
				getResult.setErrCode(errcode);
				if (errcode == 0) {
					getResult.setFlag(true);
					getResult.setErrCode(errcode);
					getResult.setData(result.substring(8));
				} else {
					getResult.setErrCode(errcode);
				}
			} else {
				getResult.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "-remoteServerEncrypt-"
					+ e.getLocalizedMessage());
			getResult.setErrCode(268435458);
		}
		return getResult;
	}

	private String escapeSpecialChars(String str) {
		// Each round, square or curly bracket is replaced by a backslash and a round bracket,
		// opening for opening and closing for closing; the doubled escapes are needed because both
		// the regex and the replacement string treat a backslash as special.
		str = str.replaceAll("\\(", "\\\\\\(");
		str = str.replaceAll("\\)", "\\\\\\)");
		str = str.replaceAll("\\[", "\\\\\\(");
		str = str.replaceAll("\\]", "\\\\\\)");
		str = str.replaceAll("\\{", "\\\\\\(");
		str = str.replaceAll("\\}", "\\\\\\)");
		return str;
	}

	// 查询PSAM卡终端标识
	public SystemInfoResult getPsamNum(int source) {
		SystemInfoResult result = new SystemInfoResult();
		result.setFlag(false);
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Reuses the MCU status query with command 10 and length 0; unlike mcuGetStatus,
				// only resData is filled on success, not the hex text.
				String ret = systemManager.SystemMCUGetStatus(10, 0, source);
				crashHandler.logShowSwitch("d", TAG+ "--getPsamNum_result=" + ret);

				int total = HexDump.bytesToInt(HexDump.hexStringToByteArray(ret.substring(0, 8)),0);
				result.setErrCode(total);
				Log.w(TAG, "getPsamNum_errcode=" + String.format("%08X", total));

				if (total == 0) {
					result.setFlag(true);
					result.setErrCode(total);
					String data = ret.substring(8);
					result.setResData(HexDump.hexStringToByteArray(data));
				} else {
					result.setErrCode(total);
				}
			} else {
				result.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result.setErrCode(268435458);
		}
		return result;
	}

	// 查询其他应用APP终端标识
	public SystemInfoResult getAppTerminalNum(int source) {
		SystemInfoResult result = new SystemInfoResult();
		result.setFlag(false);
		try {
			ensureService();
			if (systemManager != null) {
				checkBinderAlive(systemManager.asBinder(), TAG);
				// Same as getPsamNum but with MCU status command 9.
				String ret = systemManager.SystemMCUGetStatus(9, 0, source);
				crashHandler.logShowSwitch("d", TAG+ "--getAppTerminalNum_result=" + ret);

				int total = HexDump.bytesToInt(HexDump.hexStringToByteArray(ret.substring(0, 8)),0);
				result.setErrCode(total);
				Log.w(TAG, "getAppTerminalNum_errcode=" + String.format("%08X", total));

				if (total == 0) {
					result.setFlag(true);
					result.setErrCode(total);
					String data = ret.substring(8);
					result.setResData(HexDump.hexStringToByteArray(data));
				} else {
					result.setErrCode(total);
				}
			} else {
				result.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
			result.setErrCode(268435458);
		}
		return result;
	}

	// 注册PSAM卡终端标识
	public SystemInfoResult setPsamNum(byte[] data, int dataLen) {
		// Always answers flag false and error code 7 without a remote call.
		SystemInfoResult result = new SystemInfoResult();
		result.setFlag(false);
		result.setErrCode(7);
		return result;
	}

	// 注册其他应用APP终端标识
	public SystemInfoResult setAppTerminalNum(byte[] data, int dataLen) {
		SystemInfoResult result = new SystemInfoResult();
		result.setFlag(false);
		String version = "";
		version = "V1.0.24.5_2017/07/09 16:56:44.94";
		String type = version.substring(8, 9);
		// Same fixed version literal check as readExtFlash, so the service path is taken.
		if (type.toString().equals("5")) {
			String dataString = HexDump.toHexString(data);
			try {
				ensureService();
				if (systemManager != null) {
					if("".equals(data)){
						result.setErrCode(2);
					}else{
						checkBinderAlive(systemManager.asBinder(), TAG);
						System.out.println("setAppTerminalNum:dataString"+ dataString);
						// Writes through MCU status command 9, the same command getAppTerminalNum
						// reads, sending the bytes as hex text with the caller's length.
						String ret = systemManager.SystemMCUSetStatus(9, 0,dataString, dataLen);
						crashHandler.logShowSwitch("d", TAG+ "--setAppTerminalNum_result=" + ret);

						int total = HexDump.bytesToInt(HexDump.hexStringToByteArray(ret.substring(0, 8)), 0);
						result.setErrCode(total);
						Log.w(TAG, "setAppTerminalNum_errcode=" + String.format("%08X", total));

						// On code 0 any bytes after the code are stored in resData; otherwise the
						// flag stays false with the service's code.
						if (total == 0) {
							result.setFlag(true);
							result.setErrCode(total);
							String data2 = ret.substring(8);
							result.setResData(HexDump.hexStringToByteArray(data2));
						} else {
							result.setErrCode(total);
						}
					}
				} else {
					result.setErrCode(268435457);
				}
			} catch (Exception e) {
				crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
				result.setErrCode(268435458);
			}
			return result;
		} else {
			result.setErrCode(7);
			return result;
		}
	}

	// 恢复出厂设置
	public int FactoryReset() {
		// Battery checks come first; when they fail, 1 is returned and no reset is requested.
		if (!resetConditions()) {
			return 1;
		}
		crashHandler.logShowSwitch("d", TAG + "--FactoryReset is call");
		// The reset goes through ItepManagerInterface with argument 0, not through the binder held
		// by this class, and its code is returned unchanged.
		int result = new ItepManagerInterface().resetSystem(0);
		crashHandler.logShowSwitch("d", TAG + "--FactoryReset result:" + result);
		return result;
	}

	// 电量不低于50%且电池状态为2或5时才允许恢复出厂设置
	public boolean resetConditions() {
		// A new ItepManagerInterface is made for each check; both battery readings are logged
		// before they are tested.
		ItepManagerInterface imi = new ItepManagerInterface();
		int status = imi.getBatteryStatus();
		int percent = imi.getBatteryPercent();
		crashHandler.logShowSwitch("d", TAG + "--FactoryReset status:" + status);
		crashHandler.logShowSwitch("d", TAG + "--FactoryReset percent:" + percent);
		// The percentage is tested first, then the status, e.g. 60 percent with status 3 gives
		// false, while 50 percent with status 5 gives true.
		if (percent < 50) {
			return false;
		}
		return status == 2 || status == 5;
	}

	// 设置系统模式状态跟普通模式状态切换标志
	public int systemPrototypeMode() {

		// Returns 7 without doing anything, like the other stubs below.
		return 7;
	}

	// 设置系统为普通模式标志
	public int systemNormalMode() {

		return 7;
	}

	// 获取系统模式状态
	public int getPrototypeState() {
		// Only the exact value "1" gives 1; an empty, missing or any other value gives 0, and
		// getProp never returns null, so the isEmpty call cannot throw here.
		String ret = getProp("ro.itep.sys.prototypemode");
		if (ret.isEmpty()) {
			return 0;
		} else if (ret.equals("1")) {
			return 1;
		}
		return 0;
	}

	// 关闭系统模式状态开关
	public int systemPrototypeModeOff() {

		return 7;
	}

	/*************************************************************************
	 * 防拆 恢复防拆
	 */
	// 解锁防拆
	public int antiTamperUnlock(int cmd, int source) {

		// Returns 7 and takes no action; neither cmd nor source is used.
		return 7;
	}

	// 设置系统
	public int setSystemCfg(int cfgTag, int contentValue) {

		// Returns 7 without writing anything; the config wrappers above call SystemSetSystemCfg
		// directly instead of this method.
		return 7;
	}

	// 获取系统
	public int getSystemCfg(int cfgTag) {

		// Returns 7 for every tag instead of reading a config value.
		return 7;
	}

	/**
	 * Left empty; binding is done by bindService and ensureService instead.
	 */
	@Override
	protected void openService() {
	}

	// 设置项目标识
	public int setProjectId(int type, String projectId, int source) {

		// Returns 7; the project id is not stored.
		return 7;
	}

	// 设置系统属性
	public int setProp(String propName, String value) {

		// Returns 7 without setting anything; only getProp reaches the service.
		return 7;
	}

	// 设置系统密码
	public int setSystemPwd(int pwdType, String oldPwd) {

		// Returns 7; the password arguments are not used.
		return 7;
	}

	// 取消系统密码
	public int disableSystemPwd(int pwdType) {

		return 7;
	}

	// 显示授权码对话框
	public int showAuthorizationCodeDialog() {

		// Returns 7 and shows no dialog.
		return 7;
	}

	// 签名验签
	public int signVerify(String dataContent, String signature,
			int certificateType, int source) {

		// Returns 7 without verifying; callers should not read 7 as a passed check.
		return 7;
	}

	public int signVerifyImg(int certificateType, String srcPath, int source) {

		// Returns 7 without reading srcPath.
		return 7;
	}

	// 设置启动屏幕密码
	public int setLauncherStartupPwd(String oldPwd) {

		return 7;
	}

	// 取消启动屏幕密码
	public int disableLauncherStartupPwd() {

		return 7;
	}

	// 设置解屏密码
	public int setLauncherUnlockPwd(String oldPwd) {

		return 7;
	}

	// 取消解屏密码
	public int disableLauncherUnlockPwd() {

		return 7;
	}

	// 更新系统签名列表
	public int updateAndroidNativeSignList(String srcFile, int fileType) {

		// Returns 7; the signature list file is not read.
		return 7;
	}

	// 验签文件
	public int signVerifyFile(String fileParam, int source) {

		return 7;
	}

	public int setPQCStatus(int createState, String signaturePath,
			String filePath) {

		// Returns 7; all three arguments are ignored.
		return 7;
	}

	// 签名下载公钥
	public int signDownPubkey(int rsaModulus, int rsaExponent, int xLength,
			byte[] dataBuf, int fileType) {

		// Returns 7; the key bytes are not sent anywhere.
		return 7;
	}

	public int pqcAntiTamper(int state, int times, int source) {

		// Returns 7 without using state, times or source.
		return 7;
	}

	// 更新签名哈希
	public int signUpdateHash(int rsaModulus, String rsaExponent,
			int source) {

		return 7;
	}

	// 获得公钥的个数
	public int signGetPubkeyNum(int source) {

		// Returns 7 instead of a key count, so the result is not a count.
		return 7;
	}

	// 清除公钥
	public int signClearPubkey(int rsaModulus, int rsaExponent) {

		return 7;
	}

	// 打开签名界面
	public int signOpen() {

		return 7;
	}

	// 关闭签名界面
	public int signClose() {

		return 7;
	}

	// 触摸屏固件升级
	public int touchPanelFirmwareUpgrade(int rsaModulus, String rsaExponent,
			int crcSum, int intBegin, int intEnd, int intLineNum,
			int writeStr0xExem) {

		// Returns 7; none of the upgrade arguments are used.
		return 7;
	}

}
