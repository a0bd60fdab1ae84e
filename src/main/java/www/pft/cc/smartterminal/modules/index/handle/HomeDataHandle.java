/*
 * Builds the list of entries for the home menu. buildHomeData reads the global system settings
 * and, for each enabled feature flag, appends one HomeInfo from the matching builder method, in a
 * fixed order. Every builder creates a new HomeInfo holding one of the string id constants above,
 * a background and icon drawable resource, and a localized name. The class is used as a lazily
 * created singleton through getInstance and keeps no state of its own, so each call builds a fresh
 * list from the settings as they are at that moment.
 */
package www.pft.cc.smartterminal.modules.index.handle;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.model.home.HomeInfo;
import www.pft.cc.smartterminal.tools.Global;

/**
 * 首页数据处理类
 */
public class HomeDataHandle {
    /**
     * 快速验票模块
     */
    public static final String MENUS_FAST_TICKET_CHECK = "fastTicketCheck";
    /**
     * 售票模块
     */
    public static final String MENUS_BUY = "buy";
    /**
     * 购物车模块
     */
    public static final String MENUS_SHOPPING_CAR = "shoppingCar";
    /**
     * 验票模块
     */
    public static final String MENUS_VERIFY = "verify";

    /**
     * 查询模块
     */
    public static final String MENUS_ORDER_SEARCH = "orderSearch";
    /**
     * 查询模块
     */
    public static final String MENUS_ORDER_SEARCH_GROUP = "orderSearchGroup";
    /**
     * 取票模块
     */
    public static final String MENUS_GET_TICKETS = "getTickets";
    /**
     * 汇总
     */
    public static final String MENUS_SUMMARY = "summary";
    public static final String MENUS_NEW_CARD_SHOP = "newCardShop";
    public static final String MENUS_NEW_MCARD_SHOP = "newMCardShop";
    /**
     * 退票模块
     */
    public static final String MENUS_REFUND_TICKET = "refundTicket";
    public static final String MENUS_COLLECTION = "collection";
    /**
     * 收款模块
     */
    public static final String MENUS_PAYEE = "payee";
    public static final String MENUS_OUTOFFVER = "outoffver";

    public static final String MENUS_TRAVEL = "travel";
    //兑换码模块
    public static final String EXCHANGE_CODE = "exchangeCode";

    /**
     * These ids, like those above, are the values the builders pass to HomeInfo.setId. Entries
     * that share a background and icon, such as buy and shoppingCar, differ only in this id and
     * the name.
     */
    public static final String MENUS_SETTING = "setting";
    public static final String MENUS_SALE_APP = "saleApp";
    public static final String MENUS_LOG = "log";
    public static final String MENUS_OFFLINE_MODE = "offlinemode";
    public static final String MENUS_GARDEN_TIME = "gardenTime";
    public static final String MENUS_ANNUAL_CARD = "annualCard";
    public static final String MENUS_QUEUING = "queuing";
    public static final String MENUS_COUPONS = "couponsVerification";
    public static final String MENUS_BLUETOOTH = "bluetooth";
    public static final String MENUS_PRECHECKIN = "preCheckIn";
    public static final String MENUS_RENTAL_AFTER_SALE = "rentalAfterSale";
    public static final String MENUS_RENTAL_GOODS = "rentalGoods";

    /**
     * SingleHolder is not loaded until the first call here, and JVM class initialization runs the
     * constructor once even when several threads call at the same time.
     */
    public static HomeDataHandle getInstance() {
        return SingleHolder.instance;
    }

    private static final class SingleHolder {
        private static final HomeDataHandle instance = new HomeDataHandle();
    }

