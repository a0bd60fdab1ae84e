// Stand-in for the eID cloud reading SDK's read result: the request id and the card holder.
package com.eidlink.idocr.sdk.bean;

public class EidlinkResult {
    private final String reqId;
    private final IdentityBean identity;

    public EidlinkResult(String reqId, IdentityBean identity) {
        this.reqId = reqId;
        this.identity = identity;
    }

    public String getReqId() {
        return reqId;
    }

    public IdentityBean getIdentity() {
        return identity;
    }

    @Override
    public String toString() {
        return "EidlinkResult{reqId='" + reqId + "', identity=" + identity + "}";
    }
}
