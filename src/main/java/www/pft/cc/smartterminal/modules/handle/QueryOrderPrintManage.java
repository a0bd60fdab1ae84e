/*
 * Turns order numbers into a retrying background lookup that hands ready orders to a screen for
 * printing. addQuerQueue wraps an order number in a query object, queues it and starts the worker
 * if none is running. The worker drains the shared concurrent queue and posts each query to the
 * OfflineTicket_newTicketPrint action. When the reply lists a paid order in status 0 or 7, the
 * activity set through setBaseEidFragmentActivity is asked to search that order. Any other reply
 * sends the query back to the queue after a delay, up to a retry limit. Starting and stopping go
 * through two flags on the single shared instance.
 */
package www.pft.cc.smartterminal.modules.handle;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.entities.buy.dto.QueryOrderDTO;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.modules.sale.handle.BuyTicketsHandle;
import www.pft.cc.smartterminal.modules.sale.scenic.SaleTicketActivity;
import www.pft.cc.smartterminal.modules.shoppingcar.settlement.ShoppingSettlementActivity;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 查询订单前往打印
 */

public class QueryOrderPrintManage {

    /**
     * Single shared instance; volatile so the double-checked lazy creation in getInstance
     * publishes a fully built object to other threads.
     */
    private static volatile QueryOrderPrintManage queryOrderPrintManage;
    /**
     * True while a worker is meant to exist; start checks it so repeated addQuerQueue calls do not
     * spawn extra workers, and onDestroy clears it so a later start can spawn a new one.
     */
    private AtomicBoolean isStart = new AtomicBoolean(false);
    /**
     * Loop condition of the worker; clearing it makes the thread leave at its next loop check.
     */
    private AtomicBoolean isThreadRun = new AtomicBoolean(true);
    /**
     * Pending queries, touched both by the worker thread and by executor tasks that re-add
     * retries, hence a concurrent queue.
     */
    private Queue<QueryOrderDTO> queryOrderDTOQueue = new ConcurrentLinkedQueue<>();
    /**
     * Retry ceiling, compared in addQueue against each query's own counter.
     */
    private int queryCount = 10;
    /**
     * Screen that receives searchOrder once an order is ready; each setter call replaces it, and
     * it is checked for null or finishing before use.
     */
    private BaseEidFragmentActivity baseEidFragmentActivity;

    public static QueryOrderPrintManage getInstance() {
        if (queryOrderPrintManage == null) {
            synchronized (QueryOrderPrintManage.class) {
                if (queryOrderPrintManage == null) {
                    queryOrderPrintManage = new QueryOrderPrintManage();
                }
            }
        }
        return queryOrderPrintManage;
    }

    public void setBaseEidFragmentActivity(BaseEidFragmentActivity baseEidFragmentActivity) {
        this.baseEidFragmentActivity = baseEidFragmentActivity;
    }

    /**
     * synchronized together with the isStart check so two callers cannot both see false and start
     * two workers.
     */
    public synchronized void start() {
        if (getInstance().isStart.get()) return;
        getInstance().isStart.set(true);
        getInstance().isThreadRun.set(true);
        // QueryThread serves only as the Runnable of a fresh thread; no reference to it is kept,
        // so it stops only through the flags.
        new Thread(new QueryThread()).start();
    }

    public void addQuerQueue(String orderNum) {
        // Only the order number is filled; the other three query fields are passed as empty
        // strings.
        QueryOrderDTO dto = BuyTicketsHandle.getInstance().buildQueryOrder(orderNum, "", "", "");
        // Module type 11 is set before queuing and travels in the serialized request body.
        dto.setModuleType(11);
        queryOrderDTOQueue.add(dto);
        // Called after adding so a worker that has already exited on idle is restarted; when one
        // is running, start returns at once.
        QueryOrderPrintManage.getInstance().start();
    }

    /**
     * A running worker sees isThreadRun false at its next loop check and returns; queued items are
     * not cleared and wait for the next start.
     */
    public void onDestroy() {
        getInstance().isStart.set(false);
        getInstance().isThreadRun.set(false);
    }

    private class QueryThread extends Thread {

        /**
         * Only code 200 counts as success in parseData.
         */
        private int successCode = 200;

        private int count = 0;

        @Override
        public void run() {
            // The idle counter is reset here and whenever an order is taken, so only consecutive
            // idle sleeps count. Eleven sleeps of 1.5 s, 16.5 s in all, end it.
            count = 0;
            while (QueryOrderPrintManage.getInstance().isThreadRun.get()) {
                if (!queryOrderDTOQueue.isEmpty()) {
                    QueryOrderDTO dto = queryOrderDTOQueue.poll();
                    // poll returns null on an empty queue; the guard skips that case and loops
                    // again.
                    if (dto == null) continue;
                    count = 0;
                    try {
                        // Exceptions thrown while sending are logged so one bad query does not end
                        // the worker loop.
                        queryOrder(dto);
                    } catch (Exception e) {
                        L.e(e);
                    }
                } else {
                    if (count > 10) {
                        QueryOrderPrintManage.getInstance().onDestroy();
                        return;
                    }
                    count++;
                    sleep();
                }
            }
        }

