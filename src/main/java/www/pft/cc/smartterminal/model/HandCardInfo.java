/*
 * Plain holder for a card's visible number and colour code, both kept as strings and returned
 * unchanged by the getters.
 */
package www.pft.cc.smartterminal.model;

public class HandCardInfo {
    private String visible_no;//电子卡  卡号
    private String color;//电子卡  卡色  0.蓝 1.绿  2.金色

    public String getVisible_no() {
        return visible_no;
    }

    public void setVisible_no(String visible_no) {
        this.visible_no = visible_no;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
