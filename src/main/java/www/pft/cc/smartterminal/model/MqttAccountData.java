/*
 * Holds an MQTT account name and password as public strings. The getters and setters read and
 * write those same fields with no checks, so direct field access behaves the same.
 */
package www.pft.cc.smartterminal.model;

/**
 * @描述 mqtt账号实体类
 */
public class MqttAccountData {
    public String mqttAccount; //mqtt账号
    public String mqttPassWord; //mqtt密码

    public String getMqttAccount() {
        return mqttAccount;
    }

    public void setMqttAccount(String mqttAccount) {
        this.mqttAccount = mqttAccount;
    }

    public String getMqttPassWord() {
        return mqttPassWord;
    }

    public void setMqttPassWord(String mqttPassWord) {
        this.mqttPassWord = mqttPassWord;
    }
}
