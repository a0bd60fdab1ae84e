/*
 * Keeps offline orders in the OffLineOrdersInfo table through a WCDB SQLiteDatabase from
 * SQLiteDBHelper, using raw SQL and ContentValues. The db field is shared by all methods. openDB
 * reassigns it from the helper, and add and deleteOldOrders close it when done. queryTheCursor
 * opens it and leaves it open, and updateOrderMessage and deleteSuccessOrders then use that open
 * connection for their update and delete. Rows are read into OffOrdersInfo objects collected in a
 * CircularArray.
 */
package www.pft.cc.smartterminal.store.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.support.v4.util.CircularArray;

import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import www.pft.cc.smartterminal.activity.interfaces.OffOrderInfo;
import www.pft.cc.smartterminal.model.offmodel.OffOrdersInfo;
import www.pft.cc.smartterminal.store.SQLiteDBHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class OffLineOrdersInfoDao {
    Context mComtext;
    private SQLiteDBHelper helper;
    private SQLiteDatabase db;
    OffOrderInfo mOffOrder;

    /**
     * Opens a writable connection immediately, so db is usable before openDB is ever called.
     */
    public OffLineOrdersInfoDao(Context mContext) {
        this.mComtext = mContext;
        helper = new SQLiteDBHelper(mComtext);
        db = helper.getWritableDatabase();
    }

    public void add(OffOrdersInfo mOrders) {
        openDB();
        db.beginTransaction();
        try {
            if (!mOrders.equals("")) {
                // The values are positional. null for _id lets AUTOINCREMENT assign the key, and
                // the five placeholders fill orderTime, orderNumber, orderMessage, orderStatus and
                // remarks in table column order.
                db.execSQL("INSERT INTO OffLineOrdersInfo VALUES(null, ?,?,?,?,?)",
                        new Object[]{mOrders.getOrdertime(), mOrders.getOrdernumber(), mOrders.getOrdermessage(), mOrders.getOrderstatus(),
                                mOrders.getRemarks()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        closeDB();
    }

    public void updateOrderMessage(String num, String Msg) {
        // An empty start makes queryTheCursor return every row and leaves db open for the update.
        // Note that the status goes into orderStatus, not orderMessage. A row with a null
        // orderNumber throws NullPointerException in the comparison.
        CircularArray<OffOrdersInfo> mOrders = queryTheCursor("");
        int size = mOrders.size();
        for (int i = 0; i < size; i++) {
            if (mOrders.get(i).getOrdernumber().equals(num)) {
                ContentValues cv = new ContentValues();
                cv.put("orderStatus", Msg);
                String[] whereArgs = new String[]{num};
                db.update("OffLineOrdersInfo", cv, "orderNumber=?", whereArgs);
            }
        }
    }

    public void deleteOldOrders() {
        Calendar cale = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int day = Global._SystemSetting.getDay();
        // Calendar is lenient, so the day may go below 1 and roll back into the previous month.
        // For example, with day = 3 on the 2nd, the value becomes -1, which is the second-to-last
        // day of the previous month. The time of day is kept.
        cale.set(Calendar.DAY_OF_MONTH, cale.get(Calendar.DAY_OF_MONTH) - day);
        String endTtime = formatter.format(cale.getTime());
        openDB();
        // Plain string comparison orders these timestamps correctly because the pattern is
        // fixed-width with the largest unit first. This holds as long as stored orderTime values
        // use the same pattern.
        db.delete("OffLineOrdersInfo", "orderTime < ?", new String[]{endTtime});
        closeDB();
    }

    public void deleteSuccessOrders(String num, String msg) {
        CircularArray<OffOrdersInfo> vers = queryTheCursor("");
        int size = vers.size();
        for (int i = 0; i < size; i++) {
            if (vers.get(i).getOrdernumber().equals(num)) {
                db.delete("OffLineOrdersInfo", "orderNumber=?", new String[]{num});
            }
        }
    }

    public CircularArray<OffOrdersInfo> queryTheCursor(String start) {
        openDB();
        Cursor c;
        CircularArray<OffOrdersInfo> ordersInfo = new CircularArray<>();
        // With start set, this returns the 10 newest orders by orderTime after skipping start
        // rows; for example, "20" yields rows 21 to 30. Without it, every row is returned.
        if (!Utils.isEmpty(start)) {
            c = db.rawQuery("select * from OffLineOrdersInfo order by orderTime desc Limit 10 Offset ?", new String[]{start});
        } else {
            c = db.rawQuery("select * from OffLineOrdersInfo", new String[]{});
        }
        while (c.moveToNext()) {
            @SuppressLint("Range") String orderTime = c.getString(c.getColumnIndex("orderTime"));
            @SuppressLint("Range") String ordernumber = c.getString(c.getColumnIndex("orderNumber"));
            @SuppressLint("Range") String ordermessage = c.getString(c.getColumnIndex("orderMessage"));
            @SuppressLint("Range") String orderstatus = c.getString(c.getColumnIndex("orderStatus"));
            @SuppressLint("Range") String remarks = c.getString(c.getColumnIndex("remarks"));
            OffOrdersInfo mOrders = new OffOrdersInfo();
            mOrders.setOrdertime(orderTime);
            mOrders.setOrdernumber(ordernumber);
            mOrders.setOrdermessage(ordermessage);
            mOrders.setOrderstatus(orderstatus);
            mOrders.setRemarks(remarks);
            ordersInfo.addLast(mOrders);
        }
        // Only the cursor is closed here. db stays open for the caller.
        c.close();
        return ordersInfo;
    }

    public void setCallBack(OffOrderInfo mOrder) {
        this.mOffOrder = mOrder;
    }

    /**
     * This is a plain substring test. A null total throws NullPointerException.
     */
    public static boolean isContain(String total, String part) {
        return total.contains(part);
    }

    public void closeDB() {
        db.close();
    }

    public void openDB() {
        db = helper.getWritableDatabase();
    }
}
