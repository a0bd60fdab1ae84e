package www.pft.mqtt.model;

/**
 * A message to publish on a topic, with its quality of service and retained flag.
 */
public class Publication {
    private String topic;
    private String message;
    private int qos;
    private boolean retained;

    public Publication(String topic, String message, int qos, boolean retained) {
        this.topic = topic;
        this.message = message;
        this.qos = qos;
        this.retained = retained;
    }

    public String getTopic() {
        return topic;
    }

    public String getMessage() {
        return message;
    }
}
