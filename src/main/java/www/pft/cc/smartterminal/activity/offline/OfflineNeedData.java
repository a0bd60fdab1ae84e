/*
 * Wraps the offline-ticket server calls a terminal makes: it looks up a member by physical card
 * number, reports a write status back, pulls the ticket and blacklist cache into the local
 * database, checks an account's gate id and submits an encoded offline order. Each public method
 * builds a JSON body by string concatenation and posts it through Utils.httpPostResult under a
 * named method. Four of them parse the reply with Gson; upDataToServer only base64-decodes it.
 * Results go to the caller's listener where one is given, and errors are shown in the shared
 * PDialog, either directly or through uiHandler.
 */
package www.pft.cc.smartterminal.activity.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.model.offmodel.CacheInfo;
import www.pft.cc.smartterminal.model.offmodel.CheckAId;
import www.pft.cc.smartterminal.model.offmodel.CheckOpenCardId;
import www.pft.cc.smartterminal.model.offmodel.OffBlackList;
import www.pft.cc.smartterminal.model.offmodel.OffTickets;
import www.pft.cc.smartterminal.model.offmodel.OfflineCacheInfo;
import www.pft.cc.smartterminal.model.offmodel.OfflineMember;
import www.pft.cc.smartterminal.model.offmodel.OfflineMemberInfo;
import www.pft.cc.smartterminal.model.offmodel.UpdateStatus;
import www.pft.cc.smartterminal.store.DBManager;
import www.pft.cc.smartterminal.store.entity.OffLineBlacksInfo;
import www.pft.cc.smartterminal.store.entity.OffLineTicketsInfo;
import www.pft.cc.smartterminal.store.manager.OffLineBlacksInfoManager;
import www.pft.cc.smartterminal.store.manager.OffLineTicketsInfoManager;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

public class OfflineNeedData {

    private Context mContext;

    private String token = "";
    /**
     * Request method name and JSON body of the latest call. Every call overwrites methed and all
     * but upDataToServer overwrite data, so these fields only reflect the most recent request.
     */
    private String methed;
    private String data;

    PDialog dialog;//提示框

    public OfflineNeedData(Context mContext) {
        this.mContext = mContext;
        // One dialog is created here and shared by every callback in this class.
        dialog = new PDialog(mContext);
        // If this lookup throws, token keeps its starting value and the error text plus the
        // login_null string is shown in the dialog.
        try {
            token = Utils.getString(token);
        } catch (Exception e) {
            dialog.setMessage(e.getMessage() + mContext.getString(R.string.login_null));
        }
    }

