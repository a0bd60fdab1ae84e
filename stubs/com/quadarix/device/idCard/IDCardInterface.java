// Stand-in for the terminal SDK's ID card module. detect and activeCard succeed while the run has
// fed an ID card (standin.Feed kind "idcard"); readCard takes it and answers as the module does: 14
// bytes of frame head, then the card's 256-byte text block and a 1024-byte (empty) photo.
package com.quadarix.device.idCard;

import com.quadarix.device.bean.IDCard;

import java.util.Map;

import standin.Feed;

public class IDCardInterface {
    public int open() {
        return 0;
    }

    public int close() {
        return 0;
    }

    public IDCard detect(int timeout) {
        IDCard card = new IDCard();
        card.setFlag(Feed.waiting(Feed.IDCARD));
        return card;
    }

    public IDCard activeCard(int timeout) {
        return detect(timeout);
    }

    public IDCard readCard(int timeout) {
        IDCard card = new IDCard();
        Map<String, String> fed = Feed.nextIdCard();
        if (fed == null) {
            card.setFlag(false);
            return card;
        }
        byte[] data = new byte[14 + 256 + 1024];
        System.arraycopy(Feed.idCardText(fed), 0, data, 14, 256);
        card.setResData(data);
        card.setFlag(true);
        return card;
    }
}
