/*
 * Room DAO for OffLineTicketsInfo: batch inserts, reading every row, and deleting each row whose
 * price differs from the given value.
 */
package www.pft.cc.smartterminal.store.dao.offline;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import www.pft.cc.smartterminal.store.entity.OffLineTicketsInfo;

@Dao
public interface TicketsInfoDao {
    @Insert
    void insert(OffLineTicketsInfo... info);
    @Query("select * from OffLineTicketsInfo")
    List<OffLineTicketsInfo> queryAll();
    @Query("DELETE FROM OffLineTicketsInfo where price !=:price")
    void deleteByPrice(String price);
}
