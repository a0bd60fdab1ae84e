/*
 * Runs a bound Android service that keeps one MQTT client for this device, subscribes to its
 * client topic and forwards incoming message text to a registered callback. EventBus drives the
 * work: AsyncEvent asks it to connect, check or publish, MQTTActionEvent status codes report
 * outcomes, and MessageEvent carries incoming messages. The isInit flag marks a setup or connect
 * in progress and is cleared when an outcome arrives. After a lost connection a background thread
 * publishes a heartbeat until a failure code or onDestroy clears its flag.
 */
package www.pft.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.mqtt.event.MQTTActionEvent;
import www.pft.mqtt.event.MessageEvent;
import www.pft.mqtt.model.Connection;
import www.pft.mqtt.model.EmqMessage;
import www.pft.mqtt.model.Publication;
import www.pft.mqtt.model.Subscription;

public class MQTTService extends Service {
    public static final String TAG = "MQTTService";
    /**
     * Computed once when the class is first loaded, so the id and both topics stay fixed for the
     * process; the context helper must already hold a context by then.
     */
    private static String clientId = SystemUtils.getClientId(ContextProviderHelper.getInstance().getContext());
    /**
     * Topic this service subscribes to, so incoming messages arrive here.
     */
    private static String myTopic = ("/PFT/client/" + clientId);
    /**
     * Topic that every outgoing publish and the last-will message go to.
     */
    private static String subscribeTopic = ("/PFT/service/" + clientId);
    private MQTTManager mMQTTManager;
    private MqttAndroidClient mClient;
    Connection mConnection;
    Subscription subscription;
    private IGetMessageCallBack iGetMessageCallBack;
    /**
     * Guards the heartbeat thread: it is set before the thread starts so a second lost-connection
     * event does not start another, and clearing it ends the loop after the current sleep.
     */
    private AtomicBoolean tenThreadIsRunning = new AtomicBoolean(false);
    /**
     * Pause between heartbeat publishes in milliseconds; 30000 ms is 30 s.
     */
    long heartbeatTime = 30000L;
    /**
     * True while a client setup or connect attempt is pending; init, IOT_CONNECTED and IOT_CHECK
     * return early while it is set.
     */
    private AtomicBoolean isInit = new AtomicBoolean(false);
    /**
     * Consecutive heartbeat send failures (status 107) since the last send success (status 106).
     */
    private int heartbeatFailCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        L.e(getClass().getName(), "onCreate");
        init();
        EventBus.getDefault().register(this);
    }

    private void init() {
        if(isInit.get()){
            return;
        }
        isInit.set(true);
        initClient();
    }

    private void connect() {
        if (mMQTTManager != null && mClient != null && mConnection != null) {
            mMQTTManager.connect(mClient, mConnection.getMqttConnectOptions());
        }
    }

    private void subscribe(Subscription subscription) {
        if (mMQTTManager != null && mClient != null && subscription != null) {
            mMQTTManager.subscribe(mClient, subscription.getTopic(), subscription.getQoS());
        }

    }

    private void unsubscribe(Subscription subscription) {
        if (mMQTTManager != null && mClient != null && subscription != null) {
            mMQTTManager.unsubscribe(mClient, subscription.getTopic());
        }
    }

    private void publish(Publication publication) {
        if (mMQTTManager != null && mClient != null && publication != null) {
            L.i(TAG, "publish > " + publication.getMessage());
            mMQTTManager.publish(mClient, publication.getTopic(), publication.getMessage());
        }
    }

    private void initClient() {
        int keepAliveInterval = 20;
        subscription = (new Subscription(myTopic, 1));
        mConnection = new Connection();
        // A clean session means the broker keeps no subscriptions across connections, which is why
        // status 100 subscribes again after every connect.
        mConnection.setCleanSession(true);
        mConnection.setKeepAlive(keepAliveInterval);
        mConnection.setWill(subscribeTopic, "", 1, false);
        mConnection.setUsername(Global.mqttConfig.getUserName());
        mConnection.setPassword(Global.mqttConfig.getPassWord());
        mConnection.setClientInfo(Global.mqttConfig.getHost(), "1883", clientId);
        mMQTTManager = MQTTManager.getInstance();
        // Reuse the client the manager already holds for this connection id, and create one only
        // when none exists.
        mClient = mMQTTManager.getClient(mConnection.getId());
        if (mClient == null) {
            mClient = mMQTTManager.createClient(mConnection.getId(), mConnection.getServerURI(), mConnection.getClientId());
        }
        // When the client is already connected no connect outcome will follow, so the busy flag is
        // cleared here; otherwise it stays set until an MQTTActionEvent status clears it.
        if (mMQTTManager.isConnected(mClient)) {

            isInit.set(false);
        } else {
            connect();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the flag ends the heartbeat loop after its current sleep, which can be up to 30
        // s later.
        tenThreadIsRunning.set(false);
        MQTTManager.release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        L.e(getClass().getName(), "onBind");
        return new CustomBinder();
    }

    public void setIGetMessageCallBack(IGetMessageCallBack iGetMessageCallBack) {
        this.iGetMessageCallBack = iGetMessageCallBack;
    }

    public void clientPublishsService(String msg) {
        // Every publish goes to the service topic; exceptions are only logged, so the heartbeat
        // loop keeps running.
        Publication publication = new Publication(subscribeTopic, msg, 1, false);
        try {
            publish(publication);
        } catch (Exception e) {
            L.i("clientPublishsService > " + e.getMessage());
        }
    }

    /**
     * 给调用 Activity 一个回调
     */
    public class CustomBinder extends Binder {
        /**
         * Lets a bound client reach this service instance directly, as MyServiceConnection does.
         */
        public MQTTService getService() {
            return MQTTService.this;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AsyncEvent event) {
        // IOT_CONNECTED and IOT_CHECK respect the busy flag, while NET_WORK_CHANGE connects and
        // OFFLINE_PUSH publishes regardless of it.
        if (event.getType() == AsyncEvent.IOT_CONNECTED) {
            if(isInit.get()){
                return;
            }
            isInit.set(true);
            initClient();
        } else if(event.getType() == AsyncEvent.NET_WORK_CHANGE){
            connect();
        } else if (event.getType() == AsyncEvent.OFFLINE_PUSH) {
            clientPublishsService(event.getMsg());
        } else if(event.getType() == AsyncEvent.IOT_CHECK){
            try {
                checkConnect();
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    /**
     * Rebuilds the client if either the manager or the client is missing, then connects if the
     * client is not connected; when it is already connected the busy flag is cleared at once,
     * since no connect outcome will follow.
     */
    private void checkConnect() {

        L.i("IOT_CHECK" + isInit.get());
        if(isInit.get()){
            return;
        }
        isInit.set(true);
        if(mMQTTManager == null || mClient==null ){
            L.i("IOT_CHECK initClient");
            initClient();
        }
        if(!mClient.isConnected()) {
            L.i("IOT_CHECK connect");
            connect();
        }else {
            isInit.set(false);
            L.i("IOT_CHECK mClient.isConnected()");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == null || event.getMessage() == null) {
            return;
        }

        EmqMessage message = event.getMessage();
        // Empty payload text returns here, so an empty message never reaches the callback and
        // never triggers the retained reply below.
        String msg = message.getMqttMessage().toString();
        if (StringUtils.isNullOrEmpty(msg)) {
            return;
        }
        if (iGetMessageCallBack != null) {
            iGetMessageCallBack.setMessage(msg);
        }
        // A retained non-empty message is answered with an empty publish to the service topic.
        if (message.isRetained()) {
            if (!StringUtils.isNullOrEmpty(msg)) {
                clientPublishsService("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMQTTActionEvent(MQTTActionEvent event) {
        L.i("onEvent2>" + event.toString());
        switch (event.getStatus()) {
            case 100://连接成功
                // Resubscribes after each successful connect, removing the old subscription first,
                // then clears the busy flag so later checks can run.
                unsubscribe(subscription);
                subscribe(subscription);
                isInit.set(false);
                break;
            case 101://连接失败
                tenThreadIsRunning.set(false);
                isInit.set(false);
                break;
            case 102://连接丢失
                isInit.set(false);
                // Starts the heartbeat thread only when none is flagged as running.
                if (tenThreadIsRunning.get() == false) {
                    tenThreadIsRunning.set(true);
                    new Thread(new MQTTService.ClientSendRunnable()).start();
                }
                break;
            case 103://取消订阅失败
                isInit.set(false);
                tenThreadIsRunning.set(false);
                break;
            case 104://订阅失败
                tenThreadIsRunning.set(false);
                break;
            case 106://发送成功
                heartbeatFailCount = 0;
                break;
            case 107://发送失败
                // Trace: eleven failures raise the count from 0 to 11, and the twelfth resets it
                // and posts IOT_CHECK, with isInit cleared first so checkConnect is not skipped; a
                // success in between resets the count to 0.
                if (heartbeatFailCount > 10) {
                    heartbeatFailCount = 0;
                    isInit.set(false);
                    EventBus.getDefault().post(new AsyncEvent(AsyncEvent.IOT_CHECK));
                } else {
                    heartbeatFailCount++;
                }
                break;
            case 109://发送失败 未连接
                tenThreadIsRunning.set(false);
                isInit.set(false);
                break;
        }
    }

    public class ClientSendRunnable implements Runnable {
        @Override
        public void run() {
            // Publishes "ping" and then sleeps heartbeatTime; any exception, an interrupt
            // included, is ignored, so the loop stops only when the flag is cleared.
            while (tenThreadIsRunning.get()) {
                String string = "ping";
                try {
                    clientPublishsService(string);
                    L.i(TAG, "ClientSendRunnable > " + string);
                    Thread.sleep(heartbeatTime);
                } catch (Exception e) {
                }
            }
        }
    }


}
