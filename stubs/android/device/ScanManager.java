// Stand-in for the Urovo device SDK's barcode scanner: startDecode takes the code the run feeds
// (standin.Feed kind "scan") and broadcasts it as the scanner service does
// (android.intent.ACTION_DECODE_DATA with barcode_string, barcode, length and barcodeType); with
// nothing fed nothing is read.
package android.device;

import android.content.Intent;

import java.nio.charset.StandardCharsets;

import standin.App;
import standin.Feed;

public class ScanManager {
    public static final String ACTION_DECODE = "android.intent.ACTION_DECODE_DATA";
    private static boolean open;

    public boolean openScanner() {
        open = true;
        return true;
    }

    public boolean closeScanner() {
        open = false;
        return true;
    }

    public boolean getScannerState() {
        return open;
    }

    /** The scanner engine type. */
    public int getScannerType() {
        return 13;
    }

    public boolean getTriggerLockState() {
        return false;
    }

    public boolean startDecode() {
        if (!open) {
            return false;
        }
        String code = Feed.next(Feed.SCAN);
        if (code != null) {
            byte[] bytes = code.getBytes(StandardCharsets.UTF_8);
            Intent intent = new Intent(ACTION_DECODE);
            intent.putExtra("barcode_string", code);
            intent.putExtra("barcode", bytes);
            intent.putExtra("length", bytes.length);
            intent.putExtra("barcodeType", (byte) 0);
            App.get().sendBroadcast(intent);
        }
        return true;
    }

    public boolean stopDecode() {
        return true;
    }
}
