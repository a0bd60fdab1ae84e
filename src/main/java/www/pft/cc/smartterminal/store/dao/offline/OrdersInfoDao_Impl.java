/*
 * Implements OrdersInfoDao on a RoomDatabase. Inserts go through one EntityInsertionAdapter, the
 * update and the two deletes each reuse a SharedSQLiteStatement compiled once per DAO, and the two
 * reads build lists from a cursor. Every write is wrapped in begin, setTransactionSuccessful and
 * end, so a thrown exception rolls it back. Every acquired statement or query is released in a
 * finally block. Both readers map the six columns into OffLineOrdersInfo objects in the same way.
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

import www.pft.cc.smartterminal.store.entity.OffLineOrdersInfo;

public class OrdersInfoDao_Impl implements OrdersInfoDao {
  private final RoomDatabase __db;

  /**
   * One adapter serves every insert call on this DAO.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOffLineOrdersInfo;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and lends it out per call through acquire and
   * release, which must always be paired.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByOrderNumber;

  public OrdersInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffLineOrdersInfo = new EntityInsertionAdapter<OffLineOrdersInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholders must stay in the same order as the bind indexes below.
        // nullif(?, 0) stores NULL for an id of 0 so the database picks the key, and OR ABORT
        // fails the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `OffLineOrdersInfo`(`_id`,`orderTime`,`orderNumber`,`orderMessage`,`orderStatus`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffLineOrdersInfo value) {
        // Each of the five string columns binds NULL when its field is null, since bindString is
        // only called with a value.
        stmt.bindLong(1, value.id);
        if (value.orderTime == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.orderTime);
        }
        if (value.orderNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.orderNumber);
        }
        if (value.orderMessage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.orderMessage);
        }
        if (value.orderStatus == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.orderStatus);
        }
        if (value.remarks == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.remarks);
        }
      }
    };
    // orderStatus is parameter 1 and orderNumber parameter 2, matching the order of the ? marks.
    // Swapping the binds would write the number into the status column.
    this.__preparedStmtOfUpdateStatusByNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OffLineOrdersInfo SET orderStatus=? WHERE orderNumber = ?";
        return _query;
      }
    };
    // Rows whose orderTime is NULL are never removed by this statement, because NULL < ? is not
    // true.
    this.__preparedStmtOfDeleteByOrderTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineOrdersInfo where orderTime < ?";
        return _query;
      }
    };
    // Removes every row with that orderNumber, not only the first. A null argument matches no row,
    // since orderNumber = NULL is never true.
    this.__preparedStmtOfDeleteByOrderNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OffLineOrdersInfo where orderNumber=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(OffLineOrdersInfo... info) {
    // All entities of one call share a transaction. If any insert aborts, the earlier rows of the
    // batch are rolled back, because setTransactionSuccessful is never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOffLineOrdersInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatusByNumber(String orderStatus, String orderNumber) {
    // Acquired before the transaction and released after it ends, inside finally. The shared
    // statement is therefore returned even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByNumber.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (orderStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, orderStatus);
      }
      // The index moves to the second placeholder. For example, updateStatusByNumber("x", "y")
      // sets orderStatus to x on every row whose orderNumber is y. An unknown number changes no
      // rows and does not throw.
      _argIndex = 2;
      if (orderNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, orderNumber);
      }
      // The affected-row count returned here is discarded, so callers cannot tell whether any
      // order matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatusByNumber.release(_stmt);
    }
  }

  @Override
  public void deleteByOrderTime(String orderTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null cutoff binds NULL and deletes nothing.
      if (orderTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, orderTime);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOrderTime.release(_stmt);
    }
  }

  @Override
  public void deleteByOrderNumber(String orderNumber) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOrderNumber.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (orderNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, orderNumber);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByOrderNumber.release(_stmt);
    }
  }

  @Override
  public List<OffLineOrdersInfo> queryAll() {
    final String _sql = "select * from OffLineOrdersInfo";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOrderTime = _cursor.getColumnIndexOrThrow("orderTime");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderMessage = _cursor.getColumnIndexOrThrow("orderMessage");
      final int _cursorIndexOfOrderStatus = _cursor.getColumnIndexOrThrow("orderStatus");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      // Presized from getCount. With no rows the loop is skipped and an empty list is returned.
      final List<OffLineOrdersInfo> _result = new ArrayList<OffLineOrdersInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineOrdersInfo _item;
        _item = new OffLineOrdersInfo();
        // _id is narrowed to int by getInt. Text columns come back null where the stored value is
        // NULL.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.orderTime = _cursor.getString(_cursorIndexOfOrderTime);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderMessage = _cursor.getString(_cursorIndexOfOrderMessage);
        _item.orderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _item.remarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OffLineOrdersInfo> queryByOffset(String offset) {
    // The offset is bound as text and should hold a whole number of rows to skip. For example, "0"
    // gives the ten newest orders and "10" the next ten.
    final String _sql = "select * from OffLineOrdersInfo order by orderTime desc Limit 10 Offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (offset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offset);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfOrderTime = _cursor.getColumnIndexOrThrow("orderTime");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("orderNumber");
      final int _cursorIndexOfOrderMessage = _cursor.getColumnIndexOrThrow("orderMessage");
      final int _cursorIndexOfOrderStatus = _cursor.getColumnIndexOrThrow("orderStatus");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      // Same column mapping as queryAll. The finally block closes the cursor before releasing the
      // pooled query.
      final List<OffLineOrdersInfo> _result = new ArrayList<OffLineOrdersInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OffLineOrdersInfo _item;
        _item = new OffLineOrdersInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.orderTime = _cursor.getString(_cursorIndexOfOrderTime);
        _item.orderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
        _item.orderMessage = _cursor.getString(_cursorIndexOfOrderMessage);
        _item.orderStatus = _cursor.getString(_cursorIndexOfOrderStatus);
        _item.remarks = _cursor.getString(_cursorIndexOfRemarks);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
