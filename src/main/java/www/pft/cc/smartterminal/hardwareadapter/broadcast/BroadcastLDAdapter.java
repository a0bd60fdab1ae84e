/*
 * Runs the reader in two stages through the RFCardReader singleton. searchCard starts a search
 * whose listener, on a card, asks for activation with the driver name in CARD_DRIVER, and the
 * activation listener reports the result. The volatile mSearching flag is the only shared state:
 * searchCard sets it, and stopSearch, activation results and crashes clear it. onFail restarts the
 * search only while the flag is still set.
 */
package www.pft.cc.smartterminal.hardwareadapter.broadcast;

import android.content.Context;

import com.landicorp.android.eptapi.card.RFCardReader;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * W280P contactless card reader: searches for a card, activates it and reports its serial number
 * in hex through displayBroadcastInfo (200); 101 when the card cannot be activated, 102 when the
 * reader fails. A miss searches again until stopSearch.
 */
public abstract class BroadcastLDAdapter implements IBroadcast {

    private static final String CARD_DRIVER = "M1";

    private Context mContext;
    private volatile boolean mSearching;

    public BroadcastLDAdapter(Context context) {
        this.mContext = context;
    }

    protected abstract void displayBroadcastInfo(int signal, String msgReceive);

    @Override
    public void readCardMessage() {
    }

    @Override
    public void writeCardMessage(String cardInfo) {
    }

    @Override
    public void searchCard() {
        // Set before starting the search so an onFail arriving right away already sees it and
        // retries.
        mSearching = true;
        try {
            RFCardReader.getInstance().searchCard(mSearchListener);
        } catch (Exception e) {
            L.e(e);
            displayBroadcastInfo(102, e.getMessage());
        }
    }

    private final RFCardReader.OnSearchListener mSearchListener = new RFCardReader.OnSearchListener() {
        @Override
        public void onCardPass(int cardType) {
            try {
                RFCardReader.getInstance().activate(CARD_DRIVER, mActiveListener);
            } catch (Exception e) {
                L.e(e);
                displayBroadcastInfo(102, e.getMessage());
            }
        }

        @Override
        public void onFail(int error) {
            // Retry loop: each failed search starts a new one until stopSearch or a result clears
            // the flag, and each retry sets the flag again.
            if (mSearching) {
                searchCard();
            }
        }

        @Override
        public void onCrash() {
            mSearching = false;
            displayBroadcastInfo(102, "onCrash");
        }
    };

    private final RFCardReader.OnActiveListener mActiveListener = new RFCardReader.OnActiveListener() {
        @Override
        public void onCardActivate(byte[] serialNo) {
            mSearching = false;
            Utils.beep();
            // Reports the whole serial number as hex after the beep; the flag is already cleared,
            // so no retry follows.
            displayBroadcastInfo(200, Utils.byteToHexString(serialNo, serialNo.length));
        }

        @Override
        public void onActivateError(int error) {
            mSearching = false;
            displayBroadcastInfo(101, mContext.getString(R.string.card_open_failed));
        }

        @Override
        public void onCrash() {
            mSearching = false;
            displayBroadcastInfo(102, "onCrash");
        }
    };

    @Override
    public void stopSearch() {
        mSearching = false;
        try {
            // Failures here are only logged; no displayBroadcastInfo signal is sent for them.
            RFCardReader.getInstance().stopSearch();
        } catch (Exception e) {
            L.e(e);
        }
    }

    @Override
    public void onDestroy() {
        stopSearch();
    }
}
