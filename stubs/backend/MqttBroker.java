// Stand-in for the MQTT broker of the back end, which pushes messages to the devices
// (www.pft.mqtt.MQTTService connects to port 1883 of the host of the app's server-address setting,
// with the account TerminalManage_registerDeviceMqttAccount handed out). An in-process moquette
// broker on 127.0.0.1:1883, kept in memory: a client gets in only with the account the stand-in
// hands out to one of its devices; the back end publishes from inside.
package backend;

import com.alibaba.fastjson.JSONObject;

import io.moquette.BrokerConstants;
import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.broker.config.IConfig;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public final class MqttBroker {
    /** The port the app connects to (MQTTService). */
    public static final int PORT = 1883;

    private final Server broker = new Server();

    /** Starts the broker; account is the stand-in's operation that hands out a device's account. */
    MqttBroker(final Store store, final Operation account) throws IOException {
        Properties p = new Properties();
        p.setProperty(IConfig.HOST_PROPERTY_NAME, "127.0.0.1");
        p.setProperty(IConfig.PORT_PROPERTY_NAME, String.valueOf(PORT));
        p.setProperty(IConfig.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND);
        p.setProperty(IConfig.PERSISTENCE_ENABLED_PROPERTY_NAME, "false");
        p.setProperty(IConfig.ENABLE_TELEMETRY_NAME, "false");
        p.setProperty(IConfig.ALLOW_ANONYMOUS_PROPERTY_NAME, "false");
        broker.startServer(new MemoryConfig(p), Collections.emptyList(), null, (clientId, user, password) -> {
            if (user == null || password == null) {
                return false;
            }
            synchronized (store) {
                for (JSONObject device : store.all("devices")) {
                    JSONObject params = new JSONObject();
                    params.put("username", device.getString("device_key"));
                    Object answer = account.answer(new Call("TerminalManage_registerDeviceMqttAccount", "", "POST",
                            params, new HashMap<String, String>()), store);
                    JSONObject handed = ((JSONObject) answer).getJSONObject("data");
                    if (handed != null && user.equals(handed.getString("mqttAccount"))) {
                        return new String(password, StandardCharsets.UTF_8).equals(handed.getString("mqttPassWord"));
                    }
                }
                return false;
            }
        }, new PermitAllAuthorizatorPolicy());
    }

    /** The ids of the clients connected now (a device connects under the id it listens on). */
    public List<String> clients() {
        List<String> ids = new ArrayList<>();
        for (ClientDescriptor client : broker.listConnectedClients()) {
            ids.add(client.getClientID());
        }
        return ids;
    }

    /** Publishes a message as the back end pushes it: QoS 1, not retained. */
    public void publish(String topic, String message) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE)
                .retained(false).payload(Unpooled.copiedBuffer(message, StandardCharsets.UTF_8)).build(), "backend");
    }

    public void stop() {
        broker.stopServer();
    }
}
