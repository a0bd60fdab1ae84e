/*
 * Pairs an int code with one OffDataResult payload. code reads zero and data reads null until each
 * is set.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class DataResult {
    private int code;
    private OffDataResult data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OffDataResult getData() {
        return data;
    }

    public void setData(OffDataResult data) {
        this.data = data;
    }
}
