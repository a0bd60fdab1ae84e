package www.pft.cc.smartterminal.tools;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.model.DeviceAuthInfo;
import www.pft.cc.smartterminal.model.DeviceInfo;
import www.pft.cc.smartterminal.model.DeviceUserInfo;
import www.pft.cc.smartterminal.model.Enums;
import www.pft.cc.smartterminal.model.PrinterSetting;
import www.pft.cc.smartterminal.model.ProductInfo;
import www.pft.cc.smartterminal.model.SystemSetting;
import www.pft.cc.smartterminal.model.UserInfo;
import www.pft.cc.smartterminal.model.rental.spot.RentalSpotInfo;
import www.pft.cc.smartterminal.model.tenant.MultiTenantInfo;
import www.pft.cc.smartterminal.model.userinfo.MaxVersion;
import www.pft.cc.smartterminal.model.userinfo.UserTerminalSysServicesConfig;
import www.pft.cc.smartterminal.model.voucher.VoucherTypeInfo;

/**
 * The app's state shared by every screen: the user, the settings, the chosen product, the device
 * and the server addresses.
 *
 * Server addresses: every request address (url_client and the ones beside it) is derived in one
 * place, setUrl, from the app's own settings:
 * <ul>
 * <li>the server address the user sets on the custom server address screen (PingActivity),
 * stored in the cache under "url" (ACacheKey.url) and held in current_api; PRO_ENV_URL when
 * none is set;</li>
 * <li>while a tenant is chosen (multiTenantInfo), the tenant's server API address;</li>
 * <li>in offline mode (cache "currenturl" is "4"), the offline check-ticket server of the system
 * settings, "host,port" as core/SocketValidate reads it: the same host and port serve HTTP.</li>
 * </ul>
 * An address may be a host with optional port ("192.0.2.5:8080") or a whole URL with scheme.
 */
public class Global {

    // ---- the device ----

    /**
     * The device model the hardware adapters switch on; App.initPhoneModel sets it from
     * Build.MODEL. A device with no special hardware is NULL.
     */
    public static Enums.PhoneModelType _PhoneModelType = Enums.PhoneModelType.NULL;
    /**
     * The exact model name for models that share a PhoneModelType ("V2S", "I9000S", "CT48",
     * "CT58", "RT40S").
     */
    public static String SUMMI_PHONE_MODEL = "";
    public static String clientId = "";
    public static String clientName = "";
    public static String serialNumber = "";
    public static String version = "";
    public static String ip = "";
    public static DeviceInfo deviceInfo;
    public static DeviceUserInfo deviceUserInfo;
    public static DeviceAuthInfo deviceAuthInfo;
    public static UserTerminalSysServicesConfig serviceSetting;
    public static MaxVersion maxVersion;
    public static String APK_NAME = "";
    /**
     * The MQTT account; the broker host follows the server address (see setUrl).
     */
    public static MqttConfig mqttConfig = new MqttConfig();

    // ---- the user and the session ----

    public static UserInfo _CurrentUserInfo;
    /**
     * The login form (account, site...) as JSON, as it was when the last login succeeded.
     */
    public static String _CurrentUserLoginTag = "";
    public static String userToken = "";
    public static ProductInfo _ProductInfo;
    public static SystemSetting _SystemSetting = new SystemSetting();
    public static PrinterSetting _PrinterSetting = new PrinterSetting();
    public static boolean isSubterminal = true;
    public static List<VoucherTypeInfo> voucherTypeInfo;
    public static List<RentalSpotInfo> rentalSpotInfoList;
    /**
     * Set when an automatic login fails, so the home screen does not try again.
     */
    public static AtomicBoolean autoLoginError = new AtomicBoolean(false);

    // ---- screen and sale state ----

    public static boolean _EnablePortraitScreen = true;
    public static boolean isFirstBuyTicket = false;
    public static boolean inBuyTicket = false;
    public static String buySelectTime = "";
    public static boolean DEBUG = false;
    /**
     * True for the new validate workflow (socket to the validate server of the settings); offline
     * mode turns it off.
     */
    public static boolean isNewZdInterface = true;
    /**
     * The logo printed on tickets (a raw resource id) and the app's small icon.
     */
    public static int printerlogo = R.mipmap.printerlogo;
    public static int _imgLogo21 = R.mipmap.logo;
    public static InputStream _ImgLogo;
    public static Bitmap _imgLogo2;

    // ---- server addresses (see setUrl) ----

    /**
     * The server address used when the user has set none.
     */
    public static final String PRO_ENV_URL = "gate.ticketing.example";
    /**
     * The server address in use: host[:port] or a URL.
     */
    public static String current_api;
    public static MultiTenantInfo multiTenantInfo;

