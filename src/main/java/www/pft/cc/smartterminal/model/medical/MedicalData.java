/*
 * Envelope of an int code, a msg string and one MedicalInfo payload. code reads zero and the other
 * two read null until each is set.
 */
package www.pft.cc.smartterminal.model.medical;

public class MedicalData {
    private int code;
    private String msg;
    private MedicalInfo data;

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

    public MedicalInfo getData() {
        return data;
    }

    public void setData(MedicalInfo data) {
        this.data = data;
    }
}
