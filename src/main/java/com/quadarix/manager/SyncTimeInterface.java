/*
 * Gives callers access to the "ItepSyncTime" system service by passing six date and time fields to
 * its setTime. The constructor looks the proxy up once, and setTime repeats the lookup while it is
 * still null before the remote call. The service's int result is returned as is, with 268435457
 * when no proxy could be obtained and 268435458 when an exception was caught and logged.
 */
package com.quadarix.manager;

import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.synctime.aidl.ISyncTime;

public class SyncTimeInterface  extends BaseInterface{
    private static final String TAG = "SyncTimeInterface";
    private CrashHandler crashHandler = CrashHandler.getInstance();
    private ISyncTime syncTime;

    public SyncTimeInterface(){
        crashHandler.logShowSwitch("d","SyncTimeInterface--bindService");
        bindService();
    }

    @Override
    protected void bindService() {
        syncTime = ISyncTime.Stub.asInterface(ServiceManager.getService("ItepSyncTime"));
    }

    @Override
    protected void openService() {

    }

    private void ensureServiceBound() {
        if (syncTime == null) {
            bindService();
        }
    }

    public int setTime(int year,int month,int day,int hour,int minute,int second){
        int result = 0 ;
        try{
            ensureServiceBound();
            if(syncTime != null){
                checkBinderAlive(syncTime.asBinder(),TAG);
                // No field is checked here, so out-of-range values such as month 13 reach the
                // service as given.
                result = syncTime.setTime(year,month,day,hour,minute,second);
            }else{
                result = 268435457;
            }
        }catch (Exception e){
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            result = 268435458;
        }
        return result;
    }
}