    /** root of the server, ending in "/" */
    public static String url_client_root;
    /** the app's API: requests name their method in the "method" field */
    public static String url_client;
    public static String PFTAPI;
    public static String PFTAPIV2;
    public static String urlcardpay;
    public static String urlpay;
    public static String TENANT_SERVER_URL_PAY;
    public static String url_handCard;
    public static String fzcity_card;
    public static String getversion;
    public static String QUEUE_URL;
    public static String url_rental;
    public static String url_verify;
    public static String OSS_URL;
    public static String OSS_ENDPOINT_URL;

    static {
        // Until setUrl runs (at the login screen) the addresses follow PRO_ENV_URL; the cache is
        // not read here, as this class may load before the cache is ready.
        applyUrl(PRO_ENV_URL, null);
    }

    /**
     * Derives every server address from the app's settings. currentUrl is the environment code
     * kept in the cache under "currenturl": "4" is offline mode, which uses the offline
     * check-ticket server of the system settings; every other code (null, "0" and the developer
     * codes) uses the server address the user set (cache "url", else PRO_ENV_URL), or the
     * tenant's server while a tenant is chosen.
     */
    public static void setUrl(String currentUrl) {
        String cloud = current_api;
        if (StringUtils.isNullOrEmpty(cloud)) {
            String cached = null;
            try {
                cached = ACache.get().getAsString(ACacheKey.url);
            } catch (Throwable e) {
                cached = null;
            }
            cloud = StringUtils.isNullOrEmpty(cached) ? PRO_ENV_URL : cached;
            current_api = cloud;
        }
        String server = cloud;
        if ("4".equals(currentUrl) && _SystemSetting != null
                && !StringUtils.isNullOrEmpty(_SystemSetting.getEnableToOffLineCheckTicketIp())) {
            String[] offline = _SystemSetting.getEnableToOffLineCheckTicketIp().split(",");
            server = offline.length > 1 ? offline[0] + ":" + offline[1] : offline[0];
        } else if (multiTenantInfo != null && !StringUtils.isNullOrEmpty(multiTenantInfo.getServerApiUrl())) {
            server = multiTenantInfo.getServerApiUrl();
        }
        applyUrl(server, cloud);
    }

    private static void applyUrl(String server, String cloud) {
        url_client_root = toRoot(server);
        String cloudRoot = cloud == null ? url_client_root : toRoot(cloud);
        url_client = url_client_root + "r/terminal/api/";
        PFTAPI = url_client_root + "r/terminal/apiV1";
        PFTAPIV2 = url_client_root + "r/terminal/apiV2";
        urlcardpay = url_client_root + "r/terminal/cardPay";
        url_handCard = url_client_root + "r/terminal/handCard";
        fzcity_card = url_client_root + "r/terminal/cityCard";
        getversion = url_client_root + "r/terminal/version";
        QUEUE_URL = url_client_root + "r/terminal/queue";
        url_rental = url_client_root + "r/terminal/rental";
        url_verify = url_client_root + "r/Login/getCodeForTerminal?uuid=";
        OSS_URL = url_client_root + "r/terminal/ossKey";
        OSS_ENDPOINT_URL = url_client_root + "oss/";
        // Payments stay with the main server; the tenant's server takes them only when its
        // method list names the pay method (RetrofitHelper.onlinePayVerify).
        urlpay = cloudRoot + "r/pay_MobilePay/micropay";
        TENANT_SERVER_URL_PAY = url_client_root + "r/pay_MobilePay/micropay";
        if (mqttConfig != null) {
            if (multiTenantInfo != null && !StringUtils.isNullOrEmpty(multiTenantInfo.getServerTcpIp())) {
                mqttConfig.setHost(multiTenantInfo.getServerTcpIp());
            } else {
                mqttConfig.setHost(toHost(server));
            }
        }
    }

    /**
     * "host:port" or "http://host:port/path" to "http://host:port/path/".
     */
    static String toRoot(String address) {
        String root = address == null ? "" : address.trim();
        if (!root.startsWith("http://") && !root.startsWith("https://")) {
            root = "http://" + root;
        }
        return root.endsWith("/") ? root : root + "/";
    }

    /**
     * The host name alone of an address.
     */
    static String toHost(String address) {
        String host = address == null ? "" : address.trim();
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        int slash = host.indexOf('/');
        if (slash >= 0) {
            host = host.substring(0, slash);
        }
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        return host;
    }

    // ---- printer setting ----

    public static PrinterSetting getPrinterSetting() {
        return _PrinterSetting;
    }

    public static void setPrinterSetting(PrinterSetting printerSetting) {
        if (printerSetting != null) {
            _PrinterSetting = printerSetting;
        }
    }

    // ---- account checks ----

    /**
     * A sub-merchant account logs in with a sub sid.
     */
    public static boolean isSubmerchant() {
        return _CurrentUserInfo != null && _CurrentUserInfo.getLoginAndroidResult() != null
                && !StringUtils.isNullOrEmpty(_CurrentUserInfo.getLoginAndroidResult().getSubSid())
                && !"0".equals(_CurrentUserInfo.getLoginAndroidResult().getSubSid());
    }

