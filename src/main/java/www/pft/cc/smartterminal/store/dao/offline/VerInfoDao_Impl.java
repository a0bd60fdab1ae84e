/*
 * Inserts, updates, deletes and reads OffLineVerInfo rows in one SQLite table through a Room
 * database handle. Seventeen columns map one to one onto the entity's fields: the insertion
 * adapter binds them in column order, and each list query reads them back by name into a new
 * object per row. The update and delete methods each borrow a shared precompiled statement, bind
 * their arguments, execute inside a transaction and hand the statement back in finally. The read
 * methods take a pooled query object, walk the cursor into a list and release both. A null string
 * argument is bound as SQL NULL, which in an equality or BETWEEN test matches no row.
 */
package www.pft.cc.smartterminal.store.dao.offline;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

/**
 * Implements VerInfoDao against the database given to the constructor and keeps no other state.
 * The unchecked suppression covers the raw EntityInsertionAdapter field, whose insert is called
 * with an OffLineVerInfo array.
 */
@SuppressWarnings("unchecked")
public class VerInfoDao_Impl implements VerInfoDao {
  /**
   * Database that every statement and query runs on; it also supplies the begin, success and end
   * calls that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for OffLineVerInfo; the field is declared raw, so its element type
   * is fixed only by the anonymous subclass assigned in the constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOffLineVerInfo;

  /**
   * One shared statement per write query, reused across calls. A method must acquire it before
   * binding and release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  /**
   * Sets status on every row belonging to one terminal.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByTerminal;

  /**
   * Sets status on rows chosen by _id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusById;

  /**
   * Rewrites status, order and num together for rows chosen by _id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateInfoById;

  /**
   * Deletes an inclusive vertime range, the same range that queryByVerifyTime reads and
   * queryCountByVerifyTime counts.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only builds the statement helpers around the given database; no SQL is executed here.
   */
  public VerInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineVerInfo = new EntityInsertionAdapter<OffLineVerInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in _id when the entity's id is 0, so a new object with the
        // default id does not write a literal 0; any nonzero id is written as given. OR ABORT
        // makes a duplicate key or other constraint failure throw instead of replacing a row.
        return "INSERT OR ABORT INTO `OffLineVerInfo`(`_id`,`terminal`,`code`,`ypworder`,`applydid`,`offorder`,`order`,`num`,`tid`,`vernum`,`operationname`,`vertime`,`status`,`serialnumber`,`expiredtime`,`ticketname`,`salerid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineVerInfo value) {
        // id is always bound, so a 0 reaches nullif. Each string field that is null goes in as SQL
        // NULL rather than throwing; positions 2 to 17 all follow this pattern.
        stmt.bindLong(1, value.id);
        if (value.terminal == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.terminal);
        }
        if (value.code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.code);
        }
        if (value.ypwOrder == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ypwOrder);
        }
        if (value.applyDid == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.applyDid);
        }
        if (value.offOrder == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.offOrder);
        }
        if (value.order == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.order);
        }
        if (value.num == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.num);
        }
        if (value.tid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.tid);
        }
        if (value.vernum == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.vernum);
        }
        if (value.operationname == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.operationname);
        }
        if (value.vertime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.vertime);
        }
        if (value.status == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.status);
        }
        if (value.serialnumber == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.serialnumber);
        }
        if (value.expiredTime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.expiredTime);
        }
        if (value.ticketName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.ticketName);
        }
        if (value.salerid == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.salerid);
        }
      }
    };
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineVerInfo where code=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByTerminal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OffLineVerInfo SET status=? WHERE terminal = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OffLineVerInfo SET status=? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInfoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // order is an SQL keyword, so the column name must stay quoted in backticks; left
        // unquoted, the statement would not parse.
        final String _query = "UPDATE OffLineVerInfo SET status=?,`order`=?,num=? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN includes both ends, so rows whose vertime equals starTime or endTime are deleted
        // too.
        final String _query = "DELETE FROM OffLineVerInfo where vertime Between ? and ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineVerInfo WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OffLineVerInfo... users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineVerInfo.insert(users);
      // Must stay after the insert and inside try. Reaching it is what makes endTransaction commit
      // rather than roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCode(final String code) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null code binds NULL, and code = NULL is never true in SQL, so deleteByCode(null)
      // deletes nothing.
      if (code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, code);
      }
      // The count of affected rows returned here is not kept, so callers get no signal whether
      // anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement goes back only after the work is
      // committed or rolled back, including when executeUpdateDelete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteByCode.release(_stmt);
    }
  }

  @Override
  public void updateStatusByTerminal(final String status, final String terminal) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByTerminal.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      // Placeholders are numbered by their order in the query text, status first and terminal
      // second. Swapping the two indexes would write the terminal into status and select rows by
      // the status value.
      _argIndex = 2;
      if (terminal == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, terminal);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusByTerminal.release(_stmt);
    }
  }

  @Override
  public void updateStatusById(final int id, final String status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      // id is an int widened to long for the binding. It can never be null, so it needs no NULL
      // branch.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusById.release(_stmt);
    }
  }

  @Override
  public void updateInfoById(final int id, final String status, final String order,
      final String num) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInfoById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 2;
      if (order == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, order);
      }
      _argIndex = 3;
      if (num == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, num);
      }
      // id goes last, at position 4, because the WHERE placeholder follows the three SET
      // placeholders in the query text.
      _argIndex = 4;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateInfoById.release(_stmt);
    }
  }

  @Override
  public void deleteByTime(final String starTime, final String endTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (starTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, starTime);
      }
      _argIndex = 2;
      if (endTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, endTime);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTime.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<OffLineVerInfo> queryByCode(final String code) {
    final String _sql = "select * from OffLineVerInfo where code=?";
    // The pooled query is sized for one argument to match the single placeholder, and it is
    // returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The query runs outside any explicit transaction, so it sees whatever the write methods have
    // committed.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and each lookup throws if
      // the column is absent. The lower-case names ypworder, applydid, offorder and expiredtime
      // must match the table, even though they feed fields with other casing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTerminal = _cursor.getColumnIndexOrThrow("terminal");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfYpwOrder = _cursor.getColumnIndexOrThrow("ypworder");
      final int _cursorIndexOfApplyDid = _cursor.getColumnIndexOrThrow("applydid");
      final int _cursorIndexOfOffOrder = _cursor.getColumnIndexOrThrow("offorder");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfTid = _cursor.getColumnIndexOrThrow("tid");
      final int _cursorIndexOfVernum = _cursor.getColumnIndexOrThrow("vernum");
      final int _cursorIndexOfOperationname = _cursor.getColumnIndexOrThrow("operationname");
      final int _cursorIndexOfVertime = _cursor.getColumnIndexOrThrow("vertime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSerialnumber = _cursor.getColumnIndexOrThrow("serialnumber");
      final int _cursorIndexOfExpiredTime = _cursor.getColumnIndexOrThrow("expiredtime");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketname");
      final int _cursorIndexOfSalerid = _cursor.getColumnIndexOrThrow("salerid");
      // The list is presized to the cursor's row count. An empty result still returns an empty
      // list.
      final List<OffLineVerInfo> _result = new ArrayList<OffLineVerInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineVerInfo _item;
        _item = new OffLineVerInfo();
        // _id is read as int. Every other column is read with getString, which gives null for a
        // NULL value, so null fields survive the round trip from insert.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.terminal = _cursor.getString(_cursorIndexOfTerminal);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.ypwOrder = _cursor.getString(_cursorIndexOfYpwOrder);
        _item.applyDid = _cursor.getString(_cursorIndexOfApplyDid);
        _item.offOrder = _cursor.getString(_cursorIndexOfOffOrder);
        _item.order = _cursor.getString(_cursorIndexOfOrder);
        _item.num = _cursor.getString(_cursorIndexOfNum);
        _item.tid = _cursor.getString(_cursorIndexOfTid);
        _item.vernum = _cursor.getString(_cursorIndexOfVernum);
        _item.operationname = _cursor.getString(_cursorIndexOfOperationname);
        _item.vertime = _cursor.getString(_cursorIndexOfVertime);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.serialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        _item.expiredTime = _cursor.getString(_cursorIndexOfExpiredTime);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.salerid = _cursor.getString(_cursorIndexOfSalerid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OffLineVerInfo> queryAll() {
    final String _sql = "select * from OffLineVerInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTerminal = _cursor.getColumnIndexOrThrow("terminal");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfYpwOrder = _cursor.getColumnIndexOrThrow("ypworder");
      final int _cursorIndexOfApplyDid = _cursor.getColumnIndexOrThrow("applydid");
      final int _cursorIndexOfOffOrder = _cursor.getColumnIndexOrThrow("offorder");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfTid = _cursor.getColumnIndexOrThrow("tid");
      final int _cursorIndexOfVernum = _cursor.getColumnIndexOrThrow("vernum");
      final int _cursorIndexOfOperationname = _cursor.getColumnIndexOrThrow("operationname");
      final int _cursorIndexOfVertime = _cursor.getColumnIndexOrThrow("vertime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSerialnumber = _cursor.getColumnIndexOrThrow("serialnumber");
      final int _cursorIndexOfExpiredTime = _cursor.getColumnIndexOrThrow("expiredtime");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketname");
      final int _cursorIndexOfSalerid = _cursor.getColumnIndexOrThrow("salerid");
      final List<OffLineVerInfo> _result = new ArrayList<OffLineVerInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineVerInfo _item;
        _item = new OffLineVerInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.terminal = _cursor.getString(_cursorIndexOfTerminal);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.ypwOrder = _cursor.getString(_cursorIndexOfYpwOrder);
        _item.applyDid = _cursor.getString(_cursorIndexOfApplyDid);
        _item.offOrder = _cursor.getString(_cursorIndexOfOffOrder);
        _item.order = _cursor.getString(_cursorIndexOfOrder);
        _item.num = _cursor.getString(_cursorIndexOfNum);
        _item.tid = _cursor.getString(_cursorIndexOfTid);
        _item.vernum = _cursor.getString(_cursorIndexOfVernum);
        _item.operationname = _cursor.getString(_cursorIndexOfOperationname);
        _item.vertime = _cursor.getString(_cursorIndexOfVertime);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.serialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        _item.expiredTime = _cursor.getString(_cursorIndexOfExpiredTime);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.salerid = _cursor.getString(_cursorIndexOfSalerid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to the shared pool; it must not be used after this
      // point.
      _statement.release();
    }
  }

  @Override
  public List<OffLineVerInfo> queryByOffset(final String offset) {
    final String _sql = "select * from OffLineVerInfo order by vertime desc Limit 10 Offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The offset is bound as text, because the method receives it as a String.
      _statement.bindString(_argIndex, offset);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTerminal = _cursor.getColumnIndexOrThrow("terminal");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfYpwOrder = _cursor.getColumnIndexOrThrow("ypworder");
      final int _cursorIndexOfApplyDid = _cursor.getColumnIndexOrThrow("applydid");
      final int _cursorIndexOfOffOrder = _cursor.getColumnIndexOrThrow("offorder");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfTid = _cursor.getColumnIndexOrThrow("tid");
      final int _cursorIndexOfVernum = _cursor.getColumnIndexOrThrow("vernum");
      final int _cursorIndexOfOperationname = _cursor.getColumnIndexOrThrow("operationname");
      final int _cursorIndexOfVertime = _cursor.getColumnIndexOrThrow("vertime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSerialnumber = _cursor.getColumnIndexOrThrow("serialnumber");
      final int _cursorIndexOfExpiredTime = _cursor.getColumnIndexOrThrow("expiredtime");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketname");
      final int _cursorIndexOfSalerid = _cursor.getColumnIndexOrThrow("salerid");
      final List<OffLineVerInfo> _result = new ArrayList<OffLineVerInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineVerInfo _item;
        _item = new OffLineVerInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.terminal = _cursor.getString(_cursorIndexOfTerminal);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.ypwOrder = _cursor.getString(_cursorIndexOfYpwOrder);
        _item.applyDid = _cursor.getString(_cursorIndexOfApplyDid);
        _item.offOrder = _cursor.getString(_cursorIndexOfOffOrder);
        _item.order = _cursor.getString(_cursorIndexOfOrder);
        _item.num = _cursor.getString(_cursorIndexOfNum);
        _item.tid = _cursor.getString(_cursorIndexOfTid);
        _item.vernum = _cursor.getString(_cursorIndexOfVernum);
        _item.operationname = _cursor.getString(_cursorIndexOfOperationname);
        _item.vertime = _cursor.getString(_cursorIndexOfVertime);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.serialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        _item.expiredTime = _cursor.getString(_cursorIndexOfExpiredTime);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.salerid = _cursor.getString(_cursorIndexOfSalerid);
        _result.add(_item);
      }
      // A page past the end of the table comes back as an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OffLineVerInfo> queryByCodeAndOffset(final String code, final String offset) {
    final String _sql = "select * from OffLineVerInfo where code =? order by vertime desc Limit 10 Offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTerminal = _cursor.getColumnIndexOrThrow("terminal");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfYpwOrder = _cursor.getColumnIndexOrThrow("ypworder");
      final int _cursorIndexOfApplyDid = _cursor.getColumnIndexOrThrow("applydid");
      final int _cursorIndexOfOffOrder = _cursor.getColumnIndexOrThrow("offorder");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfTid = _cursor.getColumnIndexOrThrow("tid");
      final int _cursorIndexOfVernum = _cursor.getColumnIndexOrThrow("vernum");
      final int _cursorIndexOfOperationname = _cursor.getColumnIndexOrThrow("operationname");
      final int _cursorIndexOfVertime = _cursor.getColumnIndexOrThrow("vertime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSerialnumber = _cursor.getColumnIndexOrThrow("serialnumber");
      final int _cursorIndexOfExpiredTime = _cursor.getColumnIndexOrThrow("expiredtime");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketname");
      final int _cursorIndexOfSalerid = _cursor.getColumnIndexOrThrow("salerid");
      final List<OffLineVerInfo> _result = new ArrayList<OffLineVerInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineVerInfo _item;
        _item = new OffLineVerInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.terminal = _cursor.getString(_cursorIndexOfTerminal);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.ypwOrder = _cursor.getString(_cursorIndexOfYpwOrder);
        _item.applyDid = _cursor.getString(_cursorIndexOfApplyDid);
        _item.offOrder = _cursor.getString(_cursorIndexOfOffOrder);
        _item.order = _cursor.getString(_cursorIndexOfOrder);
        _item.num = _cursor.getString(_cursorIndexOfNum);
        _item.tid = _cursor.getString(_cursorIndexOfTid);
        _item.vernum = _cursor.getString(_cursorIndexOfVernum);
        _item.operationname = _cursor.getString(_cursorIndexOfOperationname);
        _item.vertime = _cursor.getString(_cursorIndexOfVertime);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.serialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        _item.expiredTime = _cursor.getString(_cursorIndexOfExpiredTime);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.salerid = _cursor.getString(_cursorIndexOfSalerid);
        _result.add(_item);
      }
      // With offset 10, this returns the second page of that code's rows, that is, its 11th to
      // 20th newest.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OffLineVerInfo> queryByVerifyTime(final String starTime, final String endTime) {
    final String _sql = "select * from OffLineVerInfo where vertime Between ? and ? order by vertime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (starTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, starTime);
    }
    _argIndex = 2;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTerminal = _cursor.getColumnIndexOrThrow("terminal");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfYpwOrder = _cursor.getColumnIndexOrThrow("ypworder");
      final int _cursorIndexOfApplyDid = _cursor.getColumnIndexOrThrow("applydid");
      final int _cursorIndexOfOffOrder = _cursor.getColumnIndexOrThrow("offorder");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfTid = _cursor.getColumnIndexOrThrow("tid");
      final int _cursorIndexOfVernum = _cursor.getColumnIndexOrThrow("vernum");
      final int _cursorIndexOfOperationname = _cursor.getColumnIndexOrThrow("operationname");
      final int _cursorIndexOfVertime = _cursor.getColumnIndexOrThrow("vertime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSerialnumber = _cursor.getColumnIndexOrThrow("serialnumber");
      final int _cursorIndexOfExpiredTime = _cursor.getColumnIndexOrThrow("expiredtime");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketname");
      final int _cursorIndexOfSalerid = _cursor.getColumnIndexOrThrow("salerid");
      final List<OffLineVerInfo> _result = new ArrayList<OffLineVerInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineVerInfo _item;
        _item = new OffLineVerInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.terminal = _cursor.getString(_cursorIndexOfTerminal);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.ypwOrder = _cursor.getString(_cursorIndexOfYpwOrder);
        _item.applyDid = _cursor.getString(_cursorIndexOfApplyDid);
        _item.offOrder = _cursor.getString(_cursorIndexOfOffOrder);
        _item.order = _cursor.getString(_cursorIndexOfOrder);
        _item.num = _cursor.getString(_cursorIndexOfNum);
        _item.tid = _cursor.getString(_cursorIndexOfTid);
        _item.vernum = _cursor.getString(_cursorIndexOfVernum);
        _item.operationname = _cursor.getString(_cursorIndexOfOperationname);
        _item.vertime = _cursor.getString(_cursorIndexOfVertime);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.serialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        _item.expiredTime = _cursor.getString(_cursorIndexOfExpiredTime);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.salerid = _cursor.getString(_cursorIndexOfSalerid);
        _result.add(_item);
      }
      // An empty or reversed range yields an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OffLineVerInfo> queryByOfforder(final String offOrder, final String serialNumber) {
    final String _sql = "select * from OffLineVerInfo where offorder=? and serialnumber=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (offOrder == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offOrder);
    }
    _argIndex = 2;
    if (serialNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNumber);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTerminal = _cursor.getColumnIndexOrThrow("terminal");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfYpwOrder = _cursor.getColumnIndexOrThrow("ypworder");
      final int _cursorIndexOfApplyDid = _cursor.getColumnIndexOrThrow("applydid");
      final int _cursorIndexOfOffOrder = _cursor.getColumnIndexOrThrow("offorder");
      final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
      final int _cursorIndexOfNum = _cursor.getColumnIndexOrThrow("num");
      final int _cursorIndexOfTid = _cursor.getColumnIndexOrThrow("tid");
      final int _cursorIndexOfVernum = _cursor.getColumnIndexOrThrow("vernum");
      final int _cursorIndexOfOperationname = _cursor.getColumnIndexOrThrow("operationname");
      final int _cursorIndexOfVertime = _cursor.getColumnIndexOrThrow("vertime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfSerialnumber = _cursor.getColumnIndexOrThrow("serialnumber");
      final int _cursorIndexOfExpiredTime = _cursor.getColumnIndexOrThrow("expiredtime");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketname");
      final int _cursorIndexOfSalerid = _cursor.getColumnIndexOrThrow("salerid");
      final List<OffLineVerInfo> _result = new ArrayList<OffLineVerInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineVerInfo _item;
        _item = new OffLineVerInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.terminal = _cursor.getString(_cursorIndexOfTerminal);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.ypwOrder = _cursor.getString(_cursorIndexOfYpwOrder);
        _item.applyDid = _cursor.getString(_cursorIndexOfApplyDid);
        _item.offOrder = _cursor.getString(_cursorIndexOfOffOrder);
        _item.order = _cursor.getString(_cursorIndexOfOrder);
        _item.num = _cursor.getString(_cursorIndexOfNum);
        _item.tid = _cursor.getString(_cursorIndexOfTid);
        _item.vernum = _cursor.getString(_cursorIndexOfVernum);
        _item.operationname = _cursor.getString(_cursorIndexOfOperationname);
        _item.vertime = _cursor.getString(_cursorIndexOfVertime);
        _item.status = _cursor.getString(_cursorIndexOfStatus);
        _item.serialnumber = _cursor.getString(_cursorIndexOfSerialnumber);
        _item.expiredTime = _cursor.getString(_cursorIndexOfExpiredTime);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.salerid = _cursor.getString(_cursorIndexOfSalerid);
        _result.add(_item);
      }
      // More than one entry means several stored rows share the same offorder and serialnumber.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryCountByVerifyTime(final String starTime, final String endTime) {
    final String _sql = "select count(*) from OffLineVerInfo where vertime Between ? and ? order by vertime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (starTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, starTime);
    }
    _argIndex = 2;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column, holding the count, so it is read by position instead of by
        // name.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // As in the list queries, the cursor closes before the pooled query is released, and both
      // run even if reading the count throws.
      _cursor.close();
      _statement.release();
    }
  }
}
