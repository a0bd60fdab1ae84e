// Stand-in for the ID card reading SDK's app-key record: reads left and the key's date, filled by its
// native library.
package com.obdeLor;

public class clientAuthInfo {
    public int nNum;
    public byte[] szDate = new byte[32];
}
