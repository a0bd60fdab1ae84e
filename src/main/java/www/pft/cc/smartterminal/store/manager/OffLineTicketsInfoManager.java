/*
 * Stores offline ticket rows. Inserts and the bulk delete are queued on the shared executor, while
 * queryAll reads on the calling thread and queryTickets reverses that result into a CircularArray.
 */
package www.pft.cc.smartterminal.store.manager;

import android.support.v4.util.CircularArray;

import java.util.List;

import www.pft.cc.smartterminal.store.DBManager;
import www.pft.cc.smartterminal.store.entity.OffLineTicketsInfo;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;

public class OffLineTicketsInfoManager {

    /**
     * Holder-class singleton, created lazily and thread-safely by class initialisation on first
     * call.
     */
    public static OffLineTicketsInfoManager getInstance() {
         return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final OffLineTicketsInfoManager instance = new OffLineTicketsInfoManager();
    }

    public void saveOffLineTicketsInfo(String price,String count,String tickettype,String ticketName){
    }

    /**
     * A null or empty list returns without queuing work. Otherwise a single background task
     * inserts each ticket in list order, so the list must not be changed until that task has run.
     */
    public void addTickets(final List<OffLineTicketsInfo> tickets){
        if (tickets == null || tickets.isEmpty()){
            return;
        }
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                for (OffLineTicketsInfo ticketsInfo : tickets){
                    DBManager.getInstance().getAppDatabase().ticketsInfoDao().insert(ticketsInfo);
                }
            }
        });

    }

    /**
     * Returns before the insert runs, so a read straight after may miss the new row.
     */
    public void addTickets(final OffLineTicketsInfo tickets){
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().ticketsInfoDao().insert(tickets);
            }
        });

    }

    public List<OffLineTicketsInfo> queryAll() {
        return DBManager.getInstance().getAppDatabase().ticketsInfoDao().queryAll();
    }

    /**
     * Reversed copy of queryAll: rows a, b, c come out as c, b, a, and a null or empty result
     * gives an empty array.
     */
    public CircularArray<OffLineTicketsInfo> queryTickets(){
        CircularArray<OffLineTicketsInfo> ticketsInfoCircularArray = new CircularArray<>();
        List<OffLineTicketsInfo> ticketsInfos = queryAll();
        if (ticketsInfos == null || ticketsInfos.isEmpty()){
            return ticketsInfoCircularArray;
        }
        for (OffLineTicketsInfo ticketsInfo : ticketsInfos){
            ticketsInfoCircularArray.addFirst(ticketsInfo);
        }
        return ticketsInfoCircularArray;
    }

    public void deleteTikets(){
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DBManager.getInstance().getAppDatabase().ticketsInfoDao().deleteByPrice("");
            }
        });
    }
}
