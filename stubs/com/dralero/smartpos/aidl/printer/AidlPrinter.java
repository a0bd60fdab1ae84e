// Stand-in for the POS service's printer (an AIDL interface): lines and pictures go to the printer
// output (standin.PrintOut); each call returns 0 (done). Stub.asInterface hands out the stand-in
// whatever binder it is given.
package com.dralero.smartpos.aidl.printer;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

import standin.PrintOut;

public interface AidlPrinter {
    int printTextSync(List<PrintDataObject> lines) throws RemoteException;

    int printBmpFastSync(Bitmap bitmap, int offset) throws RemoteException;

    abstract class Stub implements AidlPrinter {
        public static AidlPrinter asInterface(IBinder binder) {
            return new AidlPrinter() {
                @Override
                public int printTextSync(List<PrintDataObject> lines) {
                    for (PrintDataObject line : lines) {
                        String text = line.getText();
                        PrintOut.text(text.endsWith("\n") ? text : text + "\n");
                    }
                    return 0;
                }

                @Override
                public int printBmpFastSync(Bitmap bitmap, int offset) {
                    PrintOut.image(bitmap.getWidth(), bitmap.getHeight());
                    return 0;
                }
            };
        }
    }
}
