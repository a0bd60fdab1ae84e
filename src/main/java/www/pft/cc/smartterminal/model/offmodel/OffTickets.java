/*
 * Holds int pid and tid, a float price and a title string, all mutable and unchecked.
 */
package www.pft.cc.smartterminal.model.offmodel;

public class OffTickets {
    private int pid;
    /**
     * Kept as float, so single-precision rounding applies. For example, 19.9f widened to double
     * reads about 19.899999618530273.
     */
    private float price;
    private int tid;
    private String title;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
