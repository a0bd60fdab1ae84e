/*
 * Sends the terminal's ticket and payment requests and hands every answer back through the shared
 * HandleResult with type PFTService and the caller's flag, so one HandleResult can tell replies
 * apart. getPayInfo forwards a ready JSON body, while the two ticket methods build their JSON by
 * hand from the logged-in user held in Global._CurrentUserInfo. Failures are still delivered as
 * results: getPayInfo wraps the error text in a code 101 JSON object, and the ticket methods pass
 * an empty string.
 */
package www.pft.cc.smartterminal.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.HandleResult.HandleResultType;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * Purpose:网络请求
 */

public class PFTService {
    private Context mContext;
    private HandleResult mHandleResult;
    public PFTService(HandleResult mHandleResult, Context mContext){
        this.mContext=mContext;
        this.mHandleResult=mHandleResult;
    }
    /**
     * The error text goes through JSON.toJSONString so quotes inside it stay valid JSON; for
     * example, the error timeout becomes {"code":101,"data":[],"msg":"timeout"}.
     */
    public void getPayInfo(String jsonparam,String function,final String flag,String productName){
        Utils.okhttpDnsRequest(mContext,function,jsonparam, productName,new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                mHandleResult.onresult(HandleResultType.PFTService, flag, result);
            }

            @Override
            public void onPostFailure(String errorInfo) {
                mHandleResult.onresult(HandleResultType.PFTService,flag,"{\"code\":101,\"data\":[],\"msg\":"+JSON.toJSONString(errorInfo)+"}");
            }
        });
    }
    /**
     * Stores buySelectTime in Global before anything else, so the global date changes even if the
     * request later fails.
     */
    public void GetTicket(final Context context,final String project_id,String buySelectTime,String source,final String flag,int refresh){
        Global.buySelectTime=buySelectTime;
        String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        // For mtype "2" or "3", the merchant id is sent as fid in place of the user's own uid.
        if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") ||
                Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")){
            uid = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
        }
        String realToken;
        // If the token lookup throws, no request is sent and the caller gets an empty-string
        // result for its flag.
        try {
            realToken=Utils.getString("");
        } catch (Exception e) {
            mHandleResult.onresult(HandleResultType.PFTService, flag, "");
            return;
        }
        // Values are joined in without escaping; refresh is written as a bare number, for example
        // "refresh":1, and channel is always "8".
        String strParam = "{\"aid\":\"" + source + "\",\"fid\":\"" + uid
                + "\",\"date\":\"" + buySelectTime + "\",\"lid\":\"" + project_id
                + "\",\"refresh\":" + refresh + ",\"channel\":\"8\",\"site_id\":\"" +
                Global._CurrentUserInfo.getSiteId() +"\",\"token\":\""+ realToken + "\"}";
        Utils.print("请求参数",strParam);
        Utils.httpPostResult(context, "Terminal_getTicketListV1", strParam, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                mHandleResult.onresult(HandleResultType.PFTService, flag, result);
            }

            @Override
            public void onPostFailure(String errorInfo) {
                // An empty string here looks the same to the caller as the token failure above.
                mHandleResult.onresult(HandleResultType.PFTService, flag, "");
            }
        });
    }
    /*
    获取附加票
     */
    public void getAdditionalTickets(final Context context,String main_id,String iDate,String source,final String flag,int refresh) {
        // All four user fields must be non-null to build the request; otherwise only a
        // login-timeout message is shown.
        if(Global._CurrentUserInfo!=null&&Global._CurrentUserInfo.getLoginAndroidResult()!=null&&Global._CurrentUserInfo.getLoginAndroidResult().getUid() !=null  &&  Global._CurrentUserInfo.getLoginAndroidResult().getUserName()!=null){
            String uid = Global._CurrentUserInfo.getLoginAndroidResult().getUid();
            if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") ||
                    Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")){
                uid = Global._CurrentUserInfo.getLoginAndroidResult().getMerchantId();
            }
            String user_id = Global._CurrentUserInfo.getLoginAndroidResult().getUserName();
            if (user_id != null) {
                // Trimming keeps stray spaces around the user name out of the account field.
                user_id = user_id.trim();
            }
            String realToken=Utils.getUserToken();
            String strParam = "{\"aid\":\"" + source + "\",\"account\":\"" + user_id +
                    "\",\"fid\":\"" + uid + "\",\"date\":\"" + iDate +
                    "\",\"tid\":\"" + main_id + "\",\"refresh\":" + refresh +
                    ",\"channel\":\"8\",\"site_id\":\"" + Global._CurrentUserInfo.getSiteId() +"\",\"token\":\""+ realToken + "\"}";
            Utils.print("请求参数",strParam);
            Utils.httpPostResult(context, "Terminal_getAddOnTicket", strParam, new OnPostResultListener() {
                @Override
                public void onPostSuccess(String result) {
                    mHandleResult.onresult(HandleResultType.PFTService, flag, result);
                }

                @Override
                public void onPostFailure(String errorInfo) {
                    mHandleResult.onresult(HandleResultType.PFTService, flag, "");
                }
            });
        }else {
            // Uses the constructor's context rather than the argument, and no HandleResult
            // callback is made here, so the caller never gets a result for this flag.
            EventBus.getDefault().post(new AsyncEvent(AsyncEvent.SHOW_MESSAGE,mContext.getString(R.string.login_timeout)));
        }

    }
}
