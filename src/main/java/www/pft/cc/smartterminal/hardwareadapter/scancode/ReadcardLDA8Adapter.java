/*
 * Runs a Landi ScanDecoder camera scan and reports through displayPrinterInfo: flags 101 to 105
 * mean failure, and 200 carries the formatted code. The static flag mOpenSearchCard is shared by
 * all instances and marks a scan in progress, so openReadcard does nothing while one runs. A
 * static ReentrantLock guards the check and set. The decoder calls back onResult, onCancel or
 * onTimeout, and each calls close, which destroys the decoder and clears the flag so the next open
 * can start.
 */
package www.pft.cc.smartterminal.hardwareadapter.scancode;

import android.app.Activity;
import android.util.AndroidRuntimeException;

import com.landicorp.android.scan.scanDecoder.ScanDecoder;

import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.activity.handle.ScanCodeHandle;

/**
 * 使用lda8二维码扫描基类。 可工厂生成，也可继承使用。
 *
 */

public abstract class ReadcardLDA8Adapter implements IReadcar, ScanDecoder.ResultCallback {
    /**
     * Static, so it is shared by every instance. It is set true before Create and reset on any
     * failure and on close.
     */
    private static boolean mOpenSearchCard = false;

    // 扫码锁
    private static Lock mRCCardErrorLock = new ReentrantLock();
    // 操作类

    private ScanDecoder mScanDecoder = null;
    // 是否打开前摄
    private boolean mFront = false;
    private Activity mContext = null;

    public ReadcardLDA8Adapter(Activity pContext) {
        this.mContext = pContext;
    }

    // 打开扫码枪
    @Override
    public void openReadcard() {
        // opened turns true only if openLandicorpReadcard returns without throwing. Any exception
        // reports 103 and clears the flag. If an exception escapes while the lock is held, the
        // unlock in finally releases it. On the normal path the lock is already released, and
        // unlock() swallows the resulting exception.
        boolean opened = false;
        try {
            openLandicorpReadcard();
            opened = true;
        } catch (AndroidRuntimeException ex) {
            displayPrinterInfo(103, "open camera failed");
        } catch (NullPointerException ex) {
            displayPrinterInfo(103, "open camera failed");
        } catch (Exception ex) {
            displayPrinterInfo(103, "open camera failed");
        } finally {
            if (!opened) {
                mOpenSearchCard = false;
            }
            unlock();
        }
    }

    // 释放锁，未持有锁时忽略异常
    private void unlock() {
        // ReentrantLock.unlock throws IllegalMonitorStateException when the current thread does
        // not hold the lock, and this catch ignores it.
        try {
            if (mRCCardErrorLock != null) {
                mRCCardErrorLock.unlock();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void setFrontOrBack(boolean tag) {
        this.mFront = tag;
    }

    // 联迪扫码
    public void openLandicorpReadcard() {
        // The flag is checked once without the lock and again under it, so two threads racing to
        // open cannot both create a decoder.
        if (!mOpenSearchCard) {
            mRCCardErrorLock.lock();
            if (!mOpenSearchCard) {
                mOpenSearchCard = true;
                mScanDecoder = new ScanDecoder(mContext);
                int ret = 0;
                if (mFront) {
                    ret = mScanDecoder.Create(1, this);// 前置
                } else {
                    ret = mScanDecoder.Create(0, this);// 后置
                }
                // Any non-zero Create result is retried once after 500 ms. Only the retry's result
                // is reported, so a first failure followed by a success counts as success.
                if (ret != 0) {
                    try {
                        Thread.sleep(500);// 由关到开 间隔需要的时间
                    } catch (InterruptedException e) {
                    }
                    if (mFront) {
                        ret = mScanDecoder.Create(1, this);
                    } else {
                        ret = mScanDecoder.Create(0, this);
                    }
                }
                if (ret != 0) {
                    mOpenSearchCard = false;
                    // Codes 1 to 4 map to flags 101 to 104. Any other non-zero code clears the
                    // flag without reporting.
                    switch (ret) {
                        case 1:
                            displayPrinterInfo(101, "init decode lib failed");
                            break;
                        case 2:
                            displayPrinterInfo(102, "you has Created once");
                            break;
                        case 3:
                            displayPrinterInfo(103, "open camera failed");
                            break;
                        case 4:
                            displayPrinterInfo(104, "license activate failed");
                            break;
                    }
                } else {
                    HashMap<String, String> param = new HashMap<String, String>();
                    int ret1 = mScanDecoder.startScanDecode(mContext, param);
                    // Any non-zero start result clears the flag, but only code 1 is reported, as
                    // flag 105.
                    if (ret1 != 0) {
                        mOpenSearchCard = false;
                        if (ret1 == 1) {
                            displayPrinterInfo(105, "ScanDecoder no create");
                        }
                    }
                }
            }
            mRCCardErrorLock.unlock();
        }
    }

    @Override
    public void close() {
        if (mScanDecoder != null) {
            mScanDecoder.Destroy();
        }
        // Clears the shared flag even if this instance never opened, so one instance's close also
        // allows another to reopen.
        mOpenSearchCard = false;
        unlock();
    }

    protected abstract void displayPrinterInfo(int flag, String info);

    @Override
    public void onResult(String result) {
        // Reports flag 200 with the formatted code, then closes, so each open yields at most one
        // result.
        displayPrinterInfo(200, ScanCodeHandle.getInstance().formatScanCodeData(result));
        close();
    }

    @Override
    public void onCancel() {
        close();
    }

    @Override
    public void onTimeout() {
        close();
    }
}
