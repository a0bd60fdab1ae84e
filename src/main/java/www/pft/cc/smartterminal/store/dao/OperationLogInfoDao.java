/*
 * Declares a Room data-access interface for the OperationLogInfo table; Room generates its
 * implementation. It lists all log rows and reads filtered pages of ten, newest first, within an
 * operationTime range. It can also prune rows older than a given time, delete one row by _id, and
 * insert rows.
 */
package www.pft.cc.smartterminal.store.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import www.pft.cc.smartterminal.store.entity.OperationLogInfo;

@Dao
public interface OperationLogInfoDao {
    @Query("SELECT * FROM OperationLogInfo")
    List<OperationLogInfo> getAll();


    /**
     * BETWEEN includes both endpoints; offset selects the page, so offset "10" gives the second
     * ten rows.
     */
    @Query("select * from OperationLogInfo where operationTime Between :operationTimeStart and :operationTimeEnd  order by  operationTime desc Limit 10 Offset :offset")
    List<OperationLogInfo> queryByOperationTime(String operationTimeStart, String operationTimeEnd, String offset);

    /**
     * LIKE matches the text exactly unless the caller adds % or _ wildcards to operationTname.
     */
    @Query("select * from OperationLogInfo  where  operationTime Between :operationTimeStart and :operationTimeEnd and operationTname like :operationTname order by  operationTime desc Limit 10 Offset :offset")
    List<OperationLogInfo> queryByOperationTname(String operationTimeStart, String operationTimeEnd, String operationTname, String offset);

    @Query("select * from OperationLogInfo where  operationTime Between :operationTimeStart and :operationTimeEnd and operationResult like :operationResult order by  operationTime desc Limit 10 Offset :offset")
    List<OperationLogInfo> queryByOperationResult(String operationTimeStart, String operationTimeEnd, String operationResult, String offset);


    /**
     * Applies the name and result filters together with the time range; both follow the same
     * wildcard rule.
     */
    @Query("select * from OperationLogInfo where  operationTime Between :operationTimeStart and :operationTimeEnd and operationTname like :operationTname and  operationResult like :operationResult order by  operationTime desc Limit 10 Offset :offset")
    List<OperationLogInfo> queryByOperation(String operationTimeStart, String operationTimeEnd, String operationTname, String operationResult, String offset);

    /**
     * Uses strict less-than, so a row whose operationTime equals the argument is kept.
     */
    @Query("DELETE  FROM OperationLogInfo where operationTime<:operationTime")
    void deleteByOperationTime(String operationTime);
    @Query("DELETE FROM OperationLogInfo where _id=:id")
    void deleteById(int id);
    /**
     * Each argument becomes one row, and Room's default conflict strategy aborts the insert on a
     * constraint violation.
     */
    @Insert
    void insert(OperationLogInfo... OperationLogInfo);

}
