// Stand-in for the eID cloud reading SDK's card holder record.
package com.eidlink.idocr.sdk.bean;

public class IdentityBean {
    private final String name;
    private final String idnum;

    public IdentityBean(String name, String idnum) {
        this.name = name;
        this.idnum = idnum;
    }

    public String getName() {
        return name;
    }

    public String getIdnum() {
        return idnum;
    }

    @Override
    public String toString() {
        return "IdentityBean{name='" + name + "', idnum='" + idnum + "'}";
    }
}
