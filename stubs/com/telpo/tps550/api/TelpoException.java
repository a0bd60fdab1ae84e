// Stand-in for the Telpo device SDK's device failure.
package com.telpo.tps550.api;

public class TelpoException extends Exception {
    public TelpoException(String message) {
        super(message);
    }
}