    /**
     * A distributor account is of member type "1".
     */
    public static boolean isDistributors() {
        return _CurrentUserInfo != null && _CurrentUserInfo.getLoginAndroidResult() != null
                && "1".equals(_CurrentUserInfo.getLoginAndroidResult().getMtype());
    }

    public static boolean isOpenTenant() {
        return multiTenantInfo != null;
    }

    /**
     * A tenant is chosen and its weak-network mode (cache "openWeakNetwork") is on.
     */
    public static boolean isOpenTenantAndWeakNetwork() {
        if (!isOpenTenant()) {
            return false;
        }
        try {
            return ACache.get().getAsBoolean(ACacheKey.OPEN_WEAK_NETWORK, false);
        } catch (Throwable e) {
            return false;
        }
    }

    // ---- settings checks ----

    public static boolean isEnableSellTicketRealName() {
        return _SystemSetting != null && _SystemSetting.isEnableSellTicketRealName();
    }

    public static boolean isEnableMCardRevokePrint() {
        return _SystemSetting != null && _SystemSetting.isEnableMCardRevokePrint();
    }

    /**
     * The online ID card reading service is part of the account's services (rjPlan).
     */
    public static boolean isBusYzfutureIDCard() {
        return serviceSetting != null && serviceSetting.isRjPlan();
    }

    /**
     * Online ID card reading is a service of the account and NFC ID card reading is on.
     */
    public static boolean isCanUseYzfutureIDCard() {
        return isBusYzfutureIDCard() && _SystemSetting != null && _SystemSetting.isEnableToNfcReadIdCard();
    }

    // ---- hardware checks ----

    /**
     * The Urovo handhelds without a built-in printer print through a Bluetooth printer.
     */
    public static boolean isSupportBluetoothPrinter() {
        return _PhoneModelType == Enums.PhoneModelType.I6310C;
    }

    public static boolean isUrovoRt40s() {
        return _PhoneModelType == Enums.PhoneModelType.I6310C && "RT40S".equals(SUMMI_PHONE_MODEL);
    }

    public static boolean isUrovoI9000S() {
        return _PhoneModelType == Enums.PhoneModelType.I900S && "I9000S".equals(SUMMI_PHONE_MODEL);
    }

    /**
     * The Urovo CT48 has a 4-inch screen; dialogs are scaled for it.
     */
    public static boolean isUrovo4Screen() {
        return _PhoneModelType == Enums.PhoneModelType.I6310C && "CT48".equals(SUMMI_PHONE_MODEL);
    }

    /**
     * Devices with a camera for face capture: phones and tablets with no special hardware, the
     * Urovo handhelds and the Sunmi V2. The counter terminals have none.
     */
    public static boolean isHardwareCanUseFace() {
        return _PhoneModelType == Enums.PhoneModelType.NULL
                || _PhoneModelType == Enums.PhoneModelType.I6310C
                || _PhoneModelType == Enums.PhoneModelType.I900S
                || _PhoneModelType == Enums.PhoneModelType.I9100
                || _PhoneModelType == Enums.PhoneModelType.V2;
    }

    /**
     * Devices that run the face detection screen (BaiduOnlyFaceDetectActivity); others take a
     * photo with PhotoShootActivity.
     */
    public static boolean isHardwareCanUseBaiduFace() {
        return isUrovoRt40s() || isUrovoI9000S();
    }

    /**
     * Face checks of tickets: face hardware, face functions on, face validation on.
     */
    public static boolean isCanUseFaceValidate() {
        return isHardwareCanUseFace() && _SystemSetting != null && _SystemSetting.isEnableOpenFace()
                && _SystemSetting.isEnableFaceValidate();
    }

    /**
     * Changing the face of a ticket when verifying.
     */
    public static boolean isCanUseFaceEdit() {
        return isHardwareCanUseFace() && _SystemSetting != null && _SystemSetting.isEnableOpenFace()
                && _SystemSetting.isEnableFaceEdit();
    }

    /**
     * Changing the face of a ticket found by an order query.
     */
    public static boolean isCanUseVerifyFaceEdit() {
        return isHardwareCanUseFace() && _SystemSetting != null && _SystemSetting.isEnableOpenFace()
                && _SystemSetting.isEnableVerifyFaceEdit();
    }

    /**
     * Face checks of annual cards.
     */
    public static boolean isCanUseAnnualFaceValidate() {
        return isHardwareCanUseFace() && _SystemSetting != null && _SystemSetting.isEnableOpenFace()
                && _SystemSetting.isEnableAnnualFace();
    }

    /**
     * The MQTT connection settings: broker host, client id and account.
     */
    public static class MqttConfig {
        private String host;
        private String clientId;
        private String userName;
        private String passWord;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }
    }
}
