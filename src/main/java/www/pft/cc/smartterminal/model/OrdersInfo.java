/*
 * Describes one ticket-type line inside an order's ticket list: quantity, title and price.
 * originalTtitle starts as "" while UUttitle starts as null. The price is a float, so totals built
 * from it can carry binary rounding error.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

/**
 * 用于解析一票通订单信息tickets中信息
 */
public class OrdersInfo implements Serializable {

    private int UUtnum;// 数量
    private String UUttitle;// 票种标题
    private float UUtprice; // 票种价格
    private String originalTtitle = "";//一车通套票 原始的票种名 用于解析用户类型名

    public int getUUtnum() {
        return UUtnum;
    }

    public void setUUtnum(int UUtnum) {
        this.UUtnum = UUtnum;
    }

    public String getUUttitle() {
        return UUttitle;
    }

    public String getOriginalTtitle() {
        return originalTtitle;
    }

    public void setOriginalTtitle(String originalTtitle) {
        this.originalTtitle = originalTtitle;
    }

    public void setUUttitle(String UUttitle) {
        this.UUttitle = UUttitle;
    }

    public float getUUtprice() {
        return UUtprice;
    }

    public void setUUtprice(float UUtprice) {
        this.UUtprice = UUtprice;
    }


}
