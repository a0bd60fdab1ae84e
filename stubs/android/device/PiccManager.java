// Stand-in for the Urovo device SDK's contactless card reader: a card is present when the run feeds
// one (standin.Feed kind "card", its serial number in hex); request answers it and antisel hands on
// its serial number.
package android.device;

import standin.Feed;

public class PiccManager {
    private byte[] pending;

    public int open() {
        return 0;
    }

    /** Polls for a card: above 0 when one answered (its type in the first byte of cardType). */
    public int request(byte[] cardType, byte[] atq) {
        pending = Feed.nextCardBytes();
        if (pending == null) {
            return -1;
        }
        if (cardType != null && cardType.length > 0) {
            cardType[0] = 'M';
        }
        return 1;
    }

    /** Copies the serial number of the card answered into sn and returns its length. */
    public int antisel(byte[] sn, byte[] sak) {
        if (pending == null) {
            return -1;
        }
        int len = Math.min(pending.length, sn.length);
        System.arraycopy(pending, 0, sn, 0, len);
        pending = null;
        return len;
    }

    public int close() {
        return 0;
    }
}
