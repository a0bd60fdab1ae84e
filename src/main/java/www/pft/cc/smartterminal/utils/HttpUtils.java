/*
 * Builds and sends signed POST calls and turns request failures into user-facing messages.
 * httpPostResult first Base64-encodes the params. It then signs them with a double MD5 over the
 * method name, secret, timestamp and encoded params, and picks the endpoint from the method name.
 * It adds the common headers plus TOLOCAL and USECACHE flags from the multi-tenant server method
 * list, and hands the body to OkHttpUtils, relaying the outcome to the listener.
 * handleHttpException maps known network exception types to messages before it falls back to a
 * connectivity check.
 */
package www.pft.cc.smartterminal.utils;

import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.modules.base.BaseView;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.NetworkUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;

public class HttpUtils {

    public static HttpUtils getInstance() {
        return HttpUtils.SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final HttpUtils instance = new HttpUtils();
    }

    /**
     * http请求错误信息解析
     */
    public void handleHttpException(BaseView commonView, Throwable e) {
        // The order matters. A typed exception such as a timeout gets its specific message even
        // when the device is offline, and only other or null errors reach the connectivity check.
        L.e(e);
        //option-服务器异常判断
        if (HttpUtils.analysisException(commonView, e))
            return;
        //todo-无网络判断
        if (!NetworkUtils.isNetworkAvailable(ContextProviderHelper.getInstance().getContext()))
            commonView.showErrorMsg(App.getInstance().getString(R.string.Network_instability));
            //todo-请求错误
        else {
            // A null error appends an empty string, so only the generic data-error text is shown.
            String error = e != null ? e.getMessage() : "";
            commonView.showErrorMsg(App.getInstance().getString(R.string.network_service_data_error) + error);
        }
    }

    /**
     * 服务器异常判断
     */
    private static boolean analysisException(BaseView commonView, Throwable e) {
        // Returns true only after it has already shown a message, which tells the caller to stop.
        // For example, a SocketTimeoutException shows the timeout text and returns true.
        if (e == null) return false;
        if (e instanceof UnknownHostException) {
            commonView.showErrorMsg(App.getInstance().getString(R.string.network_unknown_host_exception));
            return true;
        } else if (e instanceof UnknownServiceException) {
            commonView.showErrorMsg(App.getInstance().getString(R.string.network_unknown_service_exception));
            return true;
        } else if (e instanceof SocketTimeoutException) {
            commonView.showErrorMsg(App.getInstance().getString(R.string.network_socket_timeout));
            return true;
        } else if (e instanceof ConnectException) {
            // ConnectException reuses the same instability text that is shown when no network is
            // available.
            commonView.showErrorMsg(App.getInstance().getString(R.string.Network_instability));
            return true;
        } else {
            return false;
        }
    }


