/*
 * Holds MqttAndroidClients in a map keyed by a caller-chosen id and turns every outcome into an
 * EventBus post. Callers learn results by subscribing rather than by passing listeners.
 * createClient builds a client on the context from ContextProviderHelper, wires its callback and
 * registers it. connect, subscribe, unsubscribe and publish then act on such a client. Each action
 * posts its success or failure code, and an exception thrown before the action starts posts the
 * same failure code. release tears every client down and discards the singleton.
 */
package www.pft.mqtt;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.mqtt.event.MQTTActionEvent;
import www.pft.mqtt.event.MessageEvent;
import www.pft.mqtt.model.EmqMessage;

/**
 * Keeps the app's MQTT clients by connection id and runs their actions. Each outcome is posted on
 * the EventBus as an MQTTActionEvent with one of the status codes below; arriving messages are
 * posted as MessageEvents.
 */
public class MQTTManager {

    /**
     * Subscribers tell outcomes apart only by these values, so a change to one must be matched
     * wherever MQTTActionEvent statuses are compared.
     */
    public static final int CONNECT_SUCCESS = 100;
    public static final int CONNECT_FAIL = 101;
    public static final int CONNECTION_LOST = 102;
    public static final int UNSUBSCRIBE_FAIL = 103;
    public static final int SUBSCRIBE_FAIL = 104;
    public static final int SUBSCRIBE_SUCCESS = 105;
    public static final int PUBLISH_SUCCESS = 106;
    public static final int PUBLISH_FAIL = 107;
    public static final int UNSUBSCRIBE_SUCCESS = 108;
    public static final int PUBLISH_NOT_CONNECTED = 109;

    /**
     * QoS 1 is at-least-once delivery, so a receiver may get the same publication twice.
     */
    private static final int PUBLISH_QOS = 1;

    private static MQTTManager mInstance;

    /**
     * Keyed by the id given to createClient. Creating again with the same id replaces the entry
     * without closing the earlier client.
     */
    private final Map<String, MqttAndroidClient> clients = new HashMap<>();

    private MQTTManager() {
    }

    /**
     * Created lazily; synchronized so that two threads cannot each build an instance.
     */
    public static synchronized MQTTManager getInstance() {
        if (mInstance == null) {
            mInstance = new MQTTManager();
        }
        return mInstance;
    }

    /**
     * Disconnects and closes every client and drops the manager; the next getInstance starts anew.
     */
    public static synchronized void release() {
        if (mInstance == null) {
            return;
        }
        // Each client gets its own try, so one failing disconnect does not stop the remaining
        // clients from being closed.
        for (MqttAndroidClient client : mInstance.clients.values()) {
            try {
                if (client.isConnected()) {
                    client.disconnect();
                }
                client.unregisterResources();
                client.close();
            } catch (Exception e) {
                L.e(e);
            }
        }
        mInstance.clients.clear();
        // Later getInstance calls build a new, empty manager. Clients handed out before this point
        // are closed.
        mInstance = null;
    }

    public MqttAndroidClient getClient(String id) {
        return clients.get(id);
    }

    public MqttAndroidClient createClient(String id, String serverURI, String clientId) {
        MqttAndroidClient client = new MqttAndroidClient(ContextProviderHelper.getInstance().getContext(), serverURI, clientId);
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                // The event carries only the status, not the client or the cause, so with several
                // clients subscribers cannot tell which one dropped.
                post(CONNECTION_LOST);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Messages from every client arrive as the same event type; the topic inside
                // EmqMessage is what distinguishes them.
                EventBus.getDefault().post(new MessageEvent(new EmqMessage(topic, message)));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        clients.put(id, client);
        return client;
    }

    /**
     * Tolerates null, so getClient for an unknown id counts as not connected.
     */
    public boolean isConnected(MqttAndroidClient client) {
        return client != null && client.isConnected();
    }

    public void connect(MqttAndroidClient client, MqttConnectOptions options) {
        try {
            // The outcome arrives later through the listener. The catch covers exceptions raised
            // before the request is queued.
            client.connect(options, null, listener(CONNECT_SUCCESS, CONNECT_FAIL));
        } catch (Exception e) {
            L.e(e);
            post(CONNECT_FAIL);
        }
    }

    public void subscribe(MqttAndroidClient client, String topic, int qos) {
        try {
            client.subscribe(topic, qos, null, listener(SUBSCRIBE_SUCCESS, SUBSCRIBE_FAIL));
        } catch (Exception e) {
            L.e(e);
            post(SUBSCRIBE_FAIL);
        }
    }

    public void unsubscribe(MqttAndroidClient client, String topic) {
        try {
            client.unsubscribe(topic, null, listener(UNSUBSCRIBE_SUCCESS, UNSUBSCRIBE_FAIL));
        } catch (Exception e) {
            L.e(e);
            post(UNSUBSCRIBE_FAIL);
        }
    }

    public void publish(MqttAndroidClient client, String topic, String message) {
        // Only publish checks the connection up front and posts its own code. The other actions
        // leave that failure to the client.
        if (!isConnected(client)) {
            post(PUBLISH_NOT_CONNECTED);
            return;
        }
        try {
            // Encodes in UTF-8 explicitly rather than with the platform's default charset.
            MqttMessage mqttMessage = new MqttMessage(message.getBytes("UTF-8"));
            mqttMessage.setQos(PUBLISH_QOS);
            // Not retained, so the broker does not replay it to clients that subscribe later.
            mqttMessage.setRetained(false);
            client.publish(topic, mqttMessage, null, listener(PUBLISH_SUCCESS, PUBLISH_FAIL));
        } catch (Exception e) {
            L.e(e);
            post(PUBLISH_FAIL);
        }
    }

    /**
     * Maps the two callbacks to a fixed pair of codes, e.g. listener(PUBLISH_SUCCESS,
     * PUBLISH_FAIL) posts 106 on success or 107 on failure.
     */
    private static IMqttActionListener listener(final int success, final int failure) {
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                post(success);
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                post(failure);
            }
        };
    }

    /**
     * Posted on whichever thread the Paho callback or the caller is on; subscribers choose the
     * thread they handle it on.
     */
    private static void post(int status) {
        EventBus.getDefault().post(new MQTTActionEvent(status));
    }
}
