/*
 * Maintains locally stored offline orders. Inserts, status updates and deletes are queued on the
 * shared executor and return at once, whereas reads hit the DAO on the calling thread.
 * updateOrderMessage and deleteSuccessOrders first read every order synchronously, then queue one
 * write for each matching row, so their effects land after they return.
 */
package www.pft.cc.smartterminal.store.manager;

import android.support.v4.util.CircularArray;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import www.pft.cc.smartterminal.store.DBManager;
import www.pft.cc.smartterminal.store.entity.OffLineOrdersInfo;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public class OffLineOrdersInfoManager {

    public static OffLineOrdersInfoManager getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final OffLineOrdersInfoManager instance = new OffLineOrdersInfoManager();
    }

    public void addTickets(final OffLineOrdersInfo offLineOrdersInfo){
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().ordersInfoDao().insert(offLineOrdersInfo);
            }
        });

    }

    /**
     * A null or empty ords loads every order through queryByOffset. The result is reversed into
     * the array, so DAO order a, b, c becomes c, b, a, and no rows give an empty array.
     */
    public CircularArray<OffLineOrdersInfo> queryTheCursor(String ords){
        CircularArray<OffLineOrdersInfo> offLineOrdersInfoCircularArray = new CircularArray<>();
        List<OffLineOrdersInfo> ordersInfos = queryByOffset(ords);
        if (ordersInfos == null || ordersInfos.isEmpty()){
            return offLineOrdersInfoCircularArray;
        }
        for (OffLineOrdersInfo ordersInfo : ordersInfos){
            offLineOrdersInfoCircularArray.addFirst(ordersInfo);
        }
        return offLineOrdersInfoCircularArray;
    }

    /**
     * StringUtils.isNullOrEmpty picks the branch: a null or empty offset selects queryAll, and
     * anything else goes to the DAO's queryByOffset.
     */
    public List<OffLineOrdersInfo> queryByOffset(String offset) {

        if (StringUtils.isNullOrEmpty(offset)){
            return DBManager.getInstance().getAppDatabase().ordersInfoDao().queryAll();
        }else {
            return DBManager.getInstance().getAppDatabase().ordersInfoDao().queryByOffset(offset);
        }
        
    }

    /**
     * 更新订单状态
     * @param orderNumber
     * @param orderStatus
     */
    public void updateOrderMessage(String orderNumber, String orderStatus){
        // Scans every order and queues updateStatusByNumber once for each row whose orderNumber
        // equals the argument. Two rows with that number queue two identical updates, and no match
        // queues nothing.
        List<OffLineOrdersInfo> offLineOrdersInfoCircularArray = queryByOffset("");
        for (OffLineOrdersInfo i_offLineOrdersInfo:offLineOrdersInfoCircularArray){
            if (i_offLineOrdersInfo.orderNumber.equals(orderNumber)){
                updateOffLineOrdersInfo(orderStatus,orderNumber);
            }
        }

    }

    public void updateOffLineOrdersInfo(final String orderStatus, final String orderNumber){
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().ordersInfoDao().updateStatusByNumber(orderStatus, orderNumber);
            }
        });

    }

    /**
     * 删除本地数据库中早于设定天数的订单
     */
    public void deleteOldOrders(){
        final String nowTime ;
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Calendar is lenient, so subtracting the configured day count from DATE rolls back across
        // months. With a setting of 7 on the 3rd, DATE becomes -4, which resolves to four days
        // before the previous month's last day.
        calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)-Global._SystemSetting.getDay());
        // The cutoff string is fixed on the caller's thread, keeping the current time of day,
        // before the delete is queued.
        nowTime = simpleDateFormat.format(calendar.getTime());
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().ordersInfoDao().deleteByOrderTime(nowTime);
            }
        });
    }

    /**
     * 同步如果订单成功删除
     */
    public void deleteSuccessOrders(String orderNumber){
        // Same scan as updateOrderMessage, but each matching row queues a delete of every order
        // with that number.
        List<OffLineOrdersInfo> offLineOrdersInfoCircularArray = queryByOffset("");

        for (OffLineOrdersInfo i_offLineOrdersInfo:offLineOrdersInfoCircularArray){
            if (i_offLineOrdersInfo.orderNumber.equals(orderNumber)){
                deleteByOrderNumber(orderNumber);
            }
        }
    }

    public void deleteByOrderNumber(final String orderNumber){
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().ordersInfoDao().deleteByOrderNumber(orderNumber);
            }
        });
    }
}
