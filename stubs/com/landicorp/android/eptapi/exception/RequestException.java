// Stand-in for the Landi device SDK's failure to reach the device service.
package com.landicorp.android.eptapi.exception;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
