/*
 * Implements BlacksInfoDao on a RoomDatabase. Inserts go through an EntityInsertionAdapter, the
 * delete reuses a SharedSQLiteStatement compiled once per DAO, and the lookup builds a list from a
 * cursor over a pooled query. Each write runs in its own transaction that commits only once
 * setTransactionSuccessful is reached, so an exception rolls it back. Every acquired statement,
 * query or cursor is given back in a finally block.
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

import www.pft.cc.smartterminal.store.entity.OffLineBlacksInfo;

public class BlacksInfoDao_Impl implements BlacksInfoDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert statement for the lifetime of this DAO and binds one entity per execution.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOffLineBlacksInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMid;

  public BlacksInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineBlacksInfo = new EntityInsertionAdapter<OffLineBlacksInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when id is 0, so an unsaved entity lets the database choose the
        // key. OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `OffLineBlacksInfo`(`_id`,`mid`,`idCard`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineBlacksInfo value) {
        // Bind indexes 1 to 3 must follow the column order in createQuery. Null strings go through
        // bindNull, because bindString is only called with a value.
        stmt.bindLong(1, value.id);
        if (value.mid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mid);
        }
        if (value.idCard == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.idCard);
        }
      }
    };
    // Keeps the rows whose mid equals the argument and deletes the rest. Rows with a NULL mid are
    // never deleted, because mid != ? is not true for them. A null argument deletes nothing for
    // the same reason.
    this.__preparedStmtOfDeleteByMid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineBlacksInfo where mid !=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(OffLineBlacksInfo... info) {
    // All entities of one call share this transaction. If any insert aborts, endTransaction runs
    // without setTransactionSuccessful and the earlier rows of the batch are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineBlacksInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByMid(String mid) {
    // The statement is acquired before the transaction and released after it ends, inside finally.
    // It therefore goes back to the shared slot even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (mid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMid.release(_stmt);
    }
  }

  @Override
  public List<OffLineBlacksInfo> queryByMid(String mid) {
    final String _sql = "select * from OffLineBlacksInfo where mid=?";
    // Takes a pooled query object sized for one argument. It is released only after the cursor is
    // closed, in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow fails
      // at once if a column is absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfMid = _cursor.getColumnIndexOrThrow("mid");
      final int _cursorIndexOfIdCard = _cursor.getColumnIndexOrThrow("idCard");
      // The list is presized from getCount. With no matching rows the loop is skipped and an empty
      // list is returned, never null.
      final List<OffLineBlacksInfo> _result = new ArrayList<OffLineBlacksInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineBlacksInfo _item;
        _item = new OffLineBlacksInfo();
        // _id is read with getInt, so it is narrowed to int. mid and idCard come back null where
        // the stored value is NULL.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.mid = _cursor.getString(_cursorIndexOfMid);
        _item.idCard = _cursor.getString(_cursorIndexOfIdCard);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
