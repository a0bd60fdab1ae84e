/*
 * Reads ID cards through the HsSerialPortSDK on a serial port and passes each card's number, name
 * and type code to an IdcardCallback. The constructor creates a storage directory, builds the SDK
 * with that path and opens the port; m_Com records whether the port opened. searchCard runs a
 * background task that powers the 53 GPIO line on, loops on authenticate-then-read until onDestroy
 * clears running, and powers the line off when the loop ends. mCloseSearchCard pauses and resumes
 * the loop, and the lock with mOpenSearchCard keeps at most one loop running at a time.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.urovo;

import android.content.Context;
import android.device.DeviceManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import com.milatro.otg.sdk.HSIDCardInfo;
import com.milatro.otg.sdk.HSLOG;
import com.milatro.otg.sdk.HsSerialPortSDK;
import com.utils.DeviceConfig;
import com.utils.OTGUtilsCVR100;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IIdcard;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IdcardCallback;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.IDCardUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.sound.SoundManage;
import www.pft.cc.smartterminal.utils.urovo.UrovoUtils;

public class NewHXYUrovoIDCardAdapter implements IIdcard {
    private static final String TAG = "NewHXYUrovo";
    IdcardCallback idcardCallback;
    //搜卡开光
    AtomicBoolean mCloseSearchCard = new AtomicBoolean(true);
    /**
     * True while a task is inside the power-on and search block; stopSearch also sets it, so a
     * task already queued returns without starting a loop.
     */
    AtomicBoolean mOpenSearchCard = new AtomicBoolean(false);
    //同步操作，防止多线程开关操作同时调用
    Lock mRCCardErrorLock = new ReentrantLock();
    //读卡标志
    AtomicBoolean running = new AtomicBoolean(true);

    Context mContext;

    int nBaud;
    String sComPort;
    String sDeviceCodes;
    String filepath = "";
    /**
     * Built once by initNewSDK using filepath, so initFile must run first; connectSerialPort then
     * calls init on it.
     */
    HsSerialPortSDK ComApi = null;
    /**
     * Set only when ComApi.init returns 0; while false, each search reports failure 102 at once,
     * and onDestroy skips closing the port.
     */
    boolean m_Com = false;

    /**
     * Order is required: filepath is set before the SDK is built, and the SDK exists before the
     * port is opened.
     */
    public NewHXYUrovoIDCardAdapter(Context context, IdcardCallback iIdcardCallback) {
        mContext = context;
        idcardCallback = iIdcardCallback;

        initFile();
        initNewSDK();

        connectSerialPort();  //连接串口
    }

    @Override
    public void searchCard() {
        // Clears a mark left by stopSearch so the new task can start, and lets reading proceed.
        mOpenSearchCard.set(false);
        mCloseSearchCard.set(true);
        // The loop blocks this executor thread until running is cleared.
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    syncSearchCard();
                } catch (Exception e){
                }
            }
        });
    }

    //开始搜索
    private  void syncSearchCard(){
        if (!m_Com) {
            if(idcardCallback != null){
                idcardCallback.onIdcardFail(102, "读卡设备初始化失败");
            }
            return;
        }
        // A loop is already running, or stopSearch ran after this task was queued.
        if(mOpenSearchCard.get())
        {
            return;
        }
        // The lock is held for the whole loop, so a second task that passed the check above
        // returns here instead of waiting for that loop to end.
        if(!mRCCardErrorLock.tryLock())
        {
            return;
        }
        // Checked again once the lock is held, because stopSearch may have set the flag in
        // between.
        if(!mOpenSearchCard.get())
        {
            mOpenSearchCard.set(true);
            try {
                //上电
                OTGUtilsCVR100.set53GPIOEnabled(true);
                // Keeps the shared GPIO flag in step with the power line, so searchcard can tell
                // when the line is off and power it again.
                UrovoUtils.getInstance().isHXY53GPIO.set(true);
                //搜卡
                searchcard();
            } catch (Exception e1) {
                if(idcardCallback != null){
                    idcardCallback.onIdcardFail(102, e1.getMessage());
                }
            }finally {
                try {
                    //下电
                    OTGUtilsCVR100.set53GPIOEnabled(false);
                    UrovoUtils.getInstance().isHXY53GPIO.set(false);
                }catch (Exception e2){
                    if(idcardCallback != null){
                        idcardCallback.onIdcardFail(102, e2.getMessage());
                    }
                }
                mOpenSearchCard.set(false);
            }
        }
        // Reached only after the whole loop has finished, which frees the lock for the next task.
        mRCCardErrorLock.unlock();
    }


    //搜索身份证
    private void searchcard() {
        int st = -1;

        // Only onDestroy ends this loop; stopRead and stopSearch merely pause it.
        while (running.get()) {

            if (!mCloseSearchCard.get()) {
                sleep(500);
                continue;
            }
            // Waits up to 1000 for a card; only a status of 0 goes on to a read.
            st = ComApi.Authenticate(1000);

            if (st != 0) {
                Logger_i("卡认证失败:" + st);
                //认证失败或GPIO未开启时重新上电
                if(3 == st ||!UrovoUtils.getInstance().isHXY53GPIO.get()) {

                    OTGUtilsCVR100.set53GPIOEnabled(false);

                    SystemClock.sleep(100);

                    boolean is53GpioOn =OTGUtilsCVR100.set53GPIOEnabled(true);

                    UrovoUtils.getInstance().isHXY53GPIO.set(is53GpioOn);
                }

                sleep(300);
                continue;
            }

            HSIDCardInfo pstLicInfo = new HSIDCardInfo();
            // Fills pstLicInfo with up to 2300 as the timeout; 0 means success.
            int ret = ComApi.Read_Card(pstLicInfo, 2300);
            if (ret == 0) {
                L.i("NewHXYUrovo", "读卡成功");
                callbackHSIDCardInfo(pstLicInfo);
                // After a good read the loop pauses 600 ms in total (this 300 plus the one below)
                // before it looks again, against 300 ms after a failure.
                sleep(300);
            }
            else
            {
                L.i("NewHXYUrovo", "读卡失败");
            }

            // 睡眠
            sleep(300);
        }

    }

    private void Logger_i(String msg) {
        L.i("NewHXYUrovo", msg);
    }


    //回调
    private void callbackHSIDCardInfo(HSIDCardInfo pstLicInfo) {
        try {
            String name = pstLicInfo.getPeopleName();
            int idCardType;
            String certType = pstLicInfo.getcertType();
            if ("I".equals(certType) || "Y".equals(certType)) {
                idCardType = 6;

                //有中文名时使用中文名
                String chineseName = pstLicInfo.getstrChineseName();
                if (!StringUtils.isNullOrEmpty(chineseName)) {
                    name = chineseName;
                }
            }
            else if ("J".equals(certType)) {
            	idCardType = 9;
                String idcard = pstLicInfo.getIDCard();
                String regex = "^(830000)(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";
                if(IDCardUtils.matches(regex, idcard)){
                	idCardType = 10;
                }
            }else {
                idCardType = 1;
            }
            // A sound failure is only logged, so the result is still delivered.
            try {
                SoundManage.getInstance().playSound(SoundManage.SoundType.SUCCESS);
            }catch (Exception e){
                L.e(TAG, "播放声音失败: " + e.getMessage()
                );
            }
            if(idcardCallback != null) {
                idcardCallback.onIdcardResult(pstLicInfo.getIDCard(), name, idCardType);
            }else{
                L.w(TAG, "idcardCallback is null");
            }

        } catch (Exception e) {
            L.e(TAG, "读卡失败: " + e.getMessage());
        }
    }


    //线程休眠
    public void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            L.e(e);
        }
    }


    //暂停读身份证
    @Override
    public void stopSearch() {
        // Pauses the running loop and marks search as open, so tasks already queued return;
        // searchCard resets both flags.
        try {
            mCloseSearchCard.set(false);
            mOpenSearchCard.set(true);
        } catch (Exception e) {
            L.e(e);
        }
    }


    @Override
    public void starRead() {
        try {
            // Resumes a paused loop; it starts no loop of its own.
            mCloseSearchCard.set(true);
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void stopRead() {
        try {
            mCloseSearchCard.set(false);
        }catch (Exception e) {
            L.e(e);
        }
    }


    //停止读身份证
    @Override
    public void onDestroy() {
        // Closes the port and drops the GPIO line, then clears running so the loop exits after its
        // current pass; the loop's finally block powers off again.
        try {
            if (m_Com) {
                //断开连接
                try {
                    if (ComApi != null) {
                        ComApi.close();
                    }
                } catch (Exception e) {
                    L.e(e);
                }
            }
            OTGUtilsCVR100.set53GPIOEnabled(false);
        } catch (Exception e) {
            L.e(e);
        }

        if (running != null) {
            running.set(false);
        }

    }


    private void initVar()
    {
        // Android release "4.3" or "8.1.0" selects ttyHSL0; any other release selects ttyHSL1.
        if (Build.VERSION.RELEASE.equals("4.3") || Build.VERSION.RELEASE.equals("8.1.0") ) {
            sComPort = "/dev/ttyHSL0";
        }
        else {
            sComPort = "/dev/ttyHSL1";
        }

        sDeviceCodes = "A9L";

        nBaud = 115200;
    }


    private void initFile() {
        try {
            // This external-storage directory is the path handed to the HsSerialPortSDK
            // constructor.
            filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/wltlib";

            Log.e("LJFDJ", filepath);

            File path = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
        } catch (Exception e) {
            L.i(TAG, "initFile " + e.getMessage());
        }
    }


    private void initNewSDK() {
        try {
            if (ComApi == null) {
                ComApi = new HsSerialPortSDK(mContext, filepath);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setEnven(){
        String ma = Build.MODEL;
        try {
            DeviceManager handle = new DeviceManager();
            String pro = handle.getSettingProperty("pwv.project");
        } catch (Exception e){
            L.e(e);
            String ma2 = Build.MODEL;
        }
    }


    //连接串口
    private void connectSerialPort() {
        String msg = "";

        HSLOG.m_Addlog = true;

        // The port comes from DeviceConfig.node(), not from sComPort, and the baud rate is fixed
        // at 115200.
        String comport = DeviceConfig.node();
        Log.i(TAG, "connectSerialPort: " + comport);

        int nRet = -1;
        nRet = ComApi.init(comport, 115200, 0);
        // Any non-zero code is logged and m_Com stays false, so every later searchCard reports
        // failure 102.
        if (nRet == 0) {
            m_Com = true;
            msg = "连接成功";
        } else {
            msg = "连接失败 " + nRet;
            HSLOG.ADDLog("连接失败" + nRet);
        }
        L.i(TAG, "串口" + msg + comport);
    }

}
