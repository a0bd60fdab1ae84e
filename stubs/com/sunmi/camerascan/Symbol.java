// Stand-in for the Sunmi camera scan library's decoded code.
package com.sunmi.camerascan;

public class Symbol {
    private final String name;
    private final String result;

    Symbol(String name, String result) {
        this.name = name;
        this.result = result;
    }

    public String getSymbolName() {
        return name;
    }

    public int getDataLength() {
        return result.length();
    }

    public String getResult() {
        return result;
    }
}
