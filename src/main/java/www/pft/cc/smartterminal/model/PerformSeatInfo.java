/*
 * Pairs an int code with a PerformSeatData payload. Unlike the other envelopes here, it has no msg
 * field.
 */
package www.pft.cc.smartterminal.model;

public class PerformSeatInfo {
    private int code;
    private PerformSeatData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PerformSeatData getData() {
        return data;
    }

    public void setData(PerformSeatData data) {
        this.data = data;
    }
}
