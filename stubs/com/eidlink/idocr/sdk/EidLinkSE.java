// Stand-in for the eID cloud reading SDK's reader. It never reaches the cloud: readIDCard hands on
// the ID card the run feeds (standin.Feed kind "idcard") as the result, under a new request id; with
// none fed it reports onFailed.
package com.eidlink.idocr.sdk;

import android.nfc.Tag;

import com.eidlink.idocr.sdk.bean.EidlinkResult;
import com.eidlink.idocr.sdk.bean.IdentityBean;
import com.eidlink.idocr.sdk.listener.OnGetResultListener;

import java.util.Map;
import java.util.UUID;

import standin.Feed;

public class EidLinkSE {
    public static final int ERROR_NO_CARD = -10;

    EidLinkSE() {
    }

    public void setGetDataFromSdk(boolean fromSdk) {
    }

    public void setReadPicture(boolean readPicture) {
    }

    public void setReadCount(int count) {
    }

    public void setDeviceType(int type) {
    }

    public void readIDCard(int readType, Tag tag, OnGetResultListener listener) {
        listener.onStart();
        Map<String, String> card = Feed.nextIdCard();
        if (card == null) {
            listener.onFailed(ERROR_NO_CARD, "no card");
            return;
        }
        String reqId = UUID.randomUUID().toString().replace("-", "");
        listener.onSuccess(new EidlinkResult(reqId, new IdentityBean(card.get("name"), card.get("idnum"))));
    }

    public void release() {
    }
}
