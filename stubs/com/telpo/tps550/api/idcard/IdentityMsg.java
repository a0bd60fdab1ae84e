// Stand-in for the Telpo device SDK's ID card record: the holder's name and ID number read.
package com.telpo.tps550.api.idcard;

public class IdentityMsg {
    private final String name;
    private final String no;

    IdentityMsg(String name, String no) {
        this.name = name;
        this.no = no;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }
}
