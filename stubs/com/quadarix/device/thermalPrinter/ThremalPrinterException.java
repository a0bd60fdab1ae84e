// Stand-in for the terminal SDK's printer failure: its text names the printer's error code.
package com.quadarix.device.thermalPrinter;

public class ThremalPrinterException extends Exception {
    private final int code;

    public ThremalPrinterException(int code) {
        super("printer error " + code);
        this.code = code;
    }

    @Override
    public String toString() {
        return "ThremalPrinterException: " + code;
    }
}
