/*
 * Holds title, left, limitTime, pid and holidayLimitTag as text plus a select flag. Its one
 * constructor takes all six, so an instance cannot be created with only some of them, and each
 * value can be changed later through its setter.
 */
package www.pft.cc.smartterminal.model;

public class IdCardInfoBean {
    private String title;
    private String left;
    private String limitTime;
    /**
     * A plain boolean, so it is always true or false and never null, unlike the text fields.
     */
    private boolean select;
    private String pid;
    private String holidayLimitTag;

    public IdCardInfoBean(String title, String left, String limitTime, boolean select, String pid, String holidayLimitTag) {
        this.title = title;
        this.left = left;
        this.limitTime = limitTime;
        this.select = select;
        this.pid = pid;
        this.holidayLimitTag = holidayLimitTag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getHolidayLimitTag() {
        return holidayLimitTag;
    }

    public void setHolidayLimitTag(String holidayLimitTag) {
        this.holidayLimitTag = holidayLimitTag;
    }
}
