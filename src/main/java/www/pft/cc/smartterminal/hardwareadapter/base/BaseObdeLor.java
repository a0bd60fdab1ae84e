/*
 * Holds process-wide settings for an OTG ID-card reading service, a shared static reader handle
 * and helpers that release that handle and turn read failures into user-facing text.
 * getClientAuthInfo asks the shared reader for its remaining read count, and parseErrorMsg falls
 * back to that text when no message is given.
 */
package www.pft.cc.smartterminal.hardwareadapter.base;

import com.obdeLor.OTGReadCardAPI;
import com.obdeLor.clientAuthInfo;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;

public class BaseObdeLor {


    public static String SERVERIP = "id.yzfuture.cn";
    public static int SERVERPORT = 443;

    //请登录id.yzfuture.cn,创建应用,获取关联AppID,AppSecret
    public static String szAppKey = "";
    public static String szAppSecret = "";
    public static String szAppUserData = "";

    /**
     * Shared by every caller; once uninitReadCard clears it, getClientAuthInfo returns an empty
     * string until another reader is assigned.
     */
    public static OTGReadCardAPI readCard;

    /**
     * The holder class is initialised on first call, so the single instance is created lazily and
     * the JVM makes that creation thread-safe.
     */
    public static BaseObdeLor getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final BaseObdeLor instance = new BaseObdeLor();
    }

    /**
     * 各页读卡逻辑执行完毕后都需要执行以下该方法
     */
    public void uninitReadCard() {
        try {
            if (readCard != null) {
                readCard.uninitReadCard();//反初始化设备 断开透传通信，且在程序结束前调用此接口关闭事件
                // Clearing the handle makes repeated uninit calls no-ops rather than releasing the
                // same device twice.
                readCard = null;
            }
        } catch (Exception e) {
            L.e(e);
        }
    }
    /**
     * 获取身份证阅读剩余次数信息
     *
     * @return 剩余次数信息，获取失败时为空字符串
     */
    public String getClientAuthInfo() {

        if (null == readCard)
            return "";

        clientAuthInfo info = null;
        try {
            info = readCard.GetAppKeyUseNum();
            if (null == info)
                return "";

            // For example nNum 5 gives the count 5 followed by the date bytes, decoded with the
            // default charset and trimmed of padding.
            return "身份证阅读剩余次数:" + String.valueOf(info.nNum) + " 时间：" + (new String(info.szDate)).trim();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Null or empty input becomes the remaining-count text, which can itself be empty; the
     * device-init failure message gets a possible-cause hint appended; any other message is
     * returned unchanged.
     */
    public String parseErrorMsg(String msg) {
        if (StringUtils.isNullOrEmpty(msg)) {
            msg = getClientAuthInfo();
        } else if ("设备初始化失败".equals(msg)) {
            msg += "（可能原因：暂不支持该卡）";
        }
        return msg;
    }

    /**
     * True only on the I6310C model when the Global flag for this ID-card reader is also set.
     */
    public static boolean isUrovoYzfutureIDCard(){
        if(Enums.PhoneModelType.I6310C == Global._PhoneModelType && Global.isBusYzfutureIDCard()){
            return true;
        }
        return false;
    }
}
