/*
 * Sends HTTP requests to a server through one shared OkHttp client and reports each outcome to a
 * caller-supplied listener as a success string or a failure string. Each public entry point builds
 * an OkHttp Request, using a JSON body, a multipart form, a GET query, or a signed multipart
 * upload. It obtains the lazily created client from getOkHttpClientBuild and enqueues the call.
 * The asynchronous callback maps known IOException types to localized messages through
 * analysisException, and otherwise picks a message based on whether the network is reachable.
 * Non-2xx responses are turned into an IOException and sent down the same failure path. Listener
 * methods run on OkHttp's callback threads or the executor's thread, not the Android main thread.
 */
package www.pft.cc.smartterminal.utils;

import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.interfaces.OnPostResultListeners;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.NetworkUtils;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.interceptor.RetryIntercepter;
import www.pft.cc.smartterminal.utils.interceptor.CommonParamsInterceptor;

/**
 * Holds only static helpers plus a lazily built singleton that exists solely to construct the
 * shared client.
 */
public class OkHttpUtils {

    /**
     * The shared client is created once by getOkHttpClientBuild and then reused by every request,
     * so all calls share its timeouts, interceptors and connection pool.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Uses the holder-class idiom, so the JVM creates the instance on the first call, and class
     * initialization makes that creation happen once.
     */
    public static OkHttpUtils getInstance() {
        return OkHttpUtils.SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final OkHttpUtils instance = new OkHttpUtils();
    }

    /**
     * Double-checked creation: the outer check skips locking once the client exists, and the inner
     * check stops two threads that both saw null from each building a client.
     */
    @NonNull
    public static OkHttpClient getOkHttpClientBuild() {
        if (okHttpClient == null) {
            synchronized (HttpUtils.class) {
                if (okHttpClient == null) {
                    okHttpClient = getInstance().getOkHttpClient();
                }
            }
        }
        return okHttpClient;
    }

