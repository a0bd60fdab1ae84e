/*
 * Room DAO for the OffLineBlacksInfo table: batch inserts, lookup of the rows with a given mid,
 * and deletion of every row whose mid differs from the given one.
 */
package www.pft.cc.smartterminal.store.dao.offline;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import www.pft.cc.smartterminal.store.entity.OffLineBlacksInfo;

@Dao
public interface BlacksInfoDao {
    @Insert
    void insert(OffLineBlacksInfo... info);
    @Query("select * from OffLineBlacksInfo where mid=:mid")
    List<OffLineBlacksInfo> queryByMid(String mid);
    @Query("DELETE FROM OffLineBlacksInfo where mid !=:mid")
    void deleteByMid(String mid);
}
