/*
 * Opens AppUpdateDialogActivity in a new task whenever this receiver gets any broadcast, after
 * reporting the receipt to PushAutoTrackHelper; the intent's action and extras are not examined.
 */
package www.pft.cc.smartterminal.activity.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import www.pft.cc.smartterminal.activity.AppUpdateDialogActivity;

public class AppUpdateBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        Intent newIntent=new Intent(context, AppUpdateDialogActivity.class);
        // The new-task flag is needed because a receiver context has no task of its own.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(newIntent);
    }
}