        private void queryOrder(final QueryOrderDTO queryOrderDTO) {
            // The query is serialized with fastjson as the request body; the same object is
            // captured by the callbacks, so a retry re-sends it along with its counter.
            Utils.httpPostResult(App.getInstance().getApplicationContext(), "OfflineTicket_newTicketPrint", JSON.toJSONString(queryOrderDTO), new OnPostResultListener() {
                @Override
                public void onPostSuccess(String result) {
                    L.i("QueryOrderPrintManage onPostSuccess" + result);
                    try {
                        parseData(result,queryOrderDTO);
                    } catch (Exception e) {
                        L.e(e);
                    }
                }

                @Override
                public void onPostFailure(String result) {
                    L.i("QueryOrderPrintManage onPostFailure" + result);
                    // Waits 1.5 s on the thread running this callback, then addQueue waits another
                    // 2 s before re-queueing.
                    sleep();
                    addQueue(queryOrderDTO);
                }
            });
        }

        /**
         * 解析查询
         */
        private void parseData(String result, QueryOrderDTO queryOrderDTO) {
            // An empty reply is treated as not ready and retried.
            if (StringUtils.isNullOrEmpty(result)) {
                addQueue(queryOrderDTO);
                return;
            }
            // The Gson TypeToken supplies the generic type for fastjson's parseObject; a parse
            // error leaves dataBean null, which falls into the retry branch below.
            Type type = new TypeToken<DataBean<List<TradeQuickSearch>>>() {
            }.getType();
            DataBean<List<TradeQuickSearch>> dataBean = null;
            try {
                dataBean = JSON.parseObject(result, type);
            } catch (Exception e) {
                L.e(e);
            }

            // Code 204, any other non-200 code and a null data list all go back through addQueue,
            // so they share one retry limit.
            if (dataBean == null || dataBean.getCode() == 204) {
                addQueue(queryOrderDTO);
                return;
            }

            if (dataBean.getCode() != successCode) {
                addQueue(queryOrderDTO);
                return;
            }

            if (dataBean.getData() == null) {
                addQueue(queryOrderDTO);
                return;
            }

            List<TradeQuickSearch> tradeQuickSearchs = new ArrayList<>(dataBean.getData().size());

            // Scans in reply order: entries whose payStatus is not "1" are skipped, a status "3"
            // entry stops the scan, and entries in status "0" or "7" are kept. For example, paid
            // entries with statuses 0, 3, 7 collect only the first.
            for (TradeQuickSearch x : dataBean.getData()) {
                if (!TextUtils.equals("1", x.getPayStatus())) { //未支付
                    continue;
                }

                if (TextUtils.equals("3", x.getStatus())) { //被取消
                    L.i("QueryOrderManager 订单被取消:" + x.getOrdernum());
                    break;
                }

                if (TextUtils.equals("0", x.getStatus()) || TextUtils.equals("7", x.getStatus())) {
                    tradeQuickSearchs.add(x);
                }
            }

            //打印
            if (tradeQuickSearchs.isEmpty()) {
                // Nothing printable yet, so retry.
                addQueue(queryOrderDTO);
                return;
            }

            try {
                // The list only decides whether to act; the activity looks the order up again by
                // the queried number. A missing or finishing activity ends this query without a
                // retry.
                if (baseEidFragmentActivity == null || baseEidFragmentActivity.isFinishing()) return;
                // Only these two activity types get a call; any other type set here receives
                // nothing and the query is not retried.
                if (baseEidFragmentActivity instanceof SaleTicketActivity) {
                    ((SaleTicketActivity) baseEidFragmentActivity).searchOrder(queryOrderDTO.getOrdernum());
                } else if (baseEidFragmentActivity instanceof ShoppingSettlementActivity) {
                    ((ShoppingSettlementActivity) baseEidFragmentActivity).searchOrder(queryOrderDTO.getOrdernum());
                }
            } catch (Exception e) {
                L.e(e);
            }
        }

        /**
         * Interruption is swallowed, so the pause may end early and the caller carries on.
         */
        private void sleep() {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {

            }
        }

        /**
         * 添加到队列
         */
        private void addQueue(final QueryOrderDTO queryOrderInfo) {
            // With the ceiling at 10, a query whose counter is 10 is re-queued as 11, and one at
            // 11 is dropped here and never printed.
            if (queryOrderInfo.getQueryCount() > queryCount) {
                return;
            }

            // The 2 s delay runs on the shared executor, so the caller is not held while it waits.
            ExecutorServiceUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // This local shadows the ceiling field and holds the query's own counter.
                    int queryCount = queryOrderInfo.getQueryCount();
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {

                    }
                    // The counter rises only here, after the delay, and the query then rejoins the
                    // tail of the queue.
                    queryOrderInfo.setQueryCount(++queryCount);
                    queryOrderDTOQueue.add(queryOrderInfo);
                }
            });
        }
    }
}
