/*
 * Forwards UART open, close, read, write, configuration, power and status calls to the service
 * registered as "ItepUartService" through its IUartManager binder proxy. Each call first rebinds
 * if the proxy is null, checks the binder, then invokes the remote method. Open and close report
 * 101 when no proxy is bound and 102 on an exception. The other calls report 268435457 and
 * 268435458 for those two cases. Byte payloads cross the binder as hex strings, and power
 * switching reuses UartConfig.
 */
package com.quadarix.device.uart;

import android.os.RemoteException;
import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.Uart;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IUartManager;
import com.quadarix.device.util.HexDump;

public class UartInterface extends BaseInterface {
	private static final String v_TAG = "IUartInterface_dev";
	private static final int RETRY_LIMIT = 5;
	private IUartManager uartManager;
	private CrashHandler crashHandler = CrashHandler.getInstance();

	public UartInterface() {
		// Binding happens before the log handler is initialised; the proxy may stay null, which
		// ensureBound retries on each call.
		bindService();
		crashHandler.init();
	}

	@Override
	public void bindService() {
		// asInterface returns null for a null binder, so an unregistered service leaves
		// uartManager null until a later rebind succeeds.
		uartManager = IUartManager.Stub.asInterface(ServiceManager.getService("ItepUartService"));
	}
	private void ensureBound(){
		// One rebind attempt per public call; callers still test for null afterwards.
		if(uartManager == null){
			bindService();
		}
	}

	@Override
	protected void openService() {
		// The open result code is dropped here.
		open();
	}

	/**
	 * 打开uart
	 * 
	 * @return 操作结果
	 */
	public int open() {
		int code;
		try {
			ensureBound();
			if (uartManager != null) {
				// open checks liveness inline: a dead or unresponsive binder is logged and
				// rebound, and UartOpen then goes to the new proxy.
				if (!uartManager.asBinder().isBinderAlive()
						|| !uartManager.asBinder().pingBinder()) {
					crashHandler.logShowSwitch("e", v_TAG
							+ "-- service is dead");
					bindService();
					crashHandler.logShowSwitch("e", v_TAG
							+ "-- service bind again");
				}
				code = uartManager.UartOpen();
			} else {
				code = 101;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", v_TAG + "--"
					+ e.getLocalizedMessage());
			code = 102;
		}
		return code;
	}

	/**
	 * 关闭uart
	 * 
	 * @return 操作结果
	 */
	public int close() {
		int code;

		try {
			ensureBound();
			if (uartManager != null) {
				checkBinderAlive(uartManager.asBinder(), v_TAG);

				code = uartManager.UartClose();
			} else {
				code = 101;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", v_TAG + "--"
					+ e.getLocalizedMessage());
			code = 102;
		}
		return code;
	}

	/**
	 * uart读取指令
	 * 
	 * @param timeOut
	 *            超时时间，单位毫秒
	 * @return 设备返回的字节流指令
	 */
	public Uart read(int timeOut) {
		Uart result = new Uart();
		try {
			ensureBound();
			if (uartManager != null) {
				checkBinderAlive(uartManager.asBinder(), v_TAG);

				// The reply's first 8 hex characters hold a 4-byte status; on status 0 the rest is
				// decoded as payload, so "00000000A1B2" gives code 0 and data {0xA1, 0xB2}. A
				// nonzero status sets only errCode, and a null reply or one shorter than 8
				// characters throws and becomes 268435458.
				String readString = uartManager.UartRead(timeOut);
				String errCode = readString.substring(0, 8);
				byte[] errByte = HexDump.hexStringToByteArray(errCode);
				int code = HexDump.bytesToInt(errByte, 0);
				if (code == 0) {
					result.setFlag(true);
					result.setErrCode(code);
					byte[] b = HexDump.hexStringToByteArray(readString
							.substring(8));
					result.setData(b); // 截取字符串去除返回值
				} else {
					result.setErrCode(code);
				}

			} else {
				result.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e", v_TAG + "--"
					+ e.getLocalizedMessage());
			result.setErrCode(268435458);
		}
		return result;
	}

	/**
	 * uart写指令
	 * 
	 * @param data
	 *            写入的指令
	 * @param timeOut
	 *            超时时间，单位毫秒
	 * @return 操作结果
	 */
	public int write(byte[] data, int timeOut) {
		int code;
		try {
			ensureBound();
			if (uartManager != null) {
				checkBinderAlive(uartManager.asBinder(), v_TAG);

				// Only RemoteException is mapped to 268435458 in write, config, powerOn, powerOff
				// and check, so other exceptions reach the caller, unlike open, close and read.
				String writeData = HexDump.toHexString(data);
				code = uartManager.UartWrite(writeData, timeOut);
			} else {
				code = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", v_TAG + "--"
					+ e.getLocalizedMessage());
			code = 268435458;
		}
		return code;
	}

	/**
	 * uart设置参数
	 * 
	 * @param dataBit
	 *            数据位
	 * @param si_bit
	 *            奇偶校验位
	 * @param st_bit
	 *            停止位
	 * @param flow
	 *            硬件流控
	 * @param band
	 *            波特率
	 * @return 操作结果
	 */
	public int config(int dataBit, int si_bit, int st_bit, int flow, int band) {
		int code;
		try {
			ensureBound();
			if (uartManager != null) {
				checkBinderAlive(uartManager.asBinder(), v_TAG);

				// The five values go to UartConfig unchanged and in the declared order.
				code = uartManager.UartConfig(dataBit, si_bit, st_bit, flow,
						band);
			} else {
				code = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", v_TAG + "--"
					+ e.getLocalizedMessage());
			code = 268435458;
		}
		return code;
	}

	/**
	 * 上电
	 * 
	 * @param delay
	 *            延时
	 * @return 操作结果
	 */
	public int powerOn(int delay) {
		int code;
		try {
			ensureBound();
			if (uartManager != null) {
				checkBinderAlive(uartManager.asBinder(), v_TAG);

				// Power on is UartConfig with dataBit 255 and si_bit 0, with the delay placed in
				// the band slot.
				code = uartManager.UartConfig(255, 0, 0, 0, delay);
			} else {
				code = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", v_TAG + "--"
					+ e.getLocalizedMessage());
			code = 268435458;
		}
		return code;
	}

	/**
	 * 下电
	 * 
	 * @param delay
	 *            延时
	 * @return 操作结果
	 */
	public int powerOff(int delay) {
		int code;
		try {
			ensureBound();
			if (uartManager != null) {
				checkBinderAlive(uartManager.asBinder(), v_TAG);

				// Identical to powerOn except for si_bit 1.
				code = uartManager.UartConfig(255, 1, 0, 0, delay);
			} else {
				code = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", v_TAG + "--"
					+ e.getLocalizedMessage());
			code = 268435458;
		}
		return code;
	}

	/**
	 * uart设置查询
	 * 
	 * @param chan
	 *            通道
	 * @return 状态值
	 */
	public int check(int chan) {
		int code;
		try {
			ensureBound();
			if (uartManager != null) {
				checkBinderAlive(uartManager.asBinder(), v_TAG);

				// The service's status for chan is returned as is; 268435457 and 268435458 come
				// only from this class.
				code = uartManager.UartCheck(chan);
			} else {
				code = 268435457;
			}
		} catch (RemoteException e) {
			crashHandler.logShowSwitch("e", v_TAG + "--"
					+ e.getLocalizedMessage());
			code = 268435458;
		}
		return code;
	}

}
