/*
 * Process-wide holder for the app's two local databases: a WCDB SQLite handle opened through
 * SQLiteDBHelper for raw SQL, and an encrypted Room database named pftpro for the DAOs. Both are
 * opened once, when the first getInstance call loads SingleHolder, which makes creation lazy and
 * thread-safe through class initialisation. The transaction methods act only on the raw handle:
 * call beginTransaction, then setTransactionSuccessful, then endTransaction, because ending
 * without marking success rolls the work back.
 */
package www.pft.cc.smartterminal.store;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;

import www.pft.cc.smartterminal.store.dao.AppDatabase;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;

public class DBManager {
    private SQLiteDatabase mDb;
    private SQLiteDBHelper mDbHelper;
    private AppDatabase mAppDB;

    private static final class SingleHolder{
        private static final DBManager instance = new DBManager();
    }

    private DBManager() {
        Context context = ContextProviderHelper.getInstance().getContext();
        mDbHelper = new SQLiteDBHelper(context);
        mDb = mDbHelper.getWritableDatabase();

        // Page size 4096 and 64000 KDF iterations must match the settings the existing file was
        // created with, or it cannot be opened.
        SQLiteCipherSpec configuration = new SQLiteCipherSpec().setPageSize(4096).setKDFIteration(64000);
        WCDBOpenHelperFactory wcdbFactory = new WCDBOpenHelperFactory()
                .passphrase("DB_PASSPHRASE_PLACEHOLDER".getBytes())
                .cipherSpec(configuration)
                .writeAheadLoggingEnabled(true)
                .asyncCheckpointEnabled(true);

        // Only the 5 to 6 step has a migration; any other version change drops and recreates the
        // Room tables, losing offline data.
        mAppDB = Room.databaseBuilder(context, AppDatabase.class, "pftpro")
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_5_6)
                .openHelperFactory(wcdbFactory)
                .build();
    }

    public static DBManager getInstance(){
        return SingleHolder.instance;
    }

    public void beginTransaction(){
        mDb.beginTransaction();
    }

    public void endTransaction(){
        mDb.endTransaction();
    }

    public void setTransactionSuccessful(){
        mDb.setTransactionSuccessful();
    }

    public void close(){
        mDb.close();
    }

    public void insert(Object[] args, String sql) {
        mDb.execSQL(sql, args);
    }

    /**
     * args may be null, as query(sql) passes, when the SQL has no placeholders.
     */
    public Cursor query(String sql, String args[]) {
        return mDb.rawQuery(sql, args);
    }
    public Cursor query(String sql) {
        return query(sql, null);
    }

    public boolean dropDataBase() {
        return mDbHelper.dropDataBase();
    }
    public SQLiteDatabase getSQLiteDatabase() {
        return mDb;
    }
    public AppDatabase getAppDatabase(){
        return mAppDB;
    }


    /**
     * The IF NOT EXISTS index statements are repeatable; the new ltitle column defaults to '' for
     * rows that already exist.
     */
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE INDEX IF NOT EXISTS code_index ON OffLineVerInfo (code)");
            database.execSQL("CREATE INDEX IF NOT EXISTS offorder_serialnumber_index ON OffLineVerInfo (offorder, serialnumber)");
            database.execSQL("ALTER TABLE OperationLogInfo ADD COLUMN ltitle TEXT DEFAULT ''");
        }
    };
}
