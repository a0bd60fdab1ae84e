/*
 * Opens UserLoginActivity once the device has finished booting and ignores any other action it
 * receives.
 */
package www.pft.cc.smartterminal.activity.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import www.pft.cc.smartterminal.activity.UserLoginActivity;

/**
 * Starts the app at its login screen when the terminal has booted.
 */
public class BootBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Intent login = new Intent(context, UserLoginActivity.class);
            // NEW_TASK is required because the start comes from a receiver's context, which has no
            // activity task of its own.
            login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(login);
        }
    }
}
