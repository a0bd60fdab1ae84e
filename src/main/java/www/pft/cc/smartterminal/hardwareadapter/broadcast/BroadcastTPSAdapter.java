/*
 * Reads a contactless card through the Picc API in an AsyncTask and reports 200 with the card
 * bytes as hex through displayBroadcastInfo. searchCard starts one task at a time under the static
 * flag and lock. Each task waits, opens the reader, selects a card and closes the reader. Its
 * onPostExecute either reports the card or, on a reader exception, starts another task, so polling
 * repeats until a card is read or stopSearch cancels the task.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.os.AsyncTask;
import android.os.Handler;

import com.telpo.tps550.api.TelpoException;
import com.telpo.tps550.api.iccard.Picc;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import www.pft.cc.smartterminal.tools.Utils;

public abstract class BroadcastTPSAdapter implements IBroadcast {
    /**
     * Static, so only one task runs across all instances; it stays true until onPostExecute or
     * stopSearch clears it.
     */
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
                // Also called from onPostExecute, so retries start from the main thread.
                mSNTask = new GetSNTask(BroadcastTPSAdapter.this);
                mSNTask.execute();
            }
            mRCCardErrorLock.unlock();
        }
    }
    private class GetSNTask extends AsyncTask<Void, Void, TelpoException> {
        /**
         * Filled by selectCard, whose return value is the count passed to byteToHexString.
         */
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
                // Each attempt waits 800 ms first, here on the task's thread, so the main thread
                // that calls searchCard is not held up.
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            try {
                Picc.openReader();
                length = Picc.selectCard(sn);
            } catch (TelpoException e) {
                try {
                    // A failed read waits 100 ms more before the retry, also off the main thread.
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
                return e;
            } finally {
                // Closes the reader after each attempt, whether or not it succeeded.
                Picc.closeReader();
            }

            return null;
        }

        @Override
        protected void onPostExecute(TelpoException result) {
            super.onPostExecute(result);
            if (result == null) {
                Utils.beep();
                mOpenSearchCard = false;
                String cardID =  Utils.byteToHexString(sn, length);
                displayBroadcastInfo(200, cardID);
            }else{
                mOpenSearchCard=false;
                // A failed attempt starts the next one, so polling stops only after a successful
                // read or a cancel.
                mBroadcastTPSAdapter.searchCard();
            }
        }
    }
    @Override
    public void stopSearch() {
       if(null!=mSNTask){
           try {
               // A cancelled AsyncTask skips onPostExecute, which ends the retry chain.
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
