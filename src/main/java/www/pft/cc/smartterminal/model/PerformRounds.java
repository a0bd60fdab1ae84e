/*
 * Describes one show round with its id, stock, use date, start and end time, venue id and per-area
 * stock. The times are kept as text such as "18:00" and are never parsed here. area_storage starts
 * as "" while the other strings start as null. Splitting the area list into area and count pairs
 * is left to the callers.
 */
package www.pft.cc.smartterminal.model;

import java.io.Serializable;

/**
 * 一车通 票 -演出场次
 */
public class PerformRounds implements Serializable {
    private String id;//场次id 每个场次的唯一标识
    /**
     * An int that is 0 until set, so a round with no stock value reads as having none.
     */
    private int storage;//此场次的库存
    private String use_date;//场次可使用日期
    private String et;//当场次结束时间 如19:30
    private String bt;//当前场次开始时间 如18:00
    private String round_name;//当前场次名字
    private String venus_id;//当前场次属于哪一个场馆
    /**
     * Kept as one raw string of comma-separated area-count pairs, as in the note. An empty default
     * means no area breakdown was supplied.
     */
    private String area_storage = "";//区域库存 1-100,2-100,4-100,5-100


    public String getArea_storage() {
        return area_storage;
    }

    public void setArea_storage(String area_storage) {
        this.area_storage = area_storage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStorage() {
        return storage;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public String getUse_date() {
        return use_date;
    }

    public void setUse_date(String use_date) {
        this.use_date = use_date;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getVenus_id() {
        return venus_id;
    }

    public void setVenus_id(String venus_id) {
        this.venus_id = venus_id;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public String getRound_name() {
        return round_name;
    }

    public void setRound_name(String round_name) {
        this.round_name = round_name;
    }
}
