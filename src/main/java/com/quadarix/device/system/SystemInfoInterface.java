/*
 * Gathers device facts from several sources and returns them as strings or SystemInfoResult
 * objects. Paths and versions come from system properties through SystemInterface.getProp. Board,
 * MCU and serial-number data come from mcuGetStatus and mcuSetStatus, whose byte replies are
 * turned into strings when the error code is 0. ROM, OS, model and maker come from Build, while
 * the kernel version and the storage checks read the file system. The constructor sets up the
 * CrashHandler singleton that getKernelVersion logs through, and getMachineStatus combines an MCU
 * query, an external-flash read and the prototype property into one status code.
 */
package com.quadarix.device.system;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;

import com.quadarix.device.bean.ExtFlashData;
import com.quadarix.device.bean.SystemInfoResult;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.util.HexDump;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SystemInfoInterface {
	private String sdkVersion = "V1.0.24.5_2017/07/09 16:56:44.94";
	private static final String TAG = "SystemInfoInterface"; 
	private SystemInterface systemInterface = new SystemInterface();
	private SystemInfoResult systemInfoResult;
	private CrashHandler crashHandler;
	
	public SystemInfoInterface(){
		crashHandler = CrashHandler.getInstance();
		crashHandler.init();
	}
	
	/**
	 * 判断SDcard是否存在
	 * 
	 * @return
	 */
	private static boolean isExternalStorageMounted() {
		// 判断SDcard状态
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获取内部存储路径，未挂载时返回空串
	 * 
	 * @return
	 */
	public String getInternalStorageDirectory() {
		// Tests the primary external storage state but returns a fixed path.
		if (isExternalStorageMounted()) {
			return "/storage/sdcard0";
		}
		return "";
	}

	@SuppressLint("NewApi")
	public String getExternalStorageDirectory() {
		if (!isStoragePathUsable("/storage/sdcard1")) {
			return "";
		}
		return "/storage/sdcard1";
	}
	
	public String getUSBPath(){
		if (!isStoragePathUsable("/storage/usbotg")) {
			return "";
		}
		return "/storage/usbotg";
	}

	//检查路径下是否是可用，判断sd/sd/usb pathIsAvaliable
	@SuppressLint("NewApi") 
	private boolean isStoragePathUsable(String mountPoint) {
		// A mount point counts as usable only if it is mounted and either already holds test.text
		// or that file can be created there; the file is left in place, so later checks return
		// true without writing.
		if (!Environment.getStorageState(new File(mountPoint)).equals(
				Environment.MEDIA_MOUNTED)) {
			return false;
		}
		// 通过创建测试文件进一步判断路径是否可用
		String path = mountPoint + "/test.text";
		File file = null;
		try {
			file = new File(path);
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				// createNewFile returns false if the file already exists by then, so the path
				// reports unusable for this call.
				return file.createNewFile();
			}
		} catch (Exception e) {
			// An exception from any of the file calls reports the path unusable.
			Log.e(TAG, "创建文件" + file.getPath() + "失败", e);
			return false;
		}
		return true;
	}

	/**
	 * getExecPath:(获取执行路径) <br/>
	 * 
	 * @return
	 */
	public String getExecPath() {
		return systemInterface.getProp("itep.config.mid.execpath");
	}

	/**
	 * getLibPath:(获取库路径) <br/>
	 * 
	 * @return
	 */
	public String getLibPath() {
		return systemInterface.getProp("itep.config.mid.libpath");
	}

	/**
	 * getLogPath:(得到日志所在路径) <br/>
	 * 
	 * @return
	 */
	public String getLogPath() {
		return systemInterface.getProp("itep.config.mid.logpath");
	}

	/**
	 * getMwPath:(得到中间件配置所在路径) <br/>
	 * 
	 * @return
	 */
	public String getMwPath() {
		return systemInterface.getProp("itep.config.mid.mwpath");
	}

	/**
	 * getResPath:(获取资源路径) <br/>
	 * 
	 * @return
	 */
	public String getResPath() {
		return systemInterface.getProp("itep.config.mid.respath");
	}

	/**
	 * getSDKLogPath:(获取SDK日志的路径) <br/>
	 * 
	 * @return
	 */
	public String getSDKLogPath() {
		return systemInterface.getProp("itep.config.sdk.logpath");
	}

	/**
	 * getAndroidSerialNumber:(获取Android主板序列号) <br/>
	 * 
	 * @return
	 */
	public String getAndroidSerialNumber() {
		return systemInterface.getProp("ro.serialno");
	}

	/***
	 * getSecurityDriverVersion:(获取安全芯片版本) <br/>
	 * 
	 * @return
	 */
	public String getSecurityDriverVersion() {
		return systemInterface.getProp("itep.config.mcu.softver");
	}

	/**
	 * getHardWireVersion:(获取硬件版本) <br/>
	 * 
	 * @return
	 */
	public String getHardWireVersion() {
		return systemInterface.getProp("itep.config.mcu.hardver");
	}

	/**
	 * getDriverVersion:(获取驱动版本) <br/>
	 * 
	 * @return
	 */
	public String getDriverVersion() {
		return this.systemInterface.getProp("itep.config.mid.version");
	}

	/**
	 * getStoragePath:(获取存储路径rsp路径) <br/>
	 * 
	 * @return
	 */
	public String getStoragePath() {
		// Reads the same property as getResPath.
		return systemInterface.getProp("itep.config.mid.respath");
	}
	
	/**
	 * getItepSystemVersion:(获取系统内部版本) <br/>
	 * 
	 * @return
	 */
	public String getItepSystemVersion() {
		return systemInterface.getProp("ro.build.internal_version");
	}

	/**
	 * getBootSystemVersion:(获取引导版本) <br/>
	 * 
	 * @return
	 */
	public String getBootSystemVersion() {
		return systemInterface.getProp("itep.config.sys.bootver");
	}

	/**
	 * 获取MCU BootLoader版本 <br/>
	 * 
	 * @return
	 */
	public SystemInfoResult getMcuBootVersion() {
		SystemInfoResult mRe = new SystemInfoResult();
		// Every MCU query in this class passes 5 as the third argument; the first two differ per
		// item, here 4/0, with 4/1 and 4/2 for the app and hardware versions.
		mRe = systemInterface.mcuGetStatus(4, 0, 5);
		if (mRe.getErrCode() == 0) {
			// Reply bytes are decoded with the platform default charset; on failure data is set to
			// "" instead.
			mRe.setData(new String(mRe.getResData()));
		} else
			mRe.setData("");
		return mRe;
	}

	/**
	 * 获取主板ID号 <br/>
	 * 
	 * @return
	 */
	public SystemInfoResult getMainBoardId() {
		SystemInfoResult mRe = new SystemInfoResult();
		mRe = systemInterface.mcuGetStatus(5, 0, 5);
		// Returned as is: the ID stays in getResData as raw bytes and no string data is set.
		return mRe;
	}

	/**
	 * 获取MCU版本号 <br/>
	 * 
	 * @return
	 */
	public SystemInfoResult getMcuAppVersion() {
		SystemInfoResult mRe = new SystemInfoResult();
		mRe = systemInterface.mcuGetStatus(4, 1, 5);
		if (mRe.getErrCode() == 0) {
			mRe.setData(new String(mRe.getResData()));
		} else
			mRe.setData("");
		return mRe;
	}

	/**
	 * 获取MCU硬件版本 <br/>
	 * 
	 * @return
	 */
	public SystemInfoResult getMcuHardwareVersion() {
		SystemInfoResult mRe = new SystemInfoResult();
		mRe = systemInterface.mcuGetStatus(4, 2, 5);
		if (mRe.getErrCode() == 0) {
			mRe.setData(new String(mRe.getResData()));
		} else
			mRe.setData("");
		return mRe;
	}
	/**
	 * 获取机器配置信息 desc:(获取机器配置信息) <br/>
	 * @return
	 */
	public SystemInfoResult getHardware_cfg_info() {
		SystemInfoResult mRe = new SystemInfoResult();
		mRe = this.systemInterface.mcuGetStatus(6, 0, 5);
		if (mRe.getErrCode() == 0) {
			mRe.setData(new String(mRe.getResData()));
		} else {
			mRe.setData("");
		}
		return mRe;
	}
	
	/**
	 * 获取机器序列号 <br/>
	 * 
	 * @return
	 */
	public SystemInfoResult getMachineSN() {
		SystemInfoResult mRe = new SystemInfoResult();
		mRe = systemInterface.mcuGetStatus(7, 0, 5);
		if (mRe.getErrCode() == 0) {
			mRe.setData(new String(mRe.getResData()));
		} else
			mRe.setData("");
		return mRe;
	}

	/**
	 * 设置机器序列号 <br/>
	 * 
	 * @param sn 序列号，不能为空且不超过32个字符
	 * @return
	 */
	public SystemInfoResult setMachineSN(String sn) {
		SystemInfoResult mRe = new SystemInfoResult();
		// sn must not be null, since sn.length() is called on it; empty or over 32 chars gives
		// code 2 without contacting the MCU. The limit counts chars while getBytes sends
		// default-charset bytes, so a 32-char non-ASCII value sends more than 32 bytes.
		if ("".equals(sn) || sn.length() > 32) {
			mRe.setErrCode(2);
		} else {
			mRe = systemInterface.mcuSetStatus(7, 0, sn.getBytes(), 5);
			// The MCU reply bytes become the string data, as in getMachineSN.
			if (mRe.getErrCode() == 0)
				mRe.setData(new String(mRe.getResData()));
			else
				mRe.setData("");
		}
		return mRe;
	}
	
	/**
	 * Same as getMachineSN: the MCU-held serial number, not the ro.serialno property that
	 * getAndroidSerialNumber reads.
	 */
	public SystemInfoResult getSerialNo() {
		return getMachineSN();
	}

	public int setSerialNo(String serialNo) {
		// Only the error code of setMachineSN is kept; 2 still signals a rejected argument.
		return setMachineSN(serialNo).getErrCode();
	}
	
	/**
	 * 获取SDK版本 <br/>
	 * 
	 * @return
	 */
	public String getSdkVersion() {
		return sdkVersion;
	}

	/**
	 * 获取ROM版本 <br/>
	 * 
	 * @return
	 */
	public String getRomVersion() {
		return Build.DISPLAY;
	}

	/**
	 * 获取ANDROID操作系统版本 <br/>
	 * 
	 * @return
	 */
	public String getAndroidOsVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * 获取机器型号 <br/>
	 * 
	 * @return
	 */
	public String getModel() {
		return Build.MODEL;
	}

	/**
	 * 获取厂商 <br/>
	 * 
	 * @return
	 */
	public String getManufacture() {
		return Build.MANUFACTURER;
	}

	/**
	 * 获取IMSI号 <br/>
	 * 
	 * @return
	 */
	public SystemInfoResult getIMSI() {
		SystemInfoResult re = new SystemInfoResult();

		try {
			// Recreates the helper if the field is null, and maps a RemoteException to code 1 with
			// null data.
			if (systemInterface == null) {
				systemInterface = new SystemInterface();
			}
			re = systemInterface.getIMSI();
		} catch (RemoteException e) {
			re.setErrCode(1);
			re.setData(null);
		}
		return re;
	}

	/**
	 * 获取IMEI号 <br/>
	 * 
	 * @return
	 */
	public SystemInfoResult getIMEI() {
		SystemInfoResult re = new SystemInfoResult();

		try {
			if (systemInterface == null) {
				systemInterface = new SystemInterface();
			}
			re = systemInterface.getIMEI();
		} catch (RemoteException e) {
			re.setErrCode(1);
			re.setData(null);
		}
		return re;
	}

	/**
	 * 获取内核版本 <br/>
	 * 
	 * @return
	 */
	public String getKernelVersion() {
		String kernelVersion = "";
		InputStream inputStream = null;
		try {
			inputStream = new FileInputStream("/proc/version");
		} catch (FileNotFoundException e) {
			crashHandler.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
			return kernelVersion;
		}
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
				inputStream), 8192);
		String info = "";
		String line = "";
		try {
			// All lines are joined without separators before parsing.
			while ((line = bufferedReader.readLine()) != null) {
				info += line;
			}
		} catch (IOException e) {
			crashHandler.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
		} finally {
			try {
				bufferedReader.close();
				inputStream.close();
			} catch (IOException e) {
				crashHandler.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
			}
		}
		try {
			// Reference comparison: info still refers to the initial literal only when no line was
			// read, so an empty file skips parsing and returns "".
			if (info != "") {
				// Takes the token after "version " up to the next space: "Linux version 3.10.0
				// (gcc ...)" gives "3.10.0". With no space after it, substring throws and "" is
				// returned.
				final String keyword = "version ";
				int index = info.indexOf(keyword);
				line = info.substring(index + keyword.length());
				index = line.indexOf(" ");
				kernelVersion = line.substring(0, index);
			}
		} catch (IndexOutOfBoundsException e) {
			crashHandler.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
		}
		return kernelVersion;
	}

	/**
	 * 获取CPUID <br/>
	 * 
	 * @return
	 */
	public SystemInfoResult getCpuID() {
		SystemInfoResult re = new SystemInfoResult();
		if (systemInterface == null) {
			systemInterface = new SystemInterface();
		}
		// The value is the ro.serialno property, read through a new SystemInterface rather than
		// the shared field.
		SystemInterface si = new SystemInterface();
		String serial = si.getProp("ro.serialno");
		// An empty value or the literal text "null" gives code 24 and flag false; otherwise code
		// 0, flag true and the serial as data.
		if (serial.equals("") || serial.equals("null")) {

			re.setErrCode(24);
			re.setData("");
			re.setFlag(false);
		} else {

			re.setErrCode(0);
			re.setData(serial);
			re.setFlag(true);
		}
		return re;

	}

	/**
	 * 获取FlashID号 <br/>
	 * 
	 * @return
	 */
	public SystemInfoResult getFlashID() {
		SystemInfoResult mRe = new SystemInfoResult();
		if (systemInterface == null) {
			systemInterface = new SystemInterface();
		}
		// Raw reply like getMainBoardId; no string data is set.
		mRe = systemInterface.mcuGetStatus(11, 0, 5);
		return mRe;
	}
	
	/**
	 * 获取机器的状态 <br/>
	 * 
	 * @return
	 */
	public int getMachineStatus() {
		// Read before the MCU calls and used only when the flash marker matches and the comm mode
		// is nonzero.
		int printerStatus = getPrototypeStatus();

		SystemInfoResult mCommStatus = systemInterface.mcuGetStatus(1, 0, 5);
		if (mCommStatus.getErrCode() == 0) {
			// The comm mode is the int HexDump.bytesToint builds from the reply bytes at offset 0.
			int mCommmode = HexDump.bytesToint(mCommStatus.getResData(), 0);
			ExtFlashData eflashData = systemInterface.readExtFlash(0x48, 0x0A,
					5);
			if (eflashData.getErrCode() == 0) {
				// Comm mode 0 gives 822083843 whatever the flash holds; otherwise a flash matching
				// the fixed hex string gives 822083842 for a non-prototype and 822083841 for a
				// prototype, and a mismatch gives 822083840. A failed MCU or flash read returns
				// that read's own error code instead, so statuses and errors share one int.
				if ((HexDump.toHexString(eflashData.getData()))
						.equals("20160305070809AACDEF")) {
					if (mCommmode == 0)
						return 822083843;
					else {
						if (printerStatus == 0)
							return 822083842;
						else
							return 822083841;
					}
				} else {
					if (mCommmode == 0)
						return 822083843;
					else
						return 822083840;
				}
			} else
				return eflashData.getErrCode();
		} else
			return mCommStatus.getErrCode();
	}
	
	/**
	 * 获取原型机的状态 getPrototypeStatus:(获取原型机的状态 )
	 * 
	 * @return 1 是原型机，0不是原型机
	 */
	public int getPrototypeStatus() {
		int result = 0;
		String mPrototype = systemInterface.getProp("ro.itep.sys.prototypemode");
		// Gives 1 only for the exact text "1"; empty or any other value gives 0.
		if (mPrototype.isEmpty())
			result = 0;
		else if (mPrototype.equals("1"))
			result = 1;
		else
			result = 0;

		return result;
	}
}
