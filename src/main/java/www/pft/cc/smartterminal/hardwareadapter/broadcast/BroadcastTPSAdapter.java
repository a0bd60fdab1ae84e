package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.os.AsyncTask;
import android.os.Handler;

import com.telpo.tps550.api.TelpoException;
import com.telpo.tps550.api.iccard.Picc;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.tools.Utils;

/**
 * Polls with an AsyncTask. A failed read waits 100 ms and starts another attempt.
 */
public abstract class BroadcastTPSAdapter implements IBroadcast {
    private static boolean mOpenSearchCard;
    private static Lock mRCCardErrorLock = new ReentrantLock();
    private Handler mHandler;
    protected abstract void displayBroadcastInfo(int signal, String msgReceive);
    public void writeCardMessage(String info) {
    }
    public void readCardMessage() {
    }
    private GetSNTask mSNTask;
    @Override
    public void searchCard() {
        if (!mOpenSearchCard) {
            mRCCardErrorLock.lock();
            if (!mOpenSearchCard) {
                mOpenSearchCard = true;
                try {
                    // Sleeps on the calling thread while the lock is held. AsyncTask.execute must
                    // run on the main thread, so this delays that thread by 800 ms.
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mSNTask = new GetSNTask(BroadcastTPSAdapter.this);
                mSNTask.execute();
            }
            mRCCardErrorLock.unlock();
        }
    }
    private class GetSNTask extends AsyncTask<Void, Void, TelpoException> {
        byte[] sn = new byte[64];
        int length;
        BroadcastTPSAdapter mBroadcastTPSAdapter;
        public GetSNTask(BroadcastTPSAdapter broadcastTPSAdapter) {
            mBroadcastTPSAdapter = broadcastTPSAdapter;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected TelpoException doInBackground(Void... arg0) {
            try {
                Picc.openReader();
                // selectCard fills sn and returns the count of valid bytes. Only that many are
                // turned into hex.
                length = Picc.selectCard(sn);
            } catch (TelpoException e) {
                return e;
            } finally {
                // Closed after every attempt, whether it succeeded or failed.
                Picc.closeReader();
            }

            return null;
        }

        @Override
        protected void onPostExecute(TelpoException result) {
            super.onPostExecute(result);
            if (result == null) {
                Utils.beep();
                // Cleared before reporting so the callback can start another search.
                mOpenSearchCard = false;
                String cardID =  Utils.byteToHexString(sn, length);
                displayBroadcastInfo(200, cardID);
            }else{
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Must be cleared first, or searchCard would see a search running and return.
                mOpenSearchCard=false;
                mBroadcastTPSAdapter.searchCard();
            }
        }
    }
    @Override
    public void stopSearch() {
       if(null!=mSNTask){
           try {
               // A cancelled task gets no onPostExecute, which ends the retry chain. The flag is
               // cleared so searchCard can start again.
               mSNTask.cancel(true);
               mOpenSearchCard = false;
           } catch (Exception e) {
               e.printStackTrace();
           }

       }
    }

    @Override
    public void onDestroy() {

    }
}
