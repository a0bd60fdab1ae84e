/*
 * Wraps a system fingerprint-device service reached through Binder: each public call finds or
 * reuses the service proxy, passes its arguments on, and turns the reply into an int status or a
 * FingerPrinter result. Replies that carry data arrive as hex strings: the first eight characters
 * hold an error code and the rest is a payload, which is decoded to bytes. The feature, template
 * and image modes each send a start command and, if it succeeds, start a worker thread. That
 * thread polls the matching report with a one-second timeout and passes a report with code 0 to a
 * callback from the caller. Each mode keeps a thread reference and a running flag, shared by
 * caller and worker and cleared by the worker and by the report parser. Lookup failures and
 * exceptions caught in the try blocks come back as two fixed codes.
 */
package com.quadarix.device.fingerPrinter;

import android.os.ServiceManager;
import android.util.Log;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.FingerPrinter;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IFingerPrinterManager;
import com.quadarix.device.util.HexDump;

/**
 * 指纹仪接口，调用服务层
 */
public class FingerPrinterInterface extends BaseInterface
{
	private static final String TAG = "FingerPrinterInterface";
	/**
	 * Binder proxy for the service. It stays null until a lookup finds the service, and every call
	 * first goes through checkService to fill it.
	 */
	private IFingerPrinterManager manager;
	/**
	 * Each collection mode has its own thread reference and running flag, so in this class a
	 * running feature poll does not stop a template or image poll from starting.
	 */
	private Thread collectFeatureThread;
	private Thread collectTemplateThread;
	private Thread collectImageThread;
	/**
	 * Set by the collect method before its thread starts. Cleared by that thread when it ends, and
	 * also by the report parser when a report carries data.
	 */
	private boolean featureCollecting = false;
	private boolean templateCollecting = false;
	private boolean imageCollecting = false;

	/**
	 * Singleton that handles the diagnostic output here through logShowSwitch, called with "e" or
	 * "d" as its first argument. The error-code lines go to Log.w instead.
	 */
	private CrashHandler crashHandler;

	public FingerPrinterInterface()
	{
		// Looks the service up once at construction. If the service is not registered yet, manager
		// stays null and checkService retries the lookup on each later call.
		bindService();
		crashHandler = CrashHandler.getInstance();
	}

	private void checkService(){
		// A lookup that failed earlier is retried here, so a service registered after construction
		// is picked up by the next call.
		if(manager == null){
			bindService();
		}
	}

	@Override
	public void bindService()
	{
		// ServiceManager.getService returns the raw IBinder, or null if nothing is registered
		// under that name. The generated Stub.asInterface turns null into null, so manager stays
		// null in that case.
		manager = IFingerPrinterManager.Stub.asInterface(ServiceManager.getService("ItepFingerPrinterService"));
	}

	/**
	 * 父类openservice，使指纹仪服务层service嵌入父类
	 */
	@Override
	protected void openService() {
		// Base-class hook. The int status from open is dropped here, so callers who need it must
		// call open directly.
		open();
	}

	/**
	 * 打开指纹仪
	 */
	public int open() {
		int printerOpen_result;
		try {
			// Unlike the other commands, open checks the proxy's liveness inline rather than
			// through the base class's checkBinderAlive.
			checkService();
			if (manager != null) {
				// A dead binder or a failed ping leads to a fresh lookup. If the service is gone,
				// that lookup leaves manager null, the next line throws NullPointerException, and
				// the catch returns the call-failure code.
				if(!manager.asBinder().isBinderAlive()||!manager.asBinder().pingBinder()){
					crashHandler.logShowSwitch("e",TAG+"-- service is dead");
					bindService();
					crashHandler.logShowSwitch("e",TAG+"-- service bind again");
				}
				// The status comes straight from the service. Both fixed codes below are produced
				// only on this side.
				printerOpen_result = manager.FingerPrinterOpen();
				crashHandler.logShowSwitch("e",TAG+"--printerOpen_result="+printerOpen_result);
			} else {
				// 服务未绑定
				printerOpen_result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--printerOpen"+e.getLocalizedMessage());
			// 调用服务异常
			printerOpen_result = 268435458;
		}
		return printerOpen_result;
	}

	/**
	 * 封装成功的回调方法
	 */
	public interface fingerPrinterInterfaceCallback {
		// 指纹仪采集特征上传报告回调相应
		void callbackCollectFeatureReport(FingerPrinter FingerPrinter);
		// 指纹仪采集模版上传报告回调相应
		void callbackCollectTemplatePertime(FingerPrinter FingerPrinter);
		// 指纹仪采集图像上传报告回调相应
		void callbackCollectImageReport(FingerPrinter FingerPrinter);
	}

	/**
	 * 关闭指纹仪
	 */
	public int close() {
		int printerClose_result;
		try {
			// Same pattern as the other int commands below: checkService, base-class liveness
			// check, remote call, log. A null manager gives the not-bound code, and any exception
			// inside the try gives the call-failure code.
			checkService();
			if(manager != null){
				// This and every later remote call delegate the liveness check to the base class,
				// passing the proxy's binder and the log tag.
				checkBinderAlive(manager.asBinder(),TAG);
				printerClose_result = manager.FingerPrinterClose();
				crashHandler.logShowSwitch("e",TAG+"--printerClose_result="+printerClose_result);
			} else {
				printerClose_result = 268435457;
			}
		} catch (Exception e){
			crashHandler.logShowSwitch("e",TAG+"--printerClose" + e.getLocalizedMessage());
			printerClose_result = 268435458;
		}
		return printerClose_result;
	}

	/**
	 * 指令检测（不校验长度）
	 */
	public int detect(int timeout) {
		// timeout:等待超时，以秒为单位
		int printerDetect_result;
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// The timeout goes through unchanged in seconds. The result is whatever status the
				// service returns.
				printerDetect_result = manager.FingerPrinterDetect(timeout);
				crashHandler.logShowSwitch("e",TAG+"--printerDetect_result="+printerDetect_result);
			} else {
				printerDetect_result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--printerDetect"+e.getLocalizedMessage());
			printerDetect_result = 268435458;
		}
		return printerDetect_result;
	}


