/*
 * Shows a non-cancelable message dialog with one confirm button for the given text. showDialog
 * puts the text into a Message under the key "value" and sends it to reHandler. The handler then
 * builds and shows the dialog when it handles the message. Callers on any thread therefore end up
 * displaying the dialog on the thread whose Looper the handler is bound to.
 */
package www.pft.cc.smartterminal.activity.handle;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.modules.view.dialog.PftAlertDialog;

public class DialogHandle {

    private Context mContext;

    public DialogHandle(Context context) {
        mContext = context;
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs this object, and that thread must have a Looper.
     */
    Handler reHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            try {
                if (mContext == null) {
                    return;
                }
                // Drops the message when the context is null or its activity is finishing, so no
                // dialog is attached to a closing window.
                if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                    return;
                }
                String value = msg.getData().getString("value");
                new PftAlertDialog.Builder(mContext)
                        .setMessage(value)
                        .setCancelable(false)
                        .setPositiveButton(mContext.getString(R.string.determine), new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    try {
                                        dialog.cancel();
                                    } catch (Exception e) {
                                        L.e(e);
                                    }
                                }
                                // Reports the click to the analytics helper after the dialog has
                                // been cancelled.
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).show();
            } catch (Exception e) {

                L.e(e);
            }

        }

    };
    public void showDialog(final String value) {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("value", value);
        msg.setData(data);
        if(reHandler != null){
            reHandler.sendMessage(msg);
        }
    }
}
