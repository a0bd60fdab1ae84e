/*
 * Implements the app's Room database over five tables: OperationLogInfo, OffLineVerInfo,
 * OffLineTicketsInfo, OffLineBlacksInfo and OffLineOrdersInfo. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates those tables at schema version 6, then
 * passes the resulting callback to the configured SQLite helper factory. createInvalidationTracker
 * registers the same five table names so that observers are told when they change. clearAllTables
 * empties all five tables in one transaction. Each DAO accessor builds its implementation on first
 * use, caches it in a volatile field and shares this database instance with it.
 */
package www.pft.cc.smartterminal.store.dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import www.pft.cc.smartterminal.store.dao.offline.BlacksInfoDao;
import www.pft.cc.smartterminal.store.dao.offline.BlacksInfoDao_Impl;
import www.pft.cc.smartterminal.store.dao.offline.OrdersInfoDao;
import www.pft.cc.smartterminal.store.dao.offline.OrdersInfoDao_Impl;
import www.pft.cc.smartterminal.store.dao.offline.TicketsInfoDao;
import www.pft.cc.smartterminal.store.dao.offline.TicketsInfoDao_Impl;
import www.pft.cc.smartterminal.store.dao.offline.VerInfoDao;
import www.pft.cc.smartterminal.store.dao.offline.VerInfoDao_Impl;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached on first call to loggingInfoDao. It is volatile so that the unlocked null check there
   * sees a fully constructed instance published by another thread.
   */
  private volatile OperationLogInfoDao _operationLogInfoDao;

  /**
   * Each of these fields follows the same lazy, volatile caching as _operationLogInfoDao, one per
   * DAO accessor below.
   */
  private volatile VerInfoDao _verInfoDao;

  private volatile TicketsInfoDao _ticketsInfoDao;

  private volatile BlacksInfoDao _blacksInfoDao;

  private volatile OrdersInfoDao _ordersInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 6 with the file's stored version to decide between create,
    // migrate or destructive rebuild. The two strings after the delegate are the identity hash and
    // the legacy hash. On open, RoomOpenHelper checks them against the value kept in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `OperationLogInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `OffLineVerInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `OffLineTicketsInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `OffLineBlacksInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `OffLineOrdersInfo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the RoomDatabase callbacks added when the database was built. It is
        // null when none were added, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the invalidation tracker is set up on this connection.
        // The user callbacks run last, so they see a database that is already tracking changes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // After a migration, each table's expected schema is compared with what TableInfo.read
        // finds in the file. Any difference in columns, affinity, nullability, primary-key
        // position, foreign keys or indices throws, so a faulty migration fails at open time
        // rather than at the first query. Column arguments are name, affinity, notNull and key
        // position. For example, _id is INTEGER, not null and at position 1 of the key, while
        // every other column here is nullable TEXT at position 0, meaning it is not part of the
        // key.
        final HashMap<String, TableInfo.Column> _columnsOperationLogInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsOperationLogInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsOperationLogInfo.put("salerName", new TableInfo.Column("salerName", "TEXT", false, 0));
        _columnsOperationLogInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsOperationLogInfo.put("salerId", new TableInfo.Column("salerId", "TEXT", false, 0));
        _columnsOperationLogInfo.put("operationTime", new TableInfo.Column("operationTime", "TEXT", false, 0));
        _columnsOperationLogInfo.put("operationTname", new TableInfo.Column("operationTname", "TEXT", false, 0));
        _columnsOperationLogInfo.put("ticketName", new TableInfo.Column("ticketName", "TEXT", false, 0));
        _columnsOperationLogInfo.put("ticketNum", new TableInfo.Column("ticketNum", "TEXT", false, 0));
        _columnsOperationLogInfo.put("orderNum", new TableInfo.Column("orderNum", "TEXT", false, 0));
        _columnsOperationLogInfo.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsOperationLogInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsOperationLogInfo.put("operationResult", new TableInfo.Column("operationResult", "TEXT", false, 0));
        _columnsOperationLogInfo.put("ltitle", new TableInfo.Column("ltitle", "TEXT", false, 0));
        // This table expects no foreign keys or indices, so an index added by a migration would
        // make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperationLogInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperationLogInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOperationLogInfo = new TableInfo("OperationLogInfo", _columnsOperationLogInfo, _foreignKeysOperationLogInfo, _indicesOperationLogInfo);
        final TableInfo _existingOperationLogInfo = TableInfo.read(_db, "OperationLogInfo");
        if (! _infoOperationLogInfo.equals(_existingOperationLogInfo)) {
          throw new IllegalStateException("Migration didn't properly handle OperationLogInfo(www.pft.cc.smartterminal.store.entity.OperationLogInfo).\n"
                  + " Expected:\n" + _infoOperationLogInfo + "\n"
                  + " Found:\n" + _existingOperationLogInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsOffLineVerInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsOffLineVerInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsOffLineVerInfo.put("terminal", new TableInfo.Column("terminal", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("ypworder", new TableInfo.Column("ypworder", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("applydid", new TableInfo.Column("applydid", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("offorder", new TableInfo.Column("offorder", "TEXT", false, 0));
        // The column name `order` is an SQL keyword, which is why createAllTables backtick-quotes
        // every identifier.
        _columnsOffLineVerInfo.put("order", new TableInfo.Column("order", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("num", new TableInfo.Column("num", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("tid", new TableInfo.Column("tid", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("vernum", new TableInfo.Column("vernum", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("operationname", new TableInfo.Column("operationname", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("vertime", new TableInfo.Column("vertime", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("serialnumber", new TableInfo.Column("serialnumber", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("expiredtime", new TableInfo.Column("expiredtime", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("ticketname", new TableInfo.Column("ticketname", "TEXT", false, 0));
        _columnsOffLineVerInfo.put("salerid", new TableInfo.Column("salerid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineVerInfo = new HashSet<TableInfo.ForeignKey>(0);
        // These index names and column lists must match the CREATE INDEX statements in
        // createAllTables exactly. The composite index keeps the column order offorder, then
        // serialnumber.
        final HashSet<TableInfo.Index> _indicesOffLineVerInfo = new HashSet<TableInfo.Index>(3);
        _indicesOffLineVerInfo.add(new TableInfo.Index("index_OffLineVerInfo_vertime", false, Arrays.asList("vertime")));
        _indicesOffLineVerInfo.add(new TableInfo.Index("code_index", false, Arrays.asList("code")));
        _indicesOffLineVerInfo.add(new TableInfo.Index("offorder_serialnumber_index", false, Arrays.asList("offorder","serialnumber")));
        final TableInfo _infoOffLineVerInfo = new TableInfo("OffLineVerInfo", _columnsOffLineVerInfo, _foreignKeysOffLineVerInfo, _indicesOffLineVerInfo);
        final TableInfo _existingOffLineVerInfo = TableInfo.read(_db, "OffLineVerInfo");
        if (! _infoOffLineVerInfo.equals(_existingOffLineVerInfo)) {
          throw new IllegalStateException("Migration didn't properly handle OffLineVerInfo(www.pft.cc.smartterminal.store.entity.OffLineVerInfo).\n"
                  + " Expected:\n" + _infoOffLineVerInfo + "\n"
                  + " Found:\n" + _existingOffLineVerInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsOffLineTicketsInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsOffLineTicketsInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsOffLineTicketsInfo.put("tid", new TableInfo.Column("tid", "TEXT", false, 0));
        _columnsOffLineTicketsInfo.put("pid", new TableInfo.Column("pid", "TEXT", false, 0));
        _columnsOffLineTicketsInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsOffLineTicketsInfo.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineTicketsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineTicketsInfo = new HashSet<TableInfo.Index>(1);
        _indicesOffLineTicketsInfo.add(new TableInfo.Index("index_OffLineTicketsInfo_tid", false, Arrays.asList("tid")));
        final TableInfo _infoOffLineTicketsInfo = new TableInfo("OffLineTicketsInfo", _columnsOffLineTicketsInfo, _foreignKeysOffLineTicketsInfo, _indicesOffLineTicketsInfo);
        final TableInfo _existingOffLineTicketsInfo = TableInfo.read(_db, "OffLineTicketsInfo");
        if (! _infoOffLineTicketsInfo.equals(_existingOffLineTicketsInfo)) {
          throw new IllegalStateException("Migration didn't properly handle OffLineTicketsInfo(www.pft.cc.smartterminal.store.entity.OffLineTicketsInfo).\n"
                  + " Expected:\n" + _infoOffLineTicketsInfo + "\n"
                  + " Found:\n" + _existingOffLineTicketsInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsOffLineBlacksInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsOffLineBlacksInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsOffLineBlacksInfo.put("mid", new TableInfo.Column("mid", "TEXT", false, 0));
        _columnsOffLineBlacksInfo.put("idCard", new TableInfo.Column("idCard", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineBlacksInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineBlacksInfo = new HashSet<TableInfo.Index>(1);
        _indicesOffLineBlacksInfo.add(new TableInfo.Index("index_OffLineBlacksInfo_mid", false, Arrays.asList("mid")));
        final TableInfo _infoOffLineBlacksInfo = new TableInfo("OffLineBlacksInfo", _columnsOffLineBlacksInfo, _foreignKeysOffLineBlacksInfo, _indicesOffLineBlacksInfo);
        final TableInfo _existingOffLineBlacksInfo = TableInfo.read(_db, "OffLineBlacksInfo");
        if (! _infoOffLineBlacksInfo.equals(_existingOffLineBlacksInfo)) {
          throw new IllegalStateException("Migration didn't properly handle OffLineBlacksInfo(www.pft.cc.smartterminal.store.entity.OffLineBlacksInfo).\n"
                  + " Expected:\n" + _infoOffLineBlacksInfo + "\n"
                  + " Found:\n" + _existingOffLineBlacksInfo);
        }
        // OffLineOrdersInfoDao also writes this table with a positional INSERT. That insert
        // depends on these six columns staying in this order, with _id first.
        final HashMap<String, TableInfo.Column> _columnsOffLineOrdersInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsOffLineOrdersInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsOffLineOrdersInfo.put("orderTime", new TableInfo.Column("orderTime", "TEXT", false, 0));
        _columnsOffLineOrdersInfo.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", false, 0));
        _columnsOffLineOrdersInfo.put("orderMessage", new TableInfo.Column("orderMessage", "TEXT", false, 0));
        _columnsOffLineOrdersInfo.put("orderStatus", new TableInfo.Column("orderStatus", "TEXT", false, 0));
        _columnsOffLineOrdersInfo.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffLineOrdersInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffLineOrdersInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffLineOrdersInfo = new TableInfo("OffLineOrdersInfo", _columnsOffLineOrdersInfo, _foreignKeysOffLineOrdersInfo, _indicesOffLineOrdersInfo);
        final TableInfo _existingOffLineOrdersInfo = TableInfo.read(_db, "OffLineOrdersInfo");
        if (! _infoOffLineOrdersInfo.equals(_existingOffLineOrdersInfo)) {
          throw new IllegalStateException("Migration didn't properly handle OffLineOrdersInfo(www.pft.cc.smartterminal.store.entity.OffLineOrdersInfo).\n"
                  + " Expected:\n" + _infoOffLineOrdersInfo + "\n"
                  + " Found:\n" + _existingOffLineOrdersInfo);
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the database file is new. Each _id is an AUTOINCREMENT key, so inserting
        // null there assigns the next id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OperationLogInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `salerName` TEXT, `userName` TEXT, `salerId` TEXT, `operationTime` TEXT, `operationTname` TEXT, `ticketName` TEXT, `ticketNum` TEXT, `orderNum` TEXT, `code` TEXT, `mobile` TEXT, `operationResult` TEXT, `ltitle` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OffLineVerInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `terminal` TEXT, `code` TEXT, `ypworder` TEXT, `applydid` TEXT, `offorder` TEXT, `order` TEXT, `num` TEXT, `tid` TEXT, `vernum` TEXT, `operationname` TEXT, `vertime` TEXT, `status` TEXT, `serialnumber` TEXT, `expiredtime` TEXT, `ticketname` TEXT, `salerid` TEXT)");
        _db.execSQL("CREATE  INDEX `index_OffLineVerInfo_vertime` ON `OffLineVerInfo` (`vertime`)");
        _db.execSQL("CREATE  INDEX `code_index` ON `OffLineVerInfo` (`code`)");
        _db.execSQL("CREATE  INDEX `offorder_serialnumber_index` ON `OffLineVerInfo` (`offorder`, `serialnumber`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OffLineTicketsInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tid` TEXT, `pid` TEXT, `title` TEXT, `price` TEXT)");
        _db.execSQL("CREATE  INDEX `index_OffLineTicketsInfo_tid` ON `OffLineTicketsInfo` (`tid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OffLineBlacksInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mid` TEXT, `idCard` TEXT)");
        _db.execSQL("CREATE  INDEX `index_OffLineBlacksInfo_mid` ON `OffLineBlacksInfo` (`mid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OffLineOrdersInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderTime` TEXT, `orderNumber` TEXT, `orderMessage` TEXT, `orderStatus` TEXT, `remarks` TEXT)");
        // room_master_table keeps the identity hash. The value inserted must equal the identity
        // hash passed to RoomOpenHelper, or later opens report a schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f4f01a9d6544284a8a24f4e303413068\")");
      }
    }, "f4f01a9d6544284a8a24f4e303413068", "8c1ab433d2a3282e8ad591af30f0d490");
    // The configuration takes the context and file name from the database builder. A null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen when the database was built creates the helper that owns the actual
    // SQLite connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the created tables. A table missing from this list would never notify
    // observers of queries on it.
    return new InvalidationTracker(this, "OperationLogInfo","OffLineVerInfo","OffLineTicketsInfo","OffLineBlacksInfo","OffLineOrdersInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase's transaction methods lets the invalidation tracker notify
      // observers after the commit. The five deletes succeed or fail together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OperationLogInfo`");
      _db.execSQL("DELETE FROM `OffLineVerInfo`");
      _db.execSQL("DELETE FROM `OffLineTicketsInfo`");
      _db.execSQL("DELETE FROM `OffLineBlacksInfo`");
      _db.execSQL("DELETE FROM `OffLineOrdersInfo`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, for example because one DELETE threw,
      // endTransaction rolls back all the deletes.
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log contents into the main file so that VACUUM can
      // shrink it. VACUUM cannot run inside a transaction, so it is skipped while an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OperationLogInfoDao loggingInfoDao() {
    // Fast path without locking. The check is repeated inside synchronized so that two first calls
    // racing each other still construct only one instance.
    if (_operationLogInfoDao != null) {
      return _operationLogInfoDao;
    } else {
      synchronized(this) {
        if(_operationLogInfoDao == null) {
          _operationLogInfoDao = new OperationLogInfoDao_Impl(this);
        }
        return _operationLogInfoDao;
      }
    }
  }

  /**
   * Uses the same double-checked creation as loggingInfoDao. Every later call returns the cached
   * VerInfoDao_Impl.
   */
  @Override
  public VerInfoDao verInfoDao() {
    if (_verInfoDao != null) {
      return _verInfoDao;
    } else {
      synchronized(this) {
        if(_verInfoDao == null) {
          _verInfoDao = new VerInfoDao_Impl(this);
        }
        return _verInfoDao;
      }
    }
  }

  @Override
  public TicketsInfoDao ticketsInfoDao() {
    if (_ticketsInfoDao != null) {
      return _ticketsInfoDao;
    } else {
      synchronized(this) {
        if(_ticketsInfoDao == null) {
          _ticketsInfoDao = new TicketsInfoDao_Impl(this);
        }
        return _ticketsInfoDao;
      }
    }
  }

  @Override
  public BlacksInfoDao blacksInfoDao() {
    if (_blacksInfoDao != null) {
      return _blacksInfoDao;
    } else {
      synchronized(this) {
        if(_blacksInfoDao == null) {
          _blacksInfoDao = new BlacksInfoDao_Impl(this);
        }
        return _blacksInfoDao;
      }
    }
  }

  @Override
  public OrdersInfoDao ordersInfoDao() {
    if (_ordersInfoDao != null) {
      return _ordersInfoDao;
    } else {
      synchronized(this) {
        if(_ordersInfoDao == null) {
          _ordersInfoDao = new OrdersInfoDao_Impl(this);
        }
        return _ordersInfoDao;
      }
    }
  }
}
