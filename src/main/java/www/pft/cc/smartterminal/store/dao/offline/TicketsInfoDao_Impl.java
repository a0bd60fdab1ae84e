/*
 * Implements TicketsInfoDao on a RoomDatabase. Inserts go through an EntityInsertionAdapter, the
 * price-based delete reuses a SharedSQLiteStatement compiled once per DAO, and queryAll maps a
 * cursor over the whole table into entities. Writes commit only once setTransactionSuccessful is
 * reached, so an exception rolls them back. Each acquired statement, query and cursor is released
 * in a finally block.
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

import www.pft.cc.smartterminal.store.entity.OffLineTicketsInfo;

public class TicketsInfoDao_Impl implements TicketsInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOffLineTicketsInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrice;

  public TicketsInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineTicketsInfo = new EntityInsertionAdapter<OffLineTicketsInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0 so the database chooses the key. OR ABORT fails
        // the statement on a constraint conflict. The column order must match the bind indexes 1
        // to 5 below.
        return "INSERT OR ABORT INTO `OffLineTicketsInfo`(`_id`,`tid`,`pid`,`title`,`price`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineTicketsInfo value) {
        // tid, pid, title and price are each bound as NULL when the field is null, and as text
        // otherwise.
        stmt.bindLong(1, value.id);
        if (value.tid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.tid);
        }
        if (value.pid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.pid);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.price == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.price);
        }
      }
    };
    // Keeps only the rows whose price equals the argument. Rows with a NULL price survive, because
    // price != ? is not true for them, and a null argument deletes nothing.
    this.__preparedStmtOfDeleteByPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineTicketsInfo where price !=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(OffLineTicketsInfo... info) {
    // The whole batch shares one transaction, so one aborted insert rolls back the rows inserted
    // before it in the same call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineTicketsInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPrice(String price) {
    // The shared statement is acquired before the transaction begins and released in finally after
    // endTransaction. It is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrice.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (price == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, price);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPrice.release(_stmt);
    }
  }

  @Override
  public List<OffLineTicketsInfo> queryAll() {
    final String _sql = "select * from OffLineTicketsInfo";
    // Acquired with zero arguments because the SQL has no placeholders. It is released after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfTid = _cursor.getColumnIndexOrThrow("tid");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      // Presized from getCount. An empty table yields an empty list, never null.
      final List<OffLineTicketsInfo> _result = new ArrayList<OffLineTicketsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineTicketsInfo _item;
        _item = new OffLineTicketsInfo();
        // _id is narrowed to int. The text columns are null where the stored value is NULL.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.tid = _cursor.getString(_cursorIndexOfTid);
        _item.pid = _cursor.getString(_cursorIndexOfPid);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.price = _cursor.getString(_cursorIndexOfPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
