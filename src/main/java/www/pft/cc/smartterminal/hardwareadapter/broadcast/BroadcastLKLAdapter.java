/*
 * Polls a contactless reader from LKLPrinterService on a background thread and reports through the
 * subclass's displayBroadcastInfo: 200 with the card number, 101 when open fails, 102 with an
 * exception message. searchCard starts a thread running syncSearchCard, which makes one locked
 * pass of open, reset, read and close. stopSearch flips the two flags that end retries. The static
 * flag and lock are shared by all instances.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.os.RemoteException;

import com.lkl.cloudpos.util.HexUtil;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.service.LKLPrinterService;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public abstract class BroadcastLKLAdapter implements IBroadcast {

    private static boolean mOpenSearchCard;
    private Thread mThread;
    private static Lock mRCCardErrorLock = new ReentrantLock();
    /**
     * stopSearch sets this false, which ends the reset loop and stops the restart when no card is
     * present.
     */
    private boolean mCloseSearchCard = true;
    protected abstract void displayBroadcastInfo(int signal, String msgReceive);
    private boolean cardIsExist;
    public void writeCardMessage(String info) {
    }
    public void readCardMessage() {
    }

    public void searchCard() {
        // Clearing the flag lets the new thread through its first check; if a pass still holds the
        // lock, the new thread waits until that pass has closed the reader.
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

        if (LKLPrinterService._AidlRFCard == null) {
            return;
        }
        // Checked again under the lock to drop a thread that queued while another pass ran.
        if (!mOpenSearchCard) {
            mRCCardErrorLock.lock();
            if (!mOpenSearchCard) {
                mOpenSearchCard = true;
                try {
                    cardIsExist = LKLPrinterService._AidlRFCard.isExist();
                    if (cardIsExist) {
                        int type = LKLPrinterService._AidlRFCard.getCardType();
                        if (LKLPrinterService._AidlRFCard.open()) {
                            String cardNo;
                            byte atr[] = null;
                            // Retries reset until it returns a non-empty ATR or stopSearch clears
                            // mCloseSearchCard; exceptions are only logged.
                            do {
                                if (mCloseSearchCard) {
                                    try {
                                        atr = LKLPrinterService._AidlRFCard.reset(type);
                                    }catch (Exception e) {
                                        L.e(e);
                                    }
                                }
                            } while ((atr == null || atr.length == 0) && mCloseSearchCard);

                            if (atr != null && atr.length != 0) {
                                // Both branches take eight characters of the ATR's string form: 4
                                // to 11 on LDA8 and 6 to 13 otherwise.
                                if (Global._PhoneModelType== Enums.PhoneModelType.LDA8)
                                    cardNo = HexUtil.bcd2str(atr).substring(4, 12);
                                else {
                                    cardNo = HexUtil.bcd2str(atr).substring(6, 14);
                                }
                                Utils.beep();
                                displayBroadcastInfo(200, cardNo);
                            }
                        } else {
                            displayBroadcastInfo(101, App.getInstance().getString(R.string.card_open_failed));
                        }
                    } else if (mOpenSearchCard && mCloseSearchCard) {
                        // With no card yet, a new thread waits on the lock until this pass closes
                        // the reader, so polling goes on until a card appears or stopSearch is
                        // called.
                        searchCard();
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
                        LKLPrinterService._AidlRFCard.halt();
                        LKLPrinterService._AidlRFCard.close();
                    } catch (RemoteException ex3) {
                        displayBroadcastInfo(102, ex3.getMessage());
                    }
                    mOpenSearchCard = false;
                }
            }
            mRCCardErrorLock.unlock();
        }
    }


    public void stopSearch() {
        try {
            mCloseSearchCard = false;
            mOpenSearchCard = true;
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    @Override
    public void onDestroy() {
    }

}