    /**
     * Returns a new list on each call. The order of the checks below is the order of the entries,
     * so moving a block moves that tile. Example: with settings loaded and only the sell-ticket
     * flag on, the result is buy, shoppingCar, log, saleApp, setting, which is five entries.
     */
    public List<HomeInfo> buildHomeData() {
        List<HomeInfo> data = new ArrayList<HomeInfo>();

        // Before settings are loaded, the menu is cut down to the log and setting entries. saleApp
        // is left out in this case, and the early return keeps the flag reads below from touching
        // the null reference.
        if (Global._SystemSetting == null) {
            data.add(log());
            data.add(setting());
            return data;
        }
        // This one flag adds two entries: the ticket sale entry, then the shopping cart entry.
        if (Global._SystemSetting.isEnableSellTicketMenu()) {
            data.add(buy());
            data.add(shoppingCar());
        }
        if (Global._SystemSetting.isEnableTheTicketMenu()) {
            data.add(verify());
        }
        if (Global._SystemSetting.isEnableFastVerifyModule()) {
            data.add(fastTicketCheck());
        }
        if (Global._SystemSetting.isEnableToGetTickets()) {
            data.add(getTickets());
        }
        if (Global._SystemSetting.isEnableOrderSearch()) {
            data.add(orderSearch());
        }
        if (Global._SystemSetting.isEnableGroupOrderSearch()) {
            data.add(orderSearchGroup());
        }
        if (Global._SystemSetting.isEnableOrderSearchRefundTicket()) {
            data.add(refundTicket());
        }
        if (Global._SystemSetting.isEnableMCardSellTicketMenu()) {
            data.add(newCardShop());
        }
        if (Global._SystemSetting.isEnableMCardMenu()) {
            data.add(newMCardShop());
        }
        if (Global._SystemSetting.isEnableGatherMenu()) {
            //汇总
            data.add(summary());
        }
        if (Global._SystemSetting.isEnableCollectionMenu()) {
            //收款
            data.add(payee());
        }
        if (Global._SystemSetting.isEnableOutoffVerMenu()) {
            data.add(outoffver());
        }
        if (Global._SystemSetting.isEnableOpenGardenTime()) {
            data.add(gardenTime());
        }
        if (Global._SystemSetting.isEnableToOpenOffLineType()) {
            data.add(offlinemode());
        }
        if (Global._SystemSetting.isEnableAnnualCardTicketChecking()) {
            data.add(annualCard());
        }
        if (Global._SystemSetting.isEnableTravelMenu()) {
            data.add(travel());
        }

        //判断开启蓝牙打印机连接操作与是否支持该功能
        if (Global.isSupportBluetoothPrinter() && Global._SystemSetting.isEnableBluetoothPrinter()) {
            data.add(bluetooth());
        }
        if (Global._SystemSetting.isEnableQueuingMenu()) {
            data.add(queuing());
        }
        if (Global._SystemSetting.isEnableCouponsVerify()) {
            data.add(couponsVerification());
        }
        if (Global._SystemSetting.isEnablePreCheck()) {
            data.add(preCheckIn());
        }
        // Each rental entry has its own flag, so either one can appear alone.
        if(Global._SystemSetting.isEnableRentalMenu()){
            data.add(rentalAfterSale());
        }
        if(Global._SystemSetting.isEnableRentalGoodsMenu()){
            data.add(rentalGoods());
        }
        if (Global._SystemSetting.isEnableExchangeMenu()) {
            //兑换码
            data.add(exchangeCode());
        }
        // These three are appended whatever the flags say, always last and in this order, so a
        // device with every feature off still shows these tiles.
        data.add(log());
        data.add(saleApp());
        data.add(setting());
        return data;
    }

