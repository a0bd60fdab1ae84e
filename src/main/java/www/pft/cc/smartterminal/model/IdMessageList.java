/*
 * Flat holder of seven text values, each with a paired getter and setter that store the value as
 * given. It holds one value per field and no collection.
 */
package www.pft.cc.smartterminal.model;

public class IdMessageList {
    private String tid;
    private String ltitle;
    private String holidayLimitTag;
    private String pid;
    /**
     * The underscore carries into getUse_time_limit and setUse_time_limit, so the bean property
     * name keeps it too.
     */
    private String use_time_limit;
    /**
     * Text like the other fields, so nothing here compares it or counts with it.
     */
    private String left;
    private String title;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getLtitle() {
        return ltitle;
    }

    public void setLtitle(String ltitle) {
        this.ltitle = ltitle;
    }

    public String getHolidayLimitTag() {
        return holidayLimitTag;
    }

    public void setHolidayLimitTag(String holidayLimitTag) {
        this.holidayLimitTag = holidayLimitTag;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUse_time_limit() {
        return use_time_limit;
    }

    public void setUse_time_limit(String use_time_limit) {
        this.use_time_limit = use_time_limit;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
