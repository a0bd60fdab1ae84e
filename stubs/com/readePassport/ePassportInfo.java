// Stand-in for the ID card reading SDK's passport record, filled by its native library.
package com.readePassport;

public class ePassportInfo {
    /** Clears the record. */
    public void Zero() {
    }
}
