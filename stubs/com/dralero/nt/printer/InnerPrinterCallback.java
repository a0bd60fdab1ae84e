// Stand-in for the built-in printer SDK's connection callback.
package com.dralero.nt.printer;

public abstract class InnerPrinterCallback {
    protected abstract void onConnected(AidlInnerPrinter service);

    protected abstract void onDisconnected();
}
