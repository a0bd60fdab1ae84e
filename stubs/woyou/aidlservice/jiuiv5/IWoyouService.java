// Stand-in for the Sunmi built-in printer service (an AIDL interface): what it is asked to print goes
// to the printer output (standin.PrintOut), raw ESC/POS data decoded to its text. Its state is 1
// (ready). Stub.asInterface hands out the stand-in whatever binder it is given.
package woyou.aidlservice.jiuiv5;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import standin.PrintOut;

public interface IWoyouService {
    int updatePrinterState() throws RemoteException;

    void sendRAWData(byte[] data, ICallback callback) throws RemoteException;

    void setAlignment(int alignment, ICallback callback) throws RemoteException;

    void printTextWithFont(String text, String typeface, float fontSize, ICallback callback) throws RemoteException;

    void lineWrap(int lines, ICallback callback) throws RemoteException;

    void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException;

    void printQRCode(String data, int moduleSize, int errorLevel, ICallback callback) throws RemoteException;

    abstract class Stub implements IWoyouService {
        public static IWoyouService asInterface(IBinder binder) {
            return new IWoyouService() {
                @Override
                public int updatePrinterState() {
                    return 1;
                }

                @Override
                public void sendRAWData(byte[] data, ICallback callback) {
                    PrintOut.escPos(data);
                }

                @Override
                public void setAlignment(int alignment, ICallback callback) {
                }

                @Override
                public void printTextWithFont(String text, String typeface, float fontSize, ICallback callback) {
                    PrintOut.text(text);
                }

                @Override
                public void lineWrap(int lines, ICallback callback) {
                    for (int i = 0; i < lines; i++) {
                        PrintOut.text("\n");
                    }
                }

                @Override
                public void printBitmap(Bitmap bitmap, ICallback callback) {
                    PrintOut.image(bitmap.getWidth(), bitmap.getHeight());
                }

                @Override
                public void printQRCode(String data, int moduleSize, int errorLevel, ICallback callback) {
                    PrintOut.qrCode(data);
                }
            };
        }
    }
}
