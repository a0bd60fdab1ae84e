/*
 * Keeps the offline blacklist table. Inserts go onto the shared background executor and return at
 * once. The mid lookup runs on the calling thread and returns its rows, either as a list or
 * reversed into a CircularArray.
 */
package www.pft.cc.smartterminal.store.manager;

import android.support.v4.util.CircularArray;

import java.util.List;

import www.pft.cc.smartterminal.store.DBManager;
import www.pft.cc.smartterminal.store.entity.OffLineBlacksInfo;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;

public class OffLineBlacksInfoManager {

    /**
     * Lazy holder singleton: class initialisation builds the instance on first call, thread-safely
     * and without locking.
     */
    public static OffLineBlacksInfoManager getInstance() {
         return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final OffLineBlacksInfoManager instance = new OffLineBlacksInfoManager();
    }

    public void saveOffLineBlacksInfo(String mid, String idCard){
    }

    /**
     * A null or empty list returns before any task is queued; otherwise one background task
     * inserts the rows one after another in list order.
     */
    public void addBlacksInfos(List<OffLineBlacksInfo> blacksInfos){
        if (blacksInfos == null || blacksInfos.isEmpty()){
            return;
        }
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (OffLineBlacksInfo blacksInfo : blacksInfos){
                    DBManager.getInstance().getAppDatabase().blacksInfoDao().insert(blacksInfo);
                }
            }
        });

    }

    /**
     * Queues one insert and returns before it runs, so a queryByMid straight after may not see the
     * row yet.
     */
    public void addTickets(final OffLineBlacksInfo blacksInfo){
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().blacksInfoDao().insert(blacksInfo);
            }
        });

    }

    public List<OffLineBlacksInfo> queryByMid(String mid) {
        return DBManager.getInstance().getAppDatabase().blacksInfoDao().queryByMid(mid);
    }

    /**
     * addFirst reverses the DAO order, so rows a, b, c come back as c, b, a. A null or empty
     * result gives an empty array, never null.
     */
    public CircularArray<OffLineBlacksInfo> queryBlack(String mid){
        CircularArray<OffLineBlacksInfo> ticketsInfoCircularArray = new CircularArray<>();
        List<OffLineBlacksInfo> ticketsInfos = queryByMid(mid);
        if (ticketsInfos == null || ticketsInfos.isEmpty()){
            return ticketsInfoCircularArray;
        }
        for (OffLineBlacksInfo ticketsInfo : ticketsInfos){
            ticketsInfoCircularArray.addFirst(ticketsInfo);
        }
        return ticketsInfoCircularArray;
    }

    public void deleteBlack(){
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().blacksInfoDao().deleteByMid("");
            }
        });
    }
}
