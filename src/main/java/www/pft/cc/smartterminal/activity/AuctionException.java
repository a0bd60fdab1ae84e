/*
 * Turns a caught exception into a localized message for display, and reports every exception to
 * Bugly's crash report first. The type checks run top to bottom and the first match wins, so the
 * order of the branches decides which message an exception gets. IOException messages also carry
 * the exception's own text and a network hint.
 */
package www.pft.cc.smartterminal.activity;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.tools.NetworkUtils;

/**
 * 将异常转换为提示信息,并上报异常
 */
public class AuctionException {
    public static String getMessage(Exception e){
        CrashReport.postCatchedException(e);
        if (e instanceof IOException){
            // A null exception message becomes an empty string, so the result still ends with ":"
            // rather than the text "null".
            String message = e.getMessage() != null ? e.getMessage() : "";
            return analysisIOException() + ":" + message;
        }  else if (e instanceof JSONException){
            return App.getInstance().getString(R.string.exception_json);
        } else if (e instanceof TimeoutException){  //等待超时发生
            return App.getInstance().getString(R.string.exception_timeout);
        } else if (e instanceof SocketException){
            return App.getInstance().getString(R.string.exception_socket);  //网络不稳定
        } else if (e instanceof SocketTimeoutException){
            return App.getInstance().getString(R.string.exception_socket_timeout);  //网络超时
        } else if (e instanceof ClassCastException){
            return App.getInstance().getString(R.string.exception_classcast);  //类型转换错误
        } else if (e instanceof NullPointerException){
            return App.getInstance().getString(R.string.exception_nullpointer);  //空指针
        } else if (e instanceof IndexOutOfBoundsException){  //角标越界
            return App.getInstance().getString(R.string.exception_indexoutof);  //角标超出
        } else if (e instanceof RuntimeException){
            return App.getInstance().getString(R.string.exception_runtime);  //运行时异常
        } else if (e instanceof UnsupportedEncodingException){
            return App.getInstance().getString(R.string.exception_unsupportedencoding);  //不支持的编码异常
        } else if (e instanceof InterruptedException){
            return App.getInstance().getString(R.string.exception_interrupted);  //中断异常
        }
        // Any other exception ends here; for example, one with the message "x" yields the
        // exception_other text followed directly by "x", with no separator.
        String message = e.getMessage() != null ? e.getMessage() : "";
        return App.getInstance().getString(R.string.exception_other) + message;  // 未知的异常
    }

    private static String analysisIOException() {
        // With no network available, the instability text is put in front of the IO text to point
        // the user toward connectivity.
        if (!NetworkUtils.isNetworkAvailable()) {  //网络不可用
            return App.getInstance().getString(R.string.Network_instability) + App.getInstance().getString(R.string.exception_io);
        }
        return  App.getInstance().getString(R.string.exception_io);  //IO流异常
    }
}
