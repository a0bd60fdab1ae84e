/*
 * Holds two text titles, ltitle and title, each stored and returned exactly as set.
 */
package www.pft.cc.smartterminal.model.annualcard;

public class AnnualProductInfo {
    private String ltitle;
    private String title;

    public String getLtitle() {
        return ltitle;
    }

    public void setLtitle(String ltitle) {
        this.ltitle = ltitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
