/*
 * Client for a magnetic card reader service reached through a Binder named "ItepMagcardService".
 * Each call lazily rebinds when no proxy is held and maps failures to two fixed codes: 268435457
 * when no proxy could be obtained, and 268435458 when the call threw. read arms the reader, then
 * starts a thread that polls readData once per loop. readData splits the service's hex reply into
 * a 4-byte error code and three length-prefixed tracks that parseTrackData decodes. The result
 * goes to the caller's callback exactly once per polling thread.
 */
package com.quadarix.device.magcard;

import android.os.IBinder;
import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.bean.Magcard;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.device.manager.IMagcardManager;
import com.quadarix.device.util.HexDump;

public class MagcardInterface extends BaseInterface {

    private static final String TAG = "MagcardInterface";
    /**
     * Null when ServiceManager returned no binder; ensureService retries the lookup before each
     * call.
     */
    private IMagcardManager service;
    boolean idle = true;
    public static String result = "";
    public static int resultInt = 0;
    public static int timeoutTheadMagcardRead = 60; //超时时间

    /**
     * Remembered so that openService can reopen the device with the same argument.
     */
    private int openMode;
    private Thread readThread;
    private CrashHandler logger;

    public MagcardInterface() {
        logger = CrashHandler.getInstance();
        logger.init();
        bindService();
    }

    @Override
    public void bindService() {
        IBinder binder = ServiceManager.getService("ItepMagcardService");
        // asInterface on a null binder yields null, which the methods below turn into 268435457.
        service = IMagcardManager.Stub.asInterface(binder);
    }

    private void ensureService() {
        if (service == null) {
            bindService();
        }
    }

