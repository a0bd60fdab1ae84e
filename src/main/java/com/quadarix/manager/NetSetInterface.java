/*
 * Gives callers access to the network settings system service registered as "ItepNetSetService":
 * stored network configurations, the default one, airplane mode and mobile data. The constructor
 * looks the service up once, and every public method first repeats the lookup if the proxy is
 * still null, then makes its remote call inside a try block. Configuration lookups and inserts
 * return a NetData, the rest return an int. In both, 0 is success and -1 a failed answer,
 * 268435457 means no proxy could be obtained, and 268435458 means an exception was caught and
 * logged.
 */
package com.quadarix.manager;

import android.os.ServiceManager;
import android.util.Log;

import com.quadarix.device.base.BaseInterface;
import com.quadarix.device.log.CrashHandler;
import com.quadarix.manager.bean.NetData;
import com.quadarix.manager.bean.NetworkContent;

import java.util.List;

public class NetSetInterface extends BaseInterface{
    private static final String TAG = "NetSetInterface";
    private static final int SUCCESS_VALUE = 0;
    private static final int FAIL_VALUE = -1;
    /**
     * Null until a lookup finds the service; once set, ensureServiceBound leaves it alone.
     */
    private INetworkManager networkManager;
    private CrashHandler crashHandler = CrashHandler.getInstance();
    public NetSetInterface(){
        // The lookup runs before crashHandler.init(), and if the service is not registered yet the
        // field stays null until the first public call retries.
        crashHandler.logShowSwitch("d","NetSetInterface--bindService");
        bindService();
        crashHandler.init();
    }

    @Override
    protected void bindService() {
        // ServiceManager.getService returns null for an unregistered name, and asInterface(null)
        // returns null, which is how networkManager ends up null.
        networkManager = INetworkManager.Stub.asInterface(ServiceManager.getService("ItepNetSetService"));
    }

    @Override
    protected void openService() {

    }

    private void ensureServiceBound() {
        if (networkManager == null) {
            bindService();
        }
    }

