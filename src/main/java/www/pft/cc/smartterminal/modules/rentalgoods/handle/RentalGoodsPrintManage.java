/*
 * Polls the server for lease print data and passes results to the on-site rental fragment for
 * printing. Lease numbers go into a concurrent queue, and one background worker thread at a time
 * takes requests from it, posts each as JSON, and parses the reply. Failed, empty, unparseable,
 * 204 and non-200 replies are put back into the queue after a delay until a per-request retry
 * limit is passed. The worker stops after a run of idle checks and restarts when new work arrives.
 * The isStart and isThreadRun flags are shared by the worker, the start calls and the delayed
 * re-queue tasks.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.handle;

import com.alibaba.fastjson.JSON;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.dto.LeasePrintInfoDTO;
import www.pft.cc.smartterminal.modules.rentalgoods.onsite.RentalOnsiteFragment;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class RentalGoodsPrintManage {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile RentalGoodsPrintManage rentalGoodsPrintManage;

    /**
     * Receiver for successful results; it is checked for null and for isFinishing only when a
     * result arrives.
     */
    private RentalOnsiteFragment rentalOnsiteFragment;

    /**
     * True while a worker is running or starting; start uses it to avoid launching a second
     * worker.
     */
    private AtomicBoolean isStart = new AtomicBoolean(false);

    /**
     * Loop condition of the worker; clearing it ends the loop at its next check.
     */
    private AtomicBoolean isThreadRun = new AtomicBoolean(true);

    private Queue<LeasePrintInfoDTO> leasePrintInfoDTOQueue = new ConcurrentLinkedQueue<>();

    /**
     * Retry limit: a request whose own query count is above this value is no longer re-queued.
     */
    private int queryCount = 10; //出货查询数量

    public static RentalGoodsPrintManage getInstance() {

        if (rentalGoodsPrintManage == null) {
            synchronized (RentalGoodsPrintManage.class) {
                if (rentalGoodsPrintManage == null) {
                    rentalGoodsPrintManage = new RentalGoodsPrintManage();
                }
            }
        }
        return rentalGoodsPrintManage;
    }

    public void setRentalOnsiteFragment(RentalOnsiteFragment rentalOnsiteFragment) {
        this.rentalOnsiteFragment = rentalOnsiteFragment;
    }

    /**
     * Synchronized so that two callers cannot both pass the isStart check and spawn two workers.
     */
    public synchronized void  start() {

        if (getInstance().isStart.get()) return;

        getInstance().isStart.set(true);
        getInstance().isThreadRun.set(true);

        new Thread(new QueryThread()).start();
    }

    /**
     * Builds a request from the current user token, account and the lease number, queues it, and
     * makes sure a worker is running.
     */
    public void addQuerQueue(String leaseNo) {

        LeasePrintInfoDTO leasePrintInfoDTO = new LeasePrintInfoDTO();
        leasePrintInfoDTO.setToken(Utils.getUserToken());
        leasePrintInfoDTO.setAccount(Utils.getAccount());
        leasePrintInfoDTO.setLeaseNo(leaseNo);

        leasePrintInfoDTOQueue.add(leasePrintInfoDTO);

        getInstance().start();
    }

    /**
     * Only clears the flags; the running worker exits at its next loop check, not at once.
     */
    public void onDestroy() {
        getInstance().isStart.set(false);
        getInstance().isThreadRun.set(false);
    }

    private class QueryThread extends Thread  {

        private int successCode = 200;
        /**
         * Counts empty-queue checks over the worker's whole run and is not reset when items are
         * processed, so each worker sleeps at most eleven times while idle.
         */
        private int count = 0;

        public QueryThread() {}

        @Override
        public void run() {

            this.count = 0;
            while (getInstance().isThreadRun.get()){
                if (!leasePrintInfoDTOQueue.isEmpty()) {
                    final LeasePrintInfoDTO event = leasePrintInfoDTOQueue.poll();
                    if (event == null) continue;
                    try {
                        queryLeasePrintInfo(event);
                    }catch (Exception e){
                        L.e(e);
                    }
                } else {
                    // After the eleventh 1.5 s idle sleep the worker stops. If an item slipped in
                    // during shutdown, a fresh worker is started before this one breaks out.
                    if (count > 10) {
                        //队列长时间为空，停止线程
                        getInstance().onDestroy();
                        if (!leasePrintInfoDTOQueue.isEmpty()) getInstance().start();
                        break;
                    }
                    count++;
                    //线程等待
                    sleep();
                }
            }
        }

        /**
         * 出货结果查询
         * @param leasePrintInfoDTO
         */
        private void  queryLeasePrintInfo(final LeasePrintInfoDTO leasePrintInfoDTO){

            // The reply comes back through the listener, and parseData and any retry run from
            // there.
            Utils.httpPostResult(App.getInstance().getApplicationContext(), "Lease_getLeasePrintInfo", JSON.toJSONString(leasePrintInfoDTO), new OnPostResultListener() {
                @Override
                public void onPostSuccess(String result) {
                    try {
                        parseData(result, leasePrintInfoDTO);
                    }catch (Exception e){
                        L.e(e);
                    }
                }

                @Override
                public void onPostFailure(String msg) {

                    // Waits 1.5 s on the callback's thread before scheduling the retry, which adds
                    // its own 2 s delay.
                    L.i("RentalGoodsPrintManage onPostFailure"+msg);
                    sleep();
                    addQueue(leasePrintInfoDTO);
                }
            });
        }

        private void parseData(String result, LeasePrintInfoDTO leasePrintInfoDTO){
            if (StringUtils.isNullOrEmpty(result)){
                addQueue(leasePrintInfoDTO);
                return;
            }
            // The TypeToken subclass keeps the generic DataBean<LeasePrintInfo> type so fastjson
            // can fill in the data field.
            final Type type = new TypeToken<DataBean<LeasePrintInfo>>(){}.getType();
            DataBean<LeasePrintInfo> response = null;
            try {
                response = JSON.parseObject(result, type);
            }catch (Exception  e){
                L.e(e);
            }

            if(response != null){
                // A 204 reply is re-queued the same way as a failure.
                if (response.getCode() == 204){
                    addQueue(leasePrintInfoDTO);
                }else if (response.getCode() != successCode){
                    //处理未成功的
                    addQueue(leasePrintInfoDTO);
                    return;
                }else {
                    //处理成功的
                    if (response.getCode() == 200 && response.getData() == null){
                        return;
                    }
                    LeasePrintInfo leasePrintInfo = response.getData();
                    //交给页面打印租赁信息
                    try {
                        // Skips printing when no fragment is set or it is finishing, and the
                        // result is then dropped.
                        if (rentalOnsiteFragment == null || rentalOnsiteFragment.isFinishing() == true){
                            return;
                        }
                        rentalOnsiteFragment.printLeaseInfo(leasePrintInfo);
                    }catch (Exception e){
                        L.e(e);
                    }
                }
            }else{
                //解析失败，重新加入查询队列
                addQueue(leasePrintInfoDTO);
                return;
            }
        }

        /**
         * Swallows interruption, so an interrupt only shortens the wait.
         */
        private void sleep(){
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
            }
        }

        private void addQueue(final LeasePrintInfoDTO leasePrintInfoDTO){
            // Example: a request at count 10 passes this check and goes back with 11, and the next
            // failure sees 11 > 10 and drops it.
            if (leasePrintInfoDTO.getQueryCount() > queryCount){
                return;
            }
            // The 2 s wait runs on the shared executor, so neither the worker nor the network
            // callback is blocked by it.
            ExecutorServiceUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    int queryCount = leasePrintInfoDTO.getQueryCount();
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e){

                    }
                    leasePrintInfoDTO.setQueryCount(queryCount+1);
                    leasePrintInfoDTOQueue.add(leasePrintInfoDTO);
                    // Restarts the worker in case it has already stopped while the request was
                    // waiting.
                    getInstance().start();
                }
            });
        }
    }
}
