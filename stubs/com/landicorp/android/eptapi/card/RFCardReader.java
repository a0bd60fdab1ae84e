// Stand-in for the Landi device SDK's contactless card reader: searchCard waits on a worker thread
// until the run feeds a card (standin.Feed kind "card", hex), then reports onCardPass; stopSearch ends
// the wait. activate takes the card fed and reports its bytes as the serial number, or
// onActivateError when the card is gone.
package com.landicorp.android.eptapi.card;

import standin.Feed;

public class RFCardReader {
    public static final int ERROR_NOCARD = 0xA5;
    private static final int CARD_TYPE_M1 = 1;
    private static final long POLL_MS = 200;
    private static final RFCardReader INSTANCE = new RFCardReader();

    private volatile Thread search;

    public static RFCardReader getInstance() {
        return INSTANCE;
    }

    public synchronized void searchCard(final OnSearchListener listener) {
        stopSearch();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (search == Thread.currentThread()) {
                    if (Feed.waiting(Feed.CARD)) {
                        search = null;
                        listener.onCardPass(CARD_TYPE_M1);
                        return;
                    }
                    try {
                        Thread.sleep(POLL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "RFCardReader-search");
        search = thread;
        thread.start();
    }

    public void activate(String driverName, OnActiveListener listener) {
        byte[] serialNo = Feed.nextCardBytes();
        if (serialNo == null) {
            listener.onActivateError(ERROR_NOCARD);
        } else {
            listener.onCardActivate(serialNo);
        }
    }

    public synchronized void stopSearch() {
        Thread thread = search;
        search = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public interface OnSearchListener {
        void onCardPass(int cardType);

        void onFail(int error);

        void onCrash();
    }

    public interface OnActiveListener {
        void onCardActivate(byte[] serialNo);

        void onActivateError(int error);

        void onCrash();
    }
}
