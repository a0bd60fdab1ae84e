package www.pft.mqtt.event;

import www.pft.mqtt.model.EmqMessage;

/**
 * A message that arrived on a subscribed topic, posted on the EventBus by MQTTManager.
 */
public class MessageEvent {

    private EmqMessage message;

    public MessageEvent(EmqMessage message) {
        this.message = message;
    }

    public EmqMessage getMessage() {
        return message;
    }
}
