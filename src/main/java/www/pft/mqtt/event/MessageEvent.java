package www.pft.mqtt.event;

import www.pft.mqtt.model.EmqMessage;

/**
 * Posted on EventBus when a message arrives on a subscribed topic.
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
