/*
 * Flat holder of seven text values and one int, exist. Paired accessors read and write them with
 * no validation or conversion.
 */
package www.pft.cc.smartterminal.model;

public class FzCityCardDatas {
    private String tnum;
    private String ttitle;
    /**
     * The only int here. It is 0 until setExist runs, so a stored 0 cannot be told apart from a
     * value that was never set.
     */
    private int exist;
    private String ordernum;
    private String ltitle;
    private String code;
    /**
     * By the JavaBeans naming rule, getUUpaywayName maps to the property UUpaywayName unchanged,
     * because its first two letters are capitals. Renaming the field or its accessors changes that
     * property name.
     */
    private String UUpaywayName;
    private String ordertime;

    public String getTnum() {
        return tnum;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
    }

    public String getTtitle() {
        return ttitle;
    }

    public void setTtitle(String ttitle) {
        this.ttitle = ttitle;
    }

    public int getExist() {
        return exist;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getLtitle() {
        return ltitle;
    }

    public void setLtitle(String ltitle) {
        this.ltitle = ltitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUUpaywayName() {
        return UUpaywayName;
    }

    public void setUUpaywayName(String UUpaywayName) {
        this.UUpaywayName = UUpaywayName;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }
}
