/*
 * Uploads locally stored offline verification records to the server in batches and records each
 * record's sync state in the local store. syncOfflineData hands the list to a shared executor,
 * where offlineDataUpdate splits it into batches of at most ten, converts each record with
 * setOffInfo and posts each batch through updateData. The post callback routes to syncSuccess or
 * syncError, which update the batch's records by id, post a page-refresh event on EventBus and
 * pass a status text to mhandler. The dialog is touched only inside mhandler.handleMessage.
 */
package www.pft.cc.smartterminal.activity.offdata;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.model.offmodel.SyncLogDataInfo;
import www.pft.cc.smartterminal.model.offmodel.SyncLogInfo;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.store.manager.OffLineVerInfoManager;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.GsonUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class SyncOfflineDataManager {

    //同步提示界面
    private PDialog dialog;
    private Activity mActivity;

    /**
     * Created without a Looper argument, so it runs on the thread that builds this manager. Each
     * message carries a "value" string that becomes the dialog text, and the text is skipped once
     * the activity is finishing.
     */
    Handler mhandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String value = bundle.getString("value");
            if (null != mActivity && !mActivity.isFinishing()){
                dialog.setMessage(value);
            }

        }
    };

    /**
     * This class only changes the dialog's message text.
     */
    public SyncOfflineDataManager(Activity mActivity) {
        this.mActivity = mActivity;
        dialog = new PDialog(mActivity);
    }

    public void syncOfflineData(final List<OffLineVerInfo> mDatas){
        //异步去更新离线核销数据
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                offlineDataUpdate(mDatas);
            }
        });
    }

    /**
     * 分成批次进行处理，不能一次传输太多的数据数据
     */
    public synchronized  void offlineDataUpdate(List<OffLineVerInfo> offLineVerInfoList) {
        //获取查询出待同步数据
        List<OffLineVerInfo> offLineVerInfos = offLineVerInfoList;
        //约定，一共要加载多少组数据(每次处理10条数据)
        final int pageSize = 10;
        // For example, 25 records give pageGroup 3 and odd_pageSize 5. Groups 0 and 1 take indexes
        // 0–19 and group 2 takes indexes 20–24.
        int pageGroup = 0;
        int listSize = offLineVerInfos.size();
        //如果没有就不用同步离线数据了
        if (listSize == 0) {

            // An empty list sends nothing and shows no message.
            return;
        }
        // pageGroup is the ceiling of listSize / pageSize: 20 records give 2 groups, 21 give 3.
        if (listSize % pageSize == 0) {
            pageGroup = listSize / pageSize;
        } else {
            pageGroup = (listSize / pageSize) + 1;
        }
        //实际剩下数据
        int odd_pageSize = listSize % pageSize;
        for (int i = 0; i < pageGroup; i++) {
            List<OffLineVerInfo> onverInfos = new ArrayList<>();
            // Only the last group of a list whose size is not a multiple of ten takes this short
            // path.
            if (odd_pageSize != 0 && i == (pageGroup - 1)) {
                int index = 0;
                while (index < odd_pageSize) {
                    //则最后一组数据进行加载的时候为剩余的数据量
                    onverInfos.add(offLineVerInfos.get(pageSize * i + index));
                    index++;
                    if (index == odd_pageSize) {
                        break;
                    }
                }
            } else {
                //满10条的组(包括最后一组数据恰好能满10的)
                if (odd_pageSize == 0 || i < (pageGroup -1)) {
                    for (int j = 0; j < pageSize; j++) {
                         onverInfos.add(offLineVerInfos.get(pageSize * i + j));
                    }
                }
            }
            // Each batch gets its own updateData call, so success or failure is recorded per batch
            // of up to ten rather than for the whole list.
            SyncLogDataInfo info = new  SyncLogDataInfo();
            info.setLogs(buildSyncLogInfo(onverInfos));

            //把数据更新给服务端
            updateData(info);
        }
    }

    /**
     * Keeps the input order, producing one SyncLogInfo per record.
     */
    private List<SyncLogInfo> buildSyncLogInfo(List<OffLineVerInfo> onverInfos) {
        List<SyncLogInfo> infos = new ArrayList<>();
        for (int i = 0 ;i < onverInfos.size(); i++) {
            infos.add(setOffInfo(onverInfos.get(i)));
        }
        return infos;
    }

    /**
     * Copies only non-empty source fields. Numeric ones pass through parseInt, so blank or
     * non-numeric text becomes 0, and skipped fields keep the target's default.
     */
    public SyncLogInfo setOffInfo (OffLineVerInfo offLineVerInfo) {
        SyncLogInfo offlineLogInfos = new SyncLogInfo();
        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getTerminal())) {
            offlineLogInfos.setTerminalNo(parseInt(offLineVerInfo.getTerminal()));
        }

        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getTid())) {
            offlineLogInfos.setTid(parseInt(offLineVerInfo.getTid()));
        }

        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getTicketName())) {
            offlineLogInfos.setTicketTitle(offLineVerInfo.getTicketName());
        }

        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getExpiredTime())) {
            offlineLogInfos.setPlaytime(offLineVerInfo.getExpiredTime());
        }

        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getVertime())) {
            offlineLogInfos.setVerifytime(offLineVerInfo.getVertime());
        }

        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getApplyDid())) {
            offlineLogInfos.setApplyDid(parseInt(offLineVerInfo.getApplyDid()));
        }

        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getOrder())) {
            offlineLogInfos.setOrderId(offLineVerInfo.getOrder());
        }

        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getVernum())) {
            offlineLogInfos.setTnum(parseInt(offLineVerInfo.getVernum()));
        }

        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getNum())) {
            offlineLogInfos.setNum(offLineVerInfo.getNum());
        }

        // Without a code, the offline order is used. It is kept as is when it starts with "90" and
        // is exactly 20 characters long. Otherwise it is joined with the serial number, e.g. order
        // A1 and serial 3 give "A1-3".
        if (!StringUtils.isNullOrEmpty(offLineVerInfo.getCode())) {
            offlineLogInfos.setCode(offLineVerInfo.getCode());
        } else {
            if (!StringUtils.isNullOrEmpty(offLineVerInfo.getOffOrder())
                    && offLineVerInfo.getOffOrder().startsWith("90") && 20 == offLineVerInfo.getOffOrder().length() ) {
                offlineLogInfos.setCode(offLineVerInfo.getOffOrder());
            } else {
                offlineLogInfos.setCode(offLineVerInfo.getOffOrder()+ "-" + offLineVerInfo.getSerialnumber());
            }
        }
        offlineLogInfos.setId(offLineVerInfo.getId());
        // The request id is the last six characters of the client id, then the current timestamp,
        // then the record id. Records built in the same instant therefore differ only by their
        // ids.
        offlineLogInfos.setRequestId(generateRequestId() + String.valueOf(offLineVerInfo.getId()));
        return  offlineLogInfos;
    }

    /**
     * 生成request
     */
    public static String generateRequestId() {
        String currentTimestamp = DateUtils.getCurrentTimestamp();
        return getLastSixCharacters(Global.clientId) + currentTimestamp;
    }

    /**
     * Returns "" for null, empty or fewer than six characters, so the request id then starts
     * directly with the timestamp.
     */
    public static String getLastSixCharacters(String str) {
        if (str == null || StringUtils.isNullOrEmpty(str) || str.length() < 6) {
            return "";
        }
        return str.substring(str.length() - 6);
    }

    /**
     * 数据更新
     */
    private void updateData( final SyncLogDataInfo syncLogDataInfo) {
        final String jsonString = new Gson().toJson(syncLogDataInfo);
        // The final syncLogDataInfo is captured by the callback, so the result marks exactly this
        // batch's records.
        Utils.httpPostResult(mActivity,"OfflineTicket_syncGateMachinePassLogs", jsonString, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String resultJson) {
                // An empty response body leaves the records unchanged and shows no message.
                if (StringUtils.isNullOrEmpty(resultJson)) {
                    return;
                }
                try {
                    //请求成功处理
                    JsonObject json = GsonUtils.jsonToBean(resultJson, JsonObject.class);
                    // Only code 200 counts as success. Any other code, a missing code field or an
                    // unparsable body marks the batch as failed.
                    int code = json.get("code").getAsInt();
                    if (code == 200) {
                        //同步成功处理
                        syncSuccess(syncLogDataInfo);
                    } else {
                        //同步失败处理
                        syncError(syncLogDataInfo);
                    }

                } catch (Exception e) {
                    //同步失败处理
                    syncError(syncLogDataInfo);
                }

            }

            // Marks the batch failed, then sends the error text as a second message. Messages are
            // handled in order, so the dialog ends up showing the error rather than the generic
            // failure text.
            @Override
            public void onPostFailure(String error) {
                //同步失败处理
                syncError(syncLogDataInfo);
                //提示界面
                dialogUiUpdate(error);
            }
        });
    }
    /**
     * Returns 0 for empty or non-numeric input, so one bad field is sent as 0 instead of aborting
     * the batch.
     */
    private int parseInt(String str) {
        if (StringUtils.isNullOrEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * 同步成功处理
     */
    public void syncSuccess(SyncLogDataInfo syncLogDataInfo) {
        //同步成功更新本地数据库
        for (SyncLogInfo LogInfo:syncLogDataInfo.getLogs()) {
            int id = LogInfo.getId();
            // State "1" is stored together with the order id and num taken from the log entry.
            OffLineVerInfoManager.getInstance().modifyById(id, "1",LogInfo.getOrderId(),LogInfo.getNum());
        }
        //提示界面
        String syn_over = mActivity.getString(R.string.Syn_over);
        dialogUiUpdate(syn_over);
        //用于离线数据核销界面显示
        EventBus.getDefault().post(new AsyncEvent(AsyncEvent.REFRESH_PAGE));
    }


    /**
     * 同步失败处理
     */
    public void syncError(SyncLogDataInfo syncLogDataInfo) {
        //把未同步的数据标记为同步失败
        for (SyncLogInfo LogInfo : syncLogDataInfo.getLogs()) {
           int id = LogInfo.getId();
            // State "-1" marks the record as failed; no other field is passed.
            OffLineVerInfoManager.getInstance().modifyById(id, "-1");
        }
        String tip_synchronize_failed = mActivity.getString(R.string.synchronize_failed);
        //提示界面
        dialogUiUpdate(tip_synchronize_failed);
        //用于离线数据核销界面显示
        EventBus.getDefault().post(new AsyncEvent(AsyncEvent.REFRESH_PAGE));
    }

    /**
     * Callbacks reach the dialog only through mhandler, which applies the text on the handler's
     * thread.
     */
    private void dialogUiUpdate(String tip) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("value",tip);
        message.setData(bundle);
        mhandler.sendMessage(message);
    }


}
