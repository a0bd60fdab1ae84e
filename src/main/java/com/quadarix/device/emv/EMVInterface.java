/*
 * Wraps a named Android system binder service for an EMV kernel in plain Java calls. Most methods
 * hex-encode their byte arrays, call the matching IEMVManager method, and turn its int or
 * hex-string reply into an EMVRetData through EMVCodeConvert or EMVDataConvert. Each service call
 * first redoes the service lookup if no proxy is held, and most map a missing proxy to 0x10000001
 * and a thrown exception to 0x10000002. One shared CallbackRunnable polls for display-frame
 * requests on a background thread and relays each to a registered EMVDisplayFrameCallback.
 * beginTransaction and continueTransaction return the service's immediate code and, on zero, start
 * a thread that polls for the final result and delivers it to an EMVTransactionCallback.
 */
package com.quadarix.device.emv;

import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.EMVDisplayFrame;
import com.quadarix.device.bean.EMVDisplayFrameReponse;
import com.quadarix.device.bean.EMVRetData;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.util.HexDump;
import com.quadarix.system.manager.IEMVManager;

/**
 * Most public operations follow one pattern: encode inputs as hex, ensure a proxy, call the
 * service, and substitute a fixed code when there is no proxy or the call throws. The differences
 * are in the reply handling: bare ints go through EMVCodeConvert, hex strings through
 * EMVDataConvert, and a few methods return the raw int or parse the reply themselves.
 */
public class EMVInterface extends BaseInterface {
    private static final String TAG = "EMVInterface";
    /**
     * Binder proxy for the service; it is null when the lookup found nothing, which is why every
     * call site runs ensureService and then tests for null again.
     */
    private IEMVManager emvManager;
    /**
     * Last mode given to open, kept so openService can reopen with the same value; it is 0 until
     * open is first called.
     */
    private int openMode;
    /**
     * Replies whose upper 24 bits equal this value carry a kernel result in their low byte; the
     * converters mask with 0xffffff00 before comparing against it.
     */
    public static final int EMV_ER_RET = 553713664;// 0x21010000
    /**
     * Single poller shared by open, beginTransaction, continueTransaction and
     * setDisplayFrameCallback; each checks its stopped flag before starting a new thread with it.
     */
    private CallbackRunnable callbackRunnable = new CallbackRunnable();
    /**
     * Base number of result polls; beginTransaction and continueTransaction add the caller's
     * timeout to it to get the total.
     */
    private static final int MAX_RETRIES = 5;

    private CrashHandler logger = CrashHandler.getInstance();

    /**
     * The lookup happens here but may fail while the service is absent; later calls redo it
     * through ensureService, so construction itself never fails on a missing service.
     */
    public EMVInterface() {
        this.bindService();
        logger.init();
    }

    @Override
    public void bindService() {
        // ServiceManager.getService is a hidden platform API that finds a binder by name; when
        // nothing is registered it gives null, and the generated Stub.asInterface then also
        // returns null.
        emvManager = IEMVManager.Stub.asInterface(ServiceManager.getService("ItepEMVService"));
    }

    private void ensureService() {
        // Only a null proxy triggers a new lookup; a non-null proxy whose process has died is left
        // for open or the base class check to handle.
        if (emvManager == null) {
            this.bindService();
        }
    }

    @Override
    protected void openService() {
        // Replays the mode from the last open call, so a reconnect reopens in the same mode and,
        // on success, may restart the poller as open does.
        this.open(openMode);
    }

    // Parses a hex reply: first 4 bytes are the error code, the rest is the payload
    private EMVRetData EMVDataConvert(String msg) {
        // For example, a code of 0x21010005 yields flag true, errCode 0, EMVCode 5 and the hex
        // after the first eight characters as data; 0x00000000 yields flag true with no data;
        // anything else is a failure carrying that code.
        EMVRetData data = new EMVRetData();
        // Starts as failure; only the kernel-range branch and the zero-code branch below raise it.
        data.setFlag(false);

        try {
            String errcode = msg.substring(0, 8);
            byte[] b_errcode = HexDump.hexStringToByteArray(errcode);
            int int_errcode = HexDump.bytesToInt(b_errcode, 0);
            logger.logShowSwitch("d",
                    TAG + "--EMVDataConvert_errcode=" + HexDump.toHexString(int_errcode));
            // Masking keeps the upper 24 bits, so 0x21010000 through 0x210100FF all match and only
            // the low byte differs.
            if ((int_errcode & 0xffffff00) == EMV_ER_RET)// 0x21010000
            {
                data.setFlag(true);
                data.setErrCode(0);
                data.setEMVCode(int_errcode & 0xff);

                // The payload is everything after the eight code characters; a reply that is
                // exactly eight characters gives an empty remainder.
                String msg2 = msg.substring(8);
                logger.logShowSwitch("d", TAG + "--EMVDataConvert_msg=" + msg2);
                data.setData(HexDump.hexStringToByteArray(msg2));
            } else {
                // A plain zero is success without payload or kernel code; any other value goes
                // into errCode unchanged with flag false, for instance 0x10000001 from the
                // no-proxy fallback.
                if (int_errcode == 0) {
                    data.setFlag(true);
                }
                data.setErrCode(int_errcode);
                data.setEMVCode(0);
                data.setData(null);
            }
        } catch (Exception e) {
            // Any exception while parsing, such as a null reply or one shorter than eight
            // characters making substring throw, becomes errCode 1 instead of propagating to the
            // caller.
            data.setErrCode(1);
            data.setEMVCode(0);
            data.setData(null);
        }
        return data;
    }

