package www.pft.mqtt.event;

/**
 * Posted on EventBus with the result of an MQTT action. MQTTService reads these status codes:
 * 100 connected, 101 connect failed, 102 connection lost, 103 unsubscribe failed, 104 subscribe
 * failed, 106 sent, 107 send failed, 109 send failed while not connected.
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