	/**
	 * 获取采集输出个数
	 */
	public int getCollectNum(int timeout) {
		// timeout:等待超时，以秒为单位
		int printerGetCollectNum_result;
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// Returns the service's int result as is. The count and an error status share this
				// one return value.
				printerGetCollectNum_result = manager.FingerPrinterGetCollectNum(timeout);
				crashHandler.logShowSwitch("e",TAG+"--printerGetCollectNum_result="+printerGetCollectNum_result);
			} else {
				printerGetCollectNum_result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--printerGetCollectNum"+e.getLocalizedMessage());
			printerGetCollectNum_result = 268435458;
		}
		return printerGetCollectNum_result;
	}

	/**
	 * 指令采集特征
	 */
	private int startCollectFeature(int count,int featID,int package_size,int timeout) {
		// count:采集次数
		// featID:输出特征ID((0-11)应用序号，其余范围为调试)
		// package_size:分包大小，单位为byte,取值范围为64-4096(实际生效包长为8的倍数，默认采用512)
		// timeout:超时，没有等到功能码后，就不再申请数据，单位：秒。0:表示不断采集
		int printerCollectFeature_result;
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// Only sends the start command. The data comes later from getCollectFeatureReport,
				// which the thread in collectFeature polls.
				printerCollectFeature_result = manager.FingerPrinterCollectFeature(count,featID,package_size,timeout);
				crashHandler.logShowSwitch("e",TAG+"--PrinterCollectFeature_result="+printerCollectFeature_result);
			} else {
				printerCollectFeature_result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--PrinterCollectFeature"+e.getLocalizedMessage());
			printerCollectFeature_result = 268435458;
		}
		return printerCollectFeature_result;
	}

	/**
	 * 获取采集特征返回Data
	 */
	private FingerPrinter getCollectFeatureReport(int timeout) {
		// A new result object each call; nothing here is cached between polls.
		FingerPrinter fprinter = new FingerPrinter();
		// The flag records whether the service replied. It stays false if manager is null or the
		// remote call throws. It turns true as soon as a reply string arrives, even if parsing
		// that string fails.
		fprinter.setFlag(false);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				String PrinterCollectFeatureReport_result;
				// A null reply, or one shorter than eight characters, makes the substring below
				// throw. The catch then sets the call-failure code while the flag is already true.
				PrinterCollectFeatureReport_result = manager.FingerPrinterCollectFeatureReport(timeout);
				crashHandler.logShowSwitch("e",TAG+"--PrinterCollectFeatureReport_result="+PrinterCollectFeatureReport_result);
				fprinter.setFlag(true);
				// 前8个十六进制字符为错误码，其余为数据
				byte[] byte_errcode = HexDump.hexStringToByteArray(PrinterCollectFeatureReport_result.substring(0, 8));
				int errcode = HexDump.bytesToInt(byte_errcode, 0);
				fprinter.setErrCode(errcode);
				Log.w(TAG, "PrinterCollectFeatureReport_errcode=" + String.format("%08X", errcode));
				// A reply of exactly eight characters leaves this empty and takes the no-data
				// branch.
				String PrinterCollectFeatureReport_DATA = PrinterCollectFeatureReport_result.substring(8);
				if(PrinterCollectFeatureReport_DATA.length() > 0){
					// A report that carries data clears the running state that collectFeature
					// checks before it starts another poll; the polling thread also clears it when it ends.
					featureCollecting = false;
					collectFeatureThread = null;
					crashHandler.logShowSwitch("e",TAG+"--PrinterCollectFeatureReport_DATA=" + PrinterCollectFeatureReport_DATA);
					byte[] byte_DATA = HexDump.hexStringToByteArray(PrinterCollectFeatureReport_DATA);
					fprinter.setData(byte_DATA);
				} else {
					// Only a zero code with no data is rewritten to 11. A nonzero code with no
					// data is kept, so a code of 3 reaches the polling loop unchanged.
					if(errcode == 0){
						// 成功但无数据
						fprinter.setErrCode(11);
					}
					crashHandler.logShowSwitch("e",TAG+"--PrinterCollectFeatureReport_DATA=null");
					fprinter.setData(null);
				}
			}
			else {
				// No proxy even after the retry in checkService gives the not-bound code, and the
				// flag stays false.
				fprinter.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--PrinterCollectFeatureReport"+e.getLocalizedMessage());
			fprinter.setErrCode(268435458);
		}
		return fprinter;
	}

	/**
	 * 指纹仪采集特征
	 */
	public int collectFeature(final fingerPrinterInterfaceCallback callback,int count,int featID,int package_size,final int timeout) {
		// timeout:超时，没有等到功能码后，就不再申请数据，单位：秒。0:表示不断采集
		// timeout  for loop ： timeout+5 s
		int printerCollectFeature_result;
		// The start command is always sent, even while an earlier feature poll is still running.
		// The checks below only decide whether a new polling thread is created.
		printerCollectFeature_result = startCollectFeature(count,featID,package_size,timeout);
		// A new thread starts only if the device accepted the command with status 0 and neither
		// the thread reference nor the flag shows a running poll. Otherwise the running thread
		// keeps polling and no second callback loop is made.
		if(printerCollectFeature_result == 0 && collectFeatureThread == null && !featureCollecting)
		{
			// The flag is set before the thread exists, so a second call made while the thread is
			// still being created sees the poll as running.
			featureCollecting = true;
			collectFeatureThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// The count is the caller's timeout plus five. Timeout 10 gives up to 15 polls
					// and timeout 0 gives 5. A timeout below -4 makes the loop body never run, and
					// the thread just clears the state.
					int collectfeature_count = timeout+5;
					while(collectfeature_count>0) {
						collectfeature_count--;
						// One-second report timeout per poll. The decrement comes first, so the
						// last poll runs with the count already at 0.
						FingerPrinter fp = getCollectFeatureReport(1);
						// 3: 查询超时，暂无数据
						if(fp.getErrCode()==3){
							// With timeout 10 the first poll leaves the count at 14 and prints
							// 10-14+5 = 1, and the fifteenth prints 15.
							crashHandler.logShowSwitch("e",TAG+"在第" + (timeout - collectfeature_count + 5) + "秒无数据返回");
						}
						// Code 3 means keep polling only while polls remain. On the last poll,
						// code 3 drops into the else branch, makes no callback and ends the loop.
						if(fp.getErrCode()==3 && collectfeature_count>0){
							continue;
						}
						else {
							// Only code 0 reaches the callback. Since the parser turns a zero code
							// without data into 11, code 0 here always comes with data. Any other
							// code, such as 11 or a fixed failure code, ends the loop quietly.
							if(fp.getErrCode()==0){
								crashHandler.logShowSwitch("d",TAG+"--PrinterCollectFeature Report data="+HexDump.toHexString(fp.getData()));
								// The callback runs on this worker thread, not on the thread that
								// called collectFeature.
								callback.callbackCollectFeatureReport(fp);
							}
							crashHandler.logShowSwitch("e",TAG+"--PrinterCollectFeature Report end");
							break;
						}
					}
					// Clears the state on every exit from the loop, so a later collectFeature can
					// start a new thread.
					featureCollecting = false;
					collectFeatureThread = null;
				}
			});
			collectFeatureThread.start();
		}
		// Returns the status of the start command, not the report result. Report data reaches the
		// caller only through the callback.
		return printerCollectFeature_result;
	}

	/**
	 * 指令采集模版
	 */
	private int startCollectTemplatePertime(int count,int timeout) {
		// count:采集次数
		// timeout:超时，没有等到功能码后，就不再申请数据，单位：秒。0:表示不断采集
		int printerCollectTemplate_result;
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// Sends only the template start command. The report comes from
				// getCollectTemplatePertimeReport, polled by the thread in collectTemplatePertime.
				printerCollectTemplate_result = manager.FingerPrinterCollectTemplatePertime(count,timeout);
				crashHandler.logShowSwitch("e",TAG+"--printerCollectTemplatePertime_result=" + printerCollectTemplate_result);
			} else {
				printerCollectTemplate_result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--printerCollectTemplatePertime"+e.getLocalizedMessage());
			printerCollectTemplate_result = 268435458;
		}
		return printerCollectTemplate_result;
	}

	/**
	 * 获取采集模版返回Data
	 */
	private FingerPrinter getCollectTemplatePertimeReport(int timeout) {
		// Same reply parsing as the feature report: flag true once a reply arrives, first eight
		// hex characters as the code, the rest as data, and a zero code without data rewritten to
		// 11.
		FingerPrinter fprinter = new FingerPrinter();
		fprinter.setFlag(false);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				String PrinterCollectTemplatePertimeReport_result;
				PrinterCollectTemplatePertimeReport_result = manager.FingerPrinterCollectTemplatePertimeReport(timeout);
				crashHandler.logShowSwitch("e",TAG+"--PrinterCollectTemplatePertimeReport_result="+PrinterCollectTemplatePertimeReport_result);
				fprinter.setFlag(true);

				// A null or too-short reply throws here and is turned into the call-failure code
				// by the catch.
				byte[] byte_errcode = HexDump.hexStringToByteArray(PrinterCollectTemplatePertimeReport_result.substring(0, 8));
				int errcode = HexDump.bytesToInt(byte_errcode, 0);
				fprinter.setErrCode(errcode);
				crashHandler.logShowSwitch("e",TAG+"PrinterCollectTemplatePertimeReport_errcode=" + String.format("%08X", errcode));
				String PrinterCollectTemplatePertimeReport_DATA = PrinterCollectTemplatePertimeReport_result.substring(8);
				if(PrinterCollectTemplatePertimeReport_DATA.length() > 0){
					// A template report with data clears the running state that
					// collectTemplatePertime checks before starting another poll; the polling thread also clears it when it ends.
					templateCollecting = false;
					collectTemplateThread = null;
					crashHandler.logShowSwitch("e",TAG+"--PrinterCollectTemplatePertimeReport_DATA="+ PrinterCollectTemplatePertimeReport_DATA);
					byte[] byte_DATA = HexDump.hexStringToByteArray(PrinterCollectTemplatePertimeReport_DATA);
					fprinter.setData(byte_DATA);
				} else {
					if(errcode == 0){
						fprinter.setErrCode(11);
					}
					crashHandler.logShowSwitch("e",TAG+"--PrinterCollectTemplatePertimeReport_DATA=null");
					fprinter.setData(null);
				}
			} else {
				fprinter.setErrCode(268435457);
			}
		} catch (Exception e){
			crashHandler.logShowSwitch("e",TAG+"--PrinterCollectTemplatePertimeReport"+e.getLocalizedMessage());
			fprinter.setErrCode(268435458);
		}
		return fprinter;
	}

	/**
	 * 指纹仪采集模版
	 */
	public int collectTemplatePertime(final fingerPrinterInterfaceCallback callback,int count,final int timeout) {
		// timeout:超时，没有等到功能码后，就不再申请数据，单位：秒。0:表示不断采集
		int printerCollectTemplate_result;
		// As in collectFeature, the start command is sent every time, and a thread is created only
		// on status 0 with no template poll running.
		printerCollectTemplate_result = startCollectTemplatePertime(count,timeout);
		if(printerCollectTemplate_result == 0 && collectTemplateThread == null && !templateCollecting)
		{
			templateCollecting = true;
			collectTemplateThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// Same budget of timeout plus five one-second polls. Timeout 3 allows up to 8
					// report calls while the code stays 3.
					int collecttemplate_count = timeout+5;
					while(collecttemplate_count>0) {
						collecttemplate_count--;
						FingerPrinter fp = getCollectTemplatePertimeReport(1);
						if(fp.getErrCode()==3){
							crashHandler.logShowSwitch("e",TAG+"在第" + (timeout - collecttemplate_count + 5) + "秒无数据返回");
						}
						// The last poll with code 3 leaves the loop without a callback, as in the
						// feature loop.
						if(fp.getErrCode()==3 && collecttemplate_count>0){
							continue;
						}
						else {
							if(fp.getErrCode()==0){
								crashHandler.logShowSwitch("d",TAG+"--PrinterCollectTemplatePertime Report data="+HexDump.toHexString(fp.getData()));
								// Runs on the worker thread with a report whose code is 0 and
								// whose data is present.
								callback.callbackCollectTemplatePertime(fp);
							}
							crashHandler.logShowSwitch("d",TAG+"--PrinterCollectTemplatePertime Report end");
							break;
						}
					}
					// Released on every loop exit, whether after a callback, a non-3 code, or the
					// last poll.
					templateCollecting = false;
					collectTemplateThread = null;
				}
			});
			collectTemplateThread.start();
		}
		// Start-command status only. Template data comes back through
		// callbackCollectTemplatePertime.
		return printerCollectTemplate_result;
	}

	/**
	 * 组合模版
	 */
	public FingerPrinter combineTemplate(int featID) {
		// featID:0 - 1
		FingerPrinter fprinter = new FingerPrinter();
		fprinter.setFlag(false);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				String printerCombineTemplate_result;
				// A one-shot synchronous request. The reply is parsed like the polled reports but
				// does not touch any collecting flag or thread.
				printerCombineTemplate_result = manager.FingerPrinterCombineTemplate(featID);
				crashHandler.logShowSwitch("e",TAG+"--printerCombineTemplate_result=" + printerCombineTemplate_result);
				fprinter.setFlag(true);

				// A null or too-short reply throws here and becomes the call-failure code, with
				// the flag already true.
				byte[] byte_errcode = HexDump.hexStringToByteArray(printerCombineTemplate_result.substring(0, 8));
				int errcode = HexDump.bytesToInt(byte_errcode, 0);
				fprinter.setErrCode(errcode);
				Log.w(TAG, "printerCombineTemplate_errcode=" + String.format("%08X", errcode));
				String printerCombineTemplate_DATA = printerCombineTemplate_result.substring(8);
				if(printerCombineTemplate_DATA.length() > 0){
					crashHandler.logShowSwitch("e",TAG+"--printerCombineTemplate_DATA="+ printerCombineTemplate_DATA);
					byte[] byte_DATA = HexDump.hexStringToByteArray(printerCombineTemplate_DATA);
					fprinter.setData(byte_DATA);
				} else {
					if(errcode == 0){
						// Same rule as the reports: a zero code with no payload becomes 11, so a
						// zero code from this method always comes with data.
						fprinter.setErrCode(11);
					}
					crashHandler.logShowSwitch("e",TAG+"--printerCombineTemplate_DATA=null");
					fprinter.setData(null);
				}
			} else {
				fprinter.setErrCode(268435457);
			}
		} catch (Exception e){
			crashHandler.logShowSwitch("e",TAG+"--printerCombineTemplate"+e.getLocalizedMessage());
			fprinter.setErrCode(268435458);
		}
		return fprinter;
	}

	/**
	 * 加载模版
	 */
	public int loadTemplate(byte[] template, int loadtemplateID) {
		// loadtemplateID:0 - 8
		int printerLoadTemplate_result;
		// The template array must not be null. Its length is read outside the try, so a null array
		// throws to the caller instead of becoming an error code.
		crashHandler.logShowSwitch("e",TAG+"--printerLoadTemplate_datalen=" + template.length);
		// The bytes go to the service as a hex string, so the remote interface only carries text.
		String loadtemplateData = HexDump.toHexString(template);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// Returns the service's status as is, with the two fixed codes for a missing proxy
				// or an exception.
				printerLoadTemplate_result = manager.FingerPrinterLoadTemplate(loadtemplateData,loadtemplateID);
				crashHandler.logShowSwitch("e",TAG+"--printerLoadTemplate_result=" + printerLoadTemplate_result);
			} else {
				printerLoadTemplate_result = 268435457;
			}
		} catch (Exception e){
			crashHandler.logShowSwitch("e",TAG+"--printerLoadTemplate"+e.getLocalizedMessage());
			printerLoadTemplate_result = 268435458;
		}
		return printerLoadTemplate_result;
	}

	/**
	 * 加载模特征
	 */
	public int loadFeature(byte[] feature, int loadfeatureID) {
		// loadfeatureID:0 - 11
		int printerLoadFeature_result;
		// Same rule as loadTemplate: the length is read before the try, so a null feature array
		// throws to the caller.
		crashHandler.logShowSwitch("e",TAG+"--printerLoadTemplate_datalen=" + feature.length);
		String loadfeatureData = HexDump.toHexString(feature);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// The feature bytes are sent as hex text with the slot ID, and the int status
				// comes back unchanged.
				printerLoadFeature_result = manager.FingerPrinterLoadFeature(loadfeatureData,loadfeatureID);
				crashHandler.logShowSwitch("e",TAG+"--printerLoadFeature_result=" + printerLoadFeature_result);
			} else {
				printerLoadFeature_result = 268435457;
			}
		} catch (Exception e){
			crashHandler.logShowSwitch("e",TAG+"--printerLoadFeature"+e.getLocalizedMessage());
			printerLoadFeature_result = 268435458;
		}
		return printerLoadFeature_result;
	}

	/**
	 * 验证模版
	 */
	public int verify(int timeout) {
		// timeout:超时，没有等到功能码后，就不再申请数据，单位：秒。0:表示不断采集
		int printerVerify_result;
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// Synchronous. Any match result is only the int status the service returns.
				printerVerify_result = manager.FingerPrinterVerify(timeout);
				crashHandler.logShowSwitch("e",TAG+"--printerVerify_result="+printerVerify_result);
			} else {
				printerVerify_result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--printerVerify"+e.getLocalizedMessage());
			printerVerify_result = 268435458;
		}
		return printerVerify_result;
	}

	/**
	 * 插件模
	 */
	public FingerPrinter insertTemplate(int useid, byte[] template, int templateid) {
		// useid：userID（0-9999）
		// templateid: 0 - 1
		FingerPrinter fprinter = new FingerPrinter();
		// The template is read and hex-encoded before the try, so a null array throws to the
		// caller rather than returning a FingerPrinter.
		crashHandler.logShowSwitch("e",TAG+"--printerInsertTemplate_datalen=" + template.length);
		String insertData = HexDump.toHexString(template);
		fprinter.setFlag(false);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				String printerInsertTemplate_result;
				// Sends the user ID, template hex and template slot. The reply string is parsed
				// below in the same eight-character-code format.
				printerInsertTemplate_result = manager.FingerPrinterInsertTemplate(useid,insertData,templateid);
				crashHandler.logShowSwitch("e",TAG+"--printerCombineTemplate_result=" + printerInsertTemplate_result);
				fprinter.setFlag(true);

				// A null or too-short reply throws here and becomes the call-failure code, with
				// the flag already true.
				byte[] byte_errcode = HexDump.hexStringToByteArray(printerInsertTemplate_result.substring(0, 8));
				int errcode = HexDump.bytesToInt(byte_errcode, 0);
				fprinter.setErrCode(errcode);
				Log.w(TAG, "printerInsertTemplate_errcode=" + String.format("%08X", errcode));
				String printerInsertTemplate_DATA = printerInsertTemplate_result.substring(8);
				if(printerInsertTemplate_DATA.length() > 0){
					crashHandler.logShowSwitch("e",TAG+"--printerInsertTemplate_DATA="+ printerInsertTemplate_DATA);
					byte[] byte_DATA = HexDump.hexStringToByteArray(printerInsertTemplate_DATA);
					fprinter.setData(byte_DATA);
				} else {
					if(errcode == 0){
						// A zero code without data is rewritten to 11 here as well.
						fprinter.setErrCode(11);
					}
					crashHandler.logShowSwitch("e",TAG+"--printerInsertTemplate_DATA=null");
					fprinter.setData(null);
				}
			} else {
				fprinter.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--printerInsertTemplate"+e.getLocalizedMessage());
			fprinter.setErrCode(268435458);
		}
		return fprinter;
	}

	/**
	 * 删除模
	 */
	public int removeTemplate(int useid, byte[] template, int templateid) {
		// useid：userID（0-9999）
		// templateid: 0 - 8
		int printerRemoveTemplate_result;
		crashHandler.logShowSwitch("e",TAG+"--printerRemoveTemplate_datalen=" + template.length);
		// The template array is hex-encoded outside the try, so a null array throws to the caller.
		String removeData = HexDump.toHexString(template);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// Only an int status comes back. The array's contents are just sent.
				printerRemoveTemplate_result = manager.FingerPrinterRemoveTemplate(useid,removeData,templateid);
				crashHandler.logShowSwitch("e",TAG+"--printerRemoveTemplate_result=" + printerRemoveTemplate_result);
			} else {
				printerRemoveTemplate_result = 268435457;
			}
		} catch (Exception e){
			crashHandler.logShowSwitch("e",TAG+"--printerRemoveTemplate"+e.getLocalizedMessage());
			printerRemoveTemplate_result = 268435458;
		}
		return printerRemoveTemplate_result;
	}

	/**
	 * 读取模
	 */
	public int readTemplateToBuf(int useid, byte[] template, int templateid) {
		// useid：userID（0-9999）
		// templateid: 0 - 8
		int printerReadTemplateToBuf_result;
		crashHandler.logShowSwitch("e",TAG+"--printerReadTemplateToBuf_datalen=" + template.length);
		// The array's contents go to the service as hex text. This method returns only the int
		// status and does not write into the array.
		String readTemplateData = HexDump.toHexString(template);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// User ID, template hex and slot go to the service, and its int result is returned
				// unchanged.
				printerReadTemplateToBuf_result = manager.FingerPrinterReadTemplateToBuf(useid,readTemplateData,templateid);
				crashHandler.logShowSwitch("e",TAG+"--printerReadTemplateToBuf_result=" + printerReadTemplateToBuf_result);
			} else {
				printerReadTemplateToBuf_result = 268435457;
			}
		} catch (Exception e){
			crashHandler.logShowSwitch("e",TAG+"--printerReadTemplateToBuf"+e.getLocalizedMessage());
			printerReadTemplateToBuf_result = 268435458;
		}
		return printerReadTemplateToBuf_result;
	}


	/**
	 * 指令采集图像
	 */
	private int startCollectImage(int timeout,int opt_num,int package_size) {
		// timeout:超时，没有等到功能码后，就不再申请数据，单位：秒。0:表示不断采集
		// opt_num ： 打开led的数量 (0-8)
		// package_size:分包大小，单位为byte,取值范围为64-4096(实际生效包长为8的倍数，默认采用512)
		int printerCollectImage_result;
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// Sends only the image start command. The image data comes from
				// getCollectImageReport, polled by the thread in collectImage.
				printerCollectImage_result = manager.FingerPrinterCollectImage(timeout,opt_num,package_size);
				crashHandler.logShowSwitch("e",TAG+"--PrinterCollectImage_result=" + printerCollectImage_result);
			} else {
				printerCollectImage_result = 268435457;
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--PrinterCollectImage"+e.getLocalizedMessage());
			printerCollectImage_result = 268435458;
		}
		return printerCollectImage_result;
	}
	/**
	 * 获取采集图像返回Data
	 */
	private FingerPrinter getCollectImageReport(int timeout) {
		// Parsed the same way as the other reports: the flag becomes true once a reply arrives,
		// and a zero code without data becomes 11.
		FingerPrinter fprinter = new FingerPrinter();
		fprinter.setFlag(false);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				String FingerPrinterCollectImageReport_result;
				FingerPrinterCollectImageReport_result = manager.FingerPrinterCollectImageReport(timeout);
				crashHandler.logShowSwitch("e",TAG+"--PrinterCollectImageReport_result="+FingerPrinterCollectImageReport_result);
				fprinter.setFlag(true);
				// A null or too-short reply throws here and is reported through the call-failure
				// code.
				byte[] byte_errcode = HexDump.hexStringToByteArray(FingerPrinterCollectImageReport_result.substring(0, 8));
				int errcode = HexDump.bytesToInt(byte_errcode, 0);
				fprinter.setErrCode(errcode);
				Log.w(TAG, "FingerPrinterCollectImageReport_errcode=" + String.format("%08X", errcode));
				String PrinterCollectImageReport_DATA = FingerPrinterCollectImageReport_result.substring(8);
				if(PrinterCollectImageReport_DATA.length() > 0){
					// An image report with data clears the running state that collectImage
					// checks; the polling thread also clears it when it ends.
					imageCollecting = false;
					collectImageThread = null;
					crashHandler.logShowSwitch("e",TAG+"--FingerPrinterCollectImageReport_DATA=" + PrinterCollectImageReport_DATA);
					byte[] byte_DATA = HexDump.hexStringToByteArray(PrinterCollectImageReport_DATA);
					fprinter.setData(byte_DATA);
				} else {
					if(errcode == 0){
						fprinter.setErrCode(11);
					}
					crashHandler.logShowSwitch("e",TAG+"--FingerPrinterCollectImageReport_DATA=null");
					fprinter.setData(null);
				}
			}
			else {
				fprinter.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--FingerPrinterCollectImageReport"+e.getLocalizedMessage());
			fprinter.setErrCode(268435458);
		}
		return fprinter;
	}
	/**
	 * 指纹仪采集图像
	 */
	public int collectImage(final fingerPrinterInterfaceCallback callback,final int timeout,int opt_num,final int package_size) {
		// timeout:超时，没有等到功能码后，就不再申请数据，单位：秒。0:表示不断采集
		int printerCollectImage_result;
		// As with the other modes, the start command is sent every time, and a thread is created
		// only on status 0 with no image poll running.
		printerCollectImage_result = startCollectImage(timeout,opt_num,package_size);
		if(printerCollectImage_result == 0 && collectImageThread == null && !imageCollecting)
		{
			imageCollecting = true;
			collectImageThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// 轮询次数取超时参数加5
					int collectfeature_count = timeout+5;
					// The loop count is timeout+5. With timeout 10 the thread makes up
					// to 15 report calls of one each while the code stays 3.
					while(collectfeature_count>0) {
						collectfeature_count--;
						FingerPrinter fp = getCollectImageReport(1);
						if(fp.getErrCode()==3){
							// The printed number follows the same count: with timeout 10 the
							// first poll prints 1.
							crashHandler.logShowSwitch("e",TAG+"在第" + (timeout - collectfeature_count + 5) + "秒无数据返回");
						}
						if(fp.getErrCode()==3 && collectfeature_count>0){
							continue;
						}
						else {
							if(fp.getErrCode()==0){
								crashHandler.logShowSwitch("d",TAG+"--PrinterCollectImageReport Report data="+HexDump.toHexString(fp.getData()));
								// Runs on the worker thread, with a report whose code is 0 and
								// whose image data is present.
								callback.callbackCollectImageReport(fp);
							}
							crashHandler.logShowSwitch("d",TAG+"--PrinterCollectImageReport Report end");
							break;
						}
					}
					// Reset on every exit so the next collectImage call can start a new poll.
					imageCollecting = false;
					collectImageThread = null;
				}
			});
			collectImageThread.start();
		}
		// Start-command status only. Image bytes arrive through callbackCollectImageReport.
		return printerCollectImage_result;
	}

	/**
	 * 上传图像
	 */
	public FingerPrinter uploadImage(int timeout, int package_size) {
		// timeout:超时，没有等到功能码后，就不再申请数据，单位：秒。0:表示不断的重复采集图像
		// package_size:分包大小，单位为byte,取值范围为64-4096(实际生效包长为8的倍数，默认采用512)
		FingerPrinter fprinter = new FingerPrinter();
		fprinter.setFlag(false);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				String FingerPrinterUploadImage_result;
				// A synchronous call: the caller blocks while the service works on it, and no
				// thread or flag is involved.
				FingerPrinterUploadImage_result = manager.FingerPrinterUploadImage(timeout,package_size);
				crashHandler.logShowSwitch("e",TAG+"--PrinterUploadImage_result="+FingerPrinterUploadImage_result);
				fprinter.setFlag(true);
				// A null or too-short reply throws here and becomes the call-failure code, with
				// the flag already true.
				byte[] byte_errcode = HexDump.hexStringToByteArray(FingerPrinterUploadImage_result.substring(0, 8));
				int errcode = HexDump.bytesToInt(byte_errcode, 0);
				fprinter.setErrCode(errcode);
				Log.w(TAG, "PrinterUploadImage_errcode=" + String.format("%08X", errcode));
				String FingerPrinterUploadImage_DATA = FingerPrinterUploadImage_result.substring(8);
				if(FingerPrinterUploadImage_DATA.length() > 0){
					crashHandler.logShowSwitch("e",TAG+"--PrinterUploadImage_DATA=" + FingerPrinterUploadImage_DATA);
					byte[] byte_DATA = HexDump.hexStringToByteArray(FingerPrinterUploadImage_DATA);
					fprinter.setData(byte_DATA);
				} else {
					if(errcode == 0){
						// A zero code without data is reported as 11.
						fprinter.setErrCode(11);
					}
					crashHandler.logShowSwitch("e",TAG+"--PrinterUploadImage_DATA=null");
					fprinter.setData(null);
				}
			}
			else {
				fprinter.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--PrinterUploadImage"+e.getLocalizedMessage());
			fprinter.setErrCode(268435458);
		}
		return fprinter;
	}


	/**
	 * 下载图像
	 */
	public FingerPrinter downloadImage(int timeout, String img_data, final int package_size) {
		// timeout:超时，没有等到功能码后，就不再申请数据，单位：秒。0:表示不断的重复采集图像
		// img_data:图像数据
		// package_size:分包大小，单位为byte,取值范围为64-4096(实际生效包长为8的倍数，默认采用512)
		FingerPrinter fprinter = new FingerPrinter();
		fprinter.setFlag(false);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				String FingerPrinterDownloadImage_result;
				// The image data goes to the service as the string given, without hex conversion
				// here, unlike the byte-array inputs of the load and template methods.
				FingerPrinterDownloadImage_result = manager.FingerPrinterDownloadImage(timeout,img_data,package_size);
				crashHandler.logShowSwitch("e",TAG+"--PrinterDownloadImage_result="+FingerPrinterDownloadImage_result);
				fprinter.setFlag(true);
				// The reply uses the same format of eight code characters followed by hex data.
				byte[] byte_errcode = HexDump.hexStringToByteArray(FingerPrinterDownloadImage_result.substring(0, 8));
				int errcode = HexDump.bytesToInt(byte_errcode, 0);
				fprinter.setErrCode(errcode);
				Log.w(TAG, "PrinterDownloadImage_errcode=" + String.format("%08X", errcode));
				String FingerPrinterDownloadImage_DATA = FingerPrinterDownloadImage_result.substring(8);
				if(FingerPrinterDownloadImage_DATA.length() > 0){
					crashHandler.logShowSwitch("e",TAG+"--PrinterDownloadImage_DATA=" + FingerPrinterDownloadImage_DATA);
					byte[] byte_DATA = HexDump.hexStringToByteArray(FingerPrinterDownloadImage_DATA);
					fprinter.setData(byte_DATA);
				} else {
					if(errcode == 0){
						// A zero code with an empty payload becomes 11.
						fprinter.setErrCode(11);
					}
					crashHandler.logShowSwitch("e",TAG+"--PrinterDownloadImage_DATA=null");
					fprinter.setData(null);
				}
			}
			else {
				fprinter.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--PrinterDownloadImage"+e.getLocalizedMessage());
			fprinter.setErrCode(268435458);
		}
		return fprinter;
	}

	/**
	 * 图像生成特征
	 */
	public FingerPrinter imageGenerateFeature(int featID) {
		// featID:(0-11)应用序号；其他根据厂商文档接入
		FingerPrinter fprinter = new FingerPrinter();
		fprinter.setFlag(false);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				String FingerPrinterImageGenerateFeature_result;
				// A one-shot request that returns the feature bytes directly rather than through a
				// callback.
				FingerPrinterImageGenerateFeature_result = manager.FingerPrinterImageGenerateFeature(featID);
				crashHandler.logShowSwitch("e",TAG+"--PrinterImageGenerateFeature_result="+FingerPrinterImageGenerateFeature_result);
				fprinter.setFlag(true);
				// A null or too-short reply throws here, and the catch sets the call-failure code.
				byte[] byte_errcode = HexDump.hexStringToByteArray(FingerPrinterImageGenerateFeature_result.substring(0, 8));
				int errcode = HexDump.bytesToInt(byte_errcode, 0);
				fprinter.setErrCode(errcode);
				Log.w(TAG, "PrinterImageGenerateFeature_errcode=" + String.format("%08X", errcode));
				String FingerPrinterImageGenerateFeature_DATA = FingerPrinterImageGenerateFeature_result.substring(8);
				if(FingerPrinterImageGenerateFeature_DATA.length() > 0){
					crashHandler.logShowSwitch("e",TAG+"--PrinterImageGenerateFeature_DATA=" + FingerPrinterImageGenerateFeature_DATA);
					byte[] byte_DATA = HexDump.hexStringToByteArray(FingerPrinterImageGenerateFeature_DATA);
					fprinter.setData(byte_DATA);
				} else {
					if(errcode == 0){
						// Only a zero code with an empty payload is rewritten to 11.
						fprinter.setErrCode(11);
					}
					crashHandler.logShowSwitch("e",TAG+"--PrinterImageGenerateFeature_DATA=null");
					fprinter.setData(null);
				}
			}
			else {
				fprinter.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--PrinterImageGenerateFeature"+e.getLocalizedMessage());
			fprinter.setErrCode(268435458);
		}
		return fprinter;
	}


	/**
	 * 搜索指纹
	 */
	public FingerPrinter search(int featID, int start_num, int num) {
		// featID:0-1
		// start_num：起始个数  0 - 999
		// num：搜索个数
		FingerPrinter fprinter = new FingerPrinter();
		fprinter.setFlag(false);
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				String FingerPrinterSearch_result;
				// Searches num entries starting at start_num in the slot given by featID. The
				// reply is parsed like the other string replies.
				FingerPrinterSearch_result = manager.FingerPrinterSearch(featID,start_num,num);
				crashHandler.logShowSwitch("e",TAG+"--PrinterSearch_result="+FingerPrinterSearch_result);
				fprinter.setFlag(true);
				// A null or too-short reply throws here and becomes the call-failure code, with
				// the flag already true.
				byte[] byte_errcode = HexDump.hexStringToByteArray(FingerPrinterSearch_result.substring(0, 8));
				int errcode = HexDump.bytesToInt(byte_errcode, 0);
				fprinter.setErrCode(errcode);
				Log.w(TAG, "PrinterSearch_errcode=" + String.format("%08X", errcode));
				String FingerPrinterSearch_DATA = FingerPrinterSearch_result.substring(8);
				if(FingerPrinterSearch_DATA.length() > 0){
					crashHandler.logShowSwitch("e",TAG+"--PrinterSearch_DATA=" + FingerPrinterSearch_DATA);
					byte[] byte_DATA = HexDump.hexStringToByteArray(FingerPrinterSearch_DATA);
					// The payload is returned as raw decoded bytes. Its layout is not read on this
					// side.
					fprinter.setData(byte_DATA);
				} else {
					if(errcode == 0){
						// A successful search with an empty payload is reported as 11.
						fprinter.setErrCode(11);
					}
					crashHandler.logShowSwitch("e",TAG+"--PrinterSearch_DATA=null");
					fprinter.setData(null);
				}
			}
			else {
				fprinter.setErrCode(268435457);
			}
		} catch (Exception e) {
			crashHandler.logShowSwitch("e",TAG+"--PrinterSearch"+e.getLocalizedMessage());
			fprinter.setErrCode(268435458);
		}
		return fprinter;
	}


	/**
	 * 清空模版
	 */
	public int clear(int featID) {
		// featID:0 - 1
		int printerClear_result;
		try {
			checkService();
			if(manager != null){
				checkBinderAlive(manager.asBinder(),TAG);
				// Returns the service's status for clearing the given slot. The two fixed codes
				// cover a missing proxy and an exception.
				printerClear_result = manager.FingerPrinterClear(featID);
				crashHandler.logShowSwitch("e",TAG+"--printerClear_result=" + printerClear_result);
			} else {
				printerClear_result = 268435457;
			}
		} catch (Exception e){
			crashHandler.logShowSwitch("e",TAG+"--printerClear"+e.getLocalizedMessage());
			printerClear_result = 268435458;
		}
		return printerClear_result;
	}
	
}