    private EMVRetData EMVCodeConvert(int errcode) {
        // Same classification as EMVDataConvert for services that answer with a bare int, so data
        // is always null: 0x21010003 gives flag true and EMVCode 3, zero gives flag true and
        // EMVCode 0, and 0x10000002 gives flag false with that errCode.
        EMVRetData data = new EMVRetData();
        data.setFlag(false);

        logger.logShowSwitch("d", TAG + "--EMVDataConvert_errcode=" + HexDump.toHexString(errcode));
        if ((errcode & 0xffffff00) == EMV_ER_RET) {
            data.setFlag(true);
            data.setErrCode(0);
            data.setEMVCode(errcode & 0xff);

        } else {

            if (errcode == 0) {
                data.setFlag(true);
            }
            data.setErrCode(errcode);
            data.setEMVCode(0);

        }
        data.setData(null);
        return data;
    }

    /**
     * Asks the service for display-frame requests, hands each to the registered callback, and
     * sends the callback's answer back; one instance is reused by every thread started for it, so
     * its fields are shared between caller threads and the poller.
     */
    public class CallbackRunnable implements Runnable {
        /**
         * Starts true so the first start attempt is allowed; run sets it false while looping and
         * back to true when it leaves.
         */
        private boolean stopped = true;
        /**
         * Clearing this ends the loop, since run tests it on every pass and breaks when it is
         * null.
         */
        private EMVDisplayFrameCallback callback = null;

        public EMVDisplayFrameCallback getCallback() {
            return callback;
        }

        public void setCallback(EMVDisplayFrameCallback callback) {
            this.callback = callback;
        }

        public boolean isStop() {
            return stopped;
        }

        /**
         * Setting true is only seen at the next loop check, so a pending getDisplayFrame call or
         * callback invocation still completes first.
         */
        public void setStop(boolean stop) {
            this.stopped = stop;
        }

        @Override
        public void run() {
            // 开启线程，定期查询EMVDisplayFrameGet
            stopped = false;
            while (!stopped) {
                // A one-unit wait per poll keeps the loop returning quickly to its stop and
                // callback checks.
                int timeout = 1;
                // Local copy so the null test and the lock below use the same object even if
                // setCallback swaps the field in the meantime.
                EMVDisplayFrameCallback lockCallback = callback;

                if (lockCallback != null) {
                    EMVDisplayFrame param = getDisplayFrame(timeout);
                    // Code 3 and every other nonzero code are handled alike: sleep 100 ms and poll
                    // again without calling the callback.
                    if (param.getErrCode() == 3) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            logger.logShowSwitch("e",
                                    TAG + "--" + e.getLocalizedMessage());
                        }
                        continue;
                    } else if (param.getErrCode() != 0) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            logger.logShowSwitch("e",
                                    TAG + "--" + e.getLocalizedMessage());
                        }
                        continue;
                    }

