/*
 * Envelope of an int code, a msg string and one CacheInfo payload. Nothing is validated, so code
 * reads zero and data reads null until set.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class OfflineCacheInfo {
    private int code;
    private CacheInfo data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public CacheInfo getData() {
        return data;
    }

    public void setData(CacheInfo data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
