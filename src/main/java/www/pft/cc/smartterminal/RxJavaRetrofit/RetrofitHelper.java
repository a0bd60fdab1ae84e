/*
 * Builds and sends signed order requests. getOrderInfo turns the ticket list and customer details
 * into an order JSON, and getPostData wraps that JSON in a signed envelope as a request body.
 * Terminal_submitOrder then posts the body through the shared Retrofit service. getInstance
 * returns one lazily created instance kept in the nested holder class, whose class initialisation
 * makes that creation thread-safe.
 */
package www.pft.cc.smartterminal.RxJavaRetrofit;

import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.model.CommBean;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.Utils;

public class RetrofitHelper {

    /**
     * Connection timeout in seconds; read and write timeouts keep OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    private Retrofit retrofit;
    private NewPFTService pftService;
    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public static RetrofitHelper getInstance() {
        return Singleton.INSTANCE;
    }

    private static class Singleton {
        private static final RetrofitHelper INSTANCE = new RetrofitHelper();
    }

    public RetrofitHelper() {
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // The custom Gson converter parses responses, and the RxJava adapter lets service methods
        // return Observables.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(CustomGsonConverterFactory.create())// 这里使用自己定义的GsonConverterFactory
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(builder.build())
                .baseUrl(NewPFTService.BaseUrl)
                .build();
        pftService = retrofit.create(NewPFTService.class);
    }

    private <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        // Request work runs on the IO scheduler, and failures pass through RxRetryFunc before
        // reaching the subscriber. Callbacks land on the main thread so the subscriber can touch
        // views.
        o.subscribeOn(Schedulers.io())
                .retryWhen(new RxRetryFunc())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);

    }


    public void Terminal_submitOrder(MySubscriber<Object> s, RequestBody paramsBody) {
        toSubscribe(pftService.Terminal_submitOrder(paramsBody), s);
    }


    /**
     * Returns null when the new-interface setting is off or the login token cannot be read;
     * otherwise it returns the signed body for Terminal_submitOrder. The first ticket with a
     * positive count becomes pid and tnum, and the rest go into c_pids.
     */
    public RequestBody getOrderInfo(Context context,List<TicketInfo> tickets, String mobile, String cards_id, String idCardInfo, String agentSapplyDid, String classesTime, String physicsNo, String code) {
        //处理请求的产品包
        int i1 = tickets.size();
        String[] strings = new String[i1];
        int[] numArr = new int[i1];
        int i = 0;
        String sapply_did = "";
        for (int i2 = 0; i2 < i1; i2++) {
            TicketInfo tInfo = tickets.get(i2);

            // Blank counts are written back as "0" on the caller's TicketInfo objects, so the list
            // is changed in place.
            if (tInfo.getNum() == null || tInfo.getNum().isEmpty()) {
                tInfo.setNum("0");
            }

            // Only tickets with a positive count are packed into the front of strings and numArr,
            // and i counts them; sapply_did ends as the last such ticket's value. A non-numeric
            // count throws NumberFormatException out of this method.
            if (Integer.valueOf(tInfo.getNum()) > 0) {
                strings[i] = tInfo.getPid();
                numArr[i] = Integer.valueOf(tInfo.getNum());
                i++;
                sapply_did =  tInfo.getSapply_did();
            }
        }
        //除第一个产品外的其余产品组成 c_pids
        String str = "{";
        for (int i2 = 1; i2 < i; i2++) {
            str += "\"" + strings[i2] + "\":\"" + numArr[i2] + "\"" + ",";
        }
        str = str.substring(0, str.length() - 1);
        if (i > 1) {
            str = str + "}";
        }

        if (Global._SystemSetting.isEnableToUseNewInterface()) {

                PDialog dialog = new PDialog(context);
                //下单 params
                String loginToken = "";
                try {
                    // A thrown exception shows its message plus the login-null string in a dialog
                    // and returns null.
                    loginToken = Utils.getString("");
                } catch (Exception ex) {
                    dialog.setMessage(ex.getMessage()+context.getString(R.string.login_null));
                    return  null;
                }

                // Fields are added in order inside one try. An exception, for example from
                // malformed idCardInfo, skips the remaining fields, and the partial object is
                // still sent.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("account", Global._CurrentUserInfo.getUserName());
                    // Member types "2" and "3" take aid, mid and sapply_did from the tickets; any
                    // other type uses its own uid and the agentSapplyDid argument.
                    if (Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("2") || Global._CurrentUserInfo.getLoginAndroidResult().getMtype().equals("3")) {
                        jsonObject.put("aid", sapply_did);
                        jsonObject.put("mid", sapply_did);
                        jsonObject.put("sapply_did", sapply_did);
                    } else {
                        jsonObject.put("aid", Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                        jsonObject.put("mid", Global._CurrentUserInfo.getLoginAndroidResult().getUid());
                        jsonObject.put("sapply_did", agentSapplyDid);
                    }
                    if (!idCardInfo.equals("")) { jsonObject.put("idCardInfo", new JSONObject(idCardInfo)); }
                    int issms;
                    // is_sms is 0 only when both phone entry and SMS sending are enabled,
                    // otherwise 1.
                    if (Global._SystemSetting.isEnableSellTicketPhone() && Global._SystemSetting.isEnableSellTicketSendSMS() ) {
                        issms = 0;//可填写手机号，发送短信
                    } else {
                        issms = 1;
                    }
                    jsonObject.put("is_sms", issms);
                    jsonObject.put("pid", strings[0]);
                    jsonObject.put("tnum", String.valueOf(numArr[0]));
                    jsonObject.put("app_id", "android_terminal");
                    jsonObject.put("begintime", classesTime);
                    jsonObject.put("endtime", "");
                    jsonObject.put("sfz", cards_id);
                    jsonObject.put("ordername", "智能终端");
                    jsonObject.put("c_pids", str);
                    jsonObject.put("channel", 5);
                    jsonObject.put("paymode", 1);
                    jsonObject.put("physics_no", physicsNo);
                    jsonObject.put("ordertel", mobile);
                    jsonObject.put("is_member", 0);
                    jsonObject.put("memo", "");
                    jsonObject.put("token", loginToken);
                    jsonObject.put("op", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
                    jsonObject.put("terminal",code);
                    jsonObject.put("site_id", Global._CurrentUserInfo.getSiteId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String jsonStr = jsonObject.toString();
                return getPostData(context,"Terminal_submitOrder", jsonStr);
        }

        return null;
    }


    /**
     * Wraps a method name and its JSON parameters in the signed envelope the server expects:
     * method, app_id, timestamp, signature and params.
     */
    public RequestBody getPostData(Context context, String params, String jsonStr) {

        //产生签名
        String strParam = Utils.base64encode(jsonStr);  //params内容进行Base64编码
        // The timestamp is in Unix seconds; the same string goes into both the signature and the
        // envelope, so the two must match.
        String strTime = Long.toString((System.currentTimeMillis() / 1000));
        // The signature is MD5 applied twice to the method name, sign key, timestamp and Base64
        // params, joined in that order.
        String strToken = Utils.getMD5(Utils.getMD5(params + "YOUR_SIGN_KEY" + strTime + strParam));

        //请求RetrofitHelper的方法名或域名
        String strPostUrl = Global.url_client;
        if (params.equals("Terminal_checkVersion")) {
            strPostUrl = Global.getversion;
        } else if (params.equals("Order_QuickOrder")) {
            strPostUrl = Global.fzcity_card;
        } else if (params.equals("Product_getProductsBySalerId")) {
            strPostUrl = Global.urlcardpay;
        }

        //产生请求Json
        JSONObject jsonRequestData = new JSONObject();
        try {
            jsonRequestData.put("method", params);
            jsonRequestData.put("app_id", "android_terminal");
            jsonRequestData.put("timestamp", strTime); //时间戳
            jsonRequestData.put("signature", strToken); //签名
            jsonRequestData.put("params", strParam); //Base64编码内容
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //上传Json
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonRequestData.toString());

        return body;
    }

    /**
     * 用来统一处理Http的resultCode,并将HttpResult的Data部分剥离出来返回给subscriber
     *
     * @param <T> Subscriber真正需要的数据类型，也就是Data部分的数据类型
     */
    private class HttpResultFunc<T> implements Func1<CommBean<T>, T> {

        /**
         * Unwraps a CommBean: any code other than 200 throws ApiException, which also toasts the
         * server message, so downstream operators only see the data.
         */
        @Override
        public T call(CommBean<T> httpResult) {
            if (httpResult.getCode() != 200) {
                throw new ApiException(httpResult.getCode(),httpResult.getMsg());
            }
            return httpResult.getData();
        }
    }


}
