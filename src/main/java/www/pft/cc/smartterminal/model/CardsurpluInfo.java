/*
 * Serializable holder of four text values, title, left, num and use. Java serialization writes all
 * four, since none is transient, and all are kept as text with no checks.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

public class CardsurpluInfo implements Serializable {
    private String title;
    private String left;
    private String num;
    private String use;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }
}
