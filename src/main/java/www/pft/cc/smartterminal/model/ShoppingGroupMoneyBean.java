/*
 * Pairs a scenic-area id with a quantity and a group total price, all set by the constructor and
 * changeable through setters.
 */
package www.pft.cc.smartterminal.model;

public class ShoppingGroupMoneyBean {
    private String lid = "";// 景区id
    private int num = 0;// 数量
    /**
     * Held as a float, so totals with cents are approximate; for example, 0.1f is not exactly one
     * tenth.
     */
    private float groupMoney = 0f;// 团队总价

    public ShoppingGroupMoneyBean(String lid, int num, float groupMoney) {
        this.lid = lid;
        this.num = num;
        this.groupMoney = groupMoney;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getGroupMoney() {
        return groupMoney;
    }

    public void setGroupMoney(float groupMoney) {
        this.groupMoney = groupMoney;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }
}