    /**
     * 读写器获取会员信息
     *
     * @param mNumber
     * @param resultListener
     */
    public void getWriterCardData(String mNumber, OnPostResultListener resultListener) {
        // The card number is placed between quotes, so mNumber 12345 gives {"physics":"12345"}.
        data = "{\"physics\":\"" + mNumber + "\"}";
        methed = "OfflineTicket_getMemberInfo";
        Utils.httpPostResult(mContext, methed, data, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                Gson mGson = new Gson();
                try {
                    OfflineMemberInfo user = mGson.fromJson(result, OfflineMemberInfo.class);
                    // Only code 200 yields member data. Any other code still calls onPostSuccess,
                    // but with an empty string, which is how the caller learns no member was
                    // found.
                    if (user.getCode() == 200) {
                        OfflineMember member = user.getData();
                        //人员id
                        String userId = member.getMemberID();
                        //公司id
                        String mComId = member.getAid();
                        //公司名称
                        String mName = member.getDname();
                        //手机号码
                        String mMobile = member.getMobile();
                        //身份证id
                        String mIdcard = member.getIdCard();
                        //卡号
                        String mCardId = member.getCard_no();

                        //传输给pos机的数据
                        String mData = userId + "," + mComId + "," + mMobile + "," + mIdcard + "," + mCardId + "," + mName;

                        //加密
                        String base64LoginResult = Utils.base64Encode(mData);

                        // The payload joins six fields with commas in the fixed order member id,
                        // aid, mobile, id card, card number, company name, and is then
                        // base64-encoded. A null field appears as the text null.
                        resultListener.onPostSuccess(base64LoginResult);

                    } else {
                        resultListener.onPostSuccess("");
                    }
                } catch (Exception e) {
                    // A parse error or a null data object lands here. The listener is then never
                    // called, just as on a network failure below.
                    String result2 = AuctionException.getMessage(e);
                    dialog.setMessage(result2);
                }
            }

            @Override
            public void onPostFailure(String result) {
                dialog.setMessage(result);
            }
        });
    }

    /**
     * 回写状态
     *
     * @param mNumber
     * @param status
     */
    public void getReadCardData(String mNumber, int status) {
        // Status is sent as a quoted string, so mNumber 12 and status 1 give
        // {"physics":"12","status":"1"}. The reply's code is read but not acted on, and no
        // feedback is given when the request fails.
        data = "{\"physics\":\"" + mNumber + "\",\"status\":\"" + status + "\"}";
        methed = "OfflineTicket_isWrited";
        Utils.httpPostResult(mContext, methed, data, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                Gson mGson = new Gson();
                try {
                    UpdateStatus user = mGson.fromJson(result, UpdateStatus.class);
                    user.getCode();
                } catch (Exception e) {
                    String result2 = AuctionException.getMessage(e);
                    dialog.setMessage(result2);
                }
            }

            @Override
            public void onPostFailure(String result) {

            }
        });
    }

    /**
     * 获取线下数据 同步
     *
     * @param mTerminal 子终端
     * @param mAid      公司id
     */
    public void getTicketsData(int mTerminal, int mAid) {

        // Both ints are sent as quoted strings, e.g. terminal 3 and aid 10 give
        // {"terminal":"3","aid":"10"}.
        data = "{\"terminal\":\"" + mTerminal + "\",\"aid\":\"" + mAid + "\"}";
        methed = "OfflineTicket_getCacheInfo";
        Utils.httpPostResult(mContext, methed, data, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                Gson mGson = new Gson();
                try {
                    OfflineCacheInfo info = mGson.fromJson(result, OfflineCacheInfo.class);
                    int code = info.getCode();
                    if (code == 200) {
                        // This local data shadows the request-body field. The Runnable below
                        // captures this CacheInfo, not the field.
                        CacheInfo data = info.getData();
                        // The old rows are deleted on this task before saveOffData queues the new
                        // ones, so no delete can run after an insert.
                        ExecutorServiceUtils.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                DBManager.getInstance().getAppDatabase().ticketsInfoDao().deleteByPrice("");
                                DBManager.getInstance().getAppDatabase().blacksInfoDao().deleteByMid("");
                                // saveOffData runs inside the queued task, so the success toast
                                // after this block can appear while the deletes and inserts are
                                // still running.
                                saveOffData(data);
                            }
                        });
                        //同步完成
                        Utils.Toast(mContext, mContext.getString(R.string.Syn_over));
                    } else {
                        // Non-200 replies and parse errors go through sendDailog, so the dialog is
                        // updated from uiHandler rather than directly from this callback.
                        sendDailog(info.getMsg());
                    }

                } catch (Exception e) {
                    String result2 = AuctionException.getMessage(e);
                    sendDailog(result2);
                }
            }

            @Override
            public void onPostFailure(String result) {
                dialog.setMessage(result);
            }
        });
    }

    /**
     * 更新数据库中的黑名单和票型
     *
     * @param cache
     */
    private void saveOffData(CacheInfo cache) {
        // A null cache returns without inserting anything, but the deletes queued before this call
        // have already run.
        if (cache == null) return;

        // Stays null when the server sends no ticket list or an empty one, and that null is what
        // reaches addTickets. blacksInfos below follows the same rule.
        List<OffLineTicketsInfo> offLineTicketsInfos = null;
        if (cache.getTickets() != null && cache.getTickets().size() > 0) {
            List<OffTickets> tickets = cache.getTickets();
            offLineTicketsInfos = new ArrayList<>(tickets.size());
            for (OffTickets tis : tickets) {
                // pid, price and tid are stored as their string forms. A missing or empty title
                // leaves that entity field at its default.
                OffLineTicketsInfo info1 = new OffLineTicketsInfo();
                //票型ID
                info1.pid = "" + tis.getPid();
                //价格
                info1.price = "" + tis.getPrice();
                //票型ID
                info1.tid = "" + tis.getTid();
                //名称
                if (!StringUtils.isNullOrEmpty(tis.getTitle())) {
                    info1.title = tis.getTitle();
                }
                offLineTicketsInfos.add(info1);
            }
        }

        List<OffLineBlacksInfo> blacksInfos = null;
        if (cache.getBlacklist() != null && cache.getBlacklist().size() > 0) {
            List<OffBlackList> blacklist = cache.getBlacklist();
            blacksInfos = new ArrayList<>(blacklist.size());
            for (OffBlackList list : blacklist) {
                OffLineBlacksInfo info = new OffLineBlacksInfo();
                //身份证
                if (!StringUtils.isNullOrEmpty(list.getId_card())) {
                    // Id card and mid are each copied only when non-empty, so a row may carry just
                    // one of them.
                    info.idCard = list.getId_card();
                }
                //id
                if (!StringUtils.isNullOrEmpty(list.getMid())) {
                    info.mid = list.getMid();
                }

                blacksInfos.add(info);
            }
        }


        //保存新的数据
        OffLineTicketsInfoManager.getInstance().addTickets(offLineTicketsInfos);
        // Both managers are called on every run, even when their list is null.
        OffLineBlacksInfoManager.getInstance().addBlacksInfos(blacksInfos);

    }

    /**
     * 获取开闸id
     */
    public void checkOpenCardId(String mName, OnPostResultListener resultListener) {
        data = "{\"account\":\"" + mName + "\"}";
        methed = "OfflineTicket_checkAid";
        Utils.httpPostResult(mContext, methed, data, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                Gson mGson = new Gson();
                try {
                    CheckOpenCardId data = mGson.fromJson(result, CheckOpenCardId.class);
                    int code = data.getCode();
                    // On code 200 the returned fid is stored in the global system setting before
                    // the company name reaches the listener, so the listener already sees the
                    // updated setting.
                    if (code == 200) {
                        CheckAId user = data.getData();
                        //公司名称
                        String com_name = user.getCom_name();
                        //开闸id
                        Global._SystemSetting.setEnableToSaveUnitId(user.getFid());

                        resultListener.onPostSuccess(com_name);
                    } else {
                        // A non-200 code shows the message with the check_id prefix in the dialog
                        // and also passes the bare message to onPostFailure.
                        dialog.setMessage(mContext.getString(R.string.check_id) + "," + data.getMsg());
                        resultListener.onPostFailure(data.getMsg());
                    }

                } catch (Exception e) {
                    // Parse errors or a null data object only update the dialog, and the listener
                    // gets neither callback.
                    String result2 = AuctionException.getMessage(e);
                    dialog.setMessage(result2);
                }
            }

            @Override
            public void onPostFailure(String result) {
                dialog.setMessage(result);
            }
        });
    }

    /**
     * 同步到服务器
     *
     * @param mData 加密订单
     */
    public void upDataToServer(String mData, OnPostResultListener listener) {

        // This body is kept local, so the data field still holds the previous request.
        String orderData = "{\"order_offline\":\"" + mData + "\"}";
        methed = "OfflineTicket_orderSubmit";
        Utils.httpPostResult(mContext, methed, orderData, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                // The reply is base64-decoded with no status-code check and passed straight to the
                // listener.
                String s = Utils.base64Decode(result);
                listener.onPostSuccess(s);
            }

            @Override
            public void onPostFailure(String result) {
                listener.onPostFailure(result);
            }
        });
    }

    private static final int DIALOG_UPDATE = 2;

    /**
     * Queues obj to uiHandler under DIALOG_UPDATE. The handler casts it to String, so only strings
     * may be passed here.
     */
    private void sendDailog(Object obj) {
        Message msg2 = uiHandler.obtainMessage(DIALOG_UPDATE);
        msg2.obj = obj;
        msg2.sendToTarget();
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates this object. Messages other than DIALOG_UPDATE are ignored.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DIALOG_UPDATE) {
                String obj = (String) msg.obj;
                dialog.setMessage(obj);
            }
        }
    };
}
