/*
 * One line in the tickets list of PayVerifyInfo: num, title and price, all text. Callers must
 * parse num and price before any arithmetic.
 */
package www.pft.cc.smartterminal.model;

public class PayVerifyTickets {
    private String num;
    private String title;
    private String price;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
