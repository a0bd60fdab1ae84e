// Stand-in for the Telpo device SDK's ID card reader: checkIdCard hands on the ID card the run feeds
// (standin.Feed kind "idcard": name and idnum); with no card fed it throws, as the reader does when
// no card answers within the time given.
package com.telpo.tps550.api.idcard;

import android.content.Context;

import com.telpo.tps550.api.TelpoException;

import java.util.Map;

import standin.Feed;

public class IdCard {
    public static void open(Context context) throws TelpoException {
    }

    public static IdentityMsg checkIdCard(int timeout) throws TelpoException {
        Map<String, String> card = Feed.nextIdCard();
        if (card == null) {
            throw new TelpoException("no card");
        }
        return new IdentityMsg(card.get("name"), card.get("idnum"));
    }

    public static void close() {
    }
}
