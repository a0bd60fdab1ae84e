/*
 * Room DAO for OffLineVerInfo rows. It covers inserts; lookups by offorder with serialnumber, by
 * code or by vertime range; newest-first pages of ten; status and detail updates by _id or
 * terminal; a count over a time range; and deletes by code, time range or _id.
 */
package www.pft.cc.smartterminal.store.dao.offline;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

@Dao
public interface VerInfoDao {
    @Insert
    void insert(OffLineVerInfo... info);
    @Query("select * from OffLineVerInfo where offorder=:offorder and serialnumber=:serialnumber")
    List<OffLineVerInfo> queryByOfforder(String offorder, String serialnumber);
    @Query("select * from OffLineVerInfo")
    List<OffLineVerInfo> queryAll();
    @Query("UPDATE OffLineVerInfo SET status=:status WHERE terminal = :terminal")
    void updateStatusByTerminal(String status, String terminal);
    /**
     * id selects one row by _id, and the content argument is written into the status column.
     */
    @Query("UPDATE OffLineVerInfo SET status=:content WHERE _id = :id")
    void updateStatusById(int id, String content);


    @Query("select * from OffLineVerInfo order by vertime desc Limit 10 Offset :offset")
    List<OffLineVerInfo> queryByOffset(String offset);
    /**
     * BETWEEN includes both ends, so rows with vertime equal to begin or end are returned. The
     * bounds are passed as strings and compared as such.
     */
    @Query("select * from OffLineVerInfo where vertime Between :begin and :end order by vertime desc")
    List<OffLineVerInfo> queryByVerifyTime(String begin, String end);
    @Query("select * from OffLineVerInfo where code =:code order by vertime desc Limit 10 Offset :offset")
    List<OffLineVerInfo> queryByCodeAndOffset(String code, String offset);
    @Query("select * from OffLineVerInfo where code=:code")
    List<OffLineVerInfo> queryByCode(String code);
    /**
     * order is an SQL keyword, so that column is quoted with backticks. Status, order and num are
     * set together in one statement for the row with this _id.
     */
    @Query("UPDATE OffLineVerInfo SET status=:content,`order`=:order,num=:num WHERE _id = :id")
    void updateInfoById(int id, String content, String order, String num);
    /**
     * Returns the number of rows with vertime in the inclusive range from begin to end. The ORDER
     * BY does not change a single count row.
     */
    @Query("select count(*) from OffLineVerInfo where vertime Between :begin and :end order by vertime desc")
    int queryCountByVerifyTime(String begin, String end);
    @Query("DELETE FROM OffLineVerInfo where code=:code")
    void deleteByCode(String code);

    /**
     * Inclusive at both ends like queryByVerifyTime, so it removes the rows that query would
     * return for the same bounds.
     */
    @Query("DELETE FROM OffLineVerInfo where vertime Between :begin and :end")
    void deleteByTime(String begin, String end);

    @Query("DELETE FROM OffLineVerInfo WHERE _id = :id")
    void deleteById(int id);
}
