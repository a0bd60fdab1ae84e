/*
 * Polls a contactless reader from STService on a background thread and reports via
 * displayBroadcastInfo: 200 with the card number, 101 when the reader will not open, 102 with an
 * exception message. searchCard starts a thread running syncSearchCard, which opens the reader,
 * checks status and resets until an ATR arrives. It then always halts and closes the reader, and
 * with no card it restarts itself. stopSearch flips the flags that end the reset loop and the
 * restarts, and the static flag and lock stop passes from overlapping.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.os.RemoteException;

import com.lkl.cloudpos.util.HexUtil;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.STService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public abstract class BroadcastSTAdapter implements IBroadcast {

    private static boolean mOpenSearchCard;
    private Thread mThread;
    private static Lock mRCCardErrorLock = new ReentrantLock();
    private boolean mCloseSearchCard = true;
    protected abstract void displayBroadcastInfo(int signal, String msgReceive);
    private byte cardIsExist = -1;
    public void writeCardMessage(String info) {
    }
    public void readCardMessage() {
    }
    @Override
    public void searchCard() {
        // On K9 with this setting enabled, no search starts and the flags are left as they were.
        if (Global._PhoneModelType == Enums.PhoneModelType.K9 && Global._SystemSetting.isEnableToCloseNfcICCard())
            return;

        // Cleared so the new thread passes its first check; it then waits on the lock until any
        // running pass has closed the reader.
        mOpenSearchCard = false;
        mCloseSearchCard = true;
        mThread = new Thread() {
            @Override
            public void run() {
                syncSearchCard();
            }
        };
        mThread.start();
    }
    public void syncSearchCard() {
        if (STService._AidlRFCard == null) {
            return;
        }
        if (!mOpenSearchCard) {
            mRCCardErrorLock.lock();
            if (!mOpenSearchCard) {
                mOpenSearchCard = true;
                try {
                    Boolean cardOpen = false;
                    try {
                        STService._AidlRFCard.open();
                        cardOpen = true;
                    } catch (Exception ex2) {
                        cardOpen = false;
                        displayBroadcastInfo(101, App.getInstance().getString(R.string.card_open_failed));
                        // The return skips the unlock at the end, so the lock is released here;
                        // the outer finally still halts, closes and clears the flag.
                        mRCCardErrorLock.unlock();
                        return;
                    }
                    cardIsExist = STService._AidlRFCard.status();
                    // Status 1 is the only value treated as a card being present.
                    if (cardIsExist == 1) {
                        String cardNo;
                        byte atr[] = null;
                        // Retries until reset gives a non-empty ATR or stopSearch clears
                        // mCloseSearchCard.
                        do {
                            if (mCloseSearchCard) {
                                try {
                                    atr = STService._AidlRFCard.reset();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } while ((atr == null || atr.length == 0) && mCloseSearchCard);

                        if (atr != null && atr.length != 0) {
                            // Takes characters 6 to 13 of the ATR's string form.
                            cardNo =  HexUtil.bcd2str(atr).substring(6, 14);
                            Utils.beep();
                            displayBroadcastInfo(200, cardNo);
                        }
                    } else {
                        if (mOpenSearchCard && mCloseSearchCard) {
                            // The new thread blocks on the lock until this pass's finally releases
                            // the reader.
                            searchCard();
                        }
                    }
                }
                catch (RemoteException ex) {
                    displayBroadcastInfo(102, ex.getMessage());
                }
                catch (Exception ex) {
                    displayBroadcastInfo(102, ex.getMessage());
                }
                finally {
                    try {
                        STService._AidlRFCard.halt();
                        STService._AidlRFCard.close();
                    } catch (Exception ex3) {
                        displayBroadcastInfo(102, ex3.getMessage());
                    }
                    mOpenSearchCard = false;
                }
            }
            mRCCardErrorLock.unlock();
        }
    }

    @Override
    public void stopSearch() {
        try {
            mCloseSearchCard = false;
            mOpenSearchCard = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

    }
}
