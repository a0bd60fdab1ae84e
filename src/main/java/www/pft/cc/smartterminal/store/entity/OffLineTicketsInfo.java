package www.pft.cc.smartterminal.store.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room table of the tickets cached for offline sale. Every column except _id is stored as text.
 */
@Entity(tableName = "OffLineTicketsInfo")
public class OffLineTicketsInfo {

    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "tid")
    public String tid;

    @ColumnInfo(name = "pid")
    public String pid;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "price")
    public String price;

    public String getTid() {
        return tid;
    }

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
