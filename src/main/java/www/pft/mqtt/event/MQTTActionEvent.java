package www.pft.mqtt.event;

/**
 * The outcome of an MQTT action, posted on the EventBus by MQTTManager; the status codes are the
 * constants of MQTTManager.
 */
public class MQTTActionEvent {

    private int status;

    public MQTTActionEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "MQTTActionEvent{status=" + status + "}";
    }
}
