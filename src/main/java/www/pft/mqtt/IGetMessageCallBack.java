/*
 * Receives the text of each non-empty incoming MQTT message from MQTTService.
 */
package www.pft.mqtt;

public interface IGetMessageCallBack {
    public void setMessage(String message);
}
