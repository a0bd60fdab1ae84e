/*
 * Polls a contactless card reader on a background thread and reports each card's serial number as
 * a decimal string with code 200, or failures with code 102. searchCard submits syncSearchCard to
 * a shared executor, which opens the reader and loops while running is true, polling only while
 * mCloseSearchCard is true. stopRead and stopSearch pause polling, starRead resumes it, and
 * onDestroy closes the reader and ends the loop. A lock and the mOpenSearchCard flag keep more
 * than one loop from owning the reader.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.device.PiccManager;

import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.i9000s.IDCardReader;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.tools.sound.SoundManage;

public abstract class BroadcastI9000SAdapter implements IBroadcast {
    IDCardReader idCardReader;
    /**
     * When true the loop polls every 300 ms; when false it idles in 500 ms sleeps without touching
     * the card.
     */
    private AtomicBoolean mCloseSearchCard = new AtomicBoolean(true);
    /**
     * True while a loop owns the reader, so a second syncSearchCard returns at once.
     */
    private AtomicBoolean mOpenSearchCard = new AtomicBoolean(false);
    /**
     * tryLock makes a concurrent caller return immediately instead of waiting for the running
     * loop.
     */
    private Lock mRCCardErrorLock = new ReentrantLock();
    /**
     * The only way out of the polling loop; onDestroy clears it and nothing shown sets it back to
     * true.
     */
    private AtomicBoolean running = new AtomicBoolean(true);
    int scanCard = -1;
    int SNLen = -1;
    private PiccManager piccReader = new PiccManager();

    @Override
    public void readCardMessage() {

    }

    @Override
    public void writeCardMessage(String msg) {

    }

    @Override
    public void searchCard() {
        // Resetting both flags lets the submitted task start a new loop and begin reading
        // immediately.
        mOpenSearchCard.set(false);
        mCloseSearchCard.set(true);
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                syncSearchCard();
            }
        });
    }

    public void syncSearchCard() {
        if (piccReader == null) {
            piccReader = new PiccManager();
        }
        if (piccReader == null) {
            displayBroadcastInfo(102, "读卡设备初始化失败");
            return;
        }
        // A cheap check before taking the lock; it is repeated after tryLock because another
        // thread may have started a loop in between.
        if (mOpenSearchCard.get()
        ) {
            return;
        }

        if (!mRCCardErrorLock.tryLock()) {
            return;
        }
        if (!mOpenSearchCard.get()) {
            mOpenSearchCard.set(true);
            try {
                int ret = piccReader.open();
                // A non-zero open result is reported with its code, and the lock is released here
                // because the return skips the unlock at the end.
                if (0 != ret) {
                    displayBroadcastInfo(102, "打开读卡设备失败" + ret);
                    mRCCardErrorLock.unlock();
                    return;
                }
                while (running.get()) {
                    if (mCloseSearchCard.get()) {
                        icCardRead();
                        sleep(300);
                    } else {
                        sleep(500);
                    }
                }

            } catch (Exception e) {
                displayBroadcastInfo(102, e.getMessage());

            } finally {
                try {
                    idCardReader.ReleaseReader();
                    idCardReader.PowerOffReader();

                } catch (Exception e) {
                    displayBroadcastInfo(102, e.getMessage());
                }
                // Clearing the flag lets a later searchCard start a fresh loop.
                mOpenSearchCard.set(false);
            }
        }
        mRCCardErrorLock.unlock();
    }

    /**
     * request returns a positive value when a card is in the field; antisel then fills uid and
     * returns the serial length, and a length of zero or less means no usable serial.
     */
    private void icCardRead() {

        byte[] mDataBuffer = new byte[2];
        byte[] atr = new byte[14];
        byte[] selectParam = new byte[1];
        byte[] uid = new byte[10];

        selectParam[0] = (byte) 1;

        scanCard = piccReader.request(mDataBuffer, atr);
        if (scanCard > 0) {

            SNLen = piccReader.antisel(uid, selectParam);
            if (SNLen <= 0) {
                return;
            }

            SoundManage.getInstance().playSound(SoundManage.SoundType.SUCCESS);


            String uidHex = Utils.byteToHexString(uid, uid.length);
            // 取前4字节并倒序拼接
            StringBuilder sb = new StringBuilder();
            // The loop reads two hex characters per byte, taking pairs at 6–8, 4–6, 2–4 and 0–2,
            // which reverses the first four bytes: a uid starting 01 02 03 04 gives "04030201",
            // which is 67305985.
            for (int i = 8; i > 1; i = i - 2) {
                sb.append(uidHex.substring(i - 2, i));
            }
            // BigInteger keeps the value unsigned, so FFFFFFFF becomes 4294967295 rather than -1.
            BigInteger result = new BigInteger(sb.toString(), 16);// 转16进制可超过8位
            displayBroadcastInfo(200, String.valueOf(result));

            // Together with the loop's own 300 ms pause, a card held at the reader is reported at
            // most about every 600 ms.
            sleep(300);

        }
    }


    /**
     * Pauses polling and marks a loop as open, so a syncSearchCard that runs later returns without
     * starting another loop; a loop already running keeps idling until onDestroy.
     */
    @Override
    public void stopSearch() {

        try {
            mCloseSearchCard.set(false);
            mOpenSearchCard.set(true);
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void sleep(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Resumes polling inside the existing loop; it does not start a loop if none is running.
     */
    public void starRead() {
        try {
            mCloseSearchCard.set(true);
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void stopRead() {
        try {
            mCloseSearchCard.set(false);
        } catch (Exception e) {
            L.e(e);
        }

    }

    /**
     * Closes the reader and clears running, so the loop exits after its current sleep.
     */
    @Override
    public void onDestroy() {
        try {
            if (piccReader != null) {
                piccReader.close();
                piccReader = null;
            }


        } catch (Exception e) {
            L.e(e);
        }

        if (running != null) {
            running.set(false);
        }
    }

    /**
     * Called from the polling thread with 200 and the decimal card number, or 102 and an error
     * text.
     */
    protected abstract void displayBroadcastInfo(int what, String msg);
}
