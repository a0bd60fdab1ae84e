/*
 * Holds two text values, detail and time. It is the payload that PerformSeatInfo carries in its
 * data field.
 */
package www.pft.cc.smartterminal.model;

public class PerformSeatData {
    private String detail;
    private String time;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
