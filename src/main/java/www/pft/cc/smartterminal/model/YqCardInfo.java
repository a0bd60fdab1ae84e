/*
 * Wraps one YqCardInfos object under data, which is null until setData is called.
 */
package www.pft.cc.smartterminal.model;

public class YqCardInfo {
    private YqCardInfos data;

    public YqCardInfos getData() {
        return data;
    }

    public void setData(YqCardInfos data) {
        this.data = data;
    }
}
