/*
 * Looks up the "ItepCommonService" system service as an ICommonManager proxy when constructed, and
 * ensureBound repeats the lookup while the proxy is null. The three SDK-caller methods never reach
 * the service: they return the fixed values "7" or 7 whatever the input.
 */
package com.quadarix.device.commonManager;

import android.os.ServiceManager;

import com.quadarix.common.manager.ICommonManager;
import com.quadarix.device.base.BaseInterface;

/**
 * <p>公共信息接口类，继承BaseInterface。</p>
 * <p>公共信息接口，主要是一些应用程序与硬件信息交互接口。</p>
 *
 */
public class CommonInterface extends BaseInterface {
    private static final String TAG = "CommonInterface";

    private static final int MAX_RETRIES = 5;
    private ICommonManager commonManager;

    public CommonInterface() {
        bindService();
    }

    @Override
    protected void openService() {
        return;
    }

    @Override
    public void bindService() {
        commonManager = ICommonManager.Stub.asInterface(ServiceManager.getService("ItepCommonService"));
    }


    /**
     * Skips the lookup whenever a proxy exists, even one whose service has died.
     */
    private void ensureBound() {
        if(commonManager == null){
            bindService();
        }
    }

    /**
     * 获取SDK调用者
     */
    public String getSDKCallers() {
        return "7";
    }

    /**
     * 增加SDK调用者
     */
    public int newSDKCaller(String encodeInfo) {
        return 7;
    }

    /**
     * 删除SDK调用者
     */
    public int deleteSDKCaller(String encodeInfo) {
        return 7;
    }
}
