package www.pft.mqtt.model;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

/**
 * Settings of one MQTT connection: the broker address, the client id and the connect options
 * (clean session, keep-alive, last will, user name and password).
 */
public class Connection {
    private String host;
    private String port;
    private String clientId;
    private MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();

    /**
     * One connection per client id and broker, so the id joins the two.
     */
    public String getId() {
        return clientId + "@" + getServerURI();
    }

    public String getServerURI() {
        return "tcp://" + host + ":" + port;
    }

    public String getClientId() {
        return clientId;
    }

    public MqttConnectOptions getMqttConnectOptions() {
        return mqttConnectOptions;
    }

    public void setClientInfo(String host, String port, String clientId) {
        this.host = host;
        this.port = port;
        this.clientId = clientId;
    }

    public void setCleanSession(boolean cleanSession) {
        mqttConnectOptions.setCleanSession(cleanSession);
    }

    public void setKeepAlive(int keepAliveInterval) {
        mqttConnectOptions.setKeepAliveInterval(keepAliveInterval);
    }

    public void setWill(String topic, String payload, int qos, boolean retained) {
        mqttConnectOptions.setWill(topic, payload.getBytes(), qos, retained);
    }

    public void setUsername(String username) {
        mqttConnectOptions.setUserName(username);
    }

    public void setPassword(String password) {
        mqttConnectOptions.setPassword(password == null ? null : password.toCharArray());
    }
}
