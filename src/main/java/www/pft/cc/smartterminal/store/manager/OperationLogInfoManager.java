/*
 * Records operator actions as log rows in the local database through DBManager's loggingInfoDao,
 * and reads them back with filters. Every save path builds a new OperationLogInfo that holds only
 * the non-empty arguments. The plain save methods insert on ExecutorServiceUtils' pool and drop
 * any exception there. The NoThread variants insert on the caller's thread and let exceptions
 * propagate. queryTheCursor chooses one of four DAO queries by which filters are present, then
 * swaps each row's stored type for a display name from OperationModle. deleteLog purges old rows
 * in the background.
 */
package www.pft.cc.smartterminal.store.manager;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.store.DBManager;
import www.pft.cc.smartterminal.store.entity.OperationLogInfo;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * 操作日志
 */
public class OperationLogInfoManager {
    /**
     * The JVM initialises SingleHolder once, on its first access here, so every caller receives
     * the same instance without explicit locking.
     */
    public static OperationLogInfoManager getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final OperationLogInfoManager instance = new OperationLogInfoManager();
    }

    /**
     * Takes only the six core fields. A null or empty argument leaves that entity field at its
     * default instead of storing an empty string. The insert is asynchronous, so the caller cannot
     * learn whether it succeeded.
     */
    public void saveOperationLogInfo(String salerName, String userName, String salerId, String operationTime,
                                     String operationTname, String operationResult) {
        OperationLogInfo operationLogInfo = new OperationLogInfo();
        if (!StringUtils.isNullOrEmpty(salerName)) {
            operationLogInfo.salerName = salerName;
        }
        if (!StringUtils.isNullOrEmpty(userName)) {
            operationLogInfo.userName = userName;
        }
        if (!StringUtils.isNullOrEmpty(salerId)) {
            operationLogInfo.salerId = salerId;
        }
        if (!StringUtils.isNullOrEmpty(operationTime)) {
            operationLogInfo.operationTime = operationTime;
        }
        if (!StringUtils.isNullOrEmpty(operationTname)) {
            operationLogInfo.operationTname = operationTname;
        }
        if (!StringUtils.isNullOrEmpty(operationResult)) {
            operationLogInfo.operationResult = operationResult;
        }
        // The entity is fully built on the calling thread before the task is queued, so the task
        // only performs the insert. A failed insert is silently discarded.
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DBManager.getInstance().getAppDatabase().loggingInfoDao().insert(operationLogInfo);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Delegates to buildOperationLogInfo with an empty mqsData, so ltitle is left unset for rows
     * saved through this overload.
     */
    public void saveOperationLogInfo(String salerName, String userName, String salerId, String operationTime,
                                     String operationTname, String operationResult, String ticketName, String ticketNum,
                                     String orderNum, String code, String mobile) {
        OperationLogInfo operationLogInfo = buildOperationLogInfo(salerName, userName, salerId, operationTime, operationTname, operationResult, ticketName, ticketNum, orderNum, code, mobile, "");
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DBManager.getInstance().getAppDatabase().loggingInfoDao().insert(operationLogInfo);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * @param operationTname   操作类型
     * @param operationResult  操作结果
     * @param startTime        开始时间
     * @param endTime          结束时间
     * @param resultKeywordITV 关键字
     */
    public List<OperationLogInfo> queryTheCursor(String operationTname, String operationResult, String startTime,
                                                 String endTime, String resultKeywordITV) {

        // The "全部" choice is treated the same as no type filter. Nulling it here makes every later
        // branch test see the type as absent.
        if (Utils.isEmpty(operationTname) || operationTname.equals("全部")) {
            operationTname = null;
        }

        List<OperationLogInfo> orderInfoList = new ArrayList<>();

        // Exactly one branch runs, keyed on which of type and keyword are present. Both are
        // wrapped in % on both sides, so a type "X" is sent as "%X%". operationResult and the time
        // bounds are passed through unchanged in every branch.
        if (!Utils.isEmpty(operationTname) && Utils.isEmpty(resultKeywordITV)) {
            //有操作类型，无结果关键字
            orderInfoList = DBManager.getInstance().getAppDatabase().loggingInfoDao().queryByOperationTname(startTime, endTime, "%" + operationTname + "%", operationResult);
        } else if (!Utils.isEmpty(resultKeywordITV) && Utils.isEmpty(operationTname)) {
            //有结果关键字，无操作类型
            orderInfoList = DBManager.getInstance().getAppDatabase().loggingInfoDao().queryByOperationResult(startTime, endTime, "%" + resultKeywordITV + "%", operationResult);
        } else if (!Utils.isEmpty(resultKeywordITV) && !Utils.isEmpty(operationTname)) {
            //两者都有
            orderInfoList = DBManager.getInstance().getAppDatabase().loggingInfoDao().queryByOperation(startTime, endTime, "%" + operationTname + "%", "%" + resultKeywordITV + "%", operationResult);
        } else {
            //两者都没有
            orderInfoList = DBManager.getInstance().getAppDatabase().loggingInfoDao().queryByOperationTime(startTime, endTime, operationResult);
        }

        // Callers never receive null: a null or empty DAO result becomes a fresh empty list.
        if (orderInfoList != null && !orderInfoList.isEmpty()) {
            List<OperationLogInfo> trList = new ArrayList<>();
            for (OperationLogInfo order : orderInfoList) {
                // Mutates each returned entity in place, replacing the stored type value with the
                // name OperationModle maps it to. The rows are display copies, not values to write
                // back.
                order.setOperationTname(OperationModle.getNameByValue(order.operationTname));
                trList.add(order);
            }
            return trList;
        }
        return new ArrayList<>();
    }


    /**
     * Builds a cutoff of now minus 45 days. Calendar normalises the negative day value across
     * months: for example, on the 10th the DATE field becomes -35 and rolls back into an earlier
     * month. The cutoff is formatted as "yyyy-MM-dd HH:mm:ss", which orders chronologically as
     * text.
     */
    public void deleteLog() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 45);
        String nowTime = df.format(calendar.getTime());
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DBManager.getInstance().getAppDatabase().loggingInfoDao().deleteByOperationTime(nowTime);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * The query runs only when a subscriber subscribes, on whichever scheduler that subscriber
     * selects, and it runs again for each subscription. It emits one list and then completes.
     * Anything thrown by queryTheCursor inside create is delivered to onError.
     */
    public Observable<List<OperationLogInfo>> queryTheCursorWidthObservable(String operationTname, String operationResult,
                                                                            String startTime, String endTime,
                                                                            String resultKeywordITV) {
        return Observable.create(emitter -> {
            emitter.onNext(queryTheCursor(operationTname, operationResult, startTime, endTime, resultKeywordITV));
            emitter.onComplete();
        });
    }


    /**
     * Blocking variant: it inserts on the caller's thread and does not catch exceptions, so it
     * suits callers already off the UI thread that need to know the insert finished. mqsData is
     * passed as "", as in the asynchronous overload.
     */
    public void saveOperationLogInfoNoThread(String salerName, String userName, String salerId, String operationTime,
                                             String operationTname, String operationResult, String ticketName, String ticketNum,
                                             String orderNum, String code, String mobile) {
        OperationLogInfo operationLogInfo = buildOperationLogInfo(salerName, userName, salerId, operationTime, operationTname, operationResult, ticketName, ticketNum, orderNum, code, mobile, "");
        DBManager.getInstance().getAppDatabase().loggingInfoDao().insert(operationLogInfo);
    }

    /**
     * Shared builder for the long overloads. Each field is copied only when its argument is
     * non-empty, and mqsData is stored in the entity's ltitle field.
     */
    private OperationLogInfo buildOperationLogInfo(String salerName, String userName, String salerId, String operationTime,
                                                   String operationTname, String operationResult, String ticketName, String ticketNum,
                                                   String orderNum, String code, String mobile, String mqsData) {
        OperationLogInfo operationLogInfo = new OperationLogInfo();
        if (!StringUtils.isNullOrEmpty(salerName)) {
            operationLogInfo.salerName = salerName;
        }
        if (!StringUtils.isNullOrEmpty(userName)) {
            operationLogInfo.userName = userName;
        }
        if (!StringUtils.isNullOrEmpty(salerId)) {
            operationLogInfo.salerId = salerId;
        }
        if (!StringUtils.isNullOrEmpty(operationTime)) {
            operationLogInfo.operationTime = operationTime;
        }
        if (!StringUtils.isNullOrEmpty(operationTname)) {
            operationLogInfo.operationTname = operationTname;
        }
        if (!StringUtils.isNullOrEmpty(operationResult)) {
            operationLogInfo.operationResult = operationResult;
        }
        if (!StringUtils.isNullOrEmpty(ticketName)) {
            operationLogInfo.ticketName = ticketName;
        }
        if (!StringUtils.isNullOrEmpty(ticketNum)) {
            operationLogInfo.ticketNum = ticketNum;
        }
        if (!StringUtils.isNullOrEmpty(orderNum)) {
            operationLogInfo.orderNum = orderNum;
        }
        if (!StringUtils.isNullOrEmpty(code)) {
            operationLogInfo.code = code;
        }
        if (!StringUtils.isNullOrEmpty(mobile)) {
            operationLogInfo.mobile = mobile;
        }
        if (!StringUtils.isNullOrEmpty(mqsData)) {
            operationLogInfo.ltitle = mqsData;
        }
        return operationLogInfo;
    }

    /**
     * Same synchronous insert as the 11-argument variant, but it forwards mqsData so ltitle can be
     * filled.
     */
    public void saveOperationLogInfoNoThread(String salerName, String userName, String salerId, String operationTime,
                                             String operationTname, String operationResult, String ticketName, String ticketNum,
                                             String orderNum, String code, String mobile, String mqsData) {
        OperationLogInfo operationLogInfo = buildOperationLogInfo(salerName, userName, salerId, operationTime, operationTname, operationResult, ticketName, ticketNum, orderNum, code, mobile, mqsData);
        DBManager.getInstance().getAppDatabase().loggingInfoDao().insert(operationLogInfo);
    }

}
