/*
 * Envelope of an int code, a msg text and a FzCityCardDatas payload; code defaults to 0 and data
 * to null until set.
 */
package www.pft.cc.smartterminal.model;

public class FzCityCardData {
    private int code;
    private FzCityCardDatas data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public FzCityCardDatas getData() {
        return data;
    }

    public void setData(FzCityCardDatas data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
