/*
 * Records and maintains offline verification rows for redemption codes. Saves, status updates and
 * deletes by code or time are queued on the shared executor and return at once. The code, order,
 * time and count queries and deleteById run on the calling thread, and the four-value modifyById
 * chooses its thread at run time. Reads come back either as DAO lists or copied in DAO order into
 * a CircularArray. updateOrderMessage and deleteOrder read every row synchronously first, then
 * queue writes for the rows that match.
 */
package www.pft.cc.smartterminal.store.manager;

import android.os.Looper;
import android.support.v4.util.CircularArray;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.store.DBManager;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.StringUtils;

public class OffLineVerInfoManager {


    /**
     * Lazy holder singleton, built on first call by class initialisation.
     */
    public static OffLineVerInfoManager getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final OffLineVerInfoManager instance = new OffLineVerInfoManager();
    }

    /**
     * 保存数据 扫服务器码
     * @param terminal 核销ID
     * @param code 核销码
     * @param vernum 游客数量
     * @param operationname 操作人
     * @param vertime 核销时间
     * @param status 是否成功
     * @param ypwOrder 订单号
     * @param salerid 销售Id
     */
    public void saveOffLineVerInfo(String terminal, String code, String vernum, String operationname, String vertime, String status, String ypwOrder, String salerid,String applyDid){
        // Each argument is copied only when non-null and non-empty, so an empty string leaves that
        // field null. num, order, offOrder, tid, expiredTime, ticketName and serialnumber are
        // never set here and stay null.
        final OffLineVerInfo offLineVerInfo = new OffLineVerInfo();
        if (!StringUtils.isNullOrEmpty(terminal))
            offLineVerInfo.setTerminal(terminal);
        if (!StringUtils.isNullOrEmpty(code))
            offLineVerInfo.setCode(code);
        if (!StringUtils.isNullOrEmpty(vernum))
            offLineVerInfo.setVernum(vernum);
        if (!StringUtils.isNullOrEmpty(operationname))
            offLineVerInfo.setOperationname(operationname);
        if (!StringUtils.isNullOrEmpty(vertime))
            offLineVerInfo.setVertime(vertime);
        if (!StringUtils.isNullOrEmpty(status))
            offLineVerInfo.setStatus(status);
        if (!StringUtils.isNullOrEmpty(ypwOrder))
            offLineVerInfo.setYpwOrder(ypwOrder);
        if (!StringUtils.isNullOrEmpty(salerid))
            offLineVerInfo.setSalerid(salerid);
        if (!StringUtils.isNullOrEmpty(applyDid))
            offLineVerInfo.setApplyDid(applyDid);

        // The object is fully built before the task is queued and is not touched afterwards. The
        // method returns before the row exists.
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().verInfoDao().insert(offLineVerInfo);
            }
        });

    }

    /**
     * 保存数据 扫服务器码
     * @param offLineVerInfo 核销票的信息
     */
    public void saveOffLineVerInfo(final OffLineVerInfo offLineVerInfo){

        // The caller's object is inserted as is and later, so changing it after this call can
        // change what gets stored.
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().verInfoDao().insert(offLineVerInfo);
            }
        });

    }

    /**
     * 根据核销码搜索
     * @param code 核销码
     * @return OffLineVerInfo
     */

    public CircularArray<OffLineVerInfo> queryorder(String code){
        // addLast keeps DAO order, unlike the reversing managers. A null or empty result yields an
        // empty array.
        CircularArray<OffLineVerInfo> offLineVerInfoCircularArray = new CircularArray<>();
        List<OffLineVerInfo> offLineVerInfoList = DBManager.getInstance().getAppDatabase().verInfoDao().queryByCode(code);
        if (offLineVerInfoList == null || offLineVerInfoList.isEmpty()){
            return offLineVerInfoCircularArray;
        }
        for (OffLineVerInfo verInfo : offLineVerInfoList){
            offLineVerInfoCircularArray.addLast(verInfo);
        }
        return offLineVerInfoCircularArray;
    }

    public CircularArray<OffLineVerInfo> queryorder(String ofOrder,String serialnumber){
        CircularArray<OffLineVerInfo> offLineVerInfoCircularArray = new CircularArray<>();
        // Both values go to the DAO together, in the same order as the composite
        // offorder+serialnumber index.
        List<OffLineVerInfo> offLineVerInfoList = DBManager.getInstance().getAppDatabase().verInfoDao().queryByOfforder(ofOrder,serialnumber);
        if (offLineVerInfoList == null || offLineVerInfoList.isEmpty()){
            return offLineVerInfoCircularArray;
        }
        for (OffLineVerInfo verInfo : offLineVerInfoList){
            offLineVerInfoCircularArray.addLast(verInfo);
        }
        return offLineVerInfoCircularArray;
    }

    /**
     *
     * @param code 核销码
     * @param key 需要根据搜索状态的key
     */

    public CircularArray<OffLineVerInfo> queryOrderCircularArray(String code,String key){
        CircularArray<OffLineVerInfo> offLineVerInfoCircularArray = new CircularArray<>();
        List<OffLineVerInfo> offLineVerInfoList = queryOrders(code,key);
        if (offLineVerInfoList == null || offLineVerInfoList.isEmpty()){
            return offLineVerInfoCircularArray;
        }
        for (OffLineVerInfo verInfo : offLineVerInfoList){
            offLineVerInfoCircularArray.addLast(verInfo);
        }
        return offLineVerInfoCircularArray;
    }

    /**
     *
     * @param code 核销码
     * @param key 状态
     */
    public List<OffLineVerInfo> queryOrders(String code,String key){
        // Branches on null only. Both null gives queryAll, a null code gives queryByOffset(key),
        // and any non-null code goes to queryByCodeAndOffset, even with a null key. Empty strings
        // count as values here, and each branch replaces the initial empty list with the DAO
        // result.
        List<OffLineVerInfo> offLineVerInfoList = new ArrayList<>();
        if (code == null && key == null){
            offLineVerInfoList =  DBManager.getInstance().getAppDatabase().verInfoDao().queryAll();
        }else if (code == null) {
            offLineVerInfoList = DBManager.getInstance().getAppDatabase().verInfoDao().queryByOffset(key);
        }else{
            offLineVerInfoList = DBManager.getInstance().getAppDatabase().verInfoDao().queryByCodeAndOffset(code,key);
        }
        return offLineVerInfoList;
    }

    /**
     *
     * @param terminal 终端
     * @param status 核销状态
     */
    public void updateOrderMessage(String terminal,String status){
        int i = 0;
        // Reads all rows synchronously, then queues updateStatusByTerminal for each row whose
        // terminal is non-empty and equal to the argument. With three such rows, three identical
        // updates are queued, and each covers every row of that terminal.
        List<OffLineVerInfo> offLineVerInfoList = queryOrders(null,null);
        int len = offLineVerInfoList.size();
        for (i = 0;i < len;i++){
            OffLineVerInfo verInfo = offLineVerInfoList.get(i);
            if (verInfo != null && !StringUtils.isNullOrEmpty(verInfo.getTerminal()) && verInfo.getTerminal().equals(terminal)){
                updateStatusByTerminal(status,terminal);
            }
        }
    }


    /**
     *
     * @param status 核销状态
     * @param terminal 终端
     */
    private void updateStatusByTerminal(String status,String terminal) {
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // status and terminal are effectively final, so the anonymous Runnable can capture
                // them directly.
                DBManager.getInstance().getAppDatabase().verInfoDao().updateStatusByTerminal(status,terminal);
            }
        });
    }

    /**
     *
     * @param code1 核销码1
     * @param code2 核销码2
     */
    public void deleteOrder(String code1,String code2){
        int i = 0;
        List<OffLineVerInfo> offLineVerInfoList = queryOrders(null,null);
        int len = offLineVerInfoList.size();
        for (i = 0;i < len;i++){
            OffLineVerInfo verInfo = offLineVerInfoList.get(i);
            // Rows without a code are skipped. A row matching code1 queues deleteByCode(code1),
            // and only otherwise is code2 tried, so one row triggers at most one delete. The same
            // code in several rows queues repeated deletes.
            if (verInfo == null || verInfo.getCode() == null){
                continue;
            }else {
                if (verInfo.getCode().equals(code1) ){
                    deleteByCode(code1);
                }else if (verInfo.getCode().equals(code2)){
                    deleteByCode(code2);
                }
            }

        }
    }

    /**
     * 删除
     * @param code 核销码
     */
    public void deleteByCode(String code) {
        // Copied into a final local so the anonymous Runnable can capture it.
        final String c = code;
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().verInfoDao().deleteByCode(c);
            }
        });
    }

    /**
     * 根据时间删除
     * @param verTime1 起始时间
     * @param verTime2 结束时间
     */
    public void deleteByTime(String verTime1,String verTime2){

        final String time1 = verTime1;
        final String time2 = verTime2;
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().verInfoDao().deleteByTime(time1,time2);
                // Posted on the executor thread right after the delete, so REFRESH_PAGE
                // subscribers reload only once the rows are gone. The thread they run on depends
                // on each subscriber's EventBus thread mode.
                EventBus.getDefault().post(new AsyncEvent(AsyncEvent.REFRESH_PAGE));
            }
        });
    }


    /**
     * 根据时间查询
     * @param verTime1 起始时间
     * @param verTime2 结束时间
     */
    public int queryOrderCountByTime(String verTime1,String verTime2){

        // Synchronous count over the verTime1 to verTime2 range, with both bounds passed to the
        // DAO as given.
        return DBManager.getInstance().getAppDatabase().verInfoDao().queryCountByVerifyTime(verTime1,verTime2);
    }

    /**
     * 根据时间查询
     * @param verTime1 起始时间
     * @param verTime2 结束时间
     */
    public CircularArray<OffLineVerInfo> queryOrderByTime(String verTime1,String verTime2){
        CircularArray<OffLineVerInfo> offLineVerInfoCircularArray = new CircularArray<>();
        // queryOrdersInfo returns null when either bound is null, and this method turns that into
        // an empty array.
        List<OffLineVerInfo> offLineVerInfoList = queryOrdersInfo(verTime1,verTime2);
        if (offLineVerInfoList == null || offLineVerInfoList.isEmpty()){
            return offLineVerInfoCircularArray;
        }
        for (OffLineVerInfo verInfo : offLineVerInfoList){
            offLineVerInfoCircularArray.addLast(verInfo);
        }
        return offLineVerInfoCircularArray;
    }

    /**
     * 根据时间查询
     * @param verTime1 起始时间
     * @param verTime2 结束时间
     */
    public List<OffLineVerInfo> queryOrdersInfo(String verTime1,String verTime2){
        List<OffLineVerInfo> offLineVerInfoList = new ArrayList<>();
        // A null bound returns null rather than an empty list, so direct callers must check for
        // null.
        if (verTime1 == null || verTime2 == null){
            return null;
        }else{
            offLineVerInfoList = DBManager.getInstance().getAppDatabase().verInfoDao().queryByVerifyTime(verTime1,verTime2);
        }
        return offLineVerInfoList;
    }
    /**
     * 根据id更新数据
     * @param id id
     * @param content 核销状态
     *
     */

    public void modifyById(final int id,final String content) {

        // updateStatusById writes content as the status of the row whose _id equals id. The call
        // returns before the update runs.
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().verInfoDao().updateStatusById(id,content);

            }
        });
    }
    /**
     * 根据id更新数据，主线程中转到后台执行
     * @param id id
     *  @param status 状态
     *  @param order 订单号
     *  @param num 游玩人数
     */
    public void modifyById(final int id,String status,String order,String num) {
        // On the main thread, the update is deferred to the executor and the method returns at
        // once. On any other thread, it runs synchronously, so the row is updated by the time the
        // call returns.
        if(Thread.currentThread() == Looper.getMainLooper().getThread()){
            final String s = status;
            final String o = order;
            final String n = num;
            ExecutorServiceUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    DBManager.getInstance().getAppDatabase().verInfoDao().updateInfoById(id,s,o,n);

                }
            });
        }else{
            DBManager.getInstance().getAppDatabase().verInfoDao().updateInfoById(id,status,order,num);
        }

    }

    /**
     * id 删除
     * @param id id
     */
    public void deleteById(int id){
        // Runs on the calling thread with no hand-off, unlike deleteByCode and deleteByTime, so
        // the row is gone when it returns.
        DBManager.getInstance().getAppDatabase().verInfoDao().deleteById(id);
    }

}
