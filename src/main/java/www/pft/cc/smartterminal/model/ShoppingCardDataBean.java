/*
 * Carries one shopping-cart entry: scenic-area, product, date, applicable-ticket, show and seller
 * strings, the list of TicketInfo items in it, and a performance-round position. The constructor
 * fills every field, and plain getters and setters read or replace them with no validation or
 * copying.
 */
package www.pft.cc.smartterminal.model;

import java.util.List;

public class ShoppingCardDataBean {
    private String lid = "";// 景区id
    private String productName = "";// 产品名称
    private String terminal = "";//出行日期
    private String sapply = "";//适用门票
    private String showTime = "";//演出场次
    private String salerId = "";//销售商
    /**
     * Stored and returned as the same reference, so changes a caller makes to the list show up in
     * this bean.
     */
    private List<TicketInfo> list;
    private int performRoundsPosition;

    /**
     * Parameter order differs from field order: list comes fifth, before salerId and showTime, so
     * positional calls must follow this signature. Any null passed replaces the empty-string
     * defaults above.
     */
    public ShoppingCardDataBean(String lid, String productName, String terminal, String sapply,
                                List<TicketInfo> list, String salerId, String showTime, int performRoundsPosition) {
        this.lid = lid;
        this.productName = productName;
        this.terminal = terminal;
        this.sapply = sapply;
        this.list = list;
        this.salerId = salerId;
        this.showTime = showTime;
        this.performRoundsPosition = performRoundsPosition;
    }

    public int getPerformRoundsPosition() {
        return performRoundsPosition;
    }

    public void setPerformRoundsPosition(int performRoundsPosition) {
        this.performRoundsPosition = performRoundsPosition;
    }
    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public List<TicketInfo> getList() {
        return list;
    }

    public void setList(List<TicketInfo> list) {
        this.list = list;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getSapply() {
        return sapply;
    }

    public void setSapply(String sapply) {
        this.sapply = sapply;
    }

    public String getSalerId() {
        return salerId;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
}
