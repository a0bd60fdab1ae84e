// Stand-in for the Telpo device SDK's contactless card reader: selectCard copies the serial number of
// the card the run feeds (standin.Feed kind "card", hex) and returns its length; with no card fed it
// throws, as the reader does when no card answers.
package com.telpo.tps550.api.iccard;

import com.telpo.tps550.api.TelpoException;

import standin.Feed;

public class Picc {
    public static void openReader() throws TelpoException {
    }

    public static int selectCard(byte[] sn) throws TelpoException {
        byte[] card = Feed.nextCardBytes();
        if (card == null) {
            throw new TelpoException("no card");
        }
        int len = Math.min(card.length, sn.length);
        System.arraycopy(card, 0, sn, 0, len);
        return len;
    }

    public static void closeReader() {
    }
}
