// Stand-in for the scan library's decoder and scan screen. There is no camera or decoder here: a
// decode hands on the code the run feeds (standin.Feed kind "scan"), and startScan answers the
// calling activity as the scan screen does, through onActivityResult with the extras libload (true)
// and txtResult (the code); with nothing fed the screen is left waiting and nothing is answered.
package com.dralero.smartzbar.aidl.qrscan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

import standin.Feed;

public class QuickScannerZbar {
    /** Device projects the library knows; none here. */
    public static final String[] projectArray = new String[0];
    public static final int REQUEST_CODE = 0x5C;

    public void libInit(Context context) {
    }

    public String quickDecode(byte[] data, int width, int height, Object area, Object options) {
        return Feed.next(Feed.SCAN);
    }

    public void startScan(Context context, CameraBeanZbar cameraBean, ScanUiBeanZbar uiBean) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("startScan needs an Activity");
        }
        final Activity activity = (Activity) context;
        final String code = Feed.next(Feed.SCAN);
        if (code == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra("libload", true);
                data.putExtra("txtResult", code);
                try {
                    Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class,
                            int.class, Intent.class);
                    onActivityResult.setAccessible(true);
                    onActivityResult.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
