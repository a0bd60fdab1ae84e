/*
 * Event reporting an OSS condition as a type code plus a message. It can cross an Android Parcel:
 * writeToParcel writes type and then msg, and the protected constructor reads them back in that
 * order, so both sides must keep the same order. The one-argument constructor supplies an empty
 * message, so msg is non-null unless a caller passes null explicitly.
 */
package www.pft.cc.smartterminal.model.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 阿里云OSS
 */

public class OssEvent implements Parcelable {

    /**
     * 1.初始化 OSSManager失败 OssManager
     */
    public static final int OSS_ERROR = 0;

    private int type;
    private String msg = "";

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public OssEvent(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public OssEvent(int type) {
        this(type, "");
    }

    protected OssEvent(Parcel in) {
        type = in.readInt();
        msg = in.readString();
    }

    public static final Creator<OssEvent> CREATOR = new Creator<OssEvent>() {
        @Override
        public OssEvent createFromParcel(Parcel in) {
            return new OssEvent(in);
        }

        @Override
        public OssEvent[] newArray(int size) {
            return new OssEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(msg);
    }

    @Override
    public String toString() {
        // Renders, for example, an OSS_ERROR event with message "x" as OssEvent{type=0, msg='x'},
        // which is handy for logging.
        return "OssEvent{" +
                "type=" + type +
                ", msg='" + msg + '\'' +
                '}';
    }
}
