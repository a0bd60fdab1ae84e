/*
 * Names the keys used in the app's ACache store and provides helpers that read and write typed
 * settings as JSON under those keys. The getters differ in how they fall back. Multi-tenant info
 * and the current product return null when nothing is cached. System settings return a default
 * object, and printer settings return one when nothing is cached or parsing fails. The
 * setCurrentProduct overloads update Global._ProductInfo and Global._SystemSetting first, then
 * persist both together with the ISSUBTERMINAL flag, which getSubterminal reads back.
 */
package www.pft.cc.smartterminal.tools;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.PrinterSetting;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;

/**
 * Each constant is the literal storage key. Changing a value makes data already cached under the
 * old key unreachable.
 */
public class ACacheKey {
    public static final String UserKey = "user";
    public static final String PrinterSettingKey = "printersettig";//本地打印机设置
    public static final String SystemSettingKey = "systemsettig";//系统设置
    public static final String CurrentProductKey = "currentproduct";//当前选择产品
    public static final String CurrentShoppingKey = "currentshopping";//购物车
    public static final String CurrentURL = "currenturl";
    public static final String OutOffProductKey = "outofproduct";
    public static final String LoginKey = "loginkey";
    public static final String errName = "errname";
    public static final String CLOSE_IC_CARD = "closeIcCard";
    public final static String LogoBmp = "logobmp";
    //是否子终端  true 是 false 否
    public final static String ISSUBTERMINAL = "isSubterminal";
    //是不是本地验票不使用缓存  false true
    public final static String TOLOCAL_DISABLE_USECACHE = "disableUsecache";
    public final static String OFF_CHECK = "OffLineCheckTicket";
    public final static String OFF_BUY = "OffLineBuyTicket";
    public final static String OFF_IP = "OffLineCheckTicketIp";
    public final static String remember = "remember";
    public static final String url = "url";
    public static final String INIT_DEVICE_CONFIG = "initDeviceConifg";
    public static final String APK_UPDATE_DATA = "deviceUpgradeData";
    public final static String UROVO_BLUETOOTH_PRINTER = "urovoBluetoothPrinter";
    public final static String UROVO_MAC_ADDRESS = "urovoMacAddress";
    public final static String TENANT_INFO = "multiTenantInfo";
    public final static String TENANT_STATUS = "multiTenantStatus";
    public final static String TENANT_SERVERID = "serverId";
    public final static String TENANT_ACCOUNT = "account";
    public final static String applyDid = "applyDid";
    public final static String OPEN_WEAK_NETWORK = "openWeakNetwork";
    public final static String CUSTOM_VERIFY_IP = "customVerifyIp";
    public final static String CUSTOM_VERIFY_IP_PORT = "customVerifyIpPort";
    public final static String CUSTOM_VERIFY_IP_STATUS = "customVerifyIpStatus";
    public final static String QUEUING_SETTING = "queuingSettingInfo";
    public final static String QUEUING_SETTING_ID = "queuingSettingInfoID";
    public final static String QUEUING_PERSON = "queuingPersonMax";
 //公共wifi账号
    public final static String SITE_ACCOUNT = "siteAccount";
    //自助租充电宝仓位
    public final static String RENTAL_SPOT = "rentalSpot";
    public final static String RENTAL_SPOT_ACCOUNT = "rentalSpotAccount";
    //年票
    public final static String ANNUAL_CARD_PRODUCT_ID = "annualCardProductId";
    public final static String ANNUAL_CARD_PRODUCT_NAME = "annualCardProductName";
    public final static String ANNUAL_CARD_TICKET_ID = "annualCardTicketId";
    public final static String ANNUAL_CARD_TICKET_NAME = "annualCardTicketName";
    public final static String PRINT_MERGER = "printMerger";
    public final static String PRINT_PAGER_SMALL = "printPagerSmall";

    public final static String PRINT_CLOSE_GET_TICKET_TITLE = "printCloseGetTicketTitle";

    //mqtt
    public final static String MQTT_ACCOUNT = "mqtt_account";
    public final static String MQTT_PWD = "mqtt_pwd";

    public static final String STANDBY_DOMAIN = "standbyDomain";
    public static final String CURRENT_DOMAIN = "currentDomain";
    public static final String CLOSE_AUTO_DOMAIN = "closeAutoDomain";
    public static final String FACE_VERIFY_EDIT = "verifyFaceEdit";
    public static final String FACE_SALE_EDIT = "saleFaceEdit";
    public static final String FACE_CMAERA_TYPE = "faceCameraType";
    public static final String OPEN_HTTPDNS = "openHttpDns";
    public static final String OPEN_SYSTEM_LOG = "openSystemLog";
    public static final String SCANNER_SETTING = "scannerSetting";