    /**
     * The connect and write timeouts are 10 seconds and the read timeout is 15 seconds. Connection
     * failures are retried by OkHttp itself, and the added interceptor takes a count of 3.
     */
    private OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        // BODY level makes the interceptor read full request and response bodies, and hand them to
        // the logger given above.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10,TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new RetryIntercepter(3)) //设置请求重试拦截器
                .build();
    }

    /**
     * Returns true only when it has already reported a failure to the listener, so the caller must
     * stop. A null exception or any other IOException subtype returns false and leaves the caller
     * to choose a message. For example, a DNS lookup failure raises UnknownHostException, which
     * yields the network_unknown_host_exception string.
     */
    private static boolean analysisException(Context context, OnPostResultListener onPostResultListener, IOException e) {
        if (e == null) {
            return false;
        }
        if (e instanceof java.net.UnknownHostException) {
            onPostResultListener.onPostFailure(context.getString(R.string.network_unknown_host_exception));
            return true;
        }
        else if (e instanceof UnknownServiceException) {
            onPostResultListener.onPostFailure(context.getString(R.string.network_unknown_service_exception));
            return true;
        }
        else if (e instanceof SocketTimeoutException) {
            onPostResultListener.onPostFailure(context.getString(R.string.network_socket_timeout));
            return true;
        }
        else if (e instanceof java.net.ConnectException) {
            onPostResultListener.onPostFailure(context.getString(R.string.Network_instability));
            return true;
        }
        return false;
    }

    /**
     * Same classification as the two-argument variant, but it passes the caller's info object back
     * with every failure so the listener can tell which request failed.
     */
    private static boolean analysisException(Context context, OnPostResultListeners onPostResultListener, Object info, IOException e) {
        if (e == null) {
            return false;
        }
        if (e instanceof java.net.UnknownHostException) {
            onPostResultListener.onPostFailure(context.getString(R.string.network_unknown_host_exception),info);
            return true;
        }
        else if (e instanceof UnknownServiceException) {
            onPostResultListener.onPostFailure(context.getString(R.string.network_unknown_service_exception),info);
            return true;
        }
        else if (e instanceof SocketTimeoutException) {
            onPostResultListener.onPostFailure(context.getString(R.string.network_socket_timeout),info);
            return true;
        }
        else if (e instanceof java.net.ConnectException) {
            onPostResultListener.onPostFailure(context.getString(R.string.Network_instability),info);
            return true;
        }
        return false;
    }

    /**
     * Posts params as a UTF-8 JSON body. The request is built on the shared executor, so this
     * method returns at once, and results arrive later through the listener.
     */
    public static void okhttpPostRequest(final Context context, final String httpurl, final String params, final Map<String,String> headerParams,final OnPostResultListener onPostResultListener) {
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            public void run() {
                try {
                    // HttpUrl.parse returns null for a string that is not a valid http or https
                    // URL. The resulting NullPointerException is caught below and reported as a
                    // throwable failure that includes the URL.
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(httpurl).newBuilder();
                    //添加请求类型和请求参数
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

                    Request.Builder mutiNewRequest = new Request.Builder();
                    // A null or empty header map adds no headers. addHeader appends rather than
                    // replaces, so a name already set elsewhere can end up sent twice.
                    if(headerParams != null && !headerParams.isEmpty()) {
                        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                            mutiNewRequest.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                    Request request = mutiNewRequest.url(urlBuilder.build()).post(body).build();
                    OkHttpClient mOkHttpClient = getOkHttpClientBuild();
                    //创建一个Call
                    Call call = mOkHttpClient.newCall(request);
                    //加入链接队列，回调
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // If the exception was one of the four recognised types, the listener
                            // has already received its message. Returning here prevents a second
                            // failure callback.
                            if (analysisException(context, onPostResultListener, e)) return;

                            // For unrecognised errors, a missing network gets the instability
                            // message, and otherwise the interface-error text is followed by the
                            // raw exception message.
                            if (!NetworkUtils.isNetworkAvailable(context)) {
                                onPostResultListener.onPostFailure(context.getString(R.string.Network_instability));
                            } else {
                                onPostResultListener.onPostFailure(context.getString(R.string.network_interface_error)+ e.getMessage());
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Any non-2xx code is reported through onFailure with a synthetic
                            // IOException. That type is not one analysisException recognises, so a
                            // 500 reply becomes network_interface_error followed by "Unexpected
                            // code Response{...}". The body is closed first because it will not be
                            // read.
                            if (!response.isSuccessful()) {
                                response.close();
                                onFailure(call, new IOException("Unexpected code " + response));
                                return;
                            }
                            // string() reads the whole body into memory and closes it, so the body
                            // cannot be read a second time.
                            String result = response.body().string();
                            // An empty body or a literal "{}" counts as no data. Either case still
                            // calls onPostSuccess, but passes the network_service_data_error text
                            // instead of the body, so listeners must recognise that string.
                            if (!StringUtils.isNullOrEmpty(result) && !"{}".equals(result)) {
                                onPostResultListener.onPostSuccess(result);
                            } else {
                                onPostResultListener.onPostSuccess(context.getString(R.string.network_service_data_error));
                            }
                        }
                    });
                }
                catch (Throwable e) {
                    // Catches anything thrown while building or enqueuing the request, including
                    // the null-URL case. The failure callback then runs on the executor thread.
                    L.postCatchedException(e);
                    onPostResultListener.onPostFailure("throwable " + e.getMessage() + "  " + httpurl);
                }
            }
        });
    }
    /**
     * Same flow as the JSON post above, but every success and failure callback also receives the
     * untouched info object, so one listener can serve several concurrent requests.
     */
    public static void okhttpPostRequest(final Context context, final String httpurl, final String params, final Object info,final Map<String,String> headerParams,final OnPostResultListeners onPostResultListener) {
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            public void run() {
                try {
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(httpurl).newBuilder();
                    //添加请求类型和请求参数
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
                    Request.Builder mutiNewRequest = new Request.Builder();
                    if(headerParams != null && !headerParams.isEmpty()) {
                        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                            mutiNewRequest.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                    Request request = mutiNewRequest.url(urlBuilder.build()).post(body).build();
                    OkHttpClient mOkHttpClient = getOkHttpClientBuild();
                    //创建一个Call
                    Call call = mOkHttpClient.newCall(request);
                    //加入链接队列，回调
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // The info-aware classifier is used here so that the recognised
                            // network errors also carry info back to the listener.
                            if (analysisException(context, onPostResultListener, info, e))
                                return;
                            if (!NetworkUtils.isNetworkAvailable(context)) {
                                onPostResultListener.onPostFailure(context.getString(R.string.Network_instability),info);
                            } else {
                                onPostResultListener.onPostFailure(context.getString(R.string.network_interface_error)+ e.getMessage(),info);
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (!response.isSuccessful()) {
                                response.close();
                                onFailure(call, new IOException("Unexpected code " + response));
                                return;
                            }
                            String result = response.body().string();
                            if (!StringUtils.isNullOrEmpty(result) && !"{}".equals(result)) {
                                onPostResultListener.onPostSuccess(result,info);
                            } else {
                                onPostResultListener.onPostSuccess(context.getString(R.string.network_service_data_error),info);
                            }
                        }
                    });
                } catch (Throwable e) {
                    L.postCatchedException(e);
                    onPostResultListener.onPostFailure("throwable " + e.getMessage() + "  " + httpurl, info);
                }
            }
        });

    }
    /**
     * Sends params as multipart/form-data fields rather than JSON. It uses the same header
     * handling, callbacks and executor hop as the JSON post.
     */
    public static void okhttpPostFormRequest(final Context context, final String httpurl, final Map<String, String> params, final Map<String,String> headerParams,final OnPostResultListener onPostResultListener) {
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            public void run() {
                try {
                    HttpUrl.Builder urlBuilder = HttpUrl.parse(httpurl).newBuilder();

                    // A null params map yields a form with no parts. Each remaining entry becomes
                    // one text part, named by its key.
                    MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    //添加请求类型和请求参数
                    if (null != params) {
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            formBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());

                        }
                    }

                    MultipartBody body = formBodyBuilder.build();
                    Request.Builder mutiNewRequest = new Request.Builder();
                    if(headerParams != null && !headerParams.isEmpty()) {
                        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
                            mutiNewRequest.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                    Request request = mutiNewRequest.url(urlBuilder.build()).post(body).build();
                    OkHttpClient mOkHttpClient = getOkHttpClientBuild();
                    //创建一个Call
                    Call call = mOkHttpClient.newCall(request);
                    //加入链接队列，回调
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            if (analysisException(context, onPostResultListener, e)) return;
                            if (!NetworkUtils.isNetworkAvailable(context)) {
                                onPostResultListener.onPostFailure(context.getString(R.string.Network_instability));
                            } else {
                                onPostResultListener.onPostFailure(context.getString(R.string.network_interface_error)+ e.getMessage());
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (!response.isSuccessful()) {
                                response.close();
                                onFailure(call, new IOException("Unexpected code " + response));
                                return;
                            }
                            String result = response.body().string();
                            if (!StringUtils.isNullOrEmpty(result) && !"{}".equals(result)) {
                                onPostResultListener.onPostSuccess(result);
                            } else {
                                onPostResultListener.onPostSuccess(context.getString(R.string.network_service_data_error));
                            }
                        }
                    });
                } catch (Throwable e) {
                    L.postCatchedException(e);
                    onPostResultListener.onPostFailure("throwable " + e.getMessage() + "  " + httpurl);
                }
            }
        });
    }

    /**
     * Rewrites an empty JSON array under "data" into an empty object, so the field parses as an
     * object. For example, {"code":200,"data":[]} becomes {"code":200,"data":{}}. Only the exact
     * spelling without spaces matches, so "data": [] is left as it is.
     */
    public static String toReplace(String str) {
        String expectInfo = str;
        expectInfo = expectInfo.replace("\"data\":[]", "\"data\":{}");
        return expectInfo;
    }

    /**
     * Builds a GET request with params appended as encoded query parameters, plus the headers from
     * CommonParamsInterceptor and TOLOCAL=0. Any exception, such as an unparseable URL, is
     * swallowed and null is returned.
     */
    private static Request createRequestForGet(String urlString, Map<String, String> params) {
        Request request = null;
        try {
            HttpUrl.Builder urlBuilder = HttpUrl.parse(urlString).newBuilder();
            if (params != null)
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            Request.Builder builder = CommonParamsInterceptor.addHeader(new Request.Builder().url(urlBuilder.build()))
                    .addHeader("TOLOCAL", "0");
            request = builder.get().build();
        } catch (Exception e) {
        }
        return request;
    }

    /**
     * Builds and enqueues the GET on the calling thread. get wraps this method so that request
     * building moves off the main thread.
     */
    public static void requestGet(Context context, String urlString, Map<String, String> params, OnPostResultListener onPostResultListener) {
        Request request = createRequestForGet(urlString, params);
        OkHttpClient mOkHttpClient = getOkHttpClientBuild();
        // The request reaches newCall exactly as returned by createRequestForGet, with no null
        // check.
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (analysisException(context, onPostResultListener, e)) return;

                if (!NetworkUtils.isNetworkAvailable(context)) {
                    onPostResultListener.onPostFailure(context.getString(R.string.Network_instability));
                } else {
                    onPostResultListener.onPostFailure(context.getString(R.string.network_interface_error)+ e.getMessage());
                }
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("Unexpected code " + response));
                    return;
                }
                String result = response.body().string();
                if (!StringUtils.isNullOrEmpty(result) && !"{}".equals(result)) {
                    onPostResultListener.onPostSuccess(result);
                } else {
                    onPostResultListener.onPostSuccess(context.getString(R.string.network_service_data_error));
                }
            }
        });
    }


    /**
     * When called on the Android main thread, the work moves to the shared executor. On any other
     * thread it runs inline, so callers already on a worker thread avoid an extra hop.
     */
    public static void postFile(final Context context, String url, final Map<String, String> params,
                                Map<String, File> files,
                                final OnPostResultListener onPostResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            ExecutorServiceUtils.getInstance().execute(() -> requestPostFile(context,url,params,files, onPostResultListener));
        } else {
            requestPostFile(context,url,params,files, onPostResultListener);
        }
    }
    /**
     * Builds the signed upload request and enqueues it. When building fails, this method returns
     * without calling the listener, so the caller receives no callback at all for that attempt.
     */
    private static void requestPostFile(final Context context, String url, final Map<String, String> params,
                                        Map<String, File> files,
                                        final OnPostResultListener onPostResultListener) {
        Request request = createRequestForPostFile(url, params, files);
        if (null == request) {
            return;
        }
        Call call = getOkHttpClientBuild().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (analysisException(context, onPostResultListener, e)) return;

                if (!NetworkUtils.isNetworkAvailable(context)) {
                    onPostResultListener.onPostFailure(context.getString(R.string.Network_instability));
                } else {
                    onPostResultListener.onPostFailure(context.getString(R.string.network_interface_error)+ e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String resultJson = "";
                // The body is read before the status check so it can be logged when the call
                // fails.
                resultJson = response.body().string();

                // Unlike the other handlers, an empty or "{}" body here is reported through
                // onPostFailure, not onPostSuccess.
                if (response.isSuccessful()) {
                    if (!StringUtils.isNullOrEmpty(resultJson) && !"{}".equals(resultJson)) {
                        onPostResultListener.onPostSuccess(resultJson);
                    } else {
                        onPostResultListener.onPostFailure(App.getInstance().getResources().getString(R.string.network_service_data_error));
                        L.i("返回数据格式错误","======");
                    }
                    return;
                }
                // For a non-2xx status, the failure text is return_data_error followed directly by
                // the code and reason. For example, a 404 gives that string followed by "404Not
                // Found".
                onPostResultListener.onPostFailure(App.getInstance().getResources().getString(R.string.return_data_error)
                        + response.code()+ response.message());
                L.i("返回数据失败",resultJson);
            }
        });
    }

    /**
     * Builds a multipart upload that carries fixed API fields, a signature, base64-encoded JSON
     * params and every file in files. Any exception while building, including a null files map, is
     * logged and turned into a null return.
     */
    private static Request createRequestForPostFile(String url, Map<String, String> params, Map<String, File> files) {
        Request request = null;
        try {
            MultipartBody.Builder mBuilder = new MultipartBody.Builder();
            mBuilder.setType(MultipartBody.FORM);
            FastJsonUtils.getJsonString(params);
            // Seconds since the epoch, found by integer division of the millisecond clock. For
            // example, 12345678 ms becomes "12345". The same value is both signed and sent, so the
            // two must match.
            String timestamp = Long.toString(System.currentTimeMillis()/1000);
            // The params map is serialised to JSON, then base64-encoded. This single string is
            // both hashed into the signature and sent as the params field.
            String encodedParams = Base64Utils.base64encode(FastJsonUtils.getJsonString(params));
            // signature = md5(md5(method + secret + timestamp + base64 params))
            String authorized = "AnnualCard_ScanTheFaceGetAnnualInfo";
            authorized = authorized + "YOUR_APP_SECRET" + timestamp + encodedParams;
            authorized = Md5Utils.getMD5(authorized);
            authorized = Md5Utils.getMD5(authorized);
            // The method field must equal the method name that was hashed into the signature
            // above, or the signature will not match.
            mBuilder.addFormDataPart("method", "AnnualCard_ScanTheFaceGetAnnualInfo");
            // client_id and token are read from Global at the moment of the call, so they must be
            // set before the upload is built.
            mBuilder.addFormDataPart("client_id", Global.clientId);
            mBuilder.addFormDataPart("app_id", "android_terminal");
            mBuilder.addFormDataPart("timestamp", timestamp);
            mBuilder.addFormDataPart("signature", authorized);
            mBuilder.addFormDataPart("params", encodedParams);
            mBuilder.addFormDataPart("token", Global.userToken);
            // Each file becomes a part named by its map key. Every part carries the filename
            // saveimg.png and the generic octet-stream type, whatever the file really is.
            for (Map.Entry<String, File> fileEntry : files.entrySet()) {
                mBuilder.addFormDataPart(fileEntry.getKey(), "saveimg.png", RequestBody.create(MediaType.parse("application/octet-stream"), fileEntry.getValue()));
            }
            MultipartBody requestBody = mBuilder.build();
            // These are the same common headers and TOLOCAL=0 marker that the GET builder adds.
            Request.Builder builder1 = CommonParamsInterceptor.addHeader(new Request.Builder().url(url))
                    .addHeader("TOLOCAL", "0");
            request = builder1.post(requestBody).build();
        } catch (Exception e) {
            L.i("网络form数据添加异常异常",e.getMessage());
            L.e(e.getMessage());
            L.postCatchedException(e);
            request = null;
        }
        return request;
    }


    /**
     * A public GET entry point that moves request building off the Android main thread, as
     * postFile does. The listener is still called from OkHttp's callback thread.
     */
    public static void get(final Context context, final String urlString, final Map<String, String> params,
                    final OnPostResultListener onPostResultListener) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            ExecutorServiceUtils.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    requestGet(context, urlString, params, onPostResultListener);
                }
            });
        } else {
            requestGet(context, urlString, params, onPostResultListener);
        }
    }

}
