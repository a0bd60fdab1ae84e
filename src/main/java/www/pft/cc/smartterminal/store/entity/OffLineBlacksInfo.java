/*
 * Room table of blacklist rows, each pairing a mid with an idCard under an auto-numbered _id key.
 */
package www.pft.cc.smartterminal.store.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;

/**
 * The mid index matches the column that the manager's DAO calls query and delete by.
 */
@Entity(tableName = "OffLineBlacksInfo", indices = {@Index(value = "mid") })
public class OffLineBlacksInfo extends BaseObservable {

    /**
     * id
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * 手机号
     */
    @ColumnInfo(name = "mid")
    public String mid;

    /**
     * 身份证id
     */
    @ColumnInfo(name = "idCard")
    public String idCard;

}
