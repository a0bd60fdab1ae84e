/*
 * Room row for one offline verification of a redemption code. It records which terminal and
 * operator handled the code, when, with what status, and the order, package, serial number and
 * source the code belongs to. Every column except _id is a String, so counts such as num and times
 * such as vertime are stored as text. OffLineVerInfoManager builds these rows and queues them for
 * insert on a background executor. It later reads, updates or deletes them by code, terminal, time
 * range, id, or offline order plus serial number.
 */
package www.pft.cc.smartterminal.store.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;

/**
 * Three indexes line up with the manager's lookups. vertime covers the time-range query, count and
 * delete. code, named code_index, covers code searches and deletes. The composite
 * offorder+serialnumber covers queryorder(ofOrder, serialnumber), and because offorder leads, a
 * lookup on offorder alone can also use it.
 */
@Entity(tableName = "OffLineVerInfo", indices = {@Index(value = "vertime"),@Index(value = "code",name = "code_index"),
        @Index(value = {"offorder","serialnumber"},name = "offorder_serialnumber_index")})

public class OffLineVerInfo extends BaseObservable{

    /**
     * id
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * 终端
     */
    @ColumnInfo(name = "terminal")
    public String terminal;
    /**
     * 唯一订单号
     */
    @ColumnInfo(name = "ypworder")
    public String ypwOrder;

    /**
     * 核销码
     */
    @ColumnInfo(name = "code")
    public String code;
    /**
     * 订单号
     */
    @ColumnInfo(name = "order")
    public String order;

    /**
     * 脱机订单号
     */
    @ColumnInfo(name = "offorder")
    public String offOrder;

    /**
     * 游玩人数
     */
    @ColumnInfo(name = "num")
    public String num;
    /**
     * 套餐id
     */
    @ColumnInfo(name = "tid")
    public String tid;
    /**
     * 核销员id
     */
    @ColumnInfo(name = "vernum")
    public String vernum;
    /**
     * 核销员姓名
     */
    @ColumnInfo(name = "operationname")
    public String operationname;
    /**
     * 核销时间
     */
    @ColumnInfo(name = "vertime")
    public String vertime;
    /**
     * 核销状态
     */
    @ColumnInfo(name = "status")
    public String status;

    /**
     * 核销码过期时间
     */
    @ColumnInfo(name = "expiredtime")
    public String expiredTime;
    /**
     * 核销票名称
     */
    @ColumnInfo(name = "ticketname")
    public String ticketName;

    /**
     * 销售ID
     */
    @ColumnInfo(name = "salerid")
    public String salerid;
    /**
     * 核销流水号
     */
    @ColumnInfo(name = "serialnumber")
    public String serialnumber;

    /**
     * 应用来源
     */
    @ColumnInfo(name = "applydid")
    public String applyDid;

    // The accessors mirror the public fields one to one, and Room can also reach the fields
    // directly. The setters only assign and never call notifyPropertyChanged, so a bound layout is
    // not told of changes made through them.
    public String getApplyDid() {
        return applyDid;
    }

    public void setApplyDid(String applyDid) {
        this.applyDid = applyDid;
    }

    // A new object has id 0. With autoGenerate, Room treats 0 as unset and lets SQLite choose the
    // _id, which is the value that modifyById and deleteById expect.
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getYpwOrder() {
        return ypwOrder;
    }

    public void setYpwOrder(String ypwOrder) {
        this.ypwOrder = ypwOrder;
    }

    // queryorder(ofOrder, serialnumber) matches offOrder and serialnumber together. The
    // saveOffLineVerInfo overload that takes separate arguments sets neither, so only rows saved
    // as full objects can carry them.
    public String getOffOrder() {
        return offOrder;
    }

    public void setOffOrder(String offOrder) {
        this.offOrder = offOrder;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getVernum() {
        return vernum;
    }

    public void setVernum(String vernum) {
        this.vernum = vernum;
    }

    public String getOperationname() {
        return operationname;
    }

    public void setOperationname(String operationname) {
        this.operationname = operationname;
    }

    public String getVertime() {
        return vertime;
    }

    public void setVertime(String vertime) {
        this.vertime = vertime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getSalerid() {
        return salerid;
    }

    public void setSalerid(String salerid) {
        this.salerid = salerid;
    }
}
