/*
 * Lightweight event holding only an int type code, which receivers compare against the constants
 * below. Unlike AsyncEvent, it carries no message and is not Parcelable. All ten codes are
 * distinct, and they form their own set, so a value means something only when read against this
 * class's constants.
 */
package www.pft.cc.smartterminal.model.event;

public class MessageEvent {

    private int type;
    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static final int CLOSE = 123;
    public static final int NET_WORK_CHANGE = 567;
    public static final int SET_LOGIN_CLICKABLE = 456;
    public static final int CLOSE_DIALOG = 234;
    public static final int GOTO_NVIGATE = 345;
    public static final int RESIZE_FONT = 568;
    public static final int REFRESH_PAGE = 700; //刷新首页
    public static final int REFRESH_PAGE_OPERATION = 701; //刷新运营中心记录台


    /********** 优路造广播 **********/
    /**
     * 关闭优路智能蓝牙界面
     * */
    public static final int UROVO_BLUETOOTH_CLOSE_ACTIVIYY = 600;

    /**
     * 优路智能蓝牙模拟点击选择按钮
     * */
    public static final int UROVO_BLUETOOTH_SELECT = 601;

    /********** 优路造广播 **********/

}
