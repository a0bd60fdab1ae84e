/*
 * Wraps a single HandOrderInfo in data, which is null until setData is called.
 */
package www.pft.cc.smartterminal.model;

public class HandInfo {
    private HandOrderInfo data;

    public HandOrderInfo getData() {
        return data;
    }

    public void setData(HandOrderInfo data) {
        this.data = data;
    }
}
