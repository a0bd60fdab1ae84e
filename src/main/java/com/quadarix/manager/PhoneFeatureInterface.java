/*
 * Gives callers access to the "ItepPhoneFeature" system service to show a toast with the given
 * text and time. The constructor looks the proxy up once, and showToast repeats the lookup while
 * it is still null, then passes both arguments on unchanged. The service's int result is returned
 * as is, with 268435457 when no proxy could be obtained and 268435458 when an exception was caught
 * and logged.
 */
package com.quadarix.manager;

import android.os.ServiceManager;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.phonefeature.aidl.IPhoneFeature;

public class PhoneFeatureInterface extends BaseInterface{
    private static final String TAG = "PhoneFeatureInterface";
    private CrashHandler crashHandler = CrashHandler.getInstance();
    private IPhoneFeature phoneFeature;

    public PhoneFeatureInterface(){
        crashHandler.logShowSwitch("d","PhoneFeatureInterface--bindService");
        bindService();
    }

    @Override
    protected void bindService() {
        phoneFeature = IPhoneFeature.Stub.asInterface(ServiceManager.getService("ItepPhoneFeature"));
    }

    @Override
    protected void openService() {

    }

    private void ensureServiceBound() {
        if (phoneFeature == null) {
            bindService();
        }
    }

    public int showToast(String content,int time){
        int result = 0;
        try {
            ensureServiceBound();
            if (phoneFeature != null) {
                checkBinderAlive(phoneFeature.asBinder(), TAG);
                result = phoneFeature.showToast(content,time);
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
