package www.pft.cc.smartterminal.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.utils.Md5Utils;

/**
 * The app's general helpers: session values, the signed POST to the server, the parameter text of
 * the validate socket protocol, the system dictionary, conversions and device facts.
 */
public class Utils {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    // ---- empty checks and parsing ----

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * True when the value can be used: not null, and for text not empty.
     */
    public static boolean enableNull(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        return true;
    }

    /**
     * True when the value is not null and, for a collection, map or text, not empty.
     */
    public static boolean notNull(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        return true;
    }

    /**
     * The text as an int; 0 for null, empty or unparsable text.
     */
    public static int toInt(String str) {
        return toInt(str, 0);
    }

    public static int toInt(String str, int defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The printed width of the text: a Chinese (non-ASCII) character takes two columns, any
     * other one; null is 0.
     */
    public static int getLength(String str) {
        if (str == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += str.charAt(i) > 0x7F ? 2 : 1;
        }
        return length;
    }

    /**
     * a / b rounded half up to scale decimals, as text: ("1250", "100", 2) gives "12.50".
     */
    public static String div(String a, String b, int scale) {
        return new BigDecimal(a.trim()).divide(new BigDecimal(b.trim()), scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /**
     * Rewrites an empty JSON array under "data" into an empty object, so replies parse into
     * beans: {"code":1,"data":[]} becomes {"code":1,"data":{}}. Null stays null.
     */
    public static String toReplace(String str) {
        if (str == null) {
            return null;
        }
        return str.replace("\"data\":[]", "\"data\":{}");
    }

    /**
     * The scanned text reduced to the code it carries: the text is trimmed; a link gives the
     * value of its "code" parameter or else its last path part.
     */
    public static String subStringCode(String str) {
        if (str == null) {
            return "";
        }
        String code = str.trim();
        if (code.startsWith("http://") || code.startsWith("https://")) {
            try {
                Uri uri = Uri.parse(code);
                String param = uri.getQueryParameter("code");
                if (!isEmpty(param)) {
                    return param.trim();
                }
                String last = uri.getLastPathSegment();
                if (!isEmpty(last)) {
                    return last.trim();
                }
            } catch (Exception e) {
                L.e(e);
            }
        }
        return code;
    }

    /**
     * The file name part of a link or path: the text after the last '/'.
     */
    public static String getNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * Copies every field of source (its own class and the app's super classes) onto target and
     * returns target; with either null the other is returned.
     */
    public static <T> T manualClone(T target, T source) {
        if (target == null) {
            return source;
        }
        if (source == null) {
            return target;
        }
        Class<?> cls = source.getClass();
        while (cls != null && cls.getName().startsWith("www.pft.")) {
            for (Field field : cls.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || Modifier.isTransient(mod)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, field.get(source));
                } catch (Exception e) {
                    L.e(e);
                }
            }
            cls = cls.getSuperclass();
        }
        return target;
    }

    /**
     * The names and ID numbers of idBeanList as JSON text, with the ticket id: {"tid":..,"list":[..]}.
     */
    public static String jsonToString(String ticketId, List<?> idBeanList) {
        JSONObject json = new JSONObject();
        json.put("tid", ticketId);
        json.put("list", idBeanList);
        return json.toJSONString();
    }

    // ---- encodings ----

    public static String getMD5(String str) {
        return Md5Utils.getMD5(str);
    }

    public static String base64encode(String str) {
        return str == null ? "" : Base64.encodeToString(str.getBytes(UTF8), Base64.NO_WRAP);
    }

    public static String base64Encode(String str) {
        return base64encode(str);
    }

    /**
     * Base64 text back to UTF-8 text; "" for text that is not Base64.
     */
    public static String base64Decode(String str) {
        if (str == null) {
            return "";
        }
        try {
            return new String(Base64.decode(str.trim(), Base64.DEFAULT), UTF8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The first len bytes as uppercase hex, two characters a byte.
     */
    public static String byteToHexString(byte[] bytes, int len) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len && i < bytes.length; i++) {
            sb.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Hex text to bytes: "4d21" gives {0x4D, 0x21}. Blanks are ignored.
     */
    public static byte[] convertHexToString(String hex) {
        String clean = hex == null ? "" : hex.replace(" ", "");
        byte[] bytes = new byte[clean.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(clean.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Binary-coded decimal to digits: {0x12, 0x34} gives "1234".
     */
    public static String bcd2Str(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append((b & 0xF0) >>> 4);
            sb.append(b & 0x0F);
        }
        return sb.toString();
    }

    /**
     * Writes value as four bytes, low byte first, into dst from offset on.
     */
    public static void int2ByteArrayLittleEndian(int value, byte[] dst, int offset) {
        dst[offset] = (byte) value;
        dst[offset + 1] = (byte) (value >>> 8);
        dst[offset + 2] = (byte) (value >>> 16);
        dst[offset + 3] = (byte) (value >>> 24);
    }

    // ---- the session ----

    /**
     * The token of the logged-in user, else the token of the last login, else "".
     */
    public static String getUserToken() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && !isEmpty(Global._CurrentUserInfo.getLoginAndroidResult().getUserToken())) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getUserToken();
        }
        return Global.userToken == null ? "" : Global.userToken;
    }

    /**
     * The account (member id) of the logged-in user, "" when nobody is logged in.
     */
    public static String getAccount() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && Global._CurrentUserInfo.getLoginAndroidResult().getAccount() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getAccount();
        }
        return "";
    }

    /**
     * The sub-merchant id of the logged-in user, "" for other accounts.
     */
    public static String getSubSid() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && Global._CurrentUserInfo.getLoginAndroidResult().getSubSid() != null) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getSubSid();
        }
        return "";
    }

    /**
     * The parent member id (applyDid) of the logged-in user; the one cached at the last login
     * when nobody is logged in.
     */
    public static String getAid() {
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && !isEmpty(Global._CurrentUserInfo.getLoginAndroidResult().getUid())) {
            return Global._CurrentUserInfo.getLoginAndroidResult().getUid();
        }
        return ACache.get().getAsString(ACacheKey.applyDid, "");
    }

    /**
     * The login token followed by str. Throws when nobody is logged in, so callers stop before
     * sending a request without a session.
     */
    public static String getString(String str) throws Exception {
        if (Global._CurrentUserInfo == null || Global._CurrentUserInfo.getLoginAndroidResult() == null) {
            throw new Exception("");
        }
        String token = Global._CurrentUserInfo.getLoginAndroidResult().getToken();
        return (token == null ? "" : token) + (str == null ? "" : str);
    }

    /**
     * Derives the server addresses again from the app's settings (see Global.setUrl).
     */
    public static void setUrl() {
        Global.setUrl(ACache.get().getAsString(ACacheKey.CurrentURL));
    }

    // ---- the validate socket protocol ----

    /**
     * The parameter text that follows "T" in a request of the validate/sell-ticket socket: a JSON
     * object with the session (account, token, client_id, terminal, salerid). withUser adds the
     * user name and site.
     */
    public static String getTcpParamsData(boolean withUser) {
        return tcpParams(withUser).toJSONString();
    }

    public static String getTcpParamsData() {
        return getTcpParamsData(false);
    }

    /**
     * The parameter text for a code: the session of getTcpParamsData and "code".
     */
    public static String getTData(Context context, String code) {
        return getTData(context, code, null, false);
    }

    public static String getTData(Context context, String code, boolean withUser) {
        return getTData(context, code, null, withUser);
    }

    /**
     * The parameter text for a code and the mobile number it was queried with.
     */
    public static String getTData(Context context, String code, String mobile, boolean withUser) {
        JSONObject json = tcpParams(withUser);
        json.put("code", code == null ? "" : code);
        if (!isEmpty(mobile)) {
            json.put("mobile", mobile);
        }
        return json.toJSONString();
    }

    /**
     * The parameter text for an order number; type "qr" asks for the order's QR code data.
     */
    public static String getTOrderNumData(Context context, String ordernum) {
        return getTOrderNumData(context, ordernum, "");
    }

    public static String getTOrderNumData(Context context, String ordernum, String type) {
        JSONObject json = tcpParams(false);
        json.put("ordernum", ordernum == null ? "" : ordernum);
        if (!isEmpty(type)) {
            json.put("type", type);
        }
        return json.toJSONString();
    }

    private static JSONObject tcpParams(boolean withUser) {
        JSONObject json = new JSONObject(true);
        json.put("account", getAccount());
        json.put("token", getUserToken());
        json.put("client_id", Global.clientId);
        json.put("terminal", Global._SystemSetting == null ? "" : Global._SystemSetting.getSubTerminal());
        json.put("salerid", Global._ProductInfo == null ? "" : Global._ProductInfo.getSalerid());
        if (withUser && Global._CurrentUserInfo != null) {
            json.put("user_name", Global._CurrentUserInfo.getUserName());
            json.put("site_id", Global._CurrentUserInfo.getSiteId());
        }
        return json;
    }

    // ---- the system dictionary (cached under "errname" by GetSystemDict) ----
    //
    // The dictionary is the reply of Terminal_getSystemDict: {"code":200,"data":{"list":[...]}},
    // each entry {"code":..,"name":..} with an optional "type": no type (or "err") for the texts
    // of reply codes (an optional "cmd" limits an entry to one command), "payMode" for the names
    // of payment modes, "orderTime" for the order-time choices of the query screens.

    /**
     * The text for a reply code of the validate socket: the dictionary entry for the code (and
     * the command, when the entry names one); without an entry, a text naming command and code.
     */
    public static String getErrInfo(String code, String cmd, int type) {
        String general = null;
        for (JSONObject entry : dictionary()) {
            String entryType = entry.getString("type");
            if (!isEmpty(entryType) && !"err".equals(entryType)) {
                continue;
            }
            if (code == null || !code.equals(entry.getString("code"))) {
                continue;
            }
            String entryCmd = entry.getString("cmd");
            if (isEmpty(entryCmd)) {
                if (general == null) {
                    general = entry.getString("name");
                }
            } else if (entryCmd.equals(cmd)) {
                return entry.getString("name");
            }
        }
        if (!isEmpty(general)) {
            return general;
        }
        return "操作失败(" + cmd + ":" + code + ")";
    }

    /**
     * The name of a payment mode from the dictionary ("payMode" entries); "" without one.
     */
    public static String getOrderModeInfo(String payMode) {
        if (payMode == null) {
            return "";
        }
        for (JSONObject entry : dictionary()) {
            if ("payMode".equals(entry.getString("type")) && payMode.trim().equals(entry.getString("code"))) {
                String name = entry.getString("name");
                return name == null ? "" : name;
            }
        }
        return "";
    }

    /**
     * The order-time choices of the query screens, code to label in the dictionary's order
     * ("orderTime" entries); without any, the single choice "0" (不限).
     */
    public static Map<String, String> getOrderTimeDic() {
        Map<String, String> result = new LinkedHashMap<>();
        for (JSONObject entry : dictionary()) {
            if ("orderTime".equals(entry.getString("type")) && entry.getString("code") != null) {
                result.put(entry.getString("code"), entry.getString("name"));
            }
        }
        if (result.isEmpty()) {
            result.put("0", "不限");
        }
        return result;
    }

    private static List<JSONObject> dictionary() {
        List<JSONObject> entries = new java.util.ArrayList<>();
        try {
            String cached = ACache.get().getAsString(ACacheKey.errName);
            if (isEmpty(cached)) {
                return entries;
            }
            JSONObject data = JSON.parseObject(cached).getJSONObject("data");
            com.alibaba.fastjson.JSONArray list = data == null ? null : data.getJSONArray("list");
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    JSONObject entry = list.getJSONObject(i);
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
        return entries;
    }

    // ---- HTTP ----

    private static OkHttpClient httpClient;

    private static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(40, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /**
     * The address a method call goes to: url_client, except the version check (getversion),
     * quick orders (url_client_root) and the card-pay product list (urlcardpay).
     */
    private static String urlOf(String methodName) {
        if ("Terminal_checkVersion".equals(methodName)) {
            return Global.getversion;
        } else if ("Order_QuickOrder".equals(methodName)) {
            return Global.url_client_root;
        } else if ("Product_getProductsBySalerId".equals(methodName)) {
            return Global.urlcardpay;
        }
        return Global.url_client;
    }

    /**
     * The request of a method call: the JSON body {method, app_id, timestamp, signature, params}
     * with the params in Base64 and the signature MD5(MD5(method + secret + timestamp + params)),
     * and the common headers (client, version, account, site, language, TOLOCAL for the methods
     * the chosen tenant serves itself).
     */
    private static Request signedRequest(String url, String methodName, String params) {
        String encoded = base64encode(params == null ? "" : params);
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        String signature = Md5Utils.getMD5(Md5Utils.getMD5(methodName + "YOUR_SIGN_SECRET" + timestamp + encoded));
        JSONObject body = new JSONObject(true);
        body.put("method", methodName);
        body.put("app_id", "android_terminal");
        body.put("timestamp", timestamp);
        body.put("signature", signature);
        body.put("params", encoded);
        String toLocal = "0";
        if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null
                && Global.multiTenantInfo.getServerMethodList().contains(methodName)) {
            toLocal = "1";
        }
        return commonHeaders(new Request.Builder().url(url))
                .addHeader("TOLOCAL", toLocal)
                .post(RequestBody.create(JSON_TYPE, body.toJSONString()))
                .build();
    }

    private static Request.Builder commonHeaders(Request.Builder builder) {
        String siteId = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getSiteId() != null) {
            siteId = Global._CurrentUserInfo.getSiteId();
        }
        String account = "";
        if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getLoginAndroidResult() != null
                && Global._CurrentUserInfo.getLoginAndroidResult().getParentMemberAccount() != null) {
            account = Global._CurrentUserInfo.getLoginAndroidResult().getParentMemberAccount();
        }
        return builder.addHeader("clientId", Global.clientId == null ? "" : Global.clientId)
                .addHeader("clientVersion", Global.version == null ? "" : Global.version)
                .addHeader("pft-account", account)
                .addHeader("pft-apptype", "2")
                .addHeader("sitesNo", siteId)
                .addHeader("language", SystemUtils.getSystemLanguage());
    }

    /**
     * Signs and posts a method call to the server (the same request as HttpUtils.httpPostResult);
     * the listener gets the reply text, or the failure, on a background thread. An empty reply
     * comes as the text of R.string.network_service_data_error, as in HttpUtils.
     */
    public static String httpPostResult(final Context context, String methodName, String params, final OnPostResultListener listener) {
        Request request;
        try {
            request = signedRequest(urlOf(methodName), methodName, params);
        } catch (Exception e) {
            L.e(e);
            listener.onPostFailure(e.getMessage() == null ? e.toString() : e.getMessage());
            return "";
        }
        httpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onPostFailure(e.getMessage() == null ? e.toString() : e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        listener.onPostFailure(String.valueOf(response.code()));
                    } else if (isEmpty(result) || "{}".equals(result)) {
                        Context c = context != null ? context : ContextProviderHelper.getInstance().getContext();
                        listener.onPostSuccess(c == null ? "" : c.getString(R.string.network_service_data_error));
                    } else {
                        listener.onPostSuccess(result);
                    }
                } finally {
                    response.close();
                }
            }
        });
        return "";
    }

    public static void httpPost(Context context, String methodName, String params, OnPostResultListener listener) {
        httpPostResult(context, methodName, params, listener);
    }

    /**
     * The same signed method call, waiting for the reply; "" when the request fails. Must not run
     * on the main thread.
     */
    public static String httpSyncPostResult(Context context, String methodName, String params) {
        try {
            Response response = httpClient().newCall(signedRequest(urlOf(methodName), methodName, params)).execute();
            try {
                if (!response.isSuccessful() || response.body() == null) {
                    return "";
                }
                return response.body().string();
            } finally {
                response.close();
            }
        } catch (Exception e) {
            L.e(e);
            return "";
        }
    }

    /**
     * A request to the server: a whole URL is fetched (GET without params, POST with the params
     * as JSON); any other text is taken as a method name and sent as a signed method call.
     */
    public static void okhttpDnsRequest(Context context, String urlOrMethod, String params, String productName, final OnPostResultListener listener) {
        if (urlOrMethod == null || !(urlOrMethod.startsWith("http://") || urlOrMethod.startsWith("https://"))) {
            httpPostResult(context, urlOrMethod, params, listener);
            return;
        }
        Request.Builder builder;
        try {
            builder = commonHeaders(new Request.Builder().url(urlOrMethod));
        } catch (Exception e) {
            listener.onPostFailure(e.getMessage() == null ? e.toString() : e.getMessage());
            return;
        }
        if (isEmpty(params)) {
            builder.get();
        } else {
            builder.post(RequestBody.create(JSON_TYPE, params));
        }
        httpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onPostFailure(e.getMessage() == null ? e.toString() : e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        listener.onPostSuccess(response.body().string());
                    } else {
                        listener.onPostFailure(String.valueOf(response.code()));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Posts an already signed body to url (waiting for the reply) and hands the reply, or a code
     * 101 failure in the same JSON shape, to handleResult as a PFTService result under flag.
     */
    public static void okhttpDnsRequestWidthFlag(String postdata, String url, String flag, String tolocal, Context context, HandleResult handleResult) {
        String result;
        try {
            Request request = commonHeaders(new Request.Builder().url(url))
                    .addHeader("TOLOCAL", tolocal == null ? "0" : tolocal)
                    .post(RequestBody.create(JSON_TYPE, postdata))
                    .build();
            Response response = httpClient().newCall(request).execute();
            try {
                if (response.isSuccessful() && response.body() != null) {
                    result = response.body().string();
                } else {
                    result = "{\"code\":101,\"data\":[],\"msg\":\"" + response.code() + "\"}";
                }
            } finally {
                response.close();
            }
        } catch (Exception e) {
            L.e(e);
            result = "{\"code\":101,\"data\":[],\"msg\":" + JSON.toJSONString(String.valueOf(e.getMessage())) + "}";
        }
        if (handleResult != null) {
            handleResult.onresult(HandleResult.HandleResultType.PFTService, flag, result);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---- the device ----

    public static String getPhoneModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getLocalVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Asks the system to uninstall the package, when it is installed.
     */
    public static void uninstallApp(Context context, String packageName) {
        if (!SystemUtils.isAppInstalled(context, packageName)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The folder dirName under external storage (the app's files folder when none is mounted),
     * created when missing; its path.
     */
    public static String isExistDir(String dirName) {
        File base;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = Environment.getExternalStorageDirectory();
        } else {
            Context context = ContextProviderHelper.getInstance().getContext();
            base = context == null ? new File(".") : context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * A short toast; from another thread (server replies come on one) it is shown on the main one.
     */
    public static void Toast(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> Toast(context, msg));
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Speaks the text after whatever is being spoken.
     */
    public static void call(String text, TextToSpeech tts) {
        if (tts == null || isEmpty(text)) {
            return;
        }
        tts.speak(text, TextToSpeech.QUEUE_ADD, null);
    }

    public static void beep() {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        } catch (Exception e) {
            L.e(e);
        }
    }

    // ---- logs ----

    public static void print(String tag, Object msg) {
        L.i(tag, msg);
    }

    /**
     * Writes a line about ID card reading to the log file.
     */
    public static void writeEidLog(String msg) {
        L.logFile("eid", msg);
    }

    /**
     * Writes a line about an operation or a device error to the log file.
     */
    public static void writeOperaterLog(String msg) {
        L.logFile("operater", msg);
    }
}
