// Stand-in for the Newland device SDK's scan listener.
package com.newland.mtype.module.common.scanner;

public interface ScannerListener {
    void onResponse(String[] codes);

    void onFinish();
}
