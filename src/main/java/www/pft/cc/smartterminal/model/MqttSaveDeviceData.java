/*
 * Envelope of an int code, a msg text and a DeviceData payload, with defaults of 0, null and null
 * until set.
 */
package www.pft.cc.smartterminal.model;

public class MqttSaveDeviceData {
    private int code;
    private String msg;
    private DeviceData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DeviceData getData() {
        return data;
    }

    public void setData(DeviceData data) {
        this.data = data;
    }
}
