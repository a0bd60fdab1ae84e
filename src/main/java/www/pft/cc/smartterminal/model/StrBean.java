/*
 * Pairs a title with an int status, both given to the constructor. The setters allow later
 * changes, and nothing limits the range of status.
 */
package www.pft.cc.smartterminal.model;

public class StrBean {
    private String title;
    private int status;

    public StrBean(String title, int status) {
        this.title = title;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
