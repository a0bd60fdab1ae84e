/*
 * Serializable time slot. It holds id, begin, end, a sale-time message and an expiration date as
 * strings, plus an int storage, a select flag and an optional Integer num.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

public class TimeSlices implements Serializable {
    private String id;
    private String begin;
    private String end;
    private String sale_time_msg;
    private String expirationDate;
    /**
     * An int, so an unset storage reads as 0.
     */
    private int storage;
    /**
     * Read through getSelect rather than isSelect, and defaults to false.
     */
    private boolean select;
    /**
     * Boxed, so it stays null until set and getNum can return null. Unboxing that result into an
     * int throws NullPointerException.
     */
    private Integer num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getSale_time_msg() {
        return sale_time_msg;
    }

    public void setSale_time_msg(String sale_time_msg) {
        this.sale_time_msg = sale_time_msg;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getStorage() {
        return storage;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
