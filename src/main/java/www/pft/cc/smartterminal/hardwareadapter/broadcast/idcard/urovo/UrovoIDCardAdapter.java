/*
 * Reads ID cards through an IDCardReader, an A9LReader on the port chosen by initVar, switching
 * the reader's power on and off around reads. searchCard runs a background task that initialises
 * the reader with readBuffer and loops on reading basic card info until onDestroy clears running.
 * The power flag makes the power-on and power-off helpers do nothing when the state is already
 * reached. Power-off also throws the reader away, and power-on rebuilds and re-initialises it.
 * mCloseSearchCard pauses the loop, with power off, and the lock with mOpenSearchCard allows one
 * loop at a time.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.urovo;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IIdcard;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.IdcardCallback;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.i9000s.A9LReader;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.i9000s.IDCardInfo;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.i9000s.IDCardReader;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.sound.SoundManage;
import www.pft.cc.smartterminal.utils.ToastUtils;

public class UrovoIDCardAdapter implements IIdcard{
    IdcardCallback idcardCallback;
    //搜卡开光
    AtomicBoolean mCloseSearchCard = new AtomicBoolean(true);
    AtomicBoolean mOpenSearchCard = new AtomicBoolean(false);
    //同步操作，防止多线程开关操作同时调用
    Lock mRCCardErrorLock = new ReentrantLock();
    /**
     * Passed to InitReader each time the reader is initialised or rebuilt.
     */
    byte[] readBuffer = new byte[96];
    //读卡标志
    AtomicBoolean running = new AtomicBoolean(true);

    /**
     * Set only after a successful power-on and cleared only by PowerOffReader, so the two helpers
     * can run from any state.
     */
    AtomicBoolean power = new AtomicBoolean(false);
    Context mContext;

    int nBaud;
    String sComPort;
    String sDeviceCodes;
    /**
     * PowerOffReader and onDestroyIdCardReader set it to null; it is created again when needed.
     */
    IDCardReader idCardReader;

    public UrovoIDCardAdapter(Context context, IdcardCallback iIdcardCallback) {
        mContext = context;
        idcardCallback = iIdcardCallback;
        // Must run first, because the device code, port and baud rate are read next.
        initVar();

        if(sDeviceCodes.equals("A9L"))
        {
            idCardReader = new A9LReader(this.mContext, sComPort, nBaud);
        }
    }

    @Override
    public void searchCard() {
        // The true write is overwritten at once, so the new loop starts paused until starRead is
        // called.
        mOpenSearchCard.set(false);
        mCloseSearchCard.set(true);
        mCloseSearchCard.set(false);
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

        // Rebuilds the reader if an earlier power-off threw it away.
        if(idCardReader == null&&sDeviceCodes.equals("A9L"))
        {
            idCardReader = new A9LReader(mContext, sComPort, nBaud);
        }
        if(idCardReader == null )
        {
            if(idcardCallback != null){
                idcardCallback.onIdcardFail(102, "读卡设备初始化失败");
            }
            return;
        }
        if(mOpenSearchCard.get())
        {
            return;
        }
        // Held for the whole loop, so a second task that passed the check above returns here
        // instead of waiting for that loop to end.
        if(!mRCCardErrorLock.tryLock())
        {
            return;
        }
        if(!mOpenSearchCard.get())
        {
            mOpenSearchCard.set(true);
            try {
                // Power is switched on before searchcard calls InitReader.
                PowerOnReader();

                searchcard();

            } catch (Exception e1) {
                if(idcardCallback != null){
                    idcardCallback.onIdcardFail(102, e1.getMessage());
                }
            }finally {
                //下电
                try {
                    idCardReader.ReleaseReader();
                    PowerOffReader();
                }catch (Exception e2){
                    if(idcardCallback != null){
                        idcardCallback.onIdcardFail(102, e2.getMessage());
                    }
                }
                mOpenSearchCard.set(false);
            }
        }
        mRCCardErrorLock.unlock();
    }


    //搜索身份证
    private void searchcard() {

        String[] message = new String[1];


        // If initialisation fails, control goes straight to the finally block with no failure
        // callback.
        if (!idCardReader.InitReader(readBuffer)) {
            return;
        }

        while (running.get()) {
            // While paused, the reader is powered off and discarded, and the loop waits in 500 ms
            // steps.
            if (!mCloseSearchCard.get()) {
                PowerOffReader();
                sleep(500);
                continue;
            }
            // After a pause, power is false and the reader is null, so this rebuilds and
            // re-initialises it.
            PowerOnReader();              // 读卡器上电
            IDCardInfo idCardInfo = idCardReader.ReadBaseCardInfo(message);   // 读卡信息
            // A read counts only if both number and name are non-empty; the type code passed is
            // always 1.
            if (idCardInfo != null && !StringUtils.isNullOrEmpty(idCardInfo.getCardNum())&&
                    !StringUtils.isNullOrEmpty(idCardInfo.getName())) {//成功
                SoundManage.getInstance().playSound(SoundManage.SoundType.SUCCESS);
                if (idcardCallback != null) {
                    idcardCallback.onIdcardResult(idCardInfo.getCardNum(), idCardInfo.getName(), 1);
                }
                // A good read is followed by 600 ms in total before the next attempt, against 300
                // ms otherwise.
                sleep(300);
            }
            sleep(300);
        }
    }
    //上电
    private void PowerOnReader() {
        // Already powered, so nothing is done.
        if (power.get()) {
            return;
        }

        try {
            if (idCardReader == null) {
                if(sDeviceCodes.equals("A9L"))
                {
                    idCardReader = new A9LReader(mContext, sComPort, nBaud);
                }
                if (idCardReader != null) {
                    // On failed initialisation, failure 102 is reported and power stays false, so
                    // the next pass tries again.
                    boolean nRetFlg = idCardReader.InitReader(readBuffer);
                    if (nRetFlg == false) {
                        if (idcardCallback != null) {
                            idcardCallback.onIdcardFail(102, "设备初始化失败");
                        }
                        return;
                    }
                }
            }
            if (idCardReader != null) {
                ToastUtils.showShortToast("读卡设备上电...");
                idCardReader.PowerOnReader();    // 读卡器上电
                power.set(true);
            }
        } catch (Exception e) {
            L.e(e);
            // Power stays false after an exception, so the next call retries.
            idcardCallback.onIdcardFail(102, "读卡设备上电失败");
        }
    }

    /**
     * Does nothing when power is off; otherwise it releases the reader, powers it down and drops
     * the instance, so the next power-on builds a new one.
     */
    private void PowerOffReader() {
        if (!power.get()){
            return;
        }

        try {
            if (idCardReader != null) {
                idCardReader.ReleaseReader();
                //下电
                idCardReader.PowerOffReader();    // 读卡器下电
                idCardReader = null;
                power.set(false);
            }
        } catch (Exception e) {
            L.e(e);
            idcardCallback.onIdcardFail(102, "读卡设备下电失败");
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
        // Pauses the loop and marks search as open, so tasks already queued return; searchCard
        // resets both flags.
        try {
            mCloseSearchCard.set(false);
            mOpenSearchCard.set(true);
        } catch (Exception e) {
            L.e(e);
        }
    }


    @Override
    public void starRead() {
        // Resumes a paused loop, which powers the reader on again on its next pass.
        try {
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
        // The reader is closed later on the executor, while running is cleared at once, so the
        // loop leaves at its next check.
        onDestroyIdCardReader();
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

    private void onDestroyIdCardReader(){
        // Powers down and closes the port directly, without checking or changing the power flag.
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (idCardReader != null){
                        idCardReader.PowerOffReader();
                        idCardReader.closeSerialPort();
                        idCardReader = null;
                    }
                } catch (Exception e){
                    L.e(e);
                }
            }
        });
    }




}