    /**
     * Like every builder below, this reads the name through App.getInstance().getString at call
     * time. The app instance must therefore exist, and the text follows the current resource
     * configuration.
     */
    public HomeInfo rentalGoods() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_RENTAL_GOODS);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_wupinzulin);
        info.setName(App.getInstance().getString(R.string.rental_goods));
        return info;
    }

    public HomeInfo rentalAfterSale() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_RENTAL_AFTER_SALE);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_gongxiangjishi);
        info.setName(App.getInstance().getString(R.string.rental_sale));
        return info;
    }


    /**
     * Uses the same icon as verify and fastTicketCheck. Only the green background, the id and the
     * name set it apart from them.
     */
    public HomeInfo preCheckIn() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_PRECHECKIN);
        info.setBg(R.mipmap.img_home_green);
        info.setImageView(R.mipmap.icon_yanpiao);
        info.setName(App.getInstance().getString(R.string.precheckin));
        return info;
    }

    public HomeInfo couponsVerification() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_COUPONS);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_youhuiquanhexiao);
        info.setName(App.getInstance().getString(R.string.coupons_verification));
        return info;
    }


    /**
     * buildHomeData adds this only when both the device support check and the setting pass.
     */
    public HomeInfo bluetooth() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_BLUETOOTH);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.bluetooth);
        info.setName(App.getInstance().getString(R.string.bluetooth_device));
        return info;
    }

    public HomeInfo queuing() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_QUEUING);
        info.setBg(R.mipmap.img_home_red);
        info.setImageView(R.mipmap.icon_paiduijiaohao);
        info.setName(App.getInstance().getString(R.string.queuing));
        return info;
    }

    /**
     * Not reached when settings are null, unlike log and setting, which buildHomeData adds in both
     * cases.
     */
    public HomeInfo saleApp() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_SALE_APP);
        info.setBg(R.mipmap.img_home_green);
        info.setImageView(R.mipmap.icon_yingyong);
        info.setName(App.getInstance().getString(R.string.app_management));
        return info;
    }

    /**
     * This is the last entry in both lists that buildHomeData can return.
     */
    public HomeInfo setting() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_SETTING);
        info.setBg(R.mipmap.img_home_green);
        info.setImageView(R.mipmap.icon_setting);
        info.setName(App.getInstance().getString(R.string.setting));
        return info;
    }

    /**
     * Built in both branches of buildHomeData: together with setting when settings are null, and
     * otherwise as the first of the three trailing entries.
     */
    public HomeInfo log() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_LOG);
        info.setBg(R.mipmap.img_home_red);
        info.setImageView(R.mipmap.icon_caozuorizhi);
        info.setName(App.getInstance().getString(R.string.log));
        return info;
    }

    public HomeInfo travel() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_TRAVEL);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_travel);
        info.setName(App.getInstance().getString(R.string.travel));
        return info;
    }

    public HomeInfo annualCard() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_ANNUAL_CARD);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_nianka);
        info.setName(App.getInstance().getString(R.string.annual_card_ticket_checking));
        return info;
    }

    public HomeInfo offlinemode() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_OFFLINE_MODE);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_lixian);
        info.setName(App.getInstance().getString(R.string.offlinemode));
        return info;
    }

    public HomeInfo gardenTime() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_GARDEN_TIME);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_yuanqujishi);
        info.setName(App.getInstance().getString(R.string.garden_time));
        return info;
    }

    public HomeInfo outoffver() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_OUTOFFVER);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_yingji);
        info.setName(App.getInstance().getString(R.string.outoffver));
        return info;
    }

    /**
     * Shares the purple background and the icon_shoukuan icon with payee; the id and the name
     * string differ.
     */
    public HomeInfo collection() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_COLLECTION);
        info.setBg(R.mipmap.img_home_purple);
        info.setImageView(R.mipmap.icon_shoukuan);
        info.setName(App.getInstance().getString(R.string.collection));
        return info;
    }

    /**
     * buildHomeData adds this when the collection menu flag is on.
     */
    public HomeInfo payee() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_PAYEE);
        info.setBg(R.mipmap.img_home_purple);
        info.setImageView(R.mipmap.icon_shoukuan);
        info.setName(App.getInstance().getString(R.string.model_payee));
        return info;
    }

    /**
     * Added when the gather menu flag is on.
     */
    public HomeInfo summary() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_SUMMARY);
        info.setBg(R.mipmap.img_home_red);
        info.setImageView(R.mipmap.icon_huizong);
        info.setName(App.getInstance().getString(R.string.Summary));
        return info;
    }

    /**
     * newCardShop and newMCardShop use the same yellow background and icon_vipbuy icon. This one
     * depends on isEnableMCardSellTicketMenu, and the other depends on isEnableMCardMenu.
     */
    public HomeInfo newCardShop() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_NEW_CARD_SHOP);
        info.setBg(R.mipmap.img_home_yellow);
        info.setImageView(R.mipmap.icon_vipbuy);
        info.setName(App.getInstance().getString(R.string.new_card_shop));
        return info;
    }

    public HomeInfo newMCardShop() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_NEW_MCARD_SHOP);
        info.setBg(R.mipmap.img_home_yellow);
        info.setImageView(R.mipmap.icon_vipbuy);
        info.setName(App.getInstance().getString(R.string.new_mcard_shop));
        return info;
    }

    /**
     * Controlled by the order-search refund flag and placed right after the order search entries.
     */
    public HomeInfo refundTicket() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_REFUND_TICKET);
        info.setBg(R.mipmap.img_home_yellow);
        info.setImageView(R.mipmap.icon_tuipiao);
        info.setName(App.getInstance().getString(R.string.refund_ticket));
        return info;
    }

    /**
     * orderSearch and orderSearchGroup differ only in id and name. Each has its own flag, so
     * either, both or neither may appear.
     */
    public HomeInfo orderSearchGroup() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_ORDER_SEARCH_GROUP);
        info.setBg(R.mipmap.img_home_lightgreen);
        info.setImageView(R.mipmap.icon_dingdan);
        info.setName(App.getInstance().getString(R.string.order_search_group));
        return info;
    }

    public HomeInfo orderSearch() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_ORDER_SEARCH);
        info.setBg(R.mipmap.img_home_lightgreen);
        info.setImageView(R.mipmap.icon_dingdan);
        info.setName(App.getInstance().getString(R.string.order_search));
        return info;
    }


    /**
     * Shown when the get-tickets flag is on, between fastTicketCheck and orderSearch.
     */
    public HomeInfo getTickets() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_GET_TICKETS);
        info.setBg(R.mipmap.img_home_yellow);
        info.setImageView(R.mipmap.icon_qupiao);
        info.setName(App.getInstance().getString(R.string.gettick));
        return info;
    }

    /**
     * Same blue background and icon as verify, and placed right after it when both flags are on.
     */
    public HomeInfo fastTicketCheck() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_FAST_TICKET_CHECK);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_yanpiao);
        info.setName(App.getInstance().getString(R.string.fastTicketCheck));
        return info;
    }

    public HomeInfo verify() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_VERIFY);
        info.setBg(R.mipmap.img_home_blue);
        info.setImageView(R.mipmap.icon_yanpiao);
        info.setName(App.getInstance().getString(R.string._check));
        return info;
    }

    /**
     * Always paired with shoppingCar in buildHomeData and listed first. Both use the yellow
     * background and the icon_goupiao icon.
     */
    public HomeInfo buy() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_BUY);
        info.setBg(R.mipmap.img_home_yellow);
        info.setImageView(R.mipmap.icon_goupiao);
        info.setName(App.getInstance().getString(R.string.operation_buy));
        return info;
    }

    public HomeInfo shoppingCar() {
        HomeInfo info = new HomeInfo();
        info.setId(HomeDataHandle.MENUS_SHOPPING_CAR);
        info.setBg(R.mipmap.img_home_yellow);
        info.setImageView(R.mipmap.icon_goupiao);
        info.setName(App.getInstance().getString(R.string.shoppingCar));
        return info;
    }

    /**
     * 兑换码
     */
    public HomeInfo exchangeCode() {
        // The id constant is referenced without the class prefix, which names the same field. This
        // is the last entry in buildHomeData that depends on a flag.
        HomeInfo info = new HomeInfo();
        info.setId(EXCHANGE_CODE);
        info.setBg(R.mipmap.img_home_purple);
        info.setImageView(R.mipmap.icon_invite_code);
        info.setName(App.getInstance().getString(R.string.exchangecode_check));
        return info;
    }

}
