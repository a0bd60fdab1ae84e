/*
 * Envelope of an int code, a msg text and a MqttAccountData payload. code starts at 0 and the rest
 * are null until their setters run.
 */
package www.pft.cc.smartterminal.model;

public class MqttAccountInfo {
    private int code;
    private String msg;
    private MqttAccountData data;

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

    public MqttAccountData getData() {
        return data;
    }

    public void setData(MqttAccountData data) {
        this.data = data;
    }
}
