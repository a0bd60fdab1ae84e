/*
 * Room DAO for OffLineOrdersInfo: batch inserts, a status update and a delete keyed by order
 * number, pruning of orders older than a cutoff, and reads of all rows or of a page of ten.
 */
package www.pft.cc.smartterminal.store.dao.offline;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import www.pft.cc.smartterminal.store.entity.OffLineOrdersInfo;

@Dao
public interface OrdersInfoDao {
    @Insert
    void insert(OffLineOrdersInfo... info);
    @Query("UPDATE OffLineOrdersInfo SET orderStatus=:orderStatus WHERE orderNumber = :orderNumber")
    void updateStatusByNumber(String orderStatus, String orderNumber);
    /**
     * orderTime is passed as a String, so the cutoff is compared as text. Older orders are pruned
     * correctly only if stored times sort lexically in time order.
     */
    @Query("DELETE FROM OffLineOrdersInfo where orderTime < :orderTime")
    void deleteByOrderTime(String orderTime);
    @Query("DELETE FROM OffLineOrdersInfo where orderNumber=:orderNumber")
    void deleteByOrderNumber(String orderNumber);
    @Query("select * from OffLineOrdersInfo")
    List<OffLineOrdersInfo> queryAll();
    /**
     * Pages hold ten rows, newest orderTime first, and offset counts rows to skip. For example,
     * offset "20" returns the 21st to 30th newest orders.
     */
    @Query("select * from OffLineOrdersInfo order by orderTime desc Limit 10 Offset :offset")
    List<OffLineOrdersInfo> queryByOffset(String offset);
}
