package www.pft.mqtt.model;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * A message that arrived on a topic. MqttMessage.toString() gives the payload as text.
 */
public class EmqMessage {
    private String topic;
    private MqttMessage mqttMessage;

    public EmqMessage(String topic, MqttMessage mqttMessage) {
        this.topic = topic;
        this.mqttMessage = mqttMessage;
    }

    public MqttMessage getMqttMessage() {
        return mqttMessage;
    }

    public boolean isRetained() {
        return mqttMessage.isRetained();
    }
}
