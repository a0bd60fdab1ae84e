/*
 * Plain holder for data returned after buying or collecting tickets online: count, total price,
 * ticket type id, order number and title, all as strings, with every field null until its setter
 * runs.
 */
package www.pft.cc.smartterminal.model;

/**
 * 线上购票,取票返回的数据
 */


public class GetTicketData{
    /**
     * 购票张数
     */
    private String tnum;

    public String getTnum() {
        return tnum;
    }

    public void setTnum(String tnum) {
        this.tnum = tnum;
    }

    /**
     * Returns the stored text; no numeric parsing or currency handling happens here, so callers
     * convert it themselves.
     */
    public String getTprice() {
        return tprice;
    }

    public void setTprice(String tprice) {
        this.tprice = tprice;
    }

    /**
     * 票总金额
     */
    private String tprice;

    /**
     * 票种id
     */
    private String tid;

    /**
     * 订单号
     */
    private String ordernum;
    /**
     * 票种名称
     */
    private String title;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
