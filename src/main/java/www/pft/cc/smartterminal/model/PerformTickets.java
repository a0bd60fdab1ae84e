/*
 * Serializable record of nine text values, each with a getter and setter that store and return it
 * unchanged. num, left and price are text too, so any arithmetic on them needs parsing first.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

public class PerformTickets implements Serializable {
    private String num;
    private String left;
    private String title;
    private String price;
    /**
     * A single string; nothing here splits or parses it.
     */
    private String touristInfo;
    /**
     * zone_id and sapply_did keep their underscores in the accessor names, such as getZone_id and
     * setSapply_did, so the bean property names keep them as well.
     */
    private String zone_id;
    private String tid;
    private String pid;
    private String sapply_did;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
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

    public String getTouristInfo() {
        return touristInfo;
    }

    public void setTouristInfo(String touristInfo) {
        this.touristInfo = touristInfo;
    }

    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSapply_did() {
        return sapply_did;
    }

    public void setSapply_did(String sapply_did) {
        this.sapply_did = sapply_did;
    }
}
