package www.pft.cc.smartterminal.store.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room table of orders sold while offline. Every column except _id is stored as text.
 */
@Entity(tableName = "OffLineOrdersInfo")
public class OffLineOrdersInfo {

    /**
     * When id is 0, Room assigns a new key on insert, so new rows leave it unset.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * orderTime is plain text in whatever format the caller writes, so queries compare it as text,
     * not as a time.
     */
    @ColumnInfo(name = "orderTime")
    public String orderTime;

    /**
     * orderNumber has a setter but no getter; reads go through the public field.
     */
    @ColumnInfo(name = "orderNumber")
    public String orderNumber;

    @ColumnInfo(name = "orderMessage")
    public String orderMessage;

    /**
     * orderStatus is free text, and no set of values is fixed here.
     */
    @ColumnInfo(name = "orderStatus")
    public String orderStatus;

    @ColumnInfo(name = "remarks")
    public String remarks;

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
