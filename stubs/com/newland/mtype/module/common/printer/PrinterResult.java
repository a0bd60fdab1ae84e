// Stand-in for the Newland device SDK's print result; its text is the result's description.
package com.newland.mtype.module.common.printer;

public enum PrinterResult {
    SUCCESS("打印成功"), FAILED("打印失败");

    private final String description;

    PrinterResult(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
