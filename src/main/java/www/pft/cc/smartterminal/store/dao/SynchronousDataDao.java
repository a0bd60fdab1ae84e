/*
 * Keeps offline ticket and visitor lists in a local SQLite database opened through SQLiteDBHelper,
 * with the constructor opening one writable handle that all methods share. The add methods insert
 * a whole list in one transaction, and INSERT OR IGNORE skips rows that would conflict. The query
 * methods rebuild model objects into CircularArray lists. closeDB closes the shared handle and
 * openDB reopens it.
 */
package www.pft.cc.smartterminal.store.dao;

import android.content.Context;
import android.support.v4.util.CircularArray;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.List;

import www.pft.cc.smartterminal.model.offmodel.OffBlackList;
import www.pft.cc.smartterminal.model.offmodel.OffTickets;
import www.pft.cc.smartterminal.store.SQLiteDBHelper;

public class SynchronousDataDao {
    Context mComtext;
    private SQLiteDBHelper helper;
    private SQLiteDatabase db;

    /**
     * 初始化
     */
    public SynchronousDataDao(Context context){
        mComtext=context;
        helper=new SQLiteDBHelper(mComtext);
        db=helper.getWritableDatabase();
    }

    /**
     * 添加tickets
     */
    public void addTickets(List<OffTickets> tickets){
        // One transaction for the whole list: an exception is rethrown, and endTransaction then
        // rolls back every row added so far; an empty list commits nothing.
        db.beginTransaction();
        try {
            for (int x = 0; x < tickets.size(); x++) {
                // No column list is given, so the values fill the table's columns in order, with
                // NULL in the first column followed by tid, pid, title and price.
                db.execSQL("INSERT OR IGNORE INTO OffLineTicketsInfo VALUES(null, ?, ?, ?, ?)", new Object[]{tickets.get(x).getTid(),
                        tickets.get(x).getPid(),  tickets.get(x).getTitle(),tickets.get(x).getPrice()});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 添加 blacks
     */
    public void addBlack(List<OffBlackList> blackLists){
        db.beginTransaction();
        try {
            for (int x = 0; x < blackLists.size(); x++) {
                db.execSQL("INSERT OR IGNORE INTO OffLineBlacksInfo VALUES(null, ?, ?)", new Object[]{blackLists.get(x).getMid(),
                        blackLists.get(x).getId_card()});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw e;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 查询列表——tickets
     */
    public CircularArray<OffTickets> queryTickets() {
        //打开数据库
        openDB();
        // openDB above reassigns db, so this query still works after closeDB.
        CircularArray<OffTickets> circularArray = new CircularArray<>();
        Cursor cursor = db.rawQuery("select * from OffLineTicketsInfo", new String[]{});
        try {
        while (cursor.moveToNext()) {
            // tid, pid and price are read as strings and then parsed, so a NULL or non-numeric
            // stored value throws here, and the finally block still closes the cursor.
            int tid = Integer.valueOf(cursor.getString(cursor.getColumnIndex("tid")));
            int pid= Integer.valueOf(cursor.getString(cursor.getColumnIndex("pid")));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            float mmax = Float.valueOf(cursor.getString(cursor.getColumnIndex("price")));

            OffTickets offTickets = new OffTickets();
            offTickets.setTid(tid);
            offTickets.setPid(pid);
            offTickets.setTitle(title);
            offTickets.setPrice(mmax);

            circularArray.addLast(offTickets);
        }
        } finally {
            cursor.close();
        }
        return circularArray;
    }

    /**
     * 查询游客信息
     */
    public CircularArray<OffBlackList> queryBlack(String mid) {
        CircularArray<OffBlackList> blackLists = new CircularArray<>();
        // Only rows whose mid equals the argument are returned; no match gives an empty array.
        Cursor cursor = db.rawQuery("select * from OffLineBlacksInfo where mid=?", new String[]{mid});
        while (cursor.moveToNext()) {
            String mmid = cursor.getString(cursor.getColumnIndex("mid"));
            String idCard= cursor.getString(cursor.getColumnIndex("idCard"));

            OffBlackList blackList = new OffBlackList();
            blackList.setMid(mmid);
            blackList.setId_card(idCard);

            blackLists.addLast(blackList);
        }
        cursor.close();
        return blackLists;
    }

    public void deleteTikets(){
        // Deletes through the shared handle with no transaction of its own.
        db.delete("OffLineTicketsInfo","price != ?",new String[]{""});
    }

    public void deleteBlack(){
        db.delete("OffLineBlacksInfo","mid != ?",new String[]{""});
    }

    public void closeDB(){
        db.close();
    }

    public void openDB(){
        db = helper.getWritableDatabase();
    }

}
