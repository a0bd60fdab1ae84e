// Stand-in for the LKL cloud-POS SDK's printer service (an AIDL interface): lines and pictures are
// written to the printer output (standin.PrintOut), then the listener hears onPrintFinish.
// Stub.asInterface hands out the stand-in whatever binder it is given.
package com.lkl.cloudpos.aidl.printer;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

import standin.PrintOut;

public interface AidlPrinter {
    void printText(List<PrintItemObj> items, AidlPrinterListener listener) throws RemoteException;

    void printBmp(int offset, int width, int height, Bitmap bitmap, AidlPrinterListener listener)
            throws RemoteException;

    abstract class Stub implements AidlPrinter {
        public static AidlPrinter asInterface(IBinder binder) {
            return new AidlPrinter() {
                @Override
                public void printText(List<PrintItemObj> items, AidlPrinterListener listener) throws RemoteException {
                    for (PrintItemObj item : items) {
                        PrintOut.line(item.getText());
                    }
                    if (listener != null) {
                        listener.onPrintFinish();
                    }
                }

                @Override
                public void printBmp(int offset, int width, int height, Bitmap bitmap, AidlPrinterListener listener)
                        throws RemoteException {
                    PrintOut.image(width, height);
                    if (listener != null) {
                        listener.onPrintFinish();
                    }
                }
            };
        }
    }
}
