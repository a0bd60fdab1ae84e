/*
 * Runs on the decode thread's looper and turns camera frames into scan results. A frame arrives as
 * message 10000 with the bytes in obj, the width in arg1 and the height in arg2; it is rotated,
 * decoded with QuickScannerZbar, and the outcome goes back to the library's scan handler as 10004
 * with the text or as 10005 with none. A boolean "isDecoding" in the "scanParam" preferences acts
 * as a busy flag: it is set before decoding and cleared afterwards, so frames that arrive in
 * between are dropped. Message 10001 quits the looper.
 */
package com.dralero.smartzbar.qrscan.base.decode;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dralero.smartzbar.aidl.qrscan.QuickScannerZbar;
import com.dralero.smartzbar.qrscan.base.QuickScanLibraryCallbackZbar;
import com.dralero.smartzbar.qrscan.base.QuickScanLibraryZbar;

public class DecodeHandlerZbar extends Handler {
    private Context mContext;
    private QuickScanLibraryZbar mQuickScanLibrary = null;
    /**
     * Refreshed from the shared preference on every frame message, so this field only caches the
     * last value read.
     */
    private boolean isDecoding = false;
    private byte[] rotatedData;

    DecodeHandlerZbar(Context context, QuickScanLibraryZbar quickScanLibrary) {
        mContext = context;
        mQuickScanLibrary = quickScanLibrary;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 10000:
                if (null != mContext) {
                    isDecoding = mContext.getSharedPreferences("scanParam", Context.MODE_PRIVATE)
                            .getBoolean("isDecoding", false);
                }
                // While the flag is set, the frame is discarded rather than queued.
                if (!isDecoding) {
                    SharedPreferences.Editor sp = mContext.getSharedPreferences("scanParam", Context.MODE_PRIVATE)
                            .edit();
                    sp.putBoolean("isDecoding", true);
                    sp.commit();
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
                break;
            case 10001:
                Looper.myLooper().quit();
                break;
            default:
                break;
        }

    }

    private void decode(byte[] data, int width, int height) {
        String result = null;
        // The flag must be cleared here too, or every later frame would be skipped.
        if (null == data) {
            if (null != mContext) {
                SharedPreferences.Editor sp = mContext.getSharedPreferences("scanParam", Context.MODE_PRIVATE)
                        .edit();
                sp.putBoolean("isDecoding", false);
                sp.commit();
            }
            return;
        }

        // rotate the frame by 90 degrees
        rotatedData = new byte[data.length];
        // Example with width 4 and height 3: source pixel x=0,y=0 lands at index 0*3+3-0-1 = 2,
        // and x=3,y=2 lands at 3*3+3-2-1 = 9. The output is height wide and width tall, which is
        // why quickDecode receives height before width. Only the first width*height bytes are
        // rearranged; the rest of the buffer stays zero.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        QuickScannerZbar lib = new QuickScannerZbar();
        if (null == mContext) {
            System.out.println("mContext is null");
        }
        lib.libInit(mContext);
        result = lib.quickDecode(rotatedData, height, width, null, null);
        // The flag is cleared before the result is reported, so the next requested frame is
        // accepted.
        if (null != mContext) {
            SharedPreferences.Editor sp = mContext.getSharedPreferences("scanParam", Context.MODE_PRIVATE)
                    .edit();
            sp.putBoolean("isDecoding", false);
            sp.commit();
        }
        // A result is delivered twice: once as message 10004 to the scan handler and once directly
        // to the callback.
        if (result != null) {
            if (mQuickScanLibrary.getQuickScanHandler() != null) {
                Message message = new Message();
                message.obj = result;
                message.what = 10004;
                mQuickScanLibrary.getQuickScanHandler().sendMessage(message);
            }
            QuickScanLibraryCallbackZbar quickScanLibraryCallback = mQuickScanLibrary.getCallback();
            if (quickScanLibraryCallback != null) {
                quickScanLibraryCallback.onReceivedScanResult(result);
            }
            return;
        } else {
            // 10005 makes the scan handler request another preview frame, which keeps the loop
            // going.
            if (mQuickScanLibrary.getQuickScanHandler() != null) {
                mQuickScanLibrary.getQuickScanHandler().sendEmptyMessage(10005);
            }
        }
    }
}
