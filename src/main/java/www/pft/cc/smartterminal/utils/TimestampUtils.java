/*
 * Checks the device clock against a server time and raises a warning event when they differ by
 * days. pftTimestamp queries the terminal backend's time endpoint first. When that request fails,
 * or its reply lacks data.timestamp, it falls back to taobaoTimestamp, which reads data.t from a
 * second public endpoint. That in turn falls back to suningTimestamp, which parses the sysTime2
 * string from a third. The first source to return a usable value is passed to checkDateTime, which
 * posts an AsyncEvent on the default EventBus when DateUtils reports a nonzero day difference.
 * Requests go through OkHttpUtils.get, and replies are handled in OnPostResultListener callbacks.
 */
package www.pft.cc.smartterminal.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.event.AsyncEvent;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;

public class TimestampUtils {
    /**
     * Returns the single instance held by SingleHolder, which is created when the holder class is
     * first loaded.
     */
    public static TimestampUtils getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final TimestampUtils instance = new TimestampUtils();
    }

    /**
     * Entry point for the clock check. Both wrappers log exceptions raised while starting the
     * request instead of passing them to the caller.
     */
    public void initDeviceTimestamp() {
        try {
            //同步时间
            synchronousDeviceTimestamp();
        } catch (Exception e) {
            L.e(e);
        }
    }

    public void synchronousDeviceTimestamp() {
        try {
            //获取服务器时间
            pftTimestamp();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * 官方统一时间戳
     */
    public void pftTimestamp() {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        OkHttpUtils.get(ContextProviderHelper.getInstance().getContext(), getTimeStamp(), requestParams, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String liveData) {
                L.i("TimestampUtils onPostSuccess", liveData);
                try {
                    // A parse exception here is caught below and only logged, so it does not
                    // trigger the fallback. A reply that parses but lacks data or data.timestamp
                    // does trigger it.
                    JSONObject jsonObject = JSONObject.parseObject(liveData, JSONObject.class);
                    if (null != jsonObject) {
                        if (jsonObject.containsKey("data")) {
                            JSONObject dataObject = jsonObject.getObject("data", JSONObject.class);
                            if (null != dataObject) {
                                if (dataObject.containsKey("timestamp")) {
                                    Long serverTimestamp = dataObject.getLongValue("timestamp");
                                    checkDateTime(serverTimestamp);
                                    L.i("TimestampUtils onPostSuccess", serverTimestamp);
                                    return;
                                }
                            }
                        }
                    }
                    taobaoTimestamp();
                } catch (Exception e) {
                    L.e(e);
                }
            }

            @Override
            public void onPostFailure(String error) {
                L.i("TimestampUtils onPostFailure", error);
                // A request failure moves on to the next time source.
                taobaoTimestamp();
            }
        });
    }

    /**
     * 淘宝时间戳
     */
    public void taobaoTimestamp() {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        OkHttpUtils.get(ContextProviderHelper.getInstance().getContext(), "http://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp", requestParams, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String liveData) {
                try {
                    L.i("TimestampUtils onPostSuccess", liveData);
                    JSONObject jsonObject = null;
                    // Unlike pftTimestamp, a parse failure here leaves jsonObject null, so the
                    // method still reaches the suningTimestamp fallback.
                    try {
                        jsonObject = JSONObject.parseObject(liveData, JSONObject.class);
                    }catch (Exception e){
                        L.e(e);
                    }
                    if (null != jsonObject) {
                        if (jsonObject.containsKey("data")) {
                            JSONObject dataObject = jsonObject.getObject("data", JSONObject.class);
                            if (null != dataObject) {
                                if (dataObject.containsKey("t")) {
                                    Long serverTimestamp = dataObject.getLongValue("t");
                                    checkDateTime(serverTimestamp);
                                    L.i("TimestampUtils onPostSuccess", serverTimestamp);
                                    return;
                                }
                            }
                        }
                    }
                    suningTimestamp();
                } catch (Exception e) {

                }
            }

            @Override
            public void onPostFailure(String error) {
                L.i("TimestampUtils onPostFailure", error);
                suningTimestamp();
            }
        });
    }

    /**
     * 苏宁时间戳
     */
    public void suningTimestamp() {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        OkHttpUtils.get(ContextProviderHelper.getInstance().getContext(), "http://quan.suning.com/getSysTime.do", requestParams, new OnPostResultListener() {
            @Override
            public void onPostSuccess(String liveData) {
                try {
                    L.i("TimestampUtils onPostSuccess", liveData);
                    JSONObject jsonObject = null;
                    try {
                         jsonObject = JSONObject.parseObject(liveData, JSONObject.class);
                    }catch (Exception e){
                        L.e(e);
                    }
                    if (null != jsonObject) {
                        // This is the last source in the chain. A missing or empty sysTime2, a
                        // date that strToDate cannot turn into a Date, or a request failure ends
                        // the sync with no check and no event.
                        if (jsonObject.containsKey("sysTime2")) {
                            String sysTime2 = jsonObject.getString("sysTime2");
                            if (StringUtils.isNullOrEmpty(sysTime2)) {
                                return;
                            }
                            Date dataNow = DateUtils.strToDate(sysTime2);
                            if (dataNow == null) {
                                return;
                            }
                            checkDateTime(dataNow.getTime());
                            L.i("TimestampUtils onPostSuccess", dataNow.getTime());
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onPostFailure(String error) {
                L.i("TimestampUtils onPostFailure", error);
            }
        });
    }

    /**
     * Compares the given epoch milliseconds with the current device time. A nonzero day difference
     * from DateUtils.getDifferenceDays posts event code 41 carrying the system_error_date string;
     * a zero difference posts nothing.
     */
    public void checkDateTime(long serverTimestamp) {
        try {
            Date dateTimeOld = new Date(serverTimestamp);
            Date dateTimeNow = new Date();
            long daysBetween = DateUtils.getDifferenceDays(dateTimeNow, dateTimeOld);
            if (daysBetween != 0) {
                EventBus.getDefault().post(new AsyncEvent(41, ContextProviderHelper.getInstance().getContext().getString(R.string.system_error_date)));
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Supplies the backend URL that pftTimestamp queries before any fallback.
     */
    public static String getTimeStamp() {
        return "http://terminal.example/r/terminal_GetTime/getTimeStamp";
    }

}
