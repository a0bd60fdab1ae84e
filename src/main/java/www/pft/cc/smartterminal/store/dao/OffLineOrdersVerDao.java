/*
 * Stores and reads offline ticket-redemption records in the OffLineVerInfo table through a shared
 * writable database handle taken from SQLiteDBHelper. Rows are added one at a time inside a
 * transaction, and read back either all at once or in pages of ten. The update and delete methods
 * first load every row through queryOrders(null, null) and then act on the matches. deleteOrder
 * closes the handle when it finishes, and queryOrders reopens it through openDB, so a read must
 * come before other work after a delete.
 */
package www.pft.cc.smartterminal.store.dao;

import android.content.ContentValues;
import android.content.Context;
import android.support.v4.util.CircularArray;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.offmodel.OffOrderVer;
import www.pft.cc.smartterminal.store.SQLiteDBHelper;

//离线订单核销记录数据库
public class OffLineOrdersVerDao {
    Context mComtext;
    private SQLiteDBHelper helper;
    /**
     * Shared by every method; closeDB and openDB replace or release it, so calls made after
     * closeDB depend on openDB having run first.
     */
    private SQLiteDatabase db;

    public OffLineOrdersVerDao(Context context) {
        mComtext = context;
        helper = new SQLiteDBHelper(context);
        db = helper.getWritableDatabase();
    }

    /**
     * 添加数据
     */
    public void addOrders(String terminal, String ticketNo, String ticketnum, String operate, String time, String state) {
        db.beginTransaction();  //手动设置开始事务
        try {
            // The null first value lets SQLite assign the row key, and OR IGNORE skips a row that
            // breaks a table constraint instead of failing; the six arguments fill the remaining
            // columns by position.
            String a = "INSERT OR IGNORE INTO OffLineVerInfo VALUES(null,?,?,?,?,?,?)";
            db.execSQL(a, new Object[]{
                    terminal, ticketNo, ticketnum, operate, time, state
            });
            db.setTransactionSuccessful();  //设置事务处理成功，不设置会自动回滚不提交
        } catch (Exception e) {
            // Any failure leaves the transaction unmarked, so endTransaction rolls the insert back
            // and the caller gets no signal.
            e.getMessage();
        } finally {
            db.endTransaction(); //结束事务
        }
    }


    public CircularArray<OffOrderVer> queryOrders(String date, String num) {
        //查询核销记录
        String sql = null;
        // Reopens the handle because deleteOrder closes it after each delete.
        openDB();
        CircularArray<OffOrderVer> offLineOrdersVerModels = new CircularArray<>();
        try {
            Cursor cursor;
            // With both arguments null every row is returned in table order; updateOrderMessage
            // and deleteOrder rely on this form.
            if (date == null && num == null) {
                sql = "select * from OffLineVerInfo";
                cursor = db.rawQuery(sql, new String[]{});
            } else if (date == null) {
                // Pages of ten rows, newest vertime first; the offset is bound as text, so num
                // "20" returns the 21st to 30th rows.
                sql = "select * from OffLineVerInfo order by vertime desc Limit 10 Offset ?";
                cursor = db.rawQuery(sql, new String[]{num});
            } else {
                // The first argument is matched against the code column, not a date column.
                sql = "select * from OffLineVerInfo where code = ? order by vertime desc Limit 10 Offset ?";
                cursor = db.rawQuery(sql, new String[]{date, num});
            }
            while (cursor.moveToNext()) {
                String terminal = cursor.getString(cursor.getColumnIndex("terminal"));
                String code = cursor.getString(cursor.getColumnIndex("code"));
                String vernum = cursor.getString(cursor.getColumnIndex("vernum"));
                String operationname = cursor.getString(cursor.getColumnIndex("operationname"));
                String vertime = cursor.getString(cursor.getColumnIndex("vertime"));
                String status = cursor.getString(cursor.getColumnIndex("status"));

                OffOrderVer dataModel=new OffOrderVer();
                dataModel.setTerminal(terminal);
                dataModel.setCode(code);
                dataModel.setNum(vernum);
                dataModel.setOperationname(operationname);
                dataModel.setVertime(vertime);
                dataModel.setStatus(status);

                offLineOrdersVerModels.addLast(dataModel);

            }
            cursor.close();
        } catch (Exception e) {
            L.e(e.getMessage());
            L.postCatchedException(e);
        }

        return offLineOrdersVerModels;
    }

    /**
     * Fills only the code field of each result, so callers can use it just to test whether a code
     * exists; it uses the current handle without reopening it.
     */
    public CircularArray<OffOrderVer> queryorder(String code) {

        CircularArray<OffOrderVer> offLineOrdersVerModels = new CircularArray<>();
        String sql = "select * from OffLineVerInfo where code=?";
        Cursor cursor = db.rawQuery(sql, new String[]{code});

        while (cursor.moveToNext()) {

            String orderCode = cursor.getString(cursor.getColumnIndex("code"));

            OffOrderVer dataModel=new OffOrderVer();

            dataModel.setCode(orderCode);

            offLineOrdersVerModels.addLast(dataModel);
        }
        cursor.close();
        return offLineOrdersVerModels;
    }


    //更新小票信息
    public void updateOrderMessage(String orderdTicketNO, String status) {//更新订单状态

        try {
            // Every stored row is loaded; for each row whose terminal equals the argument, one
            // update sets status on all rows with that terminal.
            CircularArray<OffOrderVer> offLineOrdersVerModels = queryOrders(null, null);
            int len = offLineOrdersVerModels.size();
            for (int i = 0; i < len; i++) {
                if (offLineOrdersVerModels.get(i).getTerminal() != null && offLineOrdersVerModels.get(i).getTerminal().equals(orderdTicketNO)) {
                    ContentValues values = new ContentValues();
                    values.put("status", status);

                    String[] whereArgs = {orderdTicketNO};
                    db.update("OffLineVerInfo", values, "terminal=?", whereArgs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 删除数据
     */
    public void deleteOrder(String ticketNo, String ordernum) {
        CircularArray<OffOrderVer> offLineOrdersVerModels = queryOrders(null, null);
        int len = offLineOrdersVerModels.size();
        for (int i = 0; i < len; i++) {
            // ticketNo is tried first, and ordernum is only checked when the row's code is not
            // ticketNo; the delete removes every row with that code.
            if (offLineOrdersVerModels.get(i).getCode().equals(ticketNo)) {
                db.delete("OffLineVerInfo", "code = ?", new String[]{ticketNo});
            } else if (offLineOrdersVerModels.get(i).getCode().equals(ordernum)) {
                db.delete("OffLineVerInfo", "code = ?", new String[]{ordernum});
            }

        }
        // Closing here means the next call must reopen the handle through openDB.
        closeDB();
    }

    /**
     * 关闭数据库
     */
    public void closeDB() {
        // 释放数据库资源
        db.close();
    }

    public void openDB() {
        db = helper.getWritableDatabase();
    }
}
