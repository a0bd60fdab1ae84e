/*
 * Client for a barcode scanning service that is looked up by name in ServiceManager and called
 * through IBarCodeManager. Each public call fetches a handle if needed, checks that the binder is
 * alive, and turns a missing service or any exception into an integer code instead of throwing.
 * scan starts a scan, and if the service accepts it, a background thread polls for the result once
 * a second and passes a BarCode to the caller's callback. The codeType given to open is kept so
 * that openService, which checkBinderAlive calls after a rebind, can reopen the device with the
 * same type; if open was never called, recovery reopens with type 0.
 */
package com.quadarix.device.barCode;

import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.BarCode;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IBarCodeManager;
import com.quadarix.device.util.HexDump;

public class BarCodeInterface extends BaseInterface{
    private static final String TAG = "BarCodeInterface";
    private IBarCodeManager barCodeManager;
    private CrashHandler crashHandler = CrashHandler.getInstance();

    public static final int ONE_DIMENSIONAL_CODE = 1;
    public static final int TWO_DIMENSIONAL_CODE = 2;

    /**
     * Set by open and reused by openService; stays 0 until open runs.
     */
    private int codeType;

    /**
     * The service may not be registered yet, leaving barCodeManager null; ensureService repeats
     * the lookup on every call.
     */
    public BarCodeInterface() {
        crashHandler.init();
        bindService();
    }

    public void bindService() {
        barCodeManager = IBarCodeManager.Stub.asInterface(ServiceManager.getService("ItepBarCodeService"));
    }

    protected void openService(){
        open(codeType);
    }

    /**
     * Only fills a null handle; a dead but non-null handle is refreshed by checkBinderAlive or by
     * the check in open.
     */
    private void ensureService() {
        if (barCodeManager == null) {
            barCodeManager = IBarCodeManager.Stub.asInterface(ServiceManager.getService("ItepBarCodeService"));
        }
    }

    // 268435457: service not available, 268435458: call failed
    public int open(int codeType) {
        this.codeType = codeType;
        int ret;
        try {
            ensureService();
            if (barCodeManager != null) {
                // open rebinds without calling checkBinderAlive, because that would call
                // openService and so call open again; if the rebind yields null, the next line
                // throws and the result is 268435458.
                if (!(barCodeManager.asBinder().isBinderAlive() && barCodeManager.asBinder().pingBinder())) {
                    bindService();
                }
                ret = barCodeManager.BarCodeOpen(this.codeType);
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 268435458;
        }
        return ret;
    }

    public int close() {
        int ret;
        try {
            ensureService();
            if (barCodeManager != null) {
                // If the binder died, this rebinds and reopens the device with the stored codeType
                // before closing it.
                checkBinderAlive(barCodeManager.asBinder(), TAG);
                ret = barCodeManager.BarCodeClose();
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 268435458;
        }
        return ret;
    }

    private BarCode getScanResult(int splitTag) {
        String BarCodeResult;
        String BCData;
        int errcode;
        BarCode barCode = new BarCode();
        try {
            ensureService();
            if (barCodeManager != null) {
                checkBinderAlive(barCodeManager.asBinder(), TAG);
                BarCodeResult = barCodeManager.BarCodeResult(splitTag);
                crashHandler.logShowSwitch("d", TAG + "--" + "BarCodeResult=" + BarCodeResult);
                crashHandler.logShowSwitch("d", TAG + "--" + "BarCodeResult=" + BarCodeResult);
                // Flag true marks that the service replied, even when the error code below is
                // non-zero.
                barCode.setFlag(true);
                // The reply is a hex string: its first 8 hex characters are the 4-byte error code
                // and the rest is the payload; a reply shorter than 8 characters or null throws
                // and ends as 268435458.
                errcode = HexDump.bytesToInt(HexDump.hexStringToByteArray(BarCodeResult.substring(0, 8)), 0);
                barCode.setErrCode(errcode);
                crashHandler.logShowSwitch("d", TAG + "--" + "BarCodeResult_errcode=" +
                        String.format("%08X", errcode));
                crashHandler.logShowSwitch("d", TAG + "--" + "BarCodeResult_errcode=" +
                        String.format("%08X", errcode));
                if (errcode == 0) {
                    BCData = BarCodeResult.substring(8);
                    crashHandler.logShowSwitch("d", TAG + "--" + "BarCodeScan_ATR=" + BCData);
                    crashHandler.logShowSwitch("d", TAG + "--" + "BarCodeScan_ATR=" + BCData);
                    byte[] pBcData = HexDump.hexStringToByteArray(BCData);
                    // Payload bytes are decoded with the platform default charset.
                    BCData = new String(pBcData);
                    crashHandler.logShowSwitch("d", TAG + "--" + "BarCodeScan_data=" + BCData);
                    crashHandler.logShowSwitch("d", TAG + "--" + "BarCodeScan_data=" + BCData);
                    barCode.setData(BCData);
                }
            } else {
                barCode.setErrCode(268435457);
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            barCode.setErrCode(268435458);
        }
        return barCode;
    }

    public int scan(barCodeReadAsyncArrayCallback callback, int iBcType, int timeout) {
        int ret;
        // The same splitTag of 1 is passed on every poll.
        int splitTag = 1;
        try {
            ensureService();
            if (barCodeManager != null) {
                checkBinderAlive(barCodeManager.asBinder(), TAG);
                ret = barCodeManager.BarCodeScan(iBcType, timeout);
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 268435458;
        }
        // Polling starts only when the service accepted the scan; any other code is returned and
        // the callback is never called.
        if (ret == 0) {
            new Thread() {
                @Override
                public void run() {
                    // This counts polls, one second apart. For example, timeout 10 allows up to
                    // 15 polls.
                    int remaining = timeout + 5;
                    BarCode barCode;
                    while (remaining > 0) {
                        remaining -= 1;
                        // Every poll is a separate service call; codes such as 268435457 end the
                        // loop and reach the callback like a result.
                        barCode = getScanResult(splitTag);
                        crashHandler.logShowSwitch("d", TAG + "--" + TAG + " getScanResult ErrCode=" + barCode.getErrCode());
                        // error code 3: no scan result yet, poll again
                        if (barCode.getErrCode() == 3 && remaining > 0) {
                            try {
                                // An interrupt is only logged and polling goes on.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
                            }
                            continue;
                        } else {
                            if (barCode.getErrCode() == 0) {
                                crashHandler.logShowSwitch("d", TAG + "--" + TAG + " getScanResult data=" + barCode.getData());
                            }
                            // The callback runs on this background thread, not on the thread that
                            // called scan.
                            callback.callbackMethod(barCode);
                            crashHandler.logShowSwitch("d", TAG + "--" + TAG + " getScanResult end");
                            break;
                        }
                    }
                }
            }.start();
        }
        return ret;
    }

    public int cancel() {
        int ret;
        try {
            ensureService();
            if (barCodeManager != null) {
                checkBinderAlive(barCodeManager.asBinder(), TAG);
                // This only calls the service; a polling thread already started keeps going until
                // it gets a code other than 3 or runs out of polls.
                ret = barCodeManager.BarCodeCancel();
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 268435458;
        }
        return ret;
    }
}
