// Stand-in for the built-in printer service (an AIDL interface): what it is asked to print goes to
// the printer output (standin.PrintOut), raw ESC/POS data decoded to its text; a callback given hears
// onRunResult(true). Its state is 1 (ready).
package com.dralero.nt.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

import standin.PrintOut;

public interface AidlInnerPrinter {
    int updatePrinterState() throws RemoteException;

    void printerInit() throws RemoteException;

    void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException;

    void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException;

    void setFontSize(float fontSize, InnerResultCallback callback) throws RemoteException;

    void printText(String text, InnerResultCallback callback) throws RemoteException;

    void lineWrap(int lines, InnerResultCallback callback) throws RemoteException;

    void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException;

    void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) throws RemoteException;

    /** The stand-in printer. */
    class Local implements AidlInnerPrinter {
        private static void done(InnerResultCallback callback) throws RemoteException {
            if (callback != null) {
                callback.onRunResult(true);
            }
        }

        @Override
        public int updatePrinterState() {
            return 1;
        }

        @Override
        public void printerInit() {
        }

        @Override
        public void sendRAWData(byte[] data, InnerResultCallback callback) throws RemoteException {
            PrintOut.escPos(data);
            done(callback);
        }

        @Override
        public void setAlignment(int alignment, InnerResultCallback callback) throws RemoteException {
            done(callback);
        }

        @Override
        public void setFontSize(float fontSize, InnerResultCallback callback) throws RemoteException {
            done(callback);
        }

        @Override
        public void printText(String text, InnerResultCallback callback) throws RemoteException {
            PrintOut.text(text);
            done(callback);
        }

        @Override
        public void lineWrap(int lines, InnerResultCallback callback) throws RemoteException {
            for (int i = 0; i < lines; i++) {
                PrintOut.text("\n");
            }
            done(callback);
        }

        @Override
        public void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException {
            // Only the picture's width and height reach the output here, not its pixels.
            PrintOut.image(bitmap.getWidth(), bitmap.getHeight());
            done(callback);
        }

        @Override
        public void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback)
                throws RemoteException {
            PrintOut.qrCode(data);
            done(callback);
        }
    }
}
