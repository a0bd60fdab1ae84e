package com.lorvolia.passcode.model;

/**
 * Result of PassCodeJniLibrary.decodePasscode: value above 0 is the pass type of a valid code,
 * otherwise message says why the code failed.
 */
public class PassInfo {
    private int value;
    private String message;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