    @Override
    protected void openService() {
        open(openMode);
    }
    /**
     * 打开磁卡设备
     */
    public int open(int timeout){
        openMode = timeout;
        int ret;
        try {
            ensureService();
            if (service != null) {
                // open checks both liveness and a ping and rebinds itself, while the other calls
                // rely on checkBinderAlive from BaseInterface.
                if (!service.asBinder().isBinderAlive() || !service.asBinder().pingBinder()) {
                    logger.logShowSwitch("e",TAG+"-- service is dead");
                    bindService();
                    logger.logShowSwitch("e",TAG+"-- service bind again");
                }
                ret = service.MagcardOpen(openMode);
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
            // Covers RemoteException and any other exception from the lookup or the call.
            ret = 268435458;
        }
        return ret;

    }

    /**
     * 关闭磁卡设备
     */
    public int close(){
        int ret ;
        try {
            ensureService();
            if (service != null) {
                checkBinderAlive(service.asBinder(), TAG);
                ret = service.MagcardClose();
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
            ret = 268435458;
        }

        return ret;
    }

    /**
     * 读取磁卡
     * @param iTrack 读取磁道信息
     * @param iTimeout 读卡超时时间
     */
    private int readMagcard(int iTrack, int iTimeout){
        int ret ;
        idle = false;
        try {
            ensureService();
            if (service != null) {
                checkBinderAlive(service.asBinder(), TAG);
                // This only arms the read for the chosen tracks; the card data itself is fetched
                // later through MagcardReadData.
                ret = service.MagcardRead(iTrack,iTimeout);
                // Cleared after every completed call, so the readThread check in read passes after
                // each successful arm.
                readThread = null;
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
            ret = 268435458;
        }

        return ret;
    }

    private Magcard parseTrackData(Magcard magcard,String hexString, int iMoudleNumber){
        /*
         * 数据格式：三个磁道依次排列，每个磁道为
         * 磁道状态(1 byte)+磁道数据长度(1 byte)+磁道内容(n 数据长度)
         */

        logger.logShowSwitch("d",TAG+"--1.hexStringToByteArrayAndStringArray");
        logger.logShowSwitch("d",TAG+"--1.hexStringToByteArrayAndStringArray");

        try {
            String data_temp = hexString;
            logger.logShowSwitch("d",TAG+"--2.hexStringToByteArrayAndStringArray接收到全部磁卡数据hexString length="+data_temp.length());
            logger.logShowSwitch("d",TAG+"--2.hexStringToByteArrayAndStringArray接收到全部磁卡数据hexString length="+data_temp.length());

            // d holds all three tracks back to back, each laid out as status byte, length byte and
            // then data.
            byte[] d = HexDump.hexStringToByteArray(data_temp);
            magcard.setTrackByte(d);

            byte trackOneLength;
            byte trackTwoLength;
            //第一磁道
            {
                int trackStatusCode1 = d[0] & 0xff;
                // Lengths are signed bytes: a value of 0x80 or above is negative, so new byte[]
                // throws NegativeArraySizeException, which is caught below.
                trackOneLength = d[1];
                logger.logShowSwitch("d",TAG+"--3.hexStringToByteArrayAndStringArray-OneLength="+trackOneLength);
                logger.logShowSwitch("d",TAG+"--3.hexStringToByteArrayAndStringArray-OneLength="+trackOneLength);
                byte[] trackOneData = new byte[trackOneLength];
                for (int i = 0; i < trackOneLength; i++) {
                    trackOneData[i] = d[i+2];
                }
                // Both branches store the same values; only the log lines differ.
                if(iMoudleNumber==1){
                    magcard.setTrackStatusCode1(trackStatusCode1);
                    magcard.setTrackByte1(trackOneData);
                    // new String(byte[]) decodes with the platform default charset.
                    magcard.setTrackString1(new String(trackOneData));
                    logger.logShowSwitch("d",TAG+"--3.1.hexStringToByteArrayAndStringArray-setTrackString1 length="+trackOneData.length);
                    logger.logShowSwitch("d",TAG+"--3.1.hexStringToByteArrayAndStringArray-setTrackString1 length="+trackOneData.length);
                }else{
                    magcard.setTrackStatusCode1(trackStatusCode1);
                    magcard.setTrackByte1(trackOneData);
                    magcard.setTrackString1(new String(trackOneData));
                    logger.logShowSwitch("d",TAG+"--3.2.hexStringToByteArrayAndStringArray-setTrackString1 length="+trackOneData.length);
                }

            }

            //第二磁道
            {
                // Offsets are worked from track one's size; for example, with trackOneLength 3,
                // track two's status is at index 5, its length at 6 and its data from 7.
                int trackStatusCode2 = d[2+trackOneLength] & 0xff;
                trackTwoLength = d[3+trackOneLength];
                logger.logShowSwitch("d",TAG+"--4.hexStringToByteArrayAndStringArray-TwoLength="+trackTwoLength);
                logger.logShowSwitch("d",TAG+"--4.hexStringToByteArrayAndStringArray-TwoLength="+trackTwoLength);
                byte[] trackTwoData = new byte[trackTwoLength];
                for (int i = 0; i < trackTwoLength; i++) {
                    trackTwoData[i] = d[4+trackOneLength+i];
                }
                if(iMoudleNumber==1){
                    magcard.setTrackStatusCode2(trackStatusCode2);
                    magcard.setTrackByte2(trackTwoData);
                    magcard.setTrackString2(new String(trackTwoData));
                    logger.logShowSwitch("d",TAG+"--4.1.hexStringToByteArrayAndStringArray-setTrackString2 length="+trackTwoData.length);
                    logger.logShowSwitch("d",TAG+"--4.1.hexStringToByteArrayAndStringArray-setTrackString2 length="+trackTwoData.length);
                }else{
                    magcard.setTrackStatusCode2(trackStatusCode2);
                    magcard.setTrackByte2(trackTwoData);
                    magcard.setTrackString2(new String(trackTwoData));
                    logger.logShowSwitch("d",TAG+"--4.2.hexStringToByteArrayAndStringArray-setTrackString2 length="+trackTwoData.length);
                    logger.logShowSwitch("d",TAG+"--4.2.hexStringToByteArrayAndStringArray-setTrackString2 length="+trackTwoData.length);

                }

            }

            //第三磁道
            {
                int trackStatusCode3 = d[4+trackOneLength+trackTwoLength] & 0xff;
                byte trackThreeLength = d[5+trackOneLength+trackTwoLength];
                logger.logShowSwitch("d",TAG+"--5.hexStringToByteArrayAndStringArray-ThreeLength="+trackThreeLength);
                byte[] trackThreeData = new byte[trackThreeLength];
                for (int i = 0; i < trackThreeLength; i++) {
                    // This index is 6 + trackOneLength + trackTwoLength: past both earlier tracks
                    // and this track's two header bytes; with lengths 3 and 5, data starts at 14.
                    trackThreeData[i] = d[2+2+trackOneLength+2+trackTwoLength+i];
                }
                if(iMoudleNumber==1){
                    magcard.setTrackStatusCode3(trackStatusCode3);
                    magcard.setTrackByte3(trackThreeData);
                    magcard.setTrackString3(new String(trackThreeData));
                    logger.logShowSwitch("d",TAG+"--5.1.hexStringToByteArrayAndStringArray-setTrackString3 length="+trackThreeData.length);
                    logger.logShowSwitch("d",TAG+"--5.1.hexStringToByteArrayAndStringArray-setTrackString3 length="+trackThreeData.length);
                }else{
                    magcard.setTrackStatusCode3(trackStatusCode3);
                    magcard.setTrackByte3(trackThreeData);
                    magcard.setTrackString3(new String(trackThreeData));
                    logger.logShowSwitch("d",TAG+"--5.2.hexStringToByteArrayAndStringArray-setTrackString3 length="+trackThreeData.length);
                    logger.logShowSwitch("d",TAG+"--5.2.hexStringToByteArrayAndStringArray-setTrackString3 length="+trackThreeData.length);
                }

            }


        } catch (Exception e) {
            // Data that is too short lands here through an index past the end; tracks set before
            // the failure stay in magcard, and the error code is set.
            logger.logShowSwitch("d",TAG+"--6.hexStringToByteArrayAndStringArray-Exception="+e.getMessage());
            logger.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
            magcard.setErrCode(1359020033);
        }

        return magcard;
    }

    /**
     * 读取磁卡数据
     */
    private Magcard readData(int iTimeout){
        Magcard magcard = new Magcard();

        try {
            ensureService();
            if (service != null) {
                checkBinderAlive(service.asBinder(), TAG);
                String reuslt = service.MagcardReadData(iTimeout);
                // The first 8 hex characters are the 4-byte error code, decoded from offset 0; a
                // reply that is null or shorter than 8 characters throws and yields 268435458.
                byte[] resultByte = HexDump.hexStringToByteArray(reuslt.substring(0,8));
                int ret = HexDump.bytesToInt(resultByte,0);  //返回的错误码返回
                logger.logShowSwitch("d",TAG+"--MagcardInterface MagcardReadData ret="+ret);
                magcard.setErrCode(ret);
                if(ret == 0) {  //没有错误代码
                    // Everything after the code is the track block; the module number 1 only
                    // changes which log lines are written.
                    magcard = parseTrackData(magcard, reuslt.substring(8), 1);
                    // This fails only when all three tracks report a nonzero status. Otherwise any
                    // code set during parsing is kept.
                    if(magcard.getTrackStatusCode1() != 0 &&
                            magcard.getTrackStatusCode2() != 0 &&
                                magcard.getTrackStatusCode3() != 0){
                        magcard.setErrCode(1359020033);
                    }else if(magcard.getErrCode() == 0){
                        magcard.setErrCode(ret);
                    }

                }

            } else {
                // Without a proxy, the returned Magcard carries only this error code.
                magcard.setErrCode(268435457);
            }
        } catch (Exception e) {
            logger.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
            magcard.setErrCode(268435458);
        }
        return magcard;
    }

    /**
     * Arms the reader with a fixed timeout of 5, whatever iTimeout is; iTimeout only sets how many
     * polls the thread makes. Data arrives only through the callback, and only when this returns
     * 0.
     */
    public int read(final magcardReadAsyncArrayCallback callback, int iTrack, final int iTimeout){

        int ret = readMagcard(iTrack,5);

        if (ret == 0 && readThread == null) {
            readThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // One poll per loop: an iTimeout of 60 gives up to 65 calls of readData(1).
                    int timeout = iTimeout + 5;
                    while (timeout > 0) {
                        timeout--;
                        Magcard magcard = readData(1);
                        if (magcard.getErrCode() == 3) {
                            logger.logShowSwitch("d",TAG+"在第" + (iTimeout - timeout) + "秒无数据返回");
                        }
                        // Code 3 means no data yet; on the last pass timeout is 0, so even code 3
                        // falls through and is delivered to the callback.
                        if (magcard.getErrCode() == 3 && timeout > 0) {
                            continue;
                        }
                        else {
                            if (magcard.getErrCode() == 0)
                                logger.logShowSwitch("d",TAG+"--MagcardInterface readData data length=" + (magcard.getTrackByte() == null ? 0 : magcard.getTrackByte().length));
                            // Runs on the polling thread, not on the thread that called read.
                            callback.callbackMethod(magcard);
                            logger.logShowSwitch("d",TAG+"--MagcardInterface readData end");
                            return;
                        }
                    }
                }
            });
            readThread.start();
        }

        return ret;
    }


    public int status(){

        int ret ;
        try {
            ensureService();
            if (service != null) {
                checkBinderAlive(service.asBinder(), TAG);
                // Returns the service's status code as is, or one of the two failure codes.
                ret = service.MagcardStatus();
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
            ret = 268435458;
        }

        return ret;
    }

    public int cancel(){
        int ret ;
        try {
            ensureService();
            if (service != null) {
                checkBinderAlive(service.asBinder(), TAG);
                ret = service.MagcardCancel();
                // Clearing the reference does not interrupt a poller that is already running; it
                // still ends on its own data, error or count.
                readThread = null;
            } else {
                ret = 268435457;
            }
        } catch (Exception e) {
            logger.logShowSwitch("e",TAG+"--"+e.getLocalizedMessage());
            ret = 268435458;
        }

        return ret;
    }

}