    public NetData queryNetCfg(NetworkContent networkContent) {
        NetData netData = new NetData();
        try {
            ensureServiceBound();
            if (networkManager != null) {
                // Any exception from checkBinderAlive or the remote call skips the remaining steps
                // and reaches the catch, which sets 268435458.
                checkBinderAlive(networkManager.asBinder(), TAG);
                List<String> acs = networkManager.queryNetCfg(networkContent);
                // A null or empty list gives errCode -1 with data left null and flag false, so
                // flag is true only when at least one entry came back.
                if (acs != null && acs.size() > 0) {
                    netData.setErrCode(SUCCESS_VALUE);
                    netData.setData(acs);
                    netData.setFlag(true);
                } else {
                    netData.setErrCode(FAIL_VALUE);
                }
            } else {
                netData.setErrCode(268435457);
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            netData.setErrCode(268435458);

        }
        return netData;
    }

    /**
     * Only -1 from the service counts as failure; any other value, 0 included, is success and is
     * kept as apnId. For example, a return of 5 gives errCode 0, flag true and apnId 5.
     */
    public NetData insertNetCfg(NetworkContent networkContent) {
        NetData netData = new NetData();
        try {
            ensureServiceBound();
            if (networkManager != null) {
                checkBinderAlive(networkManager.asBinder(), TAG);
                int apnId = networkManager.insertNetCfg(networkContent);
                if (apnId != FAIL_VALUE) {
                    netData.setErrCode(SUCCESS_VALUE);
                    netData.setFlag(true);
                    netData.setApnId(apnId);
                } else {
                    netData.setErrCode(FAIL_VALUE);
                }
            } else {
                netData.setErrCode(268435457);
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            netData.setErrCode(268435458);
        }
        return netData;
    }

    /**
     * Uses the same result mapping as insertNetCfg, passing apn to the service unchanged.
     */
    public NetData updateNetCfg(NetworkContent networkContent, String apn) {

        NetData netData = new NetData();
        try {
            ensureServiceBound();
            if (networkManager != null) {
                checkBinderAlive(networkManager.asBinder(), TAG);
                int apnId = networkManager.updateNetCfg(networkContent, apn);
                if (apnId != FAIL_VALUE) {
                    netData.setErrCode(SUCCESS_VALUE);
                    netData.setFlag(true);
                    netData.setApnId(apnId);
                } else {
                    netData.setErrCode(FAIL_VALUE);
                }
            } else {
                netData.setErrCode(268435457);
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            netData.setErrCode(268435458);
        }
        return netData;
    }


    public int deleteNetCfg(String apn) {
        // The initial 0 is never returned, because every branch and the catch assign result.
        int result = 0;
        try {
            ensureServiceBound();
            if (networkManager != null) {
                checkBinderAlive(networkManager.asBinder(), TAG);
                int deleteNum = networkManager.deleteNetCfg(apn);
                // The service returns a count: 0 maps to -1, and any other value, negative ones
                // included, maps to 0.
                if (deleteNum == 0) {
                    result = FAIL_VALUE;
                } else {
                    result = SUCCESS_VALUE;
                }
            } else{
                result = 268435457;
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            result = 268435458;
        }
        return result;
    }

    public int restoreNetCfg() {
        int result = 0;
        try {
            ensureServiceBound();
            if (networkManager != null) {
                checkBinderAlive(networkManager.asBinder(), TAG);
                int apnId = networkManager.restoreNetCfg();
                // Unlike insertNetCfg, a 0 from the service means failure here, and the nonzero
                // value is not passed on, so the caller only gets 0 or -1.
                if (apnId == 0) {
                    result = FAIL_VALUE;
                } else {
                    result = SUCCESS_VALUE;
                }
            } else {
                result = 268435457;
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            result = 268435458;
        }
        return result;
    }


    public int setDefaultNetCfg(String apn) {
        int result = 0;
        try {
            ensureServiceBound();
            if (networkManager != null) {
                checkBinderAlive(networkManager.asBinder(), TAG);
                int resultNum = networkManager.setDefaultNetCfg(apn);
                // Uses the same mapping as deleteNetCfg: 0 from the service gives -1, any other
                // value gives 0.
                if (resultNum == 0) {
                    result = FAIL_VALUE;
                } else {
                    result = SUCCESS_VALUE;
                }
            } else {
                result = 268435457;
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            result = 268435458;
        }
        return result;
    }


    public NetData getDefaultNetCfg() {
        NetData netData = new NetData();
        try {
            ensureServiceBound();
            if (networkManager != null) {
                checkBinderAlive(networkManager.asBinder(), TAG);
                NetworkContent networkContent = networkManager.getDefaultNetCfg();
                // A null NetworkContent gives -1 with flag false; only this method also writes to
                // Log.e when no proxy is found.
                if (networkContent != null) {
                    netData.setNetworkContent(networkContent);
                    netData.setErrCode(SUCCESS_VALUE);
                    netData.setFlag(true);
                } else {
                    netData.setErrCode(FAIL_VALUE);
                }
            } else {
                Log.e(TAG, "NetworkManager is null");
                netData.setErrCode(268435457);
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--" + e.getLocalizedMessage());
            netData.setErrCode(268435458);
        }
        return netData;
    }


    public int airPlaneSetting(int mode) {
        int result = 0;
        // The mode is logged before any lookup, so it shows up even when the call later fails.
        crashHandler.logShowSwitch("d",TAG+"--airPlaneSetting mode-"+mode);
        try {
            ensureServiceBound();
            if (networkManager != null) {
                checkBinderAlive(networkManager.asBinder(), TAG);
                // The service's value is returned as is, with no mapping to 0 or -1, so its
                // meaning is set by the service.
                result = networkManager.airPlaneSetting(mode);
            } else {
                result = 268435457;
            }
        } catch (Exception e) {
            crashHandler.logShowSwitch("e", TAG + "--airPlaneSetting-" + e.getLocalizedMessage());
            result = 268435458;
        }
        return result;
    }


    public int MobileDataStateSetting(int mode) {
        int result = 0;
        crashHandler.logShowSwitch("d",TAG+"--MobileDataStateSetting mode-"+mode);
        try {
            ensureServiceBound();
            if (networkManager != null) {
                checkBinderAlive(networkManager.asBinder(), TAG);
                // Passes the service's own result straight through, as airPlaneSetting does.
                result  = networkManager.setMobileDataState(mode);
            }else{
                result = 268435457;
            }

        }catch (Exception e){
            crashHandler.logShowSwitch("e", TAG + "--MobileDataStateSetting-" + e.getLocalizedMessage());
            result = 268435458;
        }
        return result;
    }
}