    /**
     * Parsed with fastjson rather than Gson. A null or empty cache entry yields null, but
     * malformed JSON is not caught here, so a parse exception reaches the caller.
     */
    public static MultiTenantInfo getMultiTenantInfo() {
        ACache aCache = ACache.get();
        String multiTenantInfo = aCache.getAsString(TENANT_INFO);
        if (StringUtils.isNullOrEmpty(multiTenantInfo)) {
            return null;
        } else {
            return JSON.parseObject(multiTenantInfo, MultiTenantInfo.class);
        }

    }

    public static SystemSetting getSystemSetting() {
        //获取ACache对象
        ACache aCache = ACache.get();

        //读取缓存
        String mystr = aCache.getAsString(SystemSettingKey);
        // The literal text "null" is also treated as absent, since that is what Gson writes for a
        // null object.
        if (StringUtils.isNullOrEmpty(mystr) || "null".equals(mystr)) {
            return new SystemSetting();
        }

        //反序列化对象
        SystemSetting _SystemSetting = null;
        try {
            _SystemSetting = new Gson().fromJson(mystr, SystemSetting.class);
        } catch (Exception e) {
            L.e(e);
            _SystemSetting = new SystemSetting();
        }

        //返回对象
        if (_SystemSetting == null) {
            // Gson can return null without throwing, for example for blank input, so this guard
            // keeps the non-null guarantee for every path.
            _SystemSetting = new SystemSetting();
        }
        return _SystemSetting;
    }


    /**
     * A missing or empty entry, or one that fails to parse, yields a default PrinterSetting. A
     * cached literal "null" deserialises to null, so this method can return null in that case.
     */
    public static PrinterSetting getPrinterSetting() {
        //获取ACache对象
        ACache aCache = ACache.get();

        //读取缓存
        String printsetting = aCache.getAsString(PrinterSettingKey);

        //反序列化对象
        Gson gson = new Gson();
        PrinterSetting _PrinterSetting = null;

        //判断空
        if (printsetting == null || printsetting.isEmpty()) {
            //new对象
            _PrinterSetting = new PrinterSetting();
        } else {
            //从gson反序列化对象
            try {
                _PrinterSetting = gson.fromJson(printsetting, PrinterSetting.class);
            } catch (Exception e) {
                L.e(e);
                _PrinterSetting = new PrinterSetting();
            }
        }

        //返回对象
        return _PrinterSetting;
    }


    /**
     * Returns null both when nothing is stored and when the stored JSON cannot be parsed, so
     * callers must null-check.
     */
    public static ProductInfo getCurrentProduct() {
        //获取ACache对象
        ACache aCache = ACache.get();

        //读取缓存
        String current = aCache.getAsString(CurrentProductKey);

        //反序列化对象
        Gson gson = new Gson();
        ProductInfo productInfo = null;

        //判断空
        if (current == null || current.isEmpty()) {
            return null;
        } else {
            //从gson反序列化对象
            try {
                productInfo = gson.fromJson(current, ProductInfo.class);
            } catch (Exception e) {
                L.e(e);
                return null;
            }
        }

        //返回对象
        return productInfo;
    }

    /**
     * Requires Global._SystemSetting to be non-null. The globals are updated before any write, so
     * a failed cache put leaves memory and cache out of step. ISSUBTERMINAL is written as "false"
     * whatever Terminal holds.
     */
    public static void setCurrentProduct(Context context, ProductInfo currentProduct, String Terminal) {
        //获取ACache对象
        ACache aCache = ACache.get();

        //保存到全局
        Global._ProductInfo = currentProduct;
        Global._SystemSetting.setSubTerminal(Terminal);

        //写缓存
        Gson gson = new Gson();

        try {
            aCache.put(CurrentProductKey, gson.toJson(Global._ProductInfo));
            aCache.put(SystemSettingKey, gson.toJson(Global._SystemSetting));
            aCache.put(ISSUBTERMINAL, "false");
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Same as the other overload, but it takes the sub-terminal value from the product itself. A
     * null product sets Global._ProductInfo to null and then throws at getTerminal, before
     * anything is cached.
     */
    public static void setCurrentProduct(ProductInfo currentProduct) {
        //获取ACache对象
        ACache aCache = ACache.get();

        //保存到全局
        Global._ProductInfo = currentProduct;
        Global._SystemSetting.setSubTerminal(currentProduct.getTerminal());

        //写缓存
        Gson gson = new Gson();

        try {
            aCache.put(CurrentProductKey, gson.toJson(Global._ProductInfo));
            aCache.put(SystemSettingKey, gson.toJson(Global._SystemSetting));
            aCache.put(ISSUBTERMINAL, "false");
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * An absent key reads as "true". Boolean.parseBoolean accepts only "true", ignoring case, so
     * any other stored text reads as false.
     */
    public static boolean getSubterminal() {
        //获取ACache对象
        ACache aCache = ACache.get();
        try {
            String websubterminal = aCache.getAsString(ISSUBTERMINAL, "true");
            return Boolean.parseBoolean(websubterminal);
        } catch (Exception e) {
            L.e(e);
        }
        return true;
    }

}
