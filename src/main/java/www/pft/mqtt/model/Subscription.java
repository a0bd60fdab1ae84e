package www.pft.mqtt.model;

/**
 * A topic to subscribe to, with its quality of service.
 */
public class Subscription {
    private String topic;
    private int qoS;

    public Subscription(String topic, int qoS) {
        this.topic = topic;
        this.qoS = qoS;
    }

    public String getTopic() {
        return topic;
    }

    public int getQoS() {
        return qoS;
    }
}
