/*
 * Searches for a card through RFIDInterface on a background thread and reports via
 * displayBroadcastInfo: 200 with the card ID as a decimal string, or 101 or 102 on failure. Each
 * searchCard call stops and joins the previous thread, opens a fresh static interface, then starts
 * syncSearchCard. syncSearchCard powers on and searches, and finally powers off, closes and nulls
 * the interface. The static flag and lock keep passes from overlapping.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import com.quadarix.device.bean.RFIDcard;
import com.quadarix.device.rfid.RFIDInterface;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;

public abstract class BroadcastSDS1000Adapter implements IBroadcast {

    private static boolean mOpenSearchCard;
    private Thread mThread;
    private static Lock mRCCardErrorLock = new ReentrantLock();
    private boolean mCloseSearchCard = true;
    protected abstract void displayBroadcastInfo(int signal, String msgReceive);
    private RFIDcard cardIsExist;
    public void writeCardMessage(String info){}
    public void readCardMessage(){}
    private static final  int TIMEOUT = 5;
    public static RFIDInterface rfidInterface ;

    public void searchCard() {
        // Setting this false first lets a running retry loop exit, so the join below can return;
        // the join blocks the calling thread until then.
        mCloseSearchCard = false;
        if (mThread != null) {
            try {
                mThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Created only once the join has returned, so the previous pass's finally, which closes
        // and nulls this static field, cannot clear the new instance.
        rfidInterface = new RFIDInterface();
        rfidInterface.open(0);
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

        if (rfidInterface == null) {
            return;
        }
        if (!mOpenSearchCard) {
            mRCCardErrorLock.lock();
            if (!mOpenSearchCard) {
                mOpenSearchCard = true;
                try {
                    rfidInterface.powerOn();
                  searchcard();

                }
                catch (Exception ex) {
                    displayBroadcastInfo(102, ex.getMessage());
                }
                finally {
                    try {
                        rfidInterface.powerOff();
                        rfidInterface.close();
                        // Once nulled, a later syncSearchCard without a fresh searchCard returns
                        // at once.
                        rfidInterface = null;
                    } catch (Exception ex3) {
                        displayBroadcastInfo(102, ex3.getMessage());
                    }
                    mOpenSearchCard = false;
                }
            }
            mRCCardErrorLock.unlock();
        }
    }
    /**
     * A null result is reported as 101. A non-zero error code retries in a loop until stopSearch
     * clears mCloseSearchCard.
     */
    private void searchcard(){
        while (true) {
        cardIsExist = rfidInterface.searchCard(TIMEOUT);
        if (cardIsExist != null) {
            if (cardIsExist.getErrCode() == 0) {
                // Copies ATR bytes 2 to 5 into a 4-byte buffer for the conversion.
                byte[] cardID = new byte[4];
                System.arraycopy( cardIsExist.getATR(), 2, cardID, 0, 4);
                // The int result can be negative, and masking to 32 bits restores it: bytes 01 00
                // 00 80 give int 0x80000001, long -2147483647, masked 2147483649.
                long IDInt =  byteArray2IntLittleEndian(cardID,0) & 0xffffffffL;
                displayBroadcastInfo(200, String.valueOf(IDInt));
            }else {
                // Both flags are true during a pass until stopSearch clears mCloseSearchCard,
                // which ends the retries.
                if (mOpenSearchCard && mCloseSearchCard) {
                    continue;
                }
            }
        }
        else{
            displayBroadcastInfo(101, App.getInstance().getString(R.string.card_open_failed));
        }
        return;
        }
    }
    public static long byteArray2IntLittleEndian(byte[] bytes, int offset)
    {
        // Byte 0 is least significant, so 78 56 34 12 yields 0x12345678; each byte is masked after
        // shifting to drop sign-extended bits.
        long ret = (long)((bytes[offset + 3] << 24) & 0xFF000000
                | (bytes[offset + 2] << 16) & 0x00FF0000
                | (bytes[offset + 1] << 8) & 0x0000FF00
                | (bytes[offset] << 0) & 0x000000FF);
        return ret;
    }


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