    /**
     * 设置请求头公参
     */
    public static Map<String, String> getHeaderParams() {
        // sitesNo stays empty when there is no current user or the user has no site id.
        String userId = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getSiteId() != null) {
            userId = Global._CurrentUserInfo.getSiteId();
        }
        // A fresh map is built on each call, so callers can add per-request headers such as
        // TOLOCAL without affecting other requests.
        Map<String, String> headerMaps = new HashMap<>(8);
        {
            headerMaps.put("clientId", Global.clientId);
            headerMaps.put("clientVersion", Global.version);
            headerMaps.put("pft-account", "");
            headerMaps.put("pft-apptype", "2");
            headerMaps.put("sitesNo", userId);
            headerMaps.put("language", SystemUtils.getSystemLanguage());
        }
        return headerMaps;
    }

    /**
     * 签名并发送 Http POST 请求
     */
    public static String httpPostResult(Context context, String methodName, String params, OnPostResultListener listener) {
        //option-1.签名： methodName+密钥+时间戳+base64参数 两次MD5
        params = Base64Utils.base64encode(params);
        // The same seconds value goes into both the signature and the body's timestamp field, so
        // the two always match.
        String version = Long.toString(System.currentTimeMillis() / 1000);
        // The signature covers the Base64 text, because params was re-encoded on the line above.
        String strVerify = methodName + "YOUR_SIGN_SECRET" + version + params;
        // The hash is applied twice: the MD5 hex of strVerify is itself hashed again, giving
        // another 32-character hex string.
        String verifyCode = Md5Utils.getMD5(Md5Utils.getMD5(strVerify));

        //option-2.拼接请求body
        String url = Global.url_client;
        // Three method names get their own endpoints; every other method goes to
        // Global.url_client.
        if (methodName.equals("Terminal_checkVersion")) {
            url = Global.getversion;
        } else if (methodName.equals("Order_QuickOrder")) {
            url = Global.url_client_root;
        } else if (methodName.equals("Product_getProductsBySalerId")) {
            url = Global.urlcardpay;
        }
        //option-3. 设置body参数
        JSONObject baseJson = new JSONObject();
        // A JSONException here is only reported, and the request still goes out with whatever
        // fields were already put.
        try {
            baseJson.put("method", methodName);
            baseJson.put("app_id", "android_terminal");
            baseJson.put("timestamp", version);
            baseJson.put("signature", verifyCode);
            baseJson.put("params", params);
        } catch (JSONException exc) {
            L.postCatchedException(exc);
        }
        //option-4. 设置header参数
        String toLocal = "0";
        // TOLOCAL becomes 1 only when a non-empty server method list names this method; with no
        // tenant info it stays 0.
        if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null && !Global.multiTenantInfo.getServerMethodList().isEmpty()) {
            if (Global.multiTenantInfo.getServerMethodList().contains(methodName)) {
                toLocal = "1";
            }
        }
        L.i("HttpUtils", "<method>"+methodName+"<tolocal>"+toLocal);
        Map<String, String> headerMaps = getHeaderParams();
        headerMaps.put("TOLOCAL", toLocal);
        headerMaps.put("USECACHE", getInstance().useCache(methodName));
        // The inner listener checks the response before passing it on to the caller's listener.
        OkHttpUtils.okhttpPostRequest(context, url, baseJson.toString(), headerMaps, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String result) {
                // An empty or {} response is still delivered through onPostSuccess, but as the
                // data-error message instead of the raw body.
                if (StringUtils.isNullOrEmpty(result) || result.equals("{}")) {
                    listener.onPostSuccess(context.getString(R.string.network_service_data_error));
                    return;
                }
                listener.onPostSuccess(result);

            }

            @Override
            public void onPostFailure(String result) {
                listener.onPostFailure(result);
            }
        });
        // The response arrives only through the listener, and this return value is always an empty
        // string.
        return "";
    }

    /**
     * Returns 1 only when four things hold: the tenant server list is non-empty, the list lacks
     * this method, the disableUsecache flag is off, and the method is in the cache list. For
     * example, Order_getSeatInfo with that flag off and absent from the server list yields 1.
     * Everything else, including having no tenant info, yields 0.
     */
    public String useCache(String methodName) {
        if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null && !Global.multiTenantInfo.getServerMethodList().isEmpty()) {
            if (!Global.multiTenantInfo.getServerMethodList().contains(methodName)) {
                // The flag is read from ACache on every call, so a change to it applies from the
                // next request on.
                boolean disUsecache = ACache.get().getAsBoolean("disableUsecache", false);
                if (disUsecache) {
                    L.i("CommonParamsInterceptor", "<method>"+methodName+"<dis usecache>0");
                    return "0";
                }
                initTenantCacheMethodList();
                if (!tenantCacheMethodList.isEmpty() && tenantCacheMethodList.contains(methodName)) {
                    L.i("CommonParamsInterceptor", "<method>"+methodName+"<usecache>1");
                    return "1";
                }
            }
        }
        L.i("CommonParamsInterceptor", "<method>"+methodName+"<usecache>0");
        return "0";
    }

    /**
     * Held on the singleton and shared by all calls; it is filled on first use by
     * initTenantCacheMethodList.
     */
    List<String> tenantCacheMethodList = new ArrayList<>();

    private void initTenantCacheMethodList() {
        // The isEmpty guard makes the fill run once, so later calls add no duplicates.
        if (tenantCacheMethodList.isEmpty()) {
            tenantCacheMethodList.add("TerminalManage_registerDeviceMqttAccount");
            tenantCacheMethodList.add("TerminalManage_getMachineInitConfig");
            tenantCacheMethodList.add("Terminal_getOfflineServer");
            tenantCacheMethodList.add("TerminalManage_getPrintVoiceByOrdernum");
            tenantCacheMethodList.add("TourismCoupon_skuServiceSearch");
            tenantCacheMethodList.add("Terminal_getAddOnTicket");
            tenantCacheMethodList.add("Product_getShowProductNew");
            tenantCacheMethodList.add("Order_getSeatInfo");
            tenantCacheMethodList.add("Machine_getSettingInfo");
            tenantCacheMethodList.add("Product_getProductsBySalerId");
            tenantCacheMethodList.add("TerminalManage_login");
        }
    }
}
