/*
 * Event carrying an int type code and an optional message string between components. Receivers
 * read getType() and compare it against the constants below. Instances can also travel through an
 * Android Parcel using CREATOR, writeToParcel and the protected Parcel constructor. Only the type
 * is written to the parcel, so an instance rebuilt from a parcel has a null msg.
 */
package www.pft.cc.smartterminal.model.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 异步Event事件
 */

public class AsyncEvent implements Parcelable {

    private int type;
    private String msg;

    /**
     * Every type code in this class has a distinct value, so a receiver can switch on getType()
     * without two constants colliding. These values are separate from MessageEvent's codes; for
     * example, its NET_WORK_CHANGE is a different number.
     */
    public static final int NET_WORK_CHANGE = 12;  //网络改变提示
    public static final int NET_OUT_LINE = 18; //服务器地址连接错误
    public static final int IOT_CONNECTED = 20; //连接IOT
    public static final int IOT_CHECK = 22; //检测IOT状态
    public static final int REFRESH_PAGE = 23; //刷新当前页面
    public static final int SHOW_LODING_DIALOG = 58; //打开加载框
    public static final int HIDE_LODING_DIALOG = 59; //关闭加载框
    public static final int SHOW_MESSAGE = 60; //显示提示消息


    public static final int APK_INSTALL_MSG = 80; //通知安装服务下载完成APK


    public static final int ERROR_MSG_DATE = 41; //打印日志页面

    public static final int SHOW_YZFUTURE_TOAST = 61; //当前第几次验票

    public static final int FACE_DETAIL_MESSAGE = 62; //错误时设置为详情显示


    /********************************************离线打印使用************************************************/

    public static final int PRINT_OFF_SUMMER = 34; //显示当前离线票打印汇总结果

    public static final int OFFLINE_PUSH = 46;  //离线推送刷新离线录入和录入日志


    public static final int PRINT_OFF_DETAIL_SUMMER = 45; //显示当前离线票打印详情汇总结果

    /********************************************离线打印使用************************************************/

    /********************************************运营通知系统更新************************************************/

    public static final int SYSTEM_UPDATE = 43;  //运营通知系统更新


    /********************************************运营通知系统更新************************************************/

    public int getType() {
        return type;
    }

    /**
     * With this constructor msg stays null, so receivers calling getMsg() on such an event get
     * null.
     */
    public AsyncEvent(int type) {
        this.type = type;
    }

    public AsyncEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Reads the type back using the same single-int layout that writeToParcel writes. The two must
     * change together, or unparcelling reads the wrong data.
     */
    protected AsyncEvent(Parcel in) {
        type = in.readInt();
    }

    public static final Creator<AsyncEvent> CREATOR = new Creator<AsyncEvent>() {
        @Override
        public AsyncEvent createFromParcel(Parcel in) {
            return new AsyncEvent(in);
        }

        @Override
        public AsyncEvent[] newArray(int size) {
            return new AsyncEvent[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }
}