                    // The field is read again inside the lock, so a callback replaced after the
                    // poll receives the frame, and one cleared to null ends the loop.
                    synchronized (lockCallback) {
                        logger.logShowSwitch("d", TAG
                                + "--callback.onDisplayFrameRequest param.errcode="
                                + HexDump.toHexString(param.getErrCode()));
                        if (callback != null) {
                            // The callback must return a non-null response, because its getters
                            // are called straight away; its error code and timeout are forwarded
                            // to the service as the reply to this frame.
                            EMVDisplayFrameReponse ret = callback.onDisplayFrameRequest(param);

                            logger.logShowSwitch("d", TAG
                                    + "--callback.onDisplayFrameRequest_ret="
                                    + HexDump.toHexString(ret.getErrCode()));
                            int displayFrameResponse_error = sendDisplayFrameResponse(
                                    ret.getErrCode(), ret.getTimeout());
                            // A failed reply is only logged; the loop goes on to the next frame.
                            if (displayFrameResponse_error != 0) {
                                logger.logShowSwitch(
                                        "d",
                                        TAG
                                                + "--displayFrameResponse_error="
                                                + HexDump.toHexString(displayFrameResponse_error));
                            }
                        } else {
                            logger.logShowSwitch("e", TAG + "--callback==null");
                            break;
                        }
                    }
                    try {
                        // Pause after each handled frame before polling again.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        logger.logShowSwitch("e",
                                TAG + "--" + e.getLocalizedMessage());
                    }
                } else {
                    logger.logShowSwitch("e", TAG + "--callback==null");
                    break;
                }
            }
            // Reset on every exit so the next open, transaction or callback registration can start
            // a fresh poller.
            stopped = true;
        }
    }

    public int open(int mode) {
        // Stored before anything else, so openService can repeat the mode even when this attempt
        // fails.
        openMode = mode;
        int ret;
        try {
            ensureService();
            if (emvManager != null) {

                // A proxy whose process has died is replaced by a new lookup before opening; if
                // that lookup gives null, EMVOpen throws and the result becomes 0x10000002.
                if (!emvManager.asBinder().isBinderAlive()
                        || !emvManager.asBinder().pingBinder()) {
                    logger.logShowSwitch("e", TAG + "-- service is dead");
                    bindService();
                    logger.logShowSwitch("e", TAG
                            + "-- service bind again");
                }
                ret = emvManager.EMVOpen(mode);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }

        // After a successful open, an already registered display callback gets its poller started
        // again if it is not running.
        if (ret == 0) {
            if ((callbackRunnable.getCallback() != null)
                    && (callbackRunnable.isStop())) {
                new Thread(callbackRunnable).start();
            }
        }
        return ret;
    }

    /**
     * Closes the kernel session through the service and returns the raw code instead of an
     * EMVRetData.
     */
    public int close() {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVClose();
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }

        if (ret == 0) {
            // Only a successful close stops the poller; its thread notices at its next loop check.
            callbackRunnable.setStop(true);
        }
        return ret;
    }

    /**
     * Sends configuration bytes as one hex string; the service's int reply is classified by
     * EMVCodeConvert.
     */
    public EMVRetData setFixedData(byte[] data, int timeout) {
        String data_s = HexDump.toHexString(data);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVSetFixedData(data_s, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }

        return EMVCodeConvert(ret);
    }

    /**
     * Returns the service's immediate code only; the final result arrives later through
     * callback.onTransactionFinish on another thread, and only when this code is 0.
     */
    public int beginTransaction(final EMVTransactionCallback callback, byte[] data, final int timeout) {
        String data_s = HexDump.toHexString(data);
        int ret;
        logger.logShowSwitch("d", TAG
                + "--beginTransaction is call");
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                // The service call gets a fixed 2 rather than the caller's timeout, which instead
                // lengthens the result polling below.
                ret = emvManager.EMVBeginTransaction(data_s, 2);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }

        if (ret == 0) {
            // Same restart rule as in open: start the poller only if a display callback exists and
            // no poller is running.
            if ((callbackRunnable.getCallback() != null)
                    && (callbackRunnable.isStop())) {
                logger.logShowSwitch("d", TAG
                        + "--beginTransaction is call");
                new Thread(callbackRunnable).start();
            }
        }

        if (ret == 0) {
            new Thread() {
                @Override
                public void run() {
                    EMVRetData res = null;

                    // poll the result, retrying while the service reports a timeout
                    int retry = MAX_RETRIES + timeout;
                    // With timeout 10 the budget is 15: each pass spends one, calls
                    // getBeginTransactionResult(1), and leaves early on any code other than 3, so
                    // there are at most 15 polls.
                    while (retry > 0) {
                        --retry;

                        res = getBeginTransactionResult(1);
                        logger.logShowSwitch("d", TAG
                                + "--getBeginTransactionResult ErrCode=" + res.getErrCode());
                        // When the budget runs out, the last result, possibly still code 3, is
                        // passed on as is.
                        if (res.getErrCode() != 3 || retry <= 0)
                            break;
                    }
                    // res is null only if the loop never ran, which needs MAX_RETRIES plus timeout
                    // at or below zero, for example timeout -5; the callback is then not called.
                    if (res == null) {
                        return;
                    }

                    // Only logging depends on this; the callback receives the result whatever its
                    // code.
                    if (res.getErrCode() == 0) {
                        logger.logShowSwitch("d", TAG
                                + "--getBeginTransactionResult EMVCode=" + res.getEMVCode());
                    }
                    // callback must be non-null whenever the service accepts the transaction,
                    // because it is used on this thread after beginTransaction has returned.
                    callback.onTransactionFinish(res);
                    logger.logShowSwitch("d", TAG
                            + "--EMVInterface onTransactionFinish");
                }
            }.start();
        }

        return ret;
    }

    public EMVRetData onlineProcessing(byte[] data, int timeout) {
        // String-reply methods start with the text "10000001", replace it with the service reply
        // or with "10000002" on an exception, and always parse the outcome through EMVDataConvert.
        String data_s = HexDump.toHexString(data);
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                str_ret = emvManager.EMVOnlineProcessing(data_s, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            str_ret = "10000002";
        }

        return EMVDataConvert(str_ret);
    }

    /**
     * Int-reply variant: application data goes out as hex and the int answer is classified by
     * EMVCodeConvert.
     */
    public EMVRetData setFixedAppData(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVSetFixedAppData(data_string, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * The reply string after its eight-character code becomes the result data when the code is in
     * the kernel range.
     */
    public EMVRetData selectApp(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                str_ret = emvManager.EMVSelectApp(data_string, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            str_ret = "10000002";
        }
        return EMVDataConvert(str_ret);
    }

    /**
     * Same call shape as selectApp against the service's last-application selection method.
     */
    public EMVRetData selectLastApp(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                str_ret = emvManager.EMVSelectLastApp(data_string, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            str_ret = "10000002";
        }

        return EMVDataConvert(str_ret);
    }

    /**
     * Sends application data as hex; a kernel-range reply carries its payload into the result
     * data.
     */
    public EMVRetData initApp(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                str_ret = emvManager.EMVInitApp(data_string, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            str_ret = "10000002";
        }

        return EMVDataConvert(str_ret);
    }

    /**
     * flag and timeout go to the service unchanged; only the int reply is converted.
     */
    public EMVRetData offlineDataAuth(int flag, int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVOfflineDataAuth(flag, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * Risk-management input is passed as hex and the hex reply parsed by EMVDataConvert.
     */
    public EMVRetData terminalRiskMgn(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                str_ret = emvManager.EMVTerminalRiskMgn(data_string, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            str_ret = "10000002";
        }

        return EMVDataConvert(str_ret);
    }

    /**
     * Takes no input data; only the timeout is passed and the hex reply parsed.
     */
    public EMVRetData readAppData(int timeout) {
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                str_ret = emvManager.EMVReadAppData(timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            str_ret = "10000002";
        }
        return EMVDataConvert(str_ret);
    }

    /**
     * Same shape as readAppData: timeout only, hex reply parsed by EMVDataConvert.
     */
    public EMVRetData handleLimitFunc(int timeout) {
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                str_ret = emvManager.EMVHandleLimitFunc(timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            str_ret = "10000002";
        }

        return EMVDataConvert(str_ret);
    }

    /**
     * supportBypassPin is forwarded as an int without checking its value.
     */
    public EMVRetData cardholderVerify(int supportBypassPin, int timeout) {
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                str_ret = emvManager.EMVCardholderVerify(supportBypassPin, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            str_ret = "10000002";
        }

        return EMVDataConvert(str_ret);
    }

    /**
     * type is forwarded unchanged; the reply is classified and its payload extracted by
     * EMVDataConvert.
     */
    public EMVRetData behaviorAnalysis(int type, int timeout) {
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                str_ret = emvManager.EMVBehaviorAnalysis(type, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            str_ret = "10000002";
        }

        return EMVDataConvert(str_ret);
    }

    /**
     * Sends level-2 data as hex; the int reply becomes an EMVRetData with no data.
     */
    public EMVRetData updateEMVL2Data(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVUpdateEMVL2Data(data_string, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * The input bytes are hex-encoded before the call; a kernel-range reply's payload becomes the
     * result data.
     */
    public EMVRetData getEMVL2Data(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);

        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVGetEMVL2Data(data_string, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }

        return EMVDataConvert(ret);
    }

    public EMVRetData getEMVL2AppData(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVGetEMVL2AppData(data_string, timeout);
                // Logs the raw reply before parsing, so the full hex text, code included, appears
                // in the debug log.
                logger.logShowSwitch("d", TAG
                        + "--getEMVL2AppData result=" + ret);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }

        return EMVDataConvert(ret);
    }

    /**
     * type and value are passed through unchanged; EMVCodeConvert classifies the int reply.
     */
    public EMVRetData setConfig(int type, int value, int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVSetConfig(type, value, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * Takes no data; the int reply is classified by EMVCodeConvert.
     */
    public EMVRetData initAIDList(int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVInitAIDList(timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * The AID bytes are sent as one hex string identifying the entry to remove.
     */
    public EMVRetData delAIDData(byte[] aidVal, int timeout) {
        String data_string = HexDump.toHexString(aidVal);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVDelAIDData(data_string, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * index is passed unchanged alongside the hex-encoded entry; no range check is made here.
     */
    public EMVRetData setAIDListData(int index, byte[] aidListData, int timeout) {
        String data_string = HexDump.toHexString(aidListData);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVSetAIDListData(index, data_string, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * Key information is hex-encoded as one string; only the int reply comes back.
     */
    public EMVRetData importPubkey(byte[] keyinfo, int timeout) {
        String data_string = HexDump.toHexString(keyinfo);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVImportPubkey(data_string, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * RID and key index are encoded separately and sent as two hex strings in that order.
     */
    public EMVRetData delPubkey(byte[] RID, byte[] keyIndex, int timeout) {
        String data_string = HexDump.toHexString(RID);
        String data_string2 = HexDump.toHexString(keyIndex);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVDelPubkey(data_string, data_string2, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * Query bytes go out as hex; a kernel-range reply returns the key information as data.
     */
    public EMVRetData getPubkeyInfo(byte[] info, int timeout) {
        String data_string = HexDump.toHexString(info);
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVGetPubkeyInfo(data_string, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }

        return EMVDataConvert(ret);
    }

    /**
     * index is forwarded as given; the log record, if any, is the payload of a kernel-range reply.
     */
    public EMVRetData readICCardPurchaseLog(int index, int timeout) {
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVReadICCardPurchaseLog(index, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }

        return EMVDataConvert(ret);
    }

    /**
     * Same shape as readICCardPurchaseLog for the credit-for-load log.
     */
    public EMVRetData readICCardCreditForLoadLog(int index, int timeout) {
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVReadICCardCreditForLoadLog(index, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }

        return EMVDataConvert(ret);
    }

    /**
     * type selects what the service reports; the answer text is the payload of a kernel-range
     * reply.
     */
    public EMVRetData getVersion(int type, int timeout) {
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVGetVersion(type, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }

        return EMVDataConvert(ret);
    }

    /**
     * The requested tags are hex-encoded into one string; their values come back as the reply
     * payload.
     */
    public EMVRetData getData(byte[] tags, int timeout) {
        String data_string = HexDump.toHexString(tags);
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVGetData(data_string, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }
        return EMVDataConvert(ret);
    }

    /**
     * Timeout only; a kernel-range reply carries the record as data.
     */
    public EMVRetData getLastRecord(int timeout) {
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVGetLastRecord(timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }

        return EMVDataConvert(ret);
    }

    /**
     * Timeout only; the hex reply is parsed by EMVDataConvert like the other record queries.
     */
    public EMVRetData getRecordIndexForCardNo(int timeout) {
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVGetRecordIndexForCardNo(timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }
        return EMVDataConvert(ret);
    }

    /**
     * Input bytes are hex-encoded and the matching record returned as the reply payload.
     */
    public EMVRetData getRecordForCardNo(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVGetRecordForCardNo(data_string, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }
        return EMVDataConvert(ret);
    }

    /**
     * Passes arbitrary command bytes as hex and returns whatever payload the reply carries.
     */
    public EMVRetData extCmd(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        String ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVExtCmd(data_string, timeout);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = "10000002";
        }

        return EMVDataConvert(ret);
    }

    public int setDisplayFrameCallback(final EMVDisplayFrameCallback callback,
            int timeout) {

        // Registers the callback on the shared poller and starts a thread if none is running; it
        // always returns 0 and never contacts the service, and passing null makes a running poller
        // exit at its next pass.
        callbackRunnable.setCallback(callback);
        if (callbackRunnable.stopped)
            new Thread(callbackRunnable).start();

        return 0;
    }

    private EMVDisplayFrame getDisplayFrame(int timeout) {
        // Fetches one display-frame request and unpacks it; every path sets a fresh error code, so
        // the caller only reads the other fields when that code is 0.
        EMVDisplayFrame param = new EMVDisplayFrame();
        param.setErrCode(0x10000000);

        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                String result = emvManager.EMVDisplayFrameGet(timeout);

                // Reply layout in hex characters: 8 for the code, 16 for an eight-byte header,
                // then the title bytes and finally the content bytes.
                String errcode = result.substring(0, 8);
                byte[] b_errcode = HexDump.hexStringToByteArray(errcode);
                int int_errcode = HexDump.bytesToInt(b_errcode, 0);
                param.setErrCode(int_errcode);
                // Header parsing needs a zero code and at least 24 characters, the code plus the
                // eight header bytes.
                if (int_errcode == 0
                        && result.length() >= 24) {
                    logger.logShowSwitch("d",
                            TAG + "--EMVDisplayFrameGet_result=" + result);
                    String result2 = result.substring(8, 24);
                    logger.logShowSwitch("d",
                            TAG + "--EMVDisplayFrameGet_ATR=" + result2);
                    byte[] data = HexDump.hexStringToByteArray(result2);
                    // CONFIG
                    param.setFrameType(data[0]);
                    // Button flags are the low four bits of header byte 1; for example 0x05 sets
                    // OK and direction and clears cancel and function.
                    param.setBtnOK((data[1] & 1) != 0);
                    param.setBtnCancel((data[1] & 2) != 0);
                    param.setBtnDirection((data[1] & 4) != 0);
                    param.setBtnFunction((data[1] & 8) != 0);

                    param.setTitleAlign(data[2]);
                    param.setContentAlign(data[3]);
                    // Combines header byte 5, shifted into the high byte, with header byte 4.
                    param.setRfu((data[5] & 0xff) << 8 | data[4]);

                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_data[0]=" + (int) data[0]);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_data[1]=" + (int) data[1]);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_data[2]=" + (int) data[2]);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_data[3]=" + (int) data[3]);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_data[4]=" + (int) data[4]);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_data[5]=" + (int) data[5]);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_data[6]=" + (int) data[6]);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_data[7]=" + (int) data[7]);

                    // title text starts right after the 8 header bytes (24 hex chars)
                    int offset = 24;
                    // Title length in bytes is little-endian in header bytes 6 and 7; for example
                    // 0x04 and 0x00 give 4 bytes, so the title spans characters 24 to 32 and
                    // content starts at 32.
                    int char_cnt = (data[7] & 0xff) << 8
                            | (data[6] & 0xff);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_ATR=" + result2);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_FrameType="
                            + param.getFrameType());
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_BtnOK=" + param.isBtnOK());
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_BtnCancel="
                            + param.isBtnCancel());
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_BtnDirection="
                            + param.isBtnDirection());
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_BtnFunction="
                            + param.isBtnFunction());
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_TitleAlign="
                            + param.getTitleAlign());
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_ContentAlign="
                            + param.getContentAlign());
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_rfu=" + param.getRfu());
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_titleLen=" + char_cnt);

                    // A length larger than the reply makes substring throw, which the catch below
                    // turns into 0x10000002.
                    String result3 = result.substring(offset,
                            offset + char_cnt * 2);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_titleATR=" + result3);
                    // Title and content bytes are decoded as GBK; an unsupported charset would
                    // also end in the catch below.
                    String title = new String(HexDump.hexStringToByteArray(result3), "GBK");
                    param.setTitle(title);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_title=" + param.getTitle());

                    // Content is everything after the title and may be empty.
                    String result4 = result.substring(offset + char_cnt * 2);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_contentATR=" + result4);
                    String content = new String(HexDump.hexStringToByteArray(result4), "GBK");
                    param.setContent(content);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_content="
                            + param.getContent());
                } else if (result.length() >= 24) {
                    // A nonzero code on a full-length reply is replaced by 11; a nonzero code on a
                    // shorter reply keeps the service's code, and a zero code on a shorter reply
                    // stays 0 with no fields filled.
                    param.setErrCode(11);
                    logger.logShowSwitch("d", TAG
                            + "--EMVDisplayFrameGet_result.length()= "
                            + result.length() + " too short");
                }
            } else {
                param.setErrCode(0x10000001);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            param.setErrCode(0x10000002);
        }
        return param;
    }

    /**
     * Used by the poller to answer a frame; returns the service's raw code without conversion.
     */
    private int sendDisplayFrameResponse(int errcode, int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVDisplayFrameResponse(errcode, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return ret;
    }

    /**
     * Returns the service's raw int; it is a direct call, separate from the poller's own replies.
     */
    public int setDisplayFrameResult(int result, int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVDisplayFrameSetResult(result, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return ret;
    }

    /**
     * Timeout only; the int reply is classified by EMVCodeConvert.
     */
    public EMVRetData delAllCAPubkey(int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVDelAllCAPubkey(timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return EMVCodeConvert(ret);
    }

    /**
     * Sends card parameters as hex; EMVCodeConvert classifies the int reply.
     */
    public EMVRetData setICCardParam(byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                ret = emvManager.EMVSetICCardParam(data_string, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }

        return EMVCodeConvert(ret);
    }

    private EMVRetData getContinueTransactionResult(int timeout) {
        // A successful call replaces this object with the parsed reply; without a proxy or on an
        // exception only errCode is set on the fresh object.
        EMVRetData result = new EMVRetData();
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                String str_ret = emvManager.EMVContinueTransactionGetResult(timeout);
                result = EMVDataConvert(str_ret);
            } else {
                result.setErrCode(0x10000001);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            result.setErrCode(0x10000002);
        }
        return result;
    }

    /**
     * Mirrors beginTransaction: returns the immediate code and, only when it is 0, delivers the
     * final result to callback from a worker thread.
     */
    public int continueTransaction(final EMVTransactionCallback callback, byte[] data,
            final int timeout) {
        String strParam_continueTransaction = HexDump.toHexString(data);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                // As in beginTransaction, the service receives a fixed 2; the caller's timeout
                // only sets the polling budget.
                ret = emvManager.EMVContinueTransaction(
                        strParam_continueTransaction, 2);
                logger.logShowSwitch("d",
                        TAG + "--EMVInterface continueTransaction ErrCode="
                                + HexDump.toHexString(ret));
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }

        if (ret == 0) {

            // Restarts the display-frame poller under the same condition as open and
            // beginTransaction.
            if ((callbackRunnable.getCallback() != null)
                    && (callbackRunnable.isStop())) {

                new Thread(callbackRunnable).start();

            }
        }

        if (ret == 0) {
            new Thread() {
                @Override
                public void run() {
                    EMVRetData emvRetData = null;

                    // poll the result, retrying while the service reports a timeout
                    int retry = MAX_RETRIES + timeout;
                    // Budget is MAX_RETRIES plus timeout, one getContinueTransactionResult(1) per
                    // pass, leaving early on any code other than 3; timeout 0 allows 5 polls.
                    while (retry > 0) {
                        --retry;

                        emvRetData = getContinueTransactionResult(1);
                        logger.logShowSwitch("d", TAG
                                + "--EMVInterface getContinueTransactionResult ErrCode="
                                + emvRetData.getErrCode());
                        if (emvRetData.getErrCode() != 3 || retry <= 0)
                            break;
                    }
                    // Only possible when the budget was zero or negative, so the loop never ran;
                    // the callback is then skipped.
                    if (emvRetData == null) {
                        return;
                    }

                    if (emvRetData.getErrCode() == 0) {
                        logger.logShowSwitch("d", TAG
                                + "--EMVInterface getContinueTransactionResult EMVCode="
                                + emvRetData.getEMVCode());
                    }
                    // callback receives the last result whatever its code, so it may be a code 3
                    // result when the budget ran out.
                    callback.onTransactionFinish(emvRetData);
                }
            }.start();
        }

        return ret;
    }

    private EMVRetData getBeginTransactionResult(int timeout) {
        // Same result handling as getContinueTransactionResult, for the begin step: a parsed
        // reply, or a fresh object with only errCode set.
        EMVRetData result = new EMVRetData();
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                String str_ret = emvManager.EMVBeginTransactionGetResult(timeout);

                result = EMVDataConvert(str_ret);
            } else {
                result.setErrCode(0x10000001);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            result.setErrCode(0x10000002);
        }
        return result;
    }

    /**
     * Returns the service's raw int; tag is passed unchanged and data as hex.
     */
    public int setPropExt(int tag, byte[] data, int timeout) {
        String data_string = HexDump.toHexString(data);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG + "-- setPropExt()");
                ret = emvManager.EMVSetPropExt(tag, data_string, timeout);
                logger.logShowSwitch("d", TAG + "--setPropExt()--");
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--setPropExt()--" + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return ret;
    }

    @Override
    public void finalize() throws Throwable {
        // Stops the poller loop and clears its callback, so a running poller thread leaves at its
        // next check.
        callbackRunnable.setStop(true);
        callbackRunnable.setCallback(null);

        super.finalize();
    }

    /**
     * Parses the reply itself: only an exact zero code is success, so kernel-range codes count as
     * failures here and no EMVCode is set; with no proxy the fresh object is returned without a
     * code.
     */
    public EMVRetData getPropExt(int tag, int timeout) {
        EMVRetData result = new EMVRetData();
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG + "-- getPropExt()");
                String str_ret = emvManager.EMVGetPropExt(tag, timeout);
                String errcode = str_ret.substring(0, 8);
                byte[] b_errcode = HexDump.hexStringToByteArray(errcode);
                int int_errcode = HexDump.bytesToInt(b_errcode, 0);
                if (int_errcode == 0) {
                    String msg2 = str_ret.substring(8);
                    result.setErrCode(int_errcode);
                    result.setFlag(true);
                    result.setData(HexDump.hexStringToByteArray(msg2));
                } else {
                    result.setErrCode(int_errcode);
                    result.setFlag(false);
                    result.setData(null);
                }
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            result.setErrCode(0x10000002);
        }
        return result;
    }

    public EMVRetData getTransactionResult(int timeout) {
        EMVRetData result = new EMVRetData();
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG + "-- getTransactionResult()");
                String str_ret = emvManager.EMVGetTransactionResult(timeout);
                String errcode = str_ret.substring(0, 8);
                byte[] b_errcode = HexDump.hexStringToByteArray(errcode);
                int int_errcode = HexDump.bytesToInt(b_errcode, 0);
                // Success here means every bit of 0x21010000 is set; for example 0x21010005
                // passes, and unlike EMVDataConvert the full code is kept in errCode rather than
                // 0, and EMVCode is not set.
                if ((int_errcode & 0x21010000) == 0x21010000) {
                    String msg2 = str_ret.substring(8);
                    result.setErrCode(int_errcode);
                    result.setFlag(true);
                    result.setData(HexDump.hexStringToByteArray(msg2));
                } else {
                    result.setErrCode(int_errcode);
                    result.setFlag(false);
                    result.setData(null);
                }
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            result.setErrCode(0x10000002);
        }
        return result;
    }

    /**
     * Returns the service's raw int, or 0x10000001 or 0x10000002 on the fallback paths.
     */
    public int clrKernelICCardTradeLog(int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG
                        + "-- clrKernelICCardTradeLog" + " timeout:" + timeout);
                ret = emvManager.EMVClrKernelICCardTradeLog(timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--clrKernelICCardTradeLog--"
                    + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return ret;
    }

    /**
     * The same int carries the service's answer on success and the 0x10000001 or 0x10000002
     * fallbacks otherwise.
     */
    public int getAIDNum(int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG + "-- getAIDNum" + " timeout:"
                        + timeout);
                ret = emvManager.EMVGetAIDNum(timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--getAIDNum--"
                    + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return ret;
    }

    /**
     * Same shape as getAIDNum for the public key count.
     */
    public int getPubkeyNum(int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG
                        + "-- getPubkeyNum" + " timeout:" + timeout);
                ret = emvManager.EMVGetPubkeyNum(timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--getPubkeyNum--"
                    + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return ret;
    }

    /**
     * mode is forwarded unchanged and the raw reply returned.
     */
    public int setSMEnable(int mode, int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG
                        + "-- setSMEnable mode:" + mode + "timeout:" + timeout);
                ret = emvManager.EMVSetSMEnable(mode, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--setSMEnable--"
                    + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return ret;
    }

    /**
     * Same shape as setSMEnable: mode passed through, raw int returned.
     */
    public int setECashEnable(int mode, int timeout) {
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG
                        + "-- setECashEnable mode:" + mode + "timeout:"
                        + timeout);
                ret = emvManager.EMVSetECashEnable(mode, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--setECashEnable--"
                    + e.getLocalizedMessage());
            ret = 0x10000002;
        }
        return ret;
    }

    /**
     * The amount bytes are hex-encoded before sending and logged in that form; the raw reply is
     * returned.
     */
    public int setTransactionAmount(byte[] data, int timeout) {
        String str = HexDump.toHexString(data);
        int ret;
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG
                        + "-- setTransactionAmount str:" + str + "timeout:"
                        + timeout);
                ret = emvManager.EMVSetTransactionAmount(str, timeout);
            } else {
                ret = 0x10000001;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--setTransactionAmount--"
                    + e.getLocalizedMessage());
            ret = 0x10000002;
        }

        return ret;
    }

    /**
     * Both arrays are hex-encoded before the call; a successful call returns the EMVDataConvert
     * result, while with no proxy the fresh EMVRetData is returned without a code.
     */
    public EMVRetData analyseTLV(byte[] label_data, byte[] tlv_data,
            int timeout) {
        EMVRetData result = new EMVRetData();

        String str_label_data = HexDump.toHexString(label_data);
        String str_tlv_data = HexDump.toHexString(tlv_data);
        String str_ret = "10000001";
        try {
            ensureService();
            if (emvManager != null) {
                this.checkBinderAlive(emvManager.asBinder(), TAG);
                logger.logShowSwitch("d", TAG + "-- analyseTLV" + " label_data:"
                        + label_data.toString() + " tlv_data"
                        + tlv_data.toString());
                str_ret = emvManager.EMVAnalyseTLV(str_label_data,
                        str_tlv_data, timeout);
                result = EMVDataConvert(str_ret);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            result.setErrCode(0x10000002);
        }

        return result;
    }
}
