package www.pft.cc.smartterminal.store.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;

/**
 * Room table of the operation log. Every column except _id is stored as text.
 */
@Entity(tableName = "OperationLogInfo")
public class OperationLogInfo extends BaseObservable {

    /**
     * When id is 0, Room assigns the key on insert.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "salerName")
    public String salerName;

    @ColumnInfo(name = "userName")
    public String userName;

    /**
     * salerId has no getter; code reads the public field directly.
     */
    @ColumnInfo(name = "salerId")
    public String salerId;

    @ColumnInfo(name = "operationTime")
    public String operationTime;

    @ColumnInfo(name = "operationTname")
    public String operationTname;

    @ColumnInfo(name = "ticketName")
    public String ticketName;

    /**
     * ticketNum is stored as text, so it must be parsed before any arithmetic.
     */
    @ColumnInfo(name = "ticketNum")
    public String ticketNum;

    @ColumnInfo(name = "orderNum")
    public String orderNum;

    @ColumnInfo(name = "code")
    public String code;

    @ColumnInfo(name = "mobile")
    public String mobile;

    @ColumnInfo(name = "operationResult")
    public String operationResult;

    /**
     * ltitle also has only a getter, like most columns here.
     */
    @ColumnInfo(name = "ltitle")
    public String ltitle;

    public String getSalerName() {
        return salerName;
    }

    public String getUserName() {
        return userName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getOperationTname() {
        return operationTname;
    }

    /**
     * operationTname is the only column with a setter; the other columns are written through their
     * public fields.
     */
    public void setOperationTname(String operationTname) {
        this.operationTname = operationTname;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOperationResult() {
        return operationResult;
    }

    public String getLtitle() {
        return ltitle;
    }
}
