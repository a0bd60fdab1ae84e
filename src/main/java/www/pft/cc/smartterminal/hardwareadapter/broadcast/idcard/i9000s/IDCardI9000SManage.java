/*
 * Drives a serial ID card reader: the constructor picks the serial port and baud from the Android
 * release and builds the reader, searchCard hands a polling loop to a shared executor, and each
 * result goes to the caller through IdCardI9000SCallback. Two atomic flags are shared across
 * threads. mOpenSearchCard marks a loop in progress and blocks a second one, while
 * mCloseSearchCard decides whether the running loop reads or idles. The loop keeps going until
 * onDestroy clears running.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast.idcard.i9000s;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.sound.SoundManage;

public class IDCardI9000SManage {
    private Context mContext;
    private String sComPort;
    private String sDeviceCodes;
    private int nBaud;
    IdCardI9000SCallback idCardI9000SCallback;
    /**
     * True lets the polling loop read; false makes it idle in 500 ms steps without leaving the
     * loop.
     */
    private AtomicBoolean mCloseSearchCard = new AtomicBoolean(true);
    /**
     * Set while a polling loop is active; syncSearchCard returns early while it is true.
     */
    private AtomicBoolean mOpenSearchCard = new AtomicBoolean(false);
    IDCardReader idCardReader;
    byte[] readerBuffer = new byte[96];
    /**
     * Controls the loop's lifetime; only onDestroy sets it false, and nothing sets it back.
     */
    private AtomicBoolean running;
    private Lock mRCCardErrorLock = new ReentrantLock();

    public IDCardI9000SManage(Context mContext, IdCardI9000SCallback idCardI9000SCallback) {
        running = new AtomicBoolean(true);
        this.mContext = mContext;
        this.idCardI9000SCallback = idCardI9000SCallback;
        initVar();
        if (this.sDeviceCodes.equals("A9L")) {
            this.idCardReader = new A9LReader(this.mContext, this.sComPort, this.nBaud);
        }
    }

    public void searchCard() {
        // Clearing the busy flag first undoes an earlier stopSearch, which would otherwise make
        // the submitted task return at once.
        this.mOpenSearchCard.set(false);
        this.mCloseSearchCard.set(true);
        ExecutorServiceUtils.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    IDCardI9000SManage.this.syncSearchCard();
                } catch (Exception ignored) {

                }

            }
        });
    }

    public void syncSearchCard() {
        // Builds the reader again if onDestroy has set it to null.
        if (this.idCardReader == null && this.sDeviceCodes.equals("A9L")) {
            this.idCardReader = new A9LReader(this.mContext, this.sComPort, this.nBaud);
        }

        if (this.idCardReader == null) {
            this.idCardI9000SCallback.onFail(102, "\u8bfb\u5361\u8bbe\u5907\u521d\u59cb\u5316\u5931\u8d25");
        } else if (this.mOpenSearchCard.get()) {
            // a search is already running
        } else if (this.mRCCardErrorLock.tryLock()) {
            // Checked again under the lock so that two threads that both passed the earlier check
            // cannot start two loops; a thread that fails tryLock simply returns.
            if (!this.mOpenSearchCard.get()) {
                this.mOpenSearchCard.set(true);

                try {
                    this.idCardReader.PowerOnReader();
                    // Blocks here until running turns false or InitReader fails.
                    this.searchcard();
                } catch (Exception readError) {
                    this.idCardI9000SCallback.onFail(102, readError.getMessage());
                } finally {
                    // Release and power-off run even after a read error, and their failures are
                    // reported with the same code 102.
                    try {
                        this.idCardReader.ReleaseReader();
                        this.idCardReader.PowerOffReader();
                    } catch (Exception releaseError) {
                        this.idCardI9000SCallback.onFail(102, releaseError.getMessage());
                    }

                    this.mOpenSearchCard.set(false);
                }
            }
            // Unlocks after the busy flag is already cleared.
            this.mRCCardErrorLock.unlock();
        }
    }

    private void searchcard() {
        if (this.idCardReader.InitReader(this.readerBuffer)) {
            while (this.running.get()) {
                if (this.mCloseSearchCard.get()) {

                    String[] path = new String[1];
                    IDCardInfo idCardInfo = idCardReader.ReadBaseCardInfo(path);

                    if (idCardInfo != null) {
                        SoundManage.getInstance().playSound(SoundManage.SoundType.SUCCESS);
                        this.idCardI9000SCallback.onSuccess(idCardInfo);
                        // With the 300 ms below, a successful read waits 600 ms before the next
                        // attempt, versus 300 ms after an empty read.
                        sleep(300);
                    }


                    sleep(300);
                } else {
                    sleep(500);
                }
            }
        }
    }

    public void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception ex) {
            
            L.e(ex);
        }
    }

    public void stopSearch() {
        try {
            this.mCloseSearchCard.set(false);
            // Setting the busy flag also stops a later syncSearchCard from starting a loop until
            // searchCard clears it again.
            this.mOpenSearchCard.set(true);
        } catch (Exception ex) {
            
            L.e(ex);
        }
    }

    public void starRead() {
        try {
            this.mCloseSearchCard.set(true);
        } catch (Exception ex) {
            
            L.e(ex);
        }
    }

    public void readCardMessage() {

    }

    public void writeCardMessage(String cardmessage) {

    }

    public void stopRead() {
        try {
            this.mCloseSearchCard.set(false);
        } catch (Exception ex) {
            
            L.e(ex);
        }
    }

    public void onDestroy() {
        if (this.idCardReader != null) {
            this.idCardReader.PowerOffReader();
            this.idCardReader.closeSerialPort();
            this.idCardReader = null;
        }
        if (this.running != null) {
            // The polling loop sees this at its next check and exits, letting the worker's finally
            // block run.
            this.running.set(false);
        }
    }

    private void initVar() {
        String sys_version_str = Build.VERSION.RELEASE;
        // For example, release 8.1.0 uses ttyHSL0 and release 9 uses ttyHSL1; the baud is fixed at
        // 115200 whatever the port.
        if (!sys_version_str.equals("4.3") && !sys_version_str.equals("8.1.0")) {
            this.sComPort = "/dev/ttyHSL1";
        } else {
            this.sComPort = "/dev/ttyHSL0";
        }

        this.sDeviceCodes = "A9L";
        this.nBaud = 115200;
    }


    public interface IdCardI9000SCallback {
        void onSuccess(IDCardInfo cardInfo);

        void onFail(int code, String message);
    }
}
