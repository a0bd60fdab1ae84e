/*
 * Holds app-wide constants: cache paths, UI message codes, request codes, card prefixes, member
 * types and order status strings. PATH_DATA is built when the class is initialized by calling
 * App.getInstance(), so the App instance must exist before that first happens. Some constants
 * share numeric values, so only the context in which a code is checked tells them apart.
 */
package www.pft.cc.smartterminal.utils;

import java.io.File;

import www.pft.cc.smartterminal.core.App;

/**
 * APP运行参数
 */
public class Constants {

    /**
     * Example: a cache dir of /x/cache gives /x/cache/data, and PATH_CACHE below then becomes
     * /x/cache/data/NetCache.
     */
    public final static String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    public final static String PATH_CACHE = PATH_DATA + "/NetCache";

    //正常状态
    public static final int SUCCESS_CODE = 200;

    //http请求接口状态码
    public static final int HTTP_SUCCESS_CODE = 200;

    /**
     * UI message codes; REFRESH_DIALOG_SHOW below has the same value, 200, as SUCCESS_CODE and
     * HTTP_SUCCESS_CODE.
     */
    public static final int TOAST_SHOW = 100;//Toast展示

    public static final int DIALOG_SHOW = 400;//Dialog展示

    public static final int REFRESH_DIALOG_SHOW = 200;//刷新的dialog
    public static final int REFRESH_DIALOG_HIDE = 300;//刷新的dialog

    public static final int DIALOG_UPDATE = 2;//更新信息

    public static final int TOAST_UPDATE = 3;

    public static final int LOADING_UPDATE = 4;

    public static final int YEAR_CARD_TIMES = 203;//年卡次数上限

    /**
     * Same value, 203, as YEAR_CARD_TIMES.
     */
    public static final int FAIL_CODE_203 = 203;//订单作废 订单状态或二维码不在有效期内

    public static final String SUPER_ONE_CARD_PREFIX = "AIO";
    public static final String SUPER_ONE_CARD_NO_PREFIX = "AIO-";
    public static final String SUPER_ONE_CARD_WRIST_STRAP_PREFIX = "AIOW";
    public static final String MARK_SELECTOR_DATA = "#ID#";

    /**
     * Not final, so any code can change this shared value at runtime; it starts at 0.
     */
    public static int MCARD_VERSION_TYPE = 0;

    public static final String CURRENT_INDEX_KEY = "currentIndex_key";

    public static final String ORDER_FACE_NUM = "orderFaceNum";//订单座次号
    public static final String ORDER_FACE_TYPE = "orderFaceType";//订单座次打印类型
    public static final int ORDER_FACE_REQUEST_CODE = 9;//订单座次获取数值回调

    /**
     * Same value, 9, as ORDER_FACE_REQUEST_CODE.
     */
    public static final int BLUETOOTH_REQUEST_CODE = 9;//连接蓝牙

    public static final String ORDER_FACE_IDX = "orderFaceIdx";//订单座次打印位置


    //停车缴费状态码
    public static final int LOGIN_VERIFY_CODE = 2002;//登录验证失败
    public static final int LOGIN_AUTH_FAIL_CODE = 2003;//登录验证失败

    /**
     * Matches any string that begins with JLZH, such as JLZH123; nothing after the prefix is
     * checked.
     */
    public static final String JLZH_REGEX = "^JLZH.*";

    //停车预缴押金
    public static final int PARK_CARD_DEPOSIT_REQUEST_CODE = 0x101;//停车预缴押金
    /**
     * 0x101 is 257 and 0x102 is 258; COUPONS_BUY, 0x30, is 48.
     */
    public static final int PARK_CARD_OVERTIME_REQUEST_CODE = 0x102;//停车超时
    public static final int COUPONS_BUY = 0x30;

    public static final String TRAVEL_VERIFY = "#travelVerify#";

    //管理员id
    public static final String MEMBER_TYPE_STAFF = "6";//普通员工
    public static final String MEMBER_TYPE_SUPPLIER = "0";//供应链
    public static final String MEMBER_TYPE_SCENIC = "2";//景区
    public static final String MEMBER_TYPE_SUBMERCHANT = "18";//子商户Id

    //订单使用状态
    public static final String ORDER_STATUS_UNUSED = "0";//待使用
    public static final String ORDER_STATUS_USED = "1";//已使用
    public static final String ORDER_STATUS_CANCLE = "3";//订单取消
    public static final String ORDER_STATUS_PARTIALUSE = "7";//部分使用

    //订单规则,是否启用新的方案
    public static final String NEW_CHECK_RULE = "8";//新方案

    //兑换规则
    public static final String EXCHANGE_RULE = "PFT";

    //蓝牙设备地址
    public static final String EXTRA_DEVICE_ADDRESS = "address";

}
