/*
 * Stores operation log records in the OperationLogInfo table through Room and reads them back as
 * OperationLogInfo objects. The constructor builds one insertion adapter and two shared delete
 * statements, all tied to the same RoomDatabase. Insert and both deletes each run inside their own
 * transaction. Each read acquires a pooled RoomSQLiteQuery, binds its arguments in placeholder
 * order and copies every cursor row into a new object. The four filtered queries sort by
 * operationTime, newest first, and return at most 10 rows from the given offset, so callers page
 * through results by raising the offset in steps of 10.
 */
package www.pft.cc.smartterminal.store.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.store.entity.OperationLogInfo;

/**
 * Implements OperationLogInfoDao over a single RoomDatabase; every statement and query below runs
 * through __db.
 */
@SuppressWarnings("unchecked")
public class OperationLogInfoDao_Impl implements OperationLogInfoDao {
  private final RoomDatabase __db;

  /**
   * Used only by insert; binds the 13 columns of one record per row, in the order of the INSERT
   * column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOperationLogInfo;

  /**
   * Shared compiled statement: each call must acquire it and release it afterwards so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOperationTime;

  public OperationLogInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind must write fields in exactly the order of the column list in createQuery, so changing
    // one means changing the other.
    this.__insertionAdapterOfOperationLogInfo = new EntityInsertionAdapter<OperationLogInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key for a new
        // record; a nonzero id is kept as given, and under OR ABORT a conflicting row makes the
        // statement fail instead of replacing data.
        return "INSERT OR ABORT INTO `OperationLogInfo`(`_id`,`salerName`,`userName`,`salerId`,`operationTime`,`operationTname`,`ticketName`,`ticketNum`,`orderNum`,`code`,`mobile`,`operationResult`,`ltitle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OperationLogInfo value) {
        // The id always binds as a number; each String field below binds NULL when it is null, so
        // a missing value is stored as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.id);
        if (value.salerName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.salerName);
        }
        if (value.userName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userName);
        }
        if (value.salerId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.salerId);
        }
        if (value.operationTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.operationTime);
        }
        if (value.operationTname == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.operationTname);
        }
        if (value.ticketName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.ticketName);
        }
        if (value.ticketNum == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ticketNum);
        }
        if (value.orderNum == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.orderNum);
        }
        if (value.code == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.code);
        }
        if (value.mobile == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mobile);
        }
        if (value.operationResult == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.operationResult);
        }
        if (value.ltitle == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ltitle);
        }
      }
    };
    // Deletes at most the row with the given _id; an id that is not present deletes nothing and
    // raises no error.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OperationLogInfo where _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByOperationTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose operationTime sorts before the bound value; the comparison is on
        // text, so it follows time order only if every stored time uses one fixed-width format
        // such as "yyyy-MM-dd HH:mm:ss".
        final String _query = "DELETE  FROM OperationLogInfo where operationTime<?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OperationLogInfo... users) {
    // The whole batch is one transaction: if any row aborts, setTransactionSuccessful is never
    // reached and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOperationLogInfo.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement is given back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to long for the single placeholder.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByOperationTime(final String uid) {
    // Same acquire, transaction, release sequence as deleteById, with one text argument instead of
    // a number.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOperationTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null cutoff binds NULL, and a comparison with NULL is never true in SQL, so no row is
      // deleted.
      if(uid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, uid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOperationTime.release(_stmt);
    }
  }

  @Override
  public List<OperationLogInfo> getAll() {
    final String _sql = "SELECT * FROM OperationLogInfo";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks a column the entity expects.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfSalerName = _cursor.getColumnIndexOrThrow("salerName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSalerId = _cursor.getColumnIndexOrThrow("salerId");
      final int _cursorIndexOfOperationTime = _cursor.getColumnIndexOrThrow("operationTime");
      final int _cursorIndexOfOperationTname = _cursor.getColumnIndexOrThrow("operationTname");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketName");
      final int _cursorIndexOfTicketNum = _cursor.getColumnIndexOrThrow("ticketNum");
      final int _cursorIndexOfOrderNum = _cursor.getColumnIndexOrThrow("orderNum");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfOperationResult = _cursor.getColumnIndexOrThrow("operationResult");
      final int _cursorIndexOfLtitle = _cursor.getColumnIndexOrThrow("ltitle");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<OperationLogInfo> _result = new ArrayList<OperationLogInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OperationLogInfo _item;
        _item = new OperationLogInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.salerName = _cursor.getString(_cursorIndexOfSalerName);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.salerId = _cursor.getString(_cursorIndexOfSalerId);
        _item.operationTime = _cursor.getString(_cursorIndexOfOperationTime);
        _item.operationTname = _cursor.getString(_cursorIndexOfOperationTname);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.ticketNum = _cursor.getString(_cursorIndexOfTicketNum);
        _item.orderNum = _cursor.getString(_cursorIndexOfOrderNum);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        _item.operationResult = _cursor.getString(_cursorIndexOfOperationResult);
        _item.ltitle = _cursor.getString(_cursorIndexOfLtitle);
        _result.add(_item);
      }
      // The list is fully built before finally runs, so closing the cursor afterwards does not
      // affect the returned objects.
      return _result;
    } finally {
      // The cursor is closed first, then the query is handed back to Room's pool; both happen even
      // if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OperationLogInfo> queryByOperationTname(final String start, final String end,
      final String tname, final String offset) {
    // BETWEEN includes both ends and compares text, so start and end must share the stored
    // operationTime format. tname is a LIKE pattern: a caller adds % for a partial match, e.g.
    // "%sale%", while plain text matches the whole value, ignoring ASCII case.
    final String _sql = "select * from OperationLogInfo  where  operationTime Between ? and ? and operationTname like ? order by  operationTime desc Limit 10 Offset ?";
    // Four placeholders, bound below in the order start, end, tname, offset; this count must match
    // the number of bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if(start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 2;
    if(end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    _argIndex = 3;
    if(tname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tname);
    }
    _argIndex = 4;
    // offset is bound as text, and SQLite converts a numeric string for OFFSET: "20" skips 20 rows
    // and returns rows 21 to 30 of the sorted result, the third page.
    if(offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfSalerName = _cursor.getColumnIndexOrThrow("salerName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSalerId = _cursor.getColumnIndexOrThrow("salerId");
      final int _cursorIndexOfOperationTime = _cursor.getColumnIndexOrThrow("operationTime");
      final int _cursorIndexOfOperationTname = _cursor.getColumnIndexOrThrow("operationTname");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketName");
      final int _cursorIndexOfTicketNum = _cursor.getColumnIndexOrThrow("ticketNum");
      final int _cursorIndexOfOrderNum = _cursor.getColumnIndexOrThrow("orderNum");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfOperationResult = _cursor.getColumnIndexOrThrow("operationResult");
      final int _cursorIndexOfLtitle = _cursor.getColumnIndexOrThrow("ltitle");
      // Each row becomes a new object, so changing a returned item does not touch the database
      // until it is written back.
      final List<OperationLogInfo> _result = new ArrayList<OperationLogInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OperationLogInfo _item;
        _item = new OperationLogInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.salerName = _cursor.getString(_cursorIndexOfSalerName);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.salerId = _cursor.getString(_cursorIndexOfSalerId);
        _item.operationTime = _cursor.getString(_cursorIndexOfOperationTime);
        _item.operationTname = _cursor.getString(_cursorIndexOfOperationTname);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.ticketNum = _cursor.getString(_cursorIndexOfTicketNum);
        _item.orderNum = _cursor.getString(_cursorIndexOfOrderNum);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        _item.operationResult = _cursor.getString(_cursorIndexOfOperationResult);
        _item.ltitle = _cursor.getString(_cursorIndexOfLtitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OperationLogInfo> queryByOperationResult(final String start, final String end,
      final String result, final String offset) {
    // Same time range, ordering and 10-row paging as queryByOperationTname, but the LIKE pattern
    // filters operationResult instead of operationTname.
    final String _sql = "select * from OperationLogInfo where  operationTime Between ? and ? and operationResult like ? order by  operationTime desc Limit 10 Offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if(start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 2;
    if(end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    _argIndex = 3;
    if(result == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, result);
    }
    _argIndex = 4;
    if(offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfSalerName = _cursor.getColumnIndexOrThrow("salerName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSalerId = _cursor.getColumnIndexOrThrow("salerId");
      final int _cursorIndexOfOperationTime = _cursor.getColumnIndexOrThrow("operationTime");
      final int _cursorIndexOfOperationTname = _cursor.getColumnIndexOrThrow("operationTname");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketName");
      final int _cursorIndexOfTicketNum = _cursor.getColumnIndexOrThrow("ticketNum");
      final int _cursorIndexOfOrderNum = _cursor.getColumnIndexOrThrow("orderNum");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfOperationResult = _cursor.getColumnIndexOrThrow("operationResult");
      final int _cursorIndexOfLtitle = _cursor.getColumnIndexOrThrow("ltitle");
      final List<OperationLogInfo> _result = new ArrayList<OperationLogInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OperationLogInfo _item;
        _item = new OperationLogInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.salerName = _cursor.getString(_cursorIndexOfSalerName);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.salerId = _cursor.getString(_cursorIndexOfSalerId);
        _item.operationTime = _cursor.getString(_cursorIndexOfOperationTime);
        _item.operationTname = _cursor.getString(_cursorIndexOfOperationTname);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.ticketNum = _cursor.getString(_cursorIndexOfTicketNum);
        _item.orderNum = _cursor.getString(_cursorIndexOfOrderNum);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        _item.operationResult = _cursor.getString(_cursorIndexOfOperationResult);
        _item.ltitle = _cursor.getString(_cursorIndexOfLtitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OperationLogInfo> queryByOperation(final String start, final String end,
      final String tname, final String result, final String offset) {
    // A row must match tname on operationTname and result on operationResult; passing "%" for one
    // pattern leaves only the other as a filter, though rows whose column is NULL still fail LIKE.
    final String _sql = "select * from OperationLogInfo where  operationTime Between ? and ? and operationTname like ? and  operationResult like ? order by  operationTime desc Limit 10 Offset ?";
    // Five placeholders, bound below in the order start, end, tname, result, offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if(start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 2;
    if(end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    _argIndex = 3;
    if(tname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tname);
    }
    _argIndex = 4;
    if(result == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, result);
    }
    _argIndex = 5;
    if(offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfSalerName = _cursor.getColumnIndexOrThrow("salerName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSalerId = _cursor.getColumnIndexOrThrow("salerId");
      final int _cursorIndexOfOperationTime = _cursor.getColumnIndexOrThrow("operationTime");
      final int _cursorIndexOfOperationTname = _cursor.getColumnIndexOrThrow("operationTname");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketName");
      final int _cursorIndexOfTicketNum = _cursor.getColumnIndexOrThrow("ticketNum");
      final int _cursorIndexOfOrderNum = _cursor.getColumnIndexOrThrow("orderNum");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfOperationResult = _cursor.getColumnIndexOrThrow("operationResult");
      final int _cursorIndexOfLtitle = _cursor.getColumnIndexOrThrow("ltitle");
      final List<OperationLogInfo> _result = new ArrayList<OperationLogInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OperationLogInfo _item;
        _item = new OperationLogInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.salerName = _cursor.getString(_cursorIndexOfSalerName);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.salerId = _cursor.getString(_cursorIndexOfSalerId);
        _item.operationTime = _cursor.getString(_cursorIndexOfOperationTime);
        _item.operationTname = _cursor.getString(_cursorIndexOfOperationTname);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.ticketNum = _cursor.getString(_cursorIndexOfTicketNum);
        _item.orderNum = _cursor.getString(_cursorIndexOfOrderNum);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        _item.operationResult = _cursor.getString(_cursorIndexOfOperationResult);
        _item.ltitle = _cursor.getString(_cursorIndexOfLtitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OperationLogInfo> queryByOperationTime(final String start, final String end,
      final String offset) {
    // Filters by time range only, with the same newest-first ordering and 10-row pages as the
    // other queries.
    final String _sql = "select * from OperationLogInfo where operationTime Between ? and ?  order by  operationTime desc Limit 10 Offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if(start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 2;
    if(end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    _argIndex = 3;
    if(offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfSalerName = _cursor.getColumnIndexOrThrow("salerName");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfSalerId = _cursor.getColumnIndexOrThrow("salerId");
      final int _cursorIndexOfOperationTime = _cursor.getColumnIndexOrThrow("operationTime");
      final int _cursorIndexOfOperationTname = _cursor.getColumnIndexOrThrow("operationTname");
      final int _cursorIndexOfTicketName = _cursor.getColumnIndexOrThrow("ticketName");
      final int _cursorIndexOfTicketNum = _cursor.getColumnIndexOrThrow("ticketNum");
      final int _cursorIndexOfOrderNum = _cursor.getColumnIndexOrThrow("orderNum");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
      final int _cursorIndexOfOperationResult = _cursor.getColumnIndexOrThrow("operationResult");
      final int _cursorIndexOfLtitle = _cursor.getColumnIndexOrThrow("ltitle");
      final List<OperationLogInfo> _result = new ArrayList<OperationLogInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OperationLogInfo _item;
        _item = new OperationLogInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.salerName = _cursor.getString(_cursorIndexOfSalerName);
        _item.userName = _cursor.getString(_cursorIndexOfUserName);
        _item.salerId = _cursor.getString(_cursorIndexOfSalerId);
        _item.operationTime = _cursor.getString(_cursorIndexOfOperationTime);
        _item.operationTname = _cursor.getString(_cursorIndexOfOperationTname);
        _item.ticketName = _cursor.getString(_cursorIndexOfTicketName);
        _item.ticketNum = _cursor.getString(_cursorIndexOfTicketNum);
        _item.orderNum = _cursor.getString(_cursorIndexOfOrderNum);
        _item.code = _cursor.getString(_cursorIndexOfCode);
        _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        _item.operationResult = _cursor.getString(_cursorIndexOfOperationResult);
        _item.ltitle = _cursor.getString(_cursorIndexOfLtitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
