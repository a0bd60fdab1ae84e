/*
 * Handles package broadcasts for this app after the base receiver has run. It reports an update
 * status through UpdateStatusHandle and, after an install or replace, reopens the login screen.
 * Any exception, such as from an intent without data, is logged and swallowed.
 */
package www.pft.cc.smartterminal.activity.service;

import android.content.Context;
import android.content.Intent;

import www.pft.cc.smartterminal.activity.UserLoginActivity;
import www.pft.cc.smartterminal.activity.handle.UpdateStatusHandle;
import www.pft.cc.smartterminal.core.L;

/**
 *广播接收本应用的安装、替换及安装失败
 */
public class AppInstallRestartReceiver extends BootBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        try {
            installApk(context, intent);
        } catch (Exception e) {
            L.e(e);
        }
    }
    private void installApk(Context context, Intent intent){
        //安装替换
        String action = intent.getAction();
        String packageName = context.getPackageName();
        // For package broadcasts the data URI's scheme-specific part is the package name, so
        // events for other apps return here.
        String data = intent.getData().getSchemeSpecificPart();
        if(!data.equals(packageName)){
            return;
        }
        // Status "7" is posted for an add or a replace. The new-task flag is required to start an
        // activity from a receiver context.
        if (action.equals("android.intent.action.PACKAGE_ADDED") || action.equals("android.intent.action.PACKAGE_REPLACED")) {
            /**发送更新状态*/
            UpdateStatusHandle.postUpdateStatus("7", context);
            Intent i = new Intent(context, UserLoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
        if (action.equals("android.intent.action.INSTALL_FAILURE")) {
            /** 发送安装失败状态 */
            UpdateStatusHandle.postUpdateStatus("11", context);
        }
    }
}
