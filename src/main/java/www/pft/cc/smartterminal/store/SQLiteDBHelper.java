/*
 * Opens the pftdb.db file at version 1 through WCDB's SQLiteOpenHelper, and on first creation
 * makes five tables for logs and offline orders, tickets, blacklist and verifications. Every
 * column is varchar, so numbers and times are stored as text.
 */
package www.pft.cc.smartterminal.store;

import android.content.Context;

import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.SQLiteOpenHelper;

public class SQLiteDBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "pftdb.db";
    /**
     * onUpgrade only runs once this number is raised above the version stored in an existing file;
     * onCreate does not rerun for existing databases.
     */
    private static final int DATABASE_VERSION = 1;
    public SQLiteDBHelper(Context context) {
        //CursorFactory设置为null,使用默认值
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String loggingInfo = "CREATE TABLE IF NOT EXISTS LoggingInfo(_id integer primary key autoincrement, salerName varchar(150), userName varchar(20), salerId varchar(10), operationTime varchar(20)," +
                "operationTname varchar(10),operationResult varchar(100),ltitle varchar(150))";
        String offlineOrderInfo = "CREATE TABLE IF NOT EXISTS OffLineOrdersInfo(_id integer primary key autoincrement, orderTime varchar(50),orderNumber varchar(50), orderMessage varchar(200)," +
                " orderStatus varchar(20), remarks varchar(50))";
        // UNIQUE(tid) makes a plain insert of a second row with the same tid fail.
        String offlineTicketsInfo = "CREATE TABLE IF NOT EXISTS OffLineTicketsInfo(_id integer primary key autoincrement, tid varchar(10), pid varchar(10), title varchar(30), price varchar(10)," +
                "UNIQUE(tid))";
        // Only one row per mid is allowed, because of UNIQUE(mid).
        String offlineBlacksInfo = "CREATE TABLE IF NOT EXISTS OffLineBlacksInfo(_id integer primary key autoincrement, mid varchar(10), idCard varchar(36),UNIQUE(mid))";
        // Each verification code can appear only once, because of UNIQUE(code).
        String offlineVerInfo = "CREATE TABLE IF NOT EXISTS OffLineVerInfo(_id integer primary key autoincrement, terminal varchar(10), code varchar(20),vernum varchar(10),operationname varchar(10),vertime varchar(25)," +
                "status varchar(30),UNIQUE(code))";

        db.execSQL(loggingInfo);
        db.execSQL(offlineOrderInfo);
        db.execSQL(offlineTicketsInfo);
        db.execSQL(offlineBlacksInfo);
        db.execSQL(offlineVerInfo);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean dropDataBase(){
        return false;
    }
}
