/*
 * Holds the MQTTService obtained when binding completes and hands it the stored message callback
 * at that moment.
 */
package www.pft.mqtt;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class MyServiceConnection implements ServiceConnection {
    private MQTTService mqttService;

    /**
     * Copied into the service only in onServiceConnected, so it must be set before the bind
     * completes; setting it later does not reach the service.
     */
    private IGetMessageCallBack iGetMessageCallBack;

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mqttService = ((MQTTService.CustomBinder) service).getService();
        mqttService.setIGetMessageCallBack(iGetMessageCallBack);
    }

    /**
     * Null until onServiceConnected has run.
     */
    public MQTTService getMqttService() {
        return mqttService;
    }

    public void setIGetMessageCallBack(IGetMessageCallBack iGetMessageCallBack) {
        this.iGetMessageCallBack = iGetMessageCallBack;
    }
}
