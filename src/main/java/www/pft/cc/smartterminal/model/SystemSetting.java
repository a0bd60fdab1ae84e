/*
 * Holds the terminal's feature switches and settings as one observable, serializable bean;
 * fastjson annotations fix the JSON keys where they differ from the Java names. Many flags come in
 * pairs: a permission flag named auth… and a stored preference. The setter stores the preference
 * as given, and the getter returns it only while the permission flag is true, so a preference set
 * earlier comes back once the permission returns. Some setters notify data-binding observers for
 * one property id, others for the whole object, and many notify no one. The five address getters
 * are worked out at call time from ACache and the logged-in user's comma-separated endpoint
 * string, and are excluded from serialization. The observer registry inherited from BaseObservable
 * is not part of the serialized state.
 */
package www.pft.cc.smartterminal.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import www.pft.cc.smartterminal.core.ACache;
import www.pft.cc.smartterminal.model.pay.PayButtonInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.NumberUtils;

/**
 * smart终端各类配置
 */
public class SystemSetting extends BaseObservable implements Serializable {

    /**
     * 菜单权限密码
     */
    private String gatherMenuWithPassword;

    /**
     * Plain accessor pair for the menu password string. Nothing here compares it with
     * enableGatherMenuWithPassword, and setting it notifies no observer.
     */
    public String getGatherMenuWithPassword() {
        return gatherMenuWithPassword;
    }

    public void setGatherMenuWithPassword(String gatherMenuWithPassword) {
        this.gatherMenuWithPassword = gatherMenuWithPassword;
    }

    /**
     * 设置离线验票IP地址
     */
    private String enableToOffLineCheckTicketIp = "";

    /**
     * 设置离线验票IP地址
     *
     * @return
     */
    @Bindable
    public String getEnableToOffLineCheckTicketIp() {
        // The field defaults to the empty string rather than null, so a fresh instance returns a
        // non-null value until a caller stores null through the setter.
        return enableToOffLineCheckTicketIp;
    }

    /**
     * 设置离线验票IP地址
     *
     * @param enableToOffLineCheckTicketIp
     */
    public void setEnableToOffLineCheckTicketIp(String enableToOffLineCheckTicketIp) {
        this.enableToOffLineCheckTicketIp = enableToOffLineCheckTicketIp;
        // Notifies observers of this one property, not of the whole object. The integer must be
        // the binding id generated for the @Bindable getter above, or views bound to that getter
        // will not refresh.
        this.notifyPropertyChanged(27);
    }

    /**
     * 是否启用离线销售功能
     */
    private boolean enableToOffLineBuyTicket;

    /**
     * 是否启用离线销售功能
     */
    @Bindable
    public boolean isEnableToOffLineBuyTicket() {
        return enableToOffLineBuyTicket;
    }

    /**
     * 是否启用离线销售功能
     */
    public void setEnableToOffLineBuyTicket(boolean enableToOffLineBuyTicket) {
        this.enableToOffLineBuyTicket = enableToOffLineBuyTicket;
        // Single-property notification, as in the IP setter above. Only views bound to
        // isEnableToOffLineBuyTicket re-read after this call.
        this.notifyPropertyChanged(256);
    }

    /**
     * 是否启用离线验证功能
     */
    private boolean enableToOffLineCheckTicket;

    /**
     * 是否启用离线验证功能
     */
    @Bindable
    public boolean isEnableToOffLineCheckTicket() {
        return enableToOffLineCheckTicket;
    }

    /**
     * 是否启用离线验证功能
     */
    public void setEnableToOffLineCheckTicket(boolean enableToOffLineCheckTicket) {
        this.enableToOffLineCheckTicket = enableToOffLineCheckTicket;
        // Single-property notification for the offline check flag. The value is stored without any
        // permission check, because this flag has no auth counterpart.
        this.notifyPropertyChanged(254);
    }

    /**
     * 是否启用开启离线
     */
    private boolean enableToOpenOffLineType;

    /**
     * 是否启用开启离线
     */
    @Bindable
    public boolean isEnableToOpenOffLineType() {
        // Gated getter. authEnableToOpenOffLineType defaults to true, so a fresh instance returns
        // the stored preference, which defaults to false. If the permission flag is later set
        // false, this returns false even when the preference is true. Setting the permission back
        // to true returns the stored true again, because the preference itself is never cleared.
        if (isAuthEnableToOpenOffLineType()) {
            return enableToOpenOffLineType;
        } else {
            return false;
        }
    }

    /**
     * 是否启用开启离线
     */
    public void setEnableToOpenOffLineType(boolean enableToOpenOffLineType) {
        // Stores the preference without looking at the permission flag, so
        // isEnableToOpenOffLineType can still report false right after this is called with true.
        this.enableToOpenOffLineType = enableToOpenOffLineType;
        this.notifyPropertyChanged(22);
    }

    /**
     * 是否启用验票汇总功能
     */
    @JSONField(name = "enableOpenVerifySummaryFunction")
    private boolean enableOpenVerifySummaryFunction = true;

    /**
     * 是否启用验票汇总功能
     *
     * @return
     */
    @Bindable
    public boolean isEnableOpenVerifySummaryFunction() {
        // Defaults to true, so the summary function is on when a JSON payload carries no
        // enableOpenVerifySummaryFunction key.
        return enableOpenVerifySummaryFunction;
    }

    /**
     * 是否启用验票汇总功能
     *
     * @param enableOpenVerifySummaryFunction
     */
    public void setEnableOpenVerifySummaryFunction(boolean enableOpenVerifySummaryFunction) {
        this.enableOpenVerifySummaryFunction = enableOpenVerifySummaryFunction;
        this.notifyPropertyChanged(51);
    }

    /**
     * 汇总展示金额
     */
    @JSONField(name = "enableVerifySummaryShowMoney")
    private boolean verifySummaryShowMoney = true;

    /**
     * 汇总展示金额
     *
     * @return
     */
    @Bindable
    public boolean isVerifySummaryShowMoney() {
        // fastjson reads and writes this flag under the key enableVerifySummaryShowMoney, not
        // under the Java property name verifySummaryShowMoney. Changing either name changes which
        // JSON key fills it. The default is true.
        return verifySummaryShowMoney;
    }

    /**
     * 汇总展示金额
     *
     * @param verifySummaryShowMoney
     */
    public void setVerifySummaryShowMoney(boolean verifySummaryShowMoney) {
        // Stores the value only. Unlike the summary-function setter above, it raises no binding
        // notification.
        this.verifySummaryShowMoney = verifySummaryShowMoney;
    }

    /**
     * 启用子终端汇总/核销汇总
     */
    @JSONField(name = "enableSubTerminalSummaryCheckTicketNum")
    private boolean subTerminalSummaryCheckTicketNum = true;

    /**
     * 启用子终端汇总/核销汇总
     *
     * @return
     */
    @Bindable
    public boolean isSubTerminalSummaryCheckTicketNum() {
        // Mapped to the JSON key enableSubTerminalSummaryCheckTicketNum, while the Java property
        // is subTerminalSummaryCheckTicketNum. The default is true.
        return subTerminalSummaryCheckTicketNum;
    }

    /**
     * 启用子终端汇总/核销汇总
     *
     * @param subTerminalSummaryCheckTicketNum
     */
    public void setSubTerminalSummaryCheckTicketNum(boolean subTerminalSummaryCheckTicketNum) {
        this.subTerminalSummaryCheckTicketNum = subTerminalSummaryCheckTicketNum;
    }

    /**
     * 汇总是否显示核销张数
     */
    @JSONField(name = "subTerminalSummaryShowTicketNum")
    private boolean subTerminalSummaryShowTicketNum;

    /**
     * 汇总是否显示核销张数
     *
     * @return
     */
    @Bindable
    public boolean isSubTerminalSummaryShowTicketNum() {
        // Defaults to false and uses a JSON key that is the same as the field name. The setter
        // stores the value and notifies no one.
        return subTerminalSummaryShowTicketNum;
    }

    /**
     * 汇总是否显示核销张数
     *
     * @param subTerminalSummaryShowTicketNum
     */
    public void setSubTerminalSummaryShowTicketNum(boolean subTerminalSummaryShowTicketNum) {
        this.subTerminalSummaryShowTicketNum = subTerminalSummaryShowTicketNum;
    }

    /**
     * 汇总是否显示核销取消张数
     */
    @JSONField(name = "subTerminalSummaryCancelTicketNum")
    private boolean subTerminalSummaryCancelTicketNum;

    /**
     * 汇总是否显示核销取消张数
     *
     * @return
     */
    @Bindable
    public boolean isSubTerminalSummaryCancelTicketNum() {
        // Same shape as the ticket-count flag above: default false, JSON key equal to the field
        // name, and no notification on set.
        return subTerminalSummaryCancelTicketNum;
    }

    /**
     * 汇总是否显示核销取消张数
     *
     * @param subTerminalSummaryCancelTicketNum
     */
    public void setSubTerminalSummaryCancelTicketNum(boolean subTerminalSummaryCancelTicketNum) {
        this.subTerminalSummaryCancelTicketNum = subTerminalSummaryCancelTicketNum;
    }

    /**
     * Plain flag, default false, with no permission gate and no binding support.
     */
    private boolean enableOnline;

    public boolean isEnableOnline() {
        return enableOnline;
    }

    public void setEnableOnline(boolean enableOnline) {
        this.enableOnline = enableOnline;
    }


    /**
     * 是否启用年卡菜单
     */
    private boolean enableYearCardMenu = true;

    /**
     * Gated by authEnableYearCardMenu. Both flags default to true, so a fresh instance reports
     * true. Once the permission flag is false this reports false, whatever the stored preference
     * is.
     */
    public boolean isEnableYearCardMenu() {
        if (isAuthEnableYearCardMenu()) {
            return enableYearCardMenu;
        } else {
            return false;
        }
    }

    public void setEnableYearCardMenu(boolean enableYearCardMenu) {
        this.enableYearCardMenu = enableYearCardMenu;
        // notifyChange refreshes every bound property of this object, not just one id. Any view
        // bound to a getter of this bean re-reads after the year-card flag changes.
        notifyChange();

    }

    //是否启用智能语音播报功能
    private boolean enableToSpeech;

    public boolean isEnableToSpeech() {
        return enableToSpeech;
    }

    public void setEnableToSpeech(boolean enableToSpeech) {
        this.enableToSpeech = enableToSpeech;
    }

    private boolean enableCollectionMenu;

    //是否启用代金券功能
    public boolean isEnableCollectionMenu() {
        // Gated by authEnableCollectionMenu, which defaults to true. The preference defaults to
        // false, so a fresh instance reports false until the setter stores true.
        if (isAuthEnableCollectionMenu()) {
            return enableCollectionMenu;
        }
        return false;
    }

    public void setEnableCollectionMenu(boolean enableCollectionMenu) {
        this.enableCollectionMenu = enableCollectionMenu;
    }

    //是否启用读取身份证信息录入用户信息
    private Boolean enableToWriterCardInfo = true;

    /**
     * A boxed Boolean, unlike the other flags, so it can hold null if null is passed to the
     * setter. Its default is true.
     */
    public Boolean getEnableToWriterCardInfo() {
        return enableToWriterCardInfo;
    }

    public void setEnableToWriterCardInfo(Boolean enableToWriterCardInfo) {
        this.enableToWriterCardInfo = enableToWriterCardInfo;
    }

    //是否展示身份证信息
    private boolean enableToShowIdCardMessage;

    /**
     * Plain flag read as stored, default false, with no permission gate.
     */
    public boolean isEnableToShowIdCardMessage() {
        return enableToShowIdCardMessage;
    }

    public void setEnableToShowIdCardMessage(boolean enableToShowIdCardMessage) {
        this.enableToShowIdCardMessage = enableToShowIdCardMessage;
    }

    //是否启用网络获取二维码/条码取票功能
    private boolean enableToGetTickets;

    public boolean isEnableToGetTickets() {
        return enableToGetTickets;
    }

    public void setEnableToGetTickets(boolean enableToGetTickets) {
        this.enableToGetTickets = enableToGetTickets;
    }

    //是否启用现金支付
    private boolean enableXianjinPay = true;

    /**
     * The cash, Alipay and WeChat pay flags default to true, while the Lakala, annual-card,
     * one-card and POS flags default to false.
     */
    public boolean isEnableXianjinPay() {
        return enableXianjinPay;
    }

    public void setEnableXianjinPay(boolean enableXianjinPay) {
        this.enableXianjinPay = enableXianjinPay;
    }

    //是否启用拉卡拉支付
    private boolean enablelakalaPay;

    public boolean isEnablelakalaPay() {
        return enablelakalaPay;
    }

    public void setEnablelakalaPay(boolean enablelakalaPay) {
        this.enablelakalaPay = enablelakalaPay;
    }

    /**
     * 是否启用显示日志
     */
    private boolean enableLogcat;

    /**
     * Bindable getter whose setter sends a single-property notification, so a bound logcat toggle
     * updates when setEnableLogcat is called.
     */
    @Bindable
    public boolean isEnableLogcat() {
        return enableLogcat;
    }

    public void setEnableLogcat(boolean enableLogcat) {
        this.enableLogcat = enableLogcat;
        this.notifyPropertyChanged(52);
    }

    //购买后展示二维码
    private boolean enableBuyTicketShow;

    public boolean isEnableBuyTicketShow() {
        return enableBuyTicketShow;
    }

    public void setEnableBuyTicketShow(boolean enableBuyTicketShow) {
        this.enableBuyTicketShow = enableBuyTicketShow;
    }

    private boolean enableToReadIdCard = true;

    public boolean isEnableToReadIdCard() {
        // Gated by authEnableToReadIdCard, which defaults to false, unlike the older permission
        // flags. A fresh instance therefore reports false here even though the preference defaults
        // to true. Only after setAuthEnableToReadIdCard(true) does the stored true show through.
        if (isAuthEnableToReadIdCard()) {
            return enableToReadIdCard;
        } else {
            return false;
        }
    }

    public void setEnableToReadIdCard(boolean enableToReadIdCard) {
        this.enableToReadIdCard = enableToReadIdCard;
    }

    //是否启用支付宝支付
    private boolean enableZhifubaoPay = true;

    public boolean isEnableZhifubaoPay() {
        return enableZhifubaoPay;
    }

    public void setEnableZhifubaoPay(boolean enableZhifubaoPay) {
        this.enableZhifubaoPay = enableZhifubaoPay;
    }

    /**
     * 是否启用微信支付
     */
    private boolean enableWinxinPay = true;

    public boolean isEnableWinxinPay() {
        return enableWinxinPay;
    }

    public void setEnableWinxinPay(boolean enableWinxinPay) {
        this.enableWinxinPay = enableWinxinPay;
    }

    /**
     * 是否启用年卡支付
     */
    private boolean enableMCardPay;

    public boolean isEnableMCardPay() {
        return enableMCardPay;
    }

    public void setEnableMCardPay(boolean enableMCardPay) {
        this.enableMCardPay = enableMCardPay;
        // Uses a whole-object notification. isShowAnnualCardPhoneVerificationCode depends on this
        // field, so a full refresh also makes views re-read that derived value.
        notifyChange();
    }

    /**
     * 是否启用手工年卡
     */
    private boolean enableHandCardPay;

    public boolean isEnableHandCardPay() {
        return enableHandCardPay;
    }

    public void setEnableHandCardPay(boolean enableHandCardPay) {
        this.enableHandCardPay = enableHandCardPay;
    }

    /**
     * 是否启用一卡通支付
     */
    private boolean enableOneCardPay;


    public boolean isEnableOneCardPay() {
        return enableOneCardPay;
    }

    public void setEnableOneCardPay(boolean enableOneCardPay) {
        this.enableOneCardPay = enableOneCardPay;
    }

    private boolean enableYQOneCardPay;

    public boolean isEnableYQOneCardPay() {
        return enableYQOneCardPay;
    }

    public void setEnableYQOneCardPay(boolean enableYQOneCardPay) {
        this.enableYQOneCardPay = enableYQOneCardPay;
    }

    /**
     * 是否启用验票确认弹窗
     */
    private boolean enableConfirmPop;

    public boolean isEnableConfirmPop() {
        return enableConfirmPop;
    }

    public void setEnableConfirmPop(boolean enableConfirmPop) {
        this.enableConfirmPop = enableConfirmPop;
        // Whole-object notification. It also refreshes properties unrelated to the confirm popup.
        notifyChange();
    }

    //验票成功提示语展示时间
    private int enableVerifyShowTime = 5;

    /**
     * Defaults to 5. Any int, including zero or a negative value, is stored as given with no range
     * check.
     */
    public int getEnableVerifyShowTime() {
        return enableVerifyShowTime;
    }

    public void setEnableVerifyShowTime(int enableVerifyShowTime) {
        this.enableVerifyShowTime = enableVerifyShowTime;
    }

    /**
     * 是否启用验票口令
     */
    private boolean enableVerifyPassWord;

    public boolean isEnableVerifyPassWord() {
        return enableVerifyPassWord;
    }

    public void setEnableVerifyPassWord(boolean enableVerifyPassWord) {
        this.enableVerifyPassWord = enableVerifyPassWord;
    }

    /**
     * 是否启用单边购买用户记录
     */
    private boolean enableSellTicketUse;

    public boolean isEnableSellTicketUse() {
        return enableSellTicketUse;
    }

    public void setEnableSellTicketUse(boolean enableSellTicketUse) {
        this.enableSellTicketUse = enableSellTicketUse;
    }


    /**
     * 是否启用单边购买用户关联身份证
     */
    private boolean enableSellTicketIDCard;

    public boolean isEnableSellTicketIDCard() {
        return enableSellTicketIDCard;
    }

    public void setEnableSellTicketIDCard(boolean enableSellTicketIDCard) {
        this.enableSellTicketIDCard = enableSellTicketIDCard;
    }

    /**
     * 是否启用现金支付确认
     */
    private boolean enableMoneyPayConfirm = true;

    public boolean isEnableMoneyPayConfirm() {
        return enableMoneyPayConfirm;
    }

    public void setEnableMoneyPayConfirm(boolean enableMoneyPayConfirm) {
        this.enableMoneyPayConfirm = enableMoneyPayConfirm;
    }

    //购票时是否录用户手机号
    private boolean enableSellTicketPhone;

    public boolean isEnableSellTicketPhone() {
        return enableSellTicketPhone;
    }

    public void setEnableSellTicketPhone(boolean enableSellTicketPhone) {
        this.enableSellTicketPhone = enableSellTicketPhone;
        // Whole-object notification after the phone-entry flag changes.
        notifyChange();
    }

    //是否启用短信发送
    private boolean enableSellTicketSendSMS;

    public boolean isEnableSellTicketSendSMS() {
        return enableSellTicketSendSMS;
    }

    public void setEnableSellTicketSendSMS(boolean enableSellTicketSendSMS) {
        this.enableSellTicketSendSMS = enableSellTicketSendSMS;
    }

    /**
     * 所有下级终端，判断子终端用
     */
    private String subTerminal;

    /**
     * 所有下级终端名称，前台显示用
     */
    private String subTerminalname;

    /**
     * Maps of terminals, null until set. The setters keep the caller's map instance itself rather
     * than a copy, so later changes to that map are seen here.
     */
    private Map<String, String> terminal;

    private Map<String, String> terminalname;

    /**
     * Bindable. setSubTerminal sends a single-property notification, whereas setSubTerminalname
     * stores its string silently.
     */
    @Bindable
    public String getSubTerminal() {
        return subTerminal;
    }

    public void setSubTerminal(String subTerminal) {
        this.subTerminal = subTerminal;
        this.notifyPropertyChanged(237);
    }

    /**
     * Display-name counterpart of subTerminal. It is stored independently, so nothing here keeps
     * the two strings consistent.
     */
    public String getSubTerminalname() {
        return subTerminalname;
    }

    public void setSubTerminalname(String subTerminalname) {
        this.subTerminalname = subTerminalname;
    }

    public Map<String, String> getTerminal() {
        return terminal;
    }

    public void setTerminal(Map<String, String> terminal) {
        this.terminal = terminal;
    }

    public Map<String, String> getTerminalname() {
        return terminalname;
    }

    public void setTerminalname(Map<String, String> terminalname) {
        this.terminalname = terminalname;
    }

    //是否启用批量验票
    private boolean enableBatchValidate;

    public boolean isEnableBatchValidate() {
        return enableBatchValidate;
    }

    public void setEnableBatchValidate(boolean enableBatchValidate) {
        this.enableBatchValidate = enableBatchValidate;
    }

    /**
     * Preference default true, gated by authEnableTheTicketMenu, which is also true by default.
     * The ticket-check menu therefore shows on a fresh instance.
     */
    private boolean enableTheTicketMenu = true;

    /**
     * 是否启用验票菜单
     */
    @Bindable
    public boolean isEnableTheTicketMenu() {
        // Returns false whenever the permission flag is false. Because the permission setter sends
        // no notification, a bound view re-reads this only when some other notification fires.
        if (isAuthEnableTheTicketMenu()) {
            return enableTheTicketMenu;
        }
        return false;
    }

    /**
     * 是否启用验票菜单
     */
    public void setEnableTheTicketMenu(boolean enableTheTicketMenu) {
        this.enableTheTicketMenu = enableTheTicketMenu;
        // Single-property notification for the ticket-check menu getter. It is sent even when the
        // permission gate makes the visible value stay false.
        notifyPropertyChanged(361);
    }

    /**
     * 是否启用取票菜单
     */
    private boolean enableGetTicketMenu;

    /**
     * Not gated: the take-ticket menu has no permission flag, so this returns the stored
     * preference, default false.
     */
    @Bindable
    public boolean isEnableGetTicketMenu() {
        return enableGetTicketMenu;
    }

    public void setEnableGetTicketMenu(boolean enableGetTicketMenu) {
        this.enableGetTicketMenu = enableGetTicketMenu;
        notifyPropertyChanged(236);
    }

    private boolean enableSellTicketMenu = true;

    /**
     * 是否启用购票菜单
     */
    @Bindable
    public boolean isEnableSellTicketMenu() {
        // Gated by authEnableSellTicketMenu, default true, with the preference also default true.
        // Revoking the permission hides the sell menu without losing the stored preference.
        if (isAuthEnableSellTicketMenu()) {
            return enableSellTicketMenu;
        }
        return false;
    }

    /**
     * 是否启用购票菜单
     */
    public void setEnableSellTicketMenu(boolean enableSellTicketMenu) {
        this.enableSellTicketMenu = enableSellTicketMenu;
        notifyPropertyChanged(247);
    }

    /**
     * 是否启用年卡购票菜单
     */
    private boolean enableMCardSellTicketMenu;

    /**
     * Gated by authEnableMCardSellTicketMenu, default true. The preference defaults to false, so a
     * fresh instance reports false. The result also feeds isMCardMenu.
     */
    @Bindable
    public boolean isEnableMCardSellTicketMenu() {
        if (isAuthEnableMCardSellTicketMenu()) {
            return enableMCardSellTicketMenu;
        } else {
            return false;
        }
    }

    public void setEnableMCardSellTicketMenu(boolean enableMCardSellTicketMenu) {
        this.enableMCardSellTicketMenu = enableMCardSellTicketMenu;
        notifyPropertyChanged(113);
    }

    /**
     * 是否启用查询订单菜单
     */
    private boolean enableOrderSearch = true;

    /**
     * Gated order-search getter. Both flags default to true.
     */
    @Bindable
    public boolean isEnableOrderSearch() {
        if (isAuthEnableOrderSearch()) {
            return enableOrderSearch;
        }
        return false;
    }

    /**
     * 是否启用查询订单菜单
     */
    public void setEnableOrderSearch(boolean enableOrderSearch) {
        this.enableOrderSearch = enableOrderSearch;
        // Single-property notification for the order-search getter.
        notifyPropertyChanged(339);
    }

    /**
     * 是否启用年卡价格录入
     */
    private boolean enableMCardSellTicketPrice;

    /**
     * Plain flags for annual-card price and count entry, default false, with no gate and no
     * notification.
     */
    public boolean isEnableMCardSellTicketPrice() {
        return enableMCardSellTicketPrice;
    }

    public void setEnableMCardSellTicketPrice(boolean enableMCardSellTicketPrice) {
        this.enableMCardSellTicketPrice = enableMCardSellTicketPrice;
    }

    /**
     * 是否启用年卡数量录入
     */
    private boolean enableMCardSellTicketCount;

    public boolean isEnableMCardSellTicketCount() {
        return enableMCardSellTicketCount;
    }

    public void setEnableMCardSellTicketCount(boolean enableMCardSellTicketCount) {
        this.enableMCardSellTicketCount = enableMCardSellTicketCount;
    }

    /**
     * 年卡选择支付方式时输入手机号
     */
    private boolean enableMCardPayTel;

    public boolean isEnableMCardPayTel() {
        return enableMCardPayTel;
    }

    public void setEnableMCardPayTel(boolean enableMCardPayTel) {
        this.enableMCardPayTel = enableMCardPayTel;
        // Whole-object notification. isShowAnnualCardPhoneVerificationCode returns this field when
        // enableMCardPay is true, so views bound to the derived getter refresh too.
        notifyChange();
    }

    /**
     * 收款站入口模块开关
     */
    private boolean enableGatherMenu = true;

    @Bindable
    public boolean isEnableGatherMenu() {
        // Gated by authEnableGatherMenu. Both default to true, so the gather menu shows on a fresh
        // instance.
        if (isAuthEnableGatherMenu()) {
            return enableGatherMenu;
        }
        return false;
    }

    public void setEnableGatherMenu(boolean enableGatherMenu) {
        this.enableGatherMenu = enableGatherMenu;
        notifyPropertyChanged(13);
    }

    /**
     * 是否启用快速验票
     */
    private boolean enableFastValidate;

    /**
     * The fast, hand and QR validation flags are plain stored values. Only QR validation defaults
     * to true.
     */
    public boolean isEnableFastValidate() {
        return enableFastValidate;
    }

    public void setEnableFastValidate(boolean enableFastValidate) {
        this.enableFastValidate = enableFastValidate;
    }

    /**
     * 是否启用手动验票
     */
    private boolean enableHandValidate;

    public boolean isEnableHandValidate() {
        return enableHandValidate;
    }

    public void setEnableHandValidate(boolean enableHandValidate) {
        this.enableHandValidate = enableHandValidate;
    }

    /**
     * 是否启用二维码验票
     */
    private boolean enableVerifyValidate = true;

    public boolean isEnableVerifyValidate() {
        return enableVerifyValidate;
    }

    public void setEnableVerifyValidate(boolean enableVerifyValidate) {
        this.enableVerifyValidate = enableVerifyValidate;
    }

    /**
     * 是否启用验票弹窗
     */
    private boolean enableVerTicket;

    public boolean isEnableVerTicket() {
        return enableVerTicket;
    }

    public void setEnableVerTicket(boolean enableVerTicket) {
        this.enableVerTicket = enableVerTicket;
    }

    /**
     * 是否展示验票屏
     */
    private boolean showVerTicketScren;

    public boolean isShowVerTicketScren() {
        return showVerTicketScren;
    }

    public void setShowVerTicketScren(boolean showVerTicketScren) {
        this.showVerTicketScren = showVerTicketScren;
    }

    /**
     * 用户长时间获取设置
     */
    private int enableMCardSetTime = 10;

    /**
     * Defaults to 10 and is stored as given with no range check.
     */
    public int getEnableMCardSetTime() {
        return enableMCardSetTime;
    }

    public void setEnableMCardSetTime(int enableMCardSetTime) {
        this.enableMCardSetTime = enableMCardSetTime;
    }

    /**
     * 设置身份证失效时间
     */
    private int enableMIdCardSetTime = 180;

    /**
     * Defaults to 180. As with the other int settings here, any value is accepted unchecked.
     */
    public int getEnableMIdCardSetTime() {
        return enableMIdCardSetTime;
    }

    public void setEnableMIdCardSetTime(int enableMIdCardSetTime) {
        this.enableMIdCardSetTime = enableMIdCardSetTime;
    }


    /**
     * 设置第一次打开时间
     */
    private int enableFirstSetTime = 2019;

    public int getEnableFirstSetTime() {
        return enableFirstSetTime;
    }

    public void setEnableFirstSetTime(int enableFirstSetTime) {
        this.enableFirstSetTime = enableFirstSetTime;
    }

    /**
     * 是否启用离线销售
     */
    private boolean enableToOfflineShopping;

    public boolean isEnableToOfflineShopping() {
        // Gated by authEnableToOfflineShopping, default true. The preference defaults to false, so
        // offline shopping is off until the setter stores true.
        if (isAuthEnableToOfflineShopping()) {
            return enableToOfflineShopping;
        } else {
            return false;
        }

    }

    public void setEnableToOfflineShopping(boolean enableToOfflineShopping) {
        this.enableToOfflineShopping = enableToOfflineShopping;
    }

    //设置离线销售抽取离线销售数据天数
    private int day = 14;

    /**
     * Defaults to 14. No lower bound is enforced, so zero or negative values are stored as given.
     */
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    //选择的签票单位
    private String enableToShowUnitId;

    public String getEnableToShowUnitId() {
        return enableToShowUnitId;
    }

    public void setEnableToShowUnitId(String enableToShowUnitId) {
        this.enableToShowUnitId = enableToShowUnitId;
    }

    //保存的验票终端
    private int enableToSaveUnitId;

    /**
     * An int, default 0, separate from the String enableToShowUnitId above. The two are not kept
     * in step by this class.
     */
    public int getEnableToSaveUnitId() {
        return enableToSaveUnitId;
    }

    public void setEnableToSaveUnitId(int enableToSaveUnitId) {
        this.enableToSaveUnitId = enableToSaveUnitId;
    }

    /**
     * 是否启用离线验票
     */
    private boolean enableOutoffVerMenu;

    public boolean isEnableOutoffVerMenu() {
        // Gated through isAuthEnableOutOffVerMenu. That permission field can be written by either
        // setAuthEnableOutoffVerMenu or setAuthEnableOutOffVerMenu.
        if (isAuthEnableOutOffVerMenu()) {
            return enableOutoffVerMenu;
        } else {
            return false;
        }
    }

    public void setEnableOutoffVerMenu(boolean enableOutoffVerMenu) {
        this.enableOutoffVerMenu = enableOutoffVerMenu;
    }

    //支持前置摄像头
    private boolean enableToOpenFontCamera;

    public boolean isEnableToOpenFontCamera() {
        return enableToOpenFontCamera;
    }

    public void setEnableToOpenFontCamera(boolean enableToOpenFontCamera) {
        this.enableToOpenFontCamera = enableToOpenFontCamera;
    }

    //是否启用重换领验证功能
    private boolean enableToReChange;

    public boolean isEnableToReChange() {
        return enableToReChange;
    }

    public void setEnableToReChange(boolean enableToReChange) {
        this.enableToReChange = enableToReChange;
    }

    //是否启用重入验证功能
    private boolean enableToReMove;

    public boolean isEnableToReMove() {
        return enableToReMove;
    }

    public void setEnableToReMove(boolean enableToReMove) {
        this.enableToReMove = enableToReMove;
    }

    //是否启用同城年卡刷卡
    private boolean enableCityCardMenu;

    public boolean isEnableCityCardMenu() {
        return enableCityCardMenu;
    }

    public void setEnableCityCardMenu(boolean enableCityCardMenu) {
        this.enableCityCardMenu = enableCityCardMenu;
    }

    private String ipPort;

    //通过验票终端查询
    @JSONField(serialize = false)
    public String getIpPort() {
        // Reads customVerifyIpStatus from ACache on every call. When it is true the result has two
        // parts, "validateIp,validatePort". Otherwise it has four, adding the sell-ticket IP and
        // port; for example, a login string "hostA,8000,hostB,9000" with no custom override gives
        // "hostA,8000,hostB,9000". Each part comes from its own getter, so each falls back to its
        // own default on failure.
        if (ACache.get().getAsBoolean("customVerifyIpStatus", false)) {
            return getIpAddressValidate() + "," + getPortValidate();
        } else {
            return getIpAddressValidate() + "," + getPortValidate() + "," + getIpAddressSellTicekt() + "," + getPortSellTicket();
        }
    }

    //验票终端获取
    @JSONField(serialize = false)
    public String getIpAddressValidate() {
        // Everything sits inside try so that a missing login result, a null IP string or too few
        // comma parts all end in the fixed fallback address instead of an exception.
        try {
            if (ACache.get().getAsBoolean("customVerifyIpStatus", false)) {
                // The custom IP is used only when the status flag is true and the cached string is
                // non-empty. An empty custom IP falls through to the login endpoint string.
                String ip = ACache.get().getAsString("customVerifyIp", "");
                if (!StringUtils.isNullOrEmpty(ip)) {
                    return ip;
                }
            }
            // The login result holds one comma-separated string shared by all four endpoint
            // getters: the validate IP, validate port, sell IP and sell port, in that order.
            String ip = Global._CurrentUserInfo.getLoginAndroidResult().getIp();
            // Splitting an empty string would give one empty element and return "", so this check
            // returns the fallback address instead.
            if (ip.length() == 0) {
                return "203.0.113.10";
            }
            String[] ips = ip.split(",");
            // Index 0 is the validate IP. For "hostA,8000" this returns hostA, even when no port
            // or sell entries follow.
            return ips[0];
        } catch (Exception e) {
            return "203.0.113.10";
        }
    }

    //验票终端获取
    @JSONField(serialize = false)
    public int getPortValidate() {
        try {
            if (ACache.get().getAsBoolean("customVerifyIpStatus", false)) {
                String port = ACache.get().getAsString("customVerifyIpPort", "");
                if (!StringUtils.isNullOrEmpty(port)) {
                    // The custom port is converted with NumberUtils.toInt, given 2347 as its
                    // fallback argument, and is used only while the custom status is on and the
                    // cached port is non-empty.
                    return NumberUtils.toInt(port, 2347);
                }
            }
            String ip = Global._CurrentUserInfo.getLoginAndroidResult().getIp();
            if (ip.length() == 0) {
                return 2347;
            }
            String[] ips = ip.split(",");
            // Index 1 is the validate port. A one-part string throws an index error, and a
            // non-numeric part throws NumberFormatException. Both are caught and give 2347.
            return Integer.parseInt(ips[1]);
        } catch (Exception e) {
            return 2347;
        }
    }

    //购票终端
    @JSONField(serialize = false)
    public String getIpAddressSellTicekt() {
        // Has no custom override: the sell-ticket address always comes from the login string or
        // the fallback.
        try {
            String ip = Global._CurrentUserInfo.getLoginAndroidResult().getIp();
            if (ip.length() == 0) {
                return "203.0.113.10";
            }
            String[] ips = ip.split(",");
            // Index 2. A two-part string such as "hostA,8000" has no third element, so the caught
            // index error yields the fallback address.
            return ips[2];
        } catch (Exception e) {
            return "203.0.113.10";
        }
    }

    //购票终端
    @JSONField(serialize = false)
    public int getPortSellTicket() {
        try {
            String ip = Global._CurrentUserInfo.getLoginAndroidResult().getIp();
            if (ip.length() == 0) {
                return 5555;
            }
            String[] ips = ip.split(",");
            // Index 3, parsed as an int. A missing or non-numeric fourth part is caught and gives
            // 5555.
            return Integer.parseInt(ips[3]);
        } catch (Exception e) {
            return 5555;
        }
    }

    /**
     * 是否启用收款站验证密码
     */
    private boolean enableGatherMenuWithPassword;

    /**
     * Bindable. setEnableGatherMenuWithPassword sends a single-property notification for it.
     */
    @Bindable
    public boolean isEnableGatherMenuWithPassword() {
        return enableGatherMenuWithPassword;
    }

    public void setEnableGatherMenuWithPassword(boolean enableGatherMenuWithPassword) {
        this.enableGatherMenuWithPassword = enableGatherMenuWithPassword;
        this.notifyPropertyChanged(304);
    }

    /**
     * 是否启用日票不受渠道限制
     */
    private boolean enableAllChannel;

    /**
     * Bindable with a single-property notification on set. Default false.
     */
    @Bindable
    public boolean isEnableAllChannel() {
        return enableAllChannel;
    }

    public void setEnableAllChannel(boolean enableAllChannel) {
        this.enableAllChannel = enableAllChannel;
        this.notifyPropertyChanged(201);
    }

    /**
     * 是否启用验票员汇总功能
     */
    private boolean enableSummaryByStaff = true;

    /**
     * Plain flag, default true, with no gate.
     */
    public boolean isEnableSummaryByStaff() {
        return enableSummaryByStaff;
    }

    public void setEnableSummaryByStaff(boolean enableSummaryByStaff) {
        this.enableSummaryByStaff = enableSummaryByStaff;
    }

    /**
     * 是否启用开放园区时间
     */
    private boolean enableOpenGardenTime;

    @Bindable
    public boolean getEnableOpenGardenTime() {
        // Same gate and result as isEnableOpenGardenTime further down. Both read
        // authEnableOpenGardenTime (default true) and then the preference (default false).
        if (isAuthEnableOpenGardenTime()) {
            return enableOpenGardenTime;
        } else {
            return false;
        }
    }

    public void setEnableOpenGardenTime(boolean enableOpenGardenTime) {
        this.enableOpenGardenTime = enableOpenGardenTime;
    }

    /**
     * The getter appears before its field; Java allows members in any order, so moving the field
     * does not change behaviour. Default false.
     */
    @Bindable
    public boolean isEnableTheTimingPay() {
        return enableTheTimingPay;
    }

    public void setEnableTheTimingPay(boolean enableTheTimingPay) {
        this.enableTheTimingPay = enableTheTimingPay;
    }


    /**
     * 支付宝刷卡付款
     *
     */
    private boolean enableTheTimingPay;
    /**
     * Pos付款
     *
     */
    private boolean enablePosPay;

    /**
     * Bindable POS-pay getter, default false. Its setter stores the value without notifying.
     */
    @Bindable
    public boolean isEnablePosPay() {
        return enablePosPay;
    }

    public void setEnablePosPay(boolean enablePosPay) {
        this.enablePosPay = enablePosPay;
    }

    /**
     * 权限字段 是否启用离线操作
     */
    @JSONField(name = "auth_enableToOpenOffLineType")
    private boolean authEnableToOpenOffLineType = true;

    /**
     * 权限字段 是否启用离线操作
     */
    public boolean isAuthEnableToOpenOffLineType() {
        // Permission flags are read and written under JSON keys with an auth_ prefix, here
        // auth_enableToOpenOffLineType. A payload without the key leaves the initializer's value,
        // true.
        return authEnableToOpenOffLineType;
    }

    /**
     * 权限字段 是否启用离线操作
     */
    public void setAuthEnableToOpenOffLineType(boolean authEnableToOpenOffLineType) {
        this.authEnableToOpenOffLineType = authEnableToOpenOffLineType;
    }

    /**
     * 权限字段 是否启用验票菜单
     */
    @JSONField(name = "auth_enableTheTicketMenu")
    private boolean authEnableTheTicketMenu = true;

    /**
     * 权限字段 是否启用验票菜单
     */
    public boolean isAuthEnableTheTicketMenu() {
        // Permission for the ticket-check menu, JSON key auth_enableTheTicketMenu, default true.
        // It is read only by isEnableTheTicketMenu.
        return authEnableTheTicketMenu;
    }

    /**
     * 权限字段 是否启用验票菜单
     */
    public void setAuthEnableTheTicketMenu(boolean authEnableTheTicketMenu) {
        // Permission setters store the flag and notify no one. Gated bindable getters such as
        // isEnableTheTicketMenu are not refreshed by this call.
        this.authEnableTheTicketMenu = authEnableTheTicketMenu;
    }

    /**
     * 权限字段 是否启用现票菜单
     */
    @JSONField(name = "auth_enableSellTicketMenu")
    private boolean authEnableSellTicketMenu = true;

    /**
     * 权限字段 是否启用现票菜单
     */
    public boolean isAuthEnableSellTicketMenu() {
        // Permission for the sell menu, JSON key auth_enableSellTicketMenu, default true.
        return authEnableSellTicketMenu;
    }

    /**
     * 权限字段 是否启用现票菜单
     */
    public void setAuthEnableSellTicketMenu(boolean authEnableSellTicketMenu) {
        this.authEnableSellTicketMenu = authEnableSellTicketMenu;
    }


    /**
     * 权限字段 是否启用年卡购票菜单
     */
    @JSONField(name = "auth_enableMCardSellTicketMenu")
    private boolean authEnableMCardSellTicketMenu = true;

    /**
     * 权限字段 是否启用年卡购票菜单
     */
    public boolean isAuthEnableMCardSellTicketMenu() {
        // Permission for the annual-card sell menu, JSON key auth_enableMCardSellTicketMenu,
        // default true. Through isEnableMCardSellTicketMenu it also affects isMCardMenu.
        return authEnableMCardSellTicketMenu;
    }

    /**
     * 权限字段 是否启用年卡购票菜单
     */
    public void setAuthEnableMCardSellTicketMenu(boolean authEnableMCardSellTicketMenu) {
        this.authEnableMCardSellTicketMenu = authEnableMCardSellTicketMenu;
    }

    /**
     * 权限字段 是否启用查询订单菜单
     */
    @JSONField(name = "auth_enableOrderSearch")
    private boolean authEnableOrderSearch = true;

    /**
     * 权限字段 是否启用查询订单菜单
     */
    public boolean isAuthEnableOrderSearch() {
        // Permission for order search, JSON key auth_enableOrderSearch, default true.
        return authEnableOrderSearch;
    }

    /**
     * 权限字段 是否启用查询订单菜单
     */
    public void setAuthEnableOrderSearch(boolean authEnableOrderSearch) {
        this.authEnableOrderSearch = authEnableOrderSearch;
    }

    /**
     * 权限字段 是否启用年卡菜单
     */
    @JSONField(name = "auth_enableYearCardMenu")
    private boolean authEnableYearCardMenu = true;

    /**
     * 权限字段 是否启用年卡菜单
     */
    public boolean isAuthEnableYearCardMenu() {
        // Permission read by isEnableYearCardMenu, JSON key auth_enableYearCardMenu, default true.
        return authEnableYearCardMenu;
    }

    /**
     * 权限字段 是否启用年卡菜单
     */
    public void setAuthEnableYearCardMenu(boolean authEnableYearCardMenu) {
        this.authEnableYearCardMenu = authEnableYearCardMenu;
    }

    /**
     * 权限字段 是否启用收款站
     */
    @JSONField(name = "auth_enableGatherMenu")
    private boolean authEnableGatherMenu = true;

    /**
     * 权限字段 是否启用收款站
     */
    public boolean isAuthEnableGatherMenu() {
        // Permission read by isEnableGatherMenu, JSON key auth_enableGatherMenu, default true.
        return authEnableGatherMenu;
    }

    /**
     * 权限字段 是否启用收款站
     */
    public void setAuthEnableGatherMenu(boolean authEnableGatherMenu) {
        this.authEnableGatherMenu = authEnableGatherMenu;
    }

    /**
     * 权限字段 是否启用开放时间菜单
     */
    @JSONField(name = "auth_enableOpenGardenTime")
    private boolean authEnableOpenGardenTime = true;

    /**
     * 权限字段 是否启用开放时间菜单
     */
    public boolean isAuthEnableOpenGardenTime() {
        // Permission read by both getEnableOpenGardenTime and isEnableOpenGardenTime, JSON key
        // auth_enableOpenGardenTime, default true.
        return authEnableOpenGardenTime;
    }

    /**
     * 权限字段 是否启用开放时间菜单
     */
    public void setAuthEnableOpenGardenTime(boolean authEnableOpenGardenTime) {
        this.authEnableOpenGardenTime = authEnableOpenGardenTime;
    }

    /**
     * 权限字段 是否启用代金券菜单
     */
    @JSONField(name = "auth_enableCollectionMenu")
    private boolean authEnableCollectionMenu = true;

    /**
     * 权限字段 是否启用代金券菜单
     */
    public boolean isAuthEnableCollectionMenu() {
        // Permission read by isEnableCollectionMenu, JSON key auth_enableCollectionMenu, default
        // true.
        return authEnableCollectionMenu;
    }

    /**
     * 权限字段 是否启用代金券菜单
     */
    public void setAuthEnableCollectionMenu(boolean authEnableCollectionMenu) {
        this.authEnableCollectionMenu = authEnableCollectionMenu;
    }

    /**
     * 权限字段 是否启用离线验票菜单
     */
    @JSONField(name = "auth_enableOutoffVerMenu")
    private boolean authEnableOutOffVerMenu = true;

    /**
     * 权限字段 是否启用离线验票菜单
     */
    public boolean isAuthEnableOutOffVerMenu() {
        // Field authEnableOutOffVerMenu, JSON key auth_enableOutoffVerMenu, default true. Note the
        // differing letter case between the field, this getter and the key.
        return authEnableOutOffVerMenu;
    }

    /**
     * 权限字段 是否启用离线验票菜单
     */
    public void setAuthEnableOutoffVerMenu(boolean authEnableOutOffVerMenu) {
        // Writes the same field as setAuthEnableOutOffVerMenu below; the two setters differ only
        // in letter case.
        this.authEnableOutOffVerMenu = authEnableOutOffVerMenu;
    }

    /**
     * 权限字段 是否启用同城年卡菜单
     */
    @JSONField(name = "auth_enableCityCardMenu")
    private boolean authEnableCityCardMenu = true;

    /**
     * 权限字段 是否启用同城年卡菜单
     */
    public boolean isAuthEnableCityCardMenu() {
        // JSON key auth_enableCityCardMenu, default true. isEnableCityCardMenu does not read it,
        // so the city-card flag is returned ungated.
        return authEnableCityCardMenu;
    }

    /**
     * 权限字段 是否启用同城年卡菜单
     */
    public void setAuthEnableCityCardMenu(boolean authEnableCityCardMenu) {
        this.authEnableCityCardMenu = authEnableCityCardMenu;
    }

    /**
     * 权限字段 是否启用离线销售菜单
     */
    @JSONField(name = "auth_enableToOfflineShopping")
    private boolean authEnableToOfflineShopping = true;

    /**
     * 权限字段 是否启用离线销售菜单
     */
    public boolean isAuthEnableToOfflineShopping() {
        // Permission read by isEnableToOfflineShopping, JSON key auth_enableToOfflineShopping,
        // default true.
        return authEnableToOfflineShopping;
    }

    /**
     * 权限字段 是否启用离线销售菜单
     */
    public void setAuthEnableToOfflineShopping(boolean authEnableToOfflineShopping) {
        this.authEnableToOfflineShopping = authEnableToOfflineShopping;
    }

    /**
     * 是否启用开放园区时间
     */
    public boolean isEnableOpenGardenTime() {
        // Same logic as getEnableOpenGardenTime: false when the permission is off, otherwise the
        // stored preference.
        if (isAuthEnableOpenGardenTime()) {
            return enableOpenGardenTime;
        } else {
            return false;
        }
    }

    /**
     * 是否启用年票验票
     */
    private boolean enableAnnualCardTicketChecking;

    /**
     * 是否启用年票验票
     *
     * @return
     */
    public boolean isEnableAnnualCardTicketChecking() {
        // Gated by authEnableAnnualCardTicketChecking, default true. The preference defaults to
        // false, so annual-ticket checking is off until enabled.
        if (isAuthEnableAnnualCardTicketChecking()) {
            return enableAnnualCardTicketChecking;
        } else {
            return false;
        }
    }

    /**
     * 是否启用年票验票
     *
     * @param enableAnnualCardTicketChecking
     */
    public void setEnableAnnualCardTicketChecking(boolean enableAnnualCardTicketChecking) {
        this.enableAnnualCardTicketChecking = enableAnnualCardTicketChecking;
    }

    /**
     * 权限字段 是否启用年票验票
     */
    @JSONField(name = "auth_enableAnnualCardTicketChecking")
    private boolean authEnableAnnualCardTicketChecking = true;

    /**
     * 权限字段 是否启用年票验票
     *
     * @return
     */
    public boolean isAuthEnableAnnualCardTicketChecking() {
        // JSON key auth_enableAnnualCardTicketChecking, default true.
        return authEnableAnnualCardTicketChecking;
    }

    /**
     * 权限字段 是否启用年票验票
     *
     * @param authEnableAnnualCardTicketChecking
     */
    public void setAuthEnableAnnualCardTicketChecking(boolean authEnableAnnualCardTicketChecking) {
        this.authEnableAnnualCardTicketChecking = authEnableAnnualCardTicketChecking;
    }

    /**
     * 权限字段 是否启用查询订单退票
     */
    @JSONField(name = "auth_enableOrderSearchRefundTicket")
    private boolean authOrderSearchRefundTicket = true;

    /**
     * 权限字段 是否启用查询订单退票
     */
    public boolean isAuthOrderSearchRefundTicket() {
        // The field is authOrderSearchRefundTicket, but its JSON key is
        // auth_enableOrderSearchRefundTicket. Renaming the field alone does not change the key.
        return authOrderSearchRefundTicket;
    }

    /**
     * 权限字段 是否启用查询订单退票
     */
    public void setAuthOrderSearchRefundTicket(boolean authOrderSearchRefundTicket) {
        this.authOrderSearchRefundTicket = authOrderSearchRefundTicket;
    }

    /**
     * 是否启用查询订单退票功能
     */
    private boolean enableOrderSearchRefundTicket;

    /**
     * 是否启用查询订单退票功能
     *
     * @return
     */
    @Bindable
    public boolean isEnableOrderSearchRefundTicket() {
        // Refund from order search is reported only when the permission is true (default true) and
        // the preference is true (default false).
        if (isAuthOrderSearchRefundTicket()) {
            return enableOrderSearchRefundTicket;
        }
        return false;
    }

    /**
     * 是否启用查询订单退票功能
     *
     * @param enableOrderSearchRefundTicket
     */
    public void setEnableOrderSearchRefundTicket(boolean enableOrderSearchRefundTicket) {
        this.enableOrderSearchRefundTicket = enableOrderSearchRefundTicket;
    }

    /**
     * 是否启用子终端汇总
     */
    private boolean enableSubTerminalSummary;

    /**
     * 是否启用子终端汇总
     *
     * @return
     */
    @Bindable
    public boolean isEnableSubTerminalSummary() {
        return enableSubTerminalSummary;
    }

    /**
     * 是否启用子终端汇总
     *
     * @param enableSubTerminalSummary
     */
    public void setEnableSubTerminalSummary(boolean enableSubTerminalSummary) {
        this.enableSubTerminalSummary = enableSubTerminalSummary;
        // Single-property notification for the sub-terminal summary flag.
        this.notifyPropertyChanged(118);
    }

    /**
     * 是否启用汇总统计子终端退票
     */
    private boolean enableSubRefundSummary=true;

    /**
     * 是否启用汇总统计子终端退票
     *
     * @return
     */
    public boolean isEnableSubRefundSummary() {
        // Plain flag, default true, with no gate.
        return enableSubRefundSummary;
    }

    /**
     * 是否启用汇总统计子终端退票
     *
     * @param enableSubRefundSummary
     */
    public void setEnableSubRefundSummary(boolean enableSubRefundSummary) {
        this.enableSubRefundSummary = enableSubRefundSummary;
    }

    private boolean isMainTerminal=true;

    /**
     * The field is named isMainTerminal, but the accessors follow bean naming for a property
     * called mainTerminal. Default true.
     */
    public boolean isMainTerminal() {
        return isMainTerminal;
    }

    public void setMainTerminal(boolean mainTerminal) {
        isMainTerminal = mainTerminal;
    }


    /**
     * 是否启用打印取票码
     * */
    private boolean enablePrinterTicketCode;
    public boolean isEnablePrinterTicketCode() {
        return enablePrinterTicketCode;
    }

    public void setEnablePrinterTicketCode(boolean enablePrinterTicketCode) {
        this.enablePrinterTicketCode = enablePrinterTicketCode;
    }

    //是否启用银联支付
    @Bindable
    public boolean isEnableUnionPay() {
        // Getter placed before its field. The flag defaults to false and the setter does not
        // notify.
        return enableUnionPay;
    }

    public void setEnableUnionPay(boolean enableUnionPay) {
        this.enableUnionPay = enableUnionPay;
    }

    //是否启用银联支付
    private boolean enableUnionPay;

    /**
     * 是否启用库存管理
     */
    private boolean enableOpenStock;

    public boolean isEnableOpenStock() {
        return enableOpenStock;
    }

    /**
     * 是否启用库存管理
     *
     * @param enableOpenStock
     */
    public void setEnableOpenStock(boolean enableOpenStock) {
        this.enableOpenStock = enableOpenStock;
    }

    /**
     * 是否启用申请电子凭证
     */
    private boolean enableOrderInvoice;

    public boolean isEnableOrderInvoice() {
        return enableOrderInvoice;
    }

    /**
     * 是否启用申请电子凭证
     *
     * @param enableOrderInvoice
     */
    public void setEnableOrderInvoice(boolean enableOrderInvoice) {
        this.enableOrderInvoice = enableOrderInvoice;
    }

    //是否强制验票
    private boolean enableForciblyVerify;

    public boolean isEnableForciblyVerify() {
        return enableForciblyVerify;
    }

    public void setEnableForciblyVerify(boolean enableForciblyVerify) {
        this.enableForciblyVerify = enableForciblyVerify;
    }

    //是否启用nfc读取身份信息
    private boolean enableToNfcReadIdCard;

    /**
     * Bindable. setEnableToNfcReadIdCard sends a single-property notification.
     */
    @Bindable
    public boolean isEnableToNfcReadIdCard() {
        return enableToNfcReadIdCard;
    }

    public void setEnableToNfcReadIdCard(boolean enableToNfcReadIdCard) {
        this.enableToNfcReadIdCard = enableToNfcReadIdCard;
        this.notifyPropertyChanged(295);
    }

    /**
     * 权限字段 是否启用查询团队单
     */
    @JSONField(name = "auth_enableGroupOrderSearch")
    private boolean authEnableGroupOrderSearch;

    /**
     * 是否启用查询团队单
     */
    private boolean enableGroupOrderSearch = true;

    /**
     * 权限字段 是否启用查询团队单
     *
     * @return
     */
    public boolean isAuthEnableGroupOrderSearch() {
        // Unlike the older permission flags, this one has no initializer and defaults to false.
        // Group order search therefore reports false on a fresh instance even though its
        // preference defaults to true.
        return authEnableGroupOrderSearch;
    }

    /**
     * 权限字段 是否启用查询团队单
     *
     * @param authEnableGroupOrderSearch
     */
    public void setAuthEnableGroupOrderSearch(boolean authEnableGroupOrderSearch) {
        this.authEnableGroupOrderSearch = authEnableGroupOrderSearch;
    }

    /**
     * 是否启用查询团队单
     *
     * @return
     */
    public boolean isEnableGroupOrderSearch() {
        // Returns the preference, default true, only once setAuthEnableGroupOrderSearch(true) or a
        // true auth_enableGroupOrderSearch key has set the permission.
        if (isAuthEnableGroupOrderSearch()) {
            return enableGroupOrderSearch;
        }
        return false;
    }

    /**
     * 是否启用查询团队单
     *
     * @param enableGroupOrderSearch
     */
    public void setEnableGroupOrderSearch(boolean enableGroupOrderSearch) {
        this.enableGroupOrderSearch = enableGroupOrderSearch;
    }

    /**
     * 权限字段 是否极速验票 是否显示极速验票菜单
     */
    @JSONField(name = "auth_enableFastVerifyModule")
    private boolean authEnableFastVerifyModule;

    /**
     * 永久 是否极速验票 是否显示极速验票菜单
     */
    private boolean enableFastVerifyModule = true;

    /**
     * 权限字段 是否极速验票
     *
     * @return
     */
    public boolean isAuthEnableFastVerifyModule() {
        // Defaults to false, so the fast-verify module stays hidden until the permission is
        // granted, despite its preference defaulting to true.
        return authEnableFastVerifyModule;
    }

    /**
     * 权限字段 是否极速验票
     *
     * @param authEnableFastVerifyModule
     */
    public void setAuthEnableFastVerifyModule(boolean authEnableFastVerifyModule) {
        this.authEnableFastVerifyModule = authEnableFastVerifyModule;
    }

    /**
     * 是否极速验票 是否显示极速验票菜单
     *
     * @return
     */
    public boolean isEnableFastVerifyModule() {
        // Both must be true: the permission (default false) and the preference (default true).
        if (isAuthEnableFastVerifyModule()) {
            return enableFastVerifyModule;
        }
        return false;
    }

    /**
     * 是否极速验票 是否显示极速验票菜单
     *
     * @param enableFastVerifyModule
     */
    public void setEnableFastVerifyModule(boolean enableFastVerifyModule) {
        this.enableFastVerifyModule = enableFastVerifyModule;
    }

    /**
     * 是否启用验票汇总展示所有数据
     */
    private boolean enableTicketingSummaryTerminalData = true;

    /**
     * 是否启用验票汇总展示所有数据
     * @return
     */
    public boolean isEnableTicketingSummaryTerminalData() {
        // Plain flag, default true, with no gate.
        return enableTicketingSummaryTerminalData;
    }

    /**
     * 是否启用验票汇总展示所有数据
     * @param enableTicketingSummaryTerminalData
     */
    public void setEnableTicketingSummaryTerminalData(boolean enableTicketingSummaryTerminalData) {
        this.enableTicketingSummaryTerminalData = enableTicketingSummaryTerminalData;
    }

    /**
     * 年卡选择支付方式电话号前11位验证码
     */
    private boolean enableAnnualCardPhoneVerificationCode=true;

    /**
     * 年卡选择支付方式电话号前11位验证码
     * @return
     */
    public boolean isEnableAnnualCardPhoneVerificationCode() {
        // Stored flag, default true. isShowAnnualCardPhoneVerificationCode below does not read it.
        return enableAnnualCardPhoneVerificationCode;
    }

    /**
     * 年卡选择支付方式电话号前11位验证码
     * @param enableAnnualCardPhoneVerificationCode
     */
    public void setEnableAnnualCardPhoneVerificationCode(boolean enableAnnualCardPhoneVerificationCode) {
        this.enableAnnualCardPhoneVerificationCode = enableAnnualCardPhoneVerificationCode;
    }

    //年卡支付时是否需要输入手机号
    public boolean isShowAnnualCardPhoneVerificationCode() {
        // Reads the raw fields, not gated getters. It returns enableMCardPayTel only when
        // enableMCardPay is true. For example, pay true and tel true gives true, pay false and tel
        // true gives false, and pay true and tel false gives false.
        if (enableMCardPay) {
            return enableMCardPayTel;
        }
        return false;
    }

    // 年卡下单验证
    private boolean enableAnnualCardVerifyOrder;

    public boolean isEnableAnnualCardVerifyOrder() {
        return enableAnnualCardVerifyOrder;
    }

    public void setEnableAnnualCardVerifyOrder(boolean enableAnnualCardVerifyOrder) {
        this.enableAnnualCardVerifyOrder = enableAnnualCardVerifyOrder;
    }

    //是否启用nfc读取身份信息 log
    private boolean enableToNfcReadIdCardLog;
    @Bindable
    public boolean isEnableToNfcReadIdCardLog() {
        // Bindable, but its setter stores the value without notifying.
        return enableToNfcReadIdCardLog;
    }

    public void setEnableToNfcReadIdCardLog(boolean enableToNfcReadIdCardLog) {
        this.enableToNfcReadIdCardLog = enableToNfcReadIdCardLog;
    }

    /**
     * Defaults to true, while the small-paper flag below defaults to false. They are independent,
     * and neither is checked against the other.
     */
    private  boolean enableBluetoothPrinter = true;
    /**
     * 启用蓝牙打印单据
     * @return
     */
    public boolean isEnableBluetoothPrinter() {
        return enableBluetoothPrinter;
    }

    public void setEnableBluetoothPrinter(boolean enableBluetoothPrinter) {
        this.enableBluetoothPrinter = enableBluetoothPrinter;
    }

    //是否打印小票尺寸
    private boolean enablePrintPagerSmall;

    public boolean isEnablePrintPagerSmall() {
        return enablePrintPagerSmall;
    }

    public void setEnablePrintPagerSmall(boolean enablePrintPagerSmall) {
        this.enablePrintPagerSmall = enablePrintPagerSmall;
    }

    /**
     * 是否启用nfc 高频nfc 工卡二代证
     */
    private boolean enableToCloseNfcICCard;

    public boolean isEnableToCloseNfcICCard() {
        return enableToCloseNfcICCard;
    }

    public void setEnableToCloseNfcICCard(boolean enableToCloseNfcICCard) {
        this.enableToCloseNfcICCard = enableToCloseNfcICCard;
    }

    /**
     * 权限字段  历行菜单
     */
    @JSONField(name = "auth_enableTravelMenu")
    private boolean authEnableTravelMenu=false;

    /**
     * 永久 是否启用历行菜单
     */
    @JSONField(name = "enableTravelMenu")
    private boolean enableTravelMenu=false;

    /**
     * 权限字段  历行菜单
     * @return
     */
    public boolean isAuthEnableTravelMenu() {
        // JSON key auth_enableTravelMenu, default false.
        return authEnableTravelMenu;
    }

    /**
     * 权限字段  历行菜单
     * @param authEnableTravelMenu
     */
    public void setAuthEnableTravelMenu(boolean authEnableTravelMenu) {
        this.authEnableTravelMenu = authEnableTravelMenu;
    }

    /**
     * 历行菜单
     * @return
     */
    @Bindable
    public boolean isEnableTravelMenu() {
        // Both the permission and the preference default to false. The travel menu shows only
        // after both are set true, by setters or by the keys auth_enableTravelMenu and
        // enableTravelMenu.
        if(isAuthEnableTravelMenu()){
            return enableTravelMenu;
        }else{
            return false;
        }
    }

    /**
     * 是否启用历行菜单
     * @param enableTravelMenu
     */
    public void setEnableTravelMenu(boolean enableTravelMenu) {
        this.enableTravelMenu = enableTravelMenu;
    }

    //是否启用人脸验票
    private boolean enableFaceValidate;

    /**
     * The face validate, face edit, verify-face-edit, sale-face-edit and annual-face flags are
     * plain stored values, default false, and none is gated.
     */
    public boolean isEnableFaceValidate() {
        return enableFaceValidate;
    }

    public void setEnableFaceValidate(boolean enableFaceValidate) {
        this.enableFaceValidate = enableFaceValidate;
    }

    private boolean enableFaceEdit;

    public boolean isEnableFaceEdit() {
        return enableFaceEdit;
    }

    public void setEnableFaceEdit(boolean enableFaceEdit) {
        this.enableFaceEdit = enableFaceEdit;
    }


    //是否启用人脸开人菜单
    @JSONField(name = "auth_enableOpenFace")
    private boolean authEnableOpenFaceMenu=false;
    /**
     * The permission field authEnableOpenFaceMenu uses the JSON key auth_enableOpenFace, so the
     * key and the field name differ. Both flags default to false.
     */
    @JSONField(name = "enableOpenFace")
    private boolean enableOpenFace=false;

    public boolean isAuthEnableOpenFaceMenu() {
        return authEnableOpenFaceMenu;
    }

    public void setAuthEnableOpenFaceMenu(boolean authEnableOpenFaceMenu) {
        this.authEnableOpenFaceMenu = authEnableOpenFaceMenu;
    }

    @Bindable
    public boolean isEnableOpenFace() {
        // The open-face feature is reported only when both the permission and the preference are
        // true.
        if(isAuthEnableOpenFaceMenu()){
            return enableOpenFace;
        }else{
            return false;
        }
    }

    public void setEnableOpenFace(boolean enableOpenFace) {
        this.enableOpenFace = enableOpenFace;
    }

    //是否启用排队菜单
    @JSONField(name = "auth_enableQueuingMenu")
    private boolean authEnableQueuingMenu=false;
    /**
     * Permission key auth_enableQueuingMenu and preference key enableQueuingMenu, both default
     * false.
     */
    @JSONField(name = "enableQueuingMenu")
    private boolean enableQueuingMenu=false;

    public boolean isAuthEnableQueuingMenu() {
        return authEnableQueuingMenu;
    }

    public void setAuthEnableQueuingMenu(boolean authEnableQueuingMenu) {
        this.authEnableQueuingMenu = authEnableQueuingMenu;
    }

    public boolean isEnableQueuingMenu() {
        // Same gate as the face menu: false unless the queuing permission is true, otherwise the
        // stored preference.
        if(isAuthEnableQueuingMenu()){
            return enableQueuingMenu;
        }else{
            return false;
        }
    }

    /**
     * 是否启用排队菜单
     * @param enableQueuingMenu
     */
    public void setEnableQueuingMenu(boolean enableQueuingMenu) {
        this.enableQueuingMenu = enableQueuingMenu;
    }

    /**
     * Writes authEnableOutOffVerMenu, the same field as setAuthEnableOutoffVerMenu. Either
     * spelling sets the gate read by isEnableOutoffVerMenu.
     */
    public void setAuthEnableOutOffVerMenu(boolean authEnableOutOffVerMenu) {
        this.authEnableOutOffVerMenu = authEnableOutOffVerMenu;
    }

    /**
     * 权限字段 其他设置
     */
    @JSONField(name = "auth_otherSetting")
    private boolean authOtherSetting = false;

    /**
     * JSON key auth_otherSetting, default false.
     */
    public boolean isAuthOtherSetting() {
        return authOtherSetting;
    }

    public void setAuthOtherSetting(boolean authOtherSetting) {
        this.authOtherSetting = authOtherSetting;
    }

    private boolean otherSetting = false;

    public boolean isOtherSetting() {
        // Reported only when the permission is true. Otherwise false, with the stored otherSetting
        // left unchanged.
        if(isAuthOtherSetting()){
            return otherSetting;
        }else{
            return false;
        }
    }

    public void setOtherSetting(boolean otherSetting) {
        this.otherSetting=otherSetting;
    }

    /**
     * 权限字段 身份证识别
     */
    @JSONField(name = "auth_enableToReadIdCard")
    private boolean authEnableToReadIdCard=false;

    /**
     * JSON key auth_enableToReadIdCard, default false. It gates isEnableToReadIdCard, whose
     * preference defaults to true.
     */
    public boolean isAuthEnableToReadIdCard() {
        return authEnableToReadIdCard;
    }

    public void setAuthEnableToReadIdCard(boolean authEnableToReadIdCard) {
        this.authEnableToReadIdCard = authEnableToReadIdCard;
    }

    // 验票强制校验限购相关信息
    private boolean enableForceCheckBuyLimit;


    /**
     * Plain flag, default false, with no gate.
     */
    public boolean isEnableForceCheckBuyLimit() {
        return enableForceCheckBuyLimit;
    }

    public void setEnableForceCheckBuyLimit(boolean enableForceCheckBuyLimit) {
        this.enableForceCheckBuyLimit = enableForceCheckBuyLimit;
    }

    /**
     * 权限字段 优惠券菜单
     */
    @JSONField(name = "auth_enableCouponsMenu")
    private boolean authEnableCouponsMenu = false;

    /**
     * 永久 是否启用优惠券菜单
     */
    @JSONField(name = "enableCouponsMenu")
    private boolean enableCouponsMenu = false;

    /**
     * 权限字段 优惠券菜单
     *
     * @return
     */
    public boolean isAuthEnableCouponsMenu() {
        // JSON key auth_enableCouponsMenu, default false. The coupon buy, verify and record
        // getters all depend on it through isEnableCouponsMenu.
        return authEnableCouponsMenu;
    }

    /**
     * 权限字段 优惠券菜单
     *
     * @param authEnableCouponsMenu
     */
    public void setAuthEnableCouponsMenu(boolean authEnableCouponsMenu) {
        this.authEnableCouponsMenu = authEnableCouponsMenu;
    }

    /**
     * 优惠券菜单
     *
     * @return
     */
    public boolean isEnableCouponsMenu() {
        // Gated coupon menu: the permission and the preference both default to false.
        if (isAuthEnableCouponsMenu()) {
            return enableCouponsMenu;
        } else {
            return false;
        }
    }

    /**
     * 是否启用优惠券菜单
     *
     * @param enableCouponsMenu
     */
    public void setEnableCouponsMenu(boolean enableCouponsMenu) {
        this.enableCouponsMenu = enableCouponsMenu;
    }

    // 是否显示优惠券购买功能
    @JSONField(name = "enableCouponsBuy")
    private boolean enableCouponsBuy;

    // 是否显示优惠券购买功能
    public boolean isEnableCouponsBuy() {
        // Gated twice, through isEnableCouponsMenu. It is true only when the permission, the
        // coupon menu preference and this buy flag are all true; if any one is false, the result
        // is false.
        if (isEnableCouponsMenu()) {
            return enableCouponsBuy;
        }
        return false;
    }

    public void setEnableCouponsBuy(boolean enableCouponsBuy) {
        this.enableCouponsBuy = enableCouponsBuy;
    }

    // 是否显示优惠券验证功能
    @JSONField(name = "enableCouponsVerify")
    private boolean enableCouponsVerify;

    // 是否显示优惠券验证功能
    public boolean isEnableCouponsVerify() {
        // Same gating chain as coupon buy: the permission, then the menu preference, then this
        // verify flag.
        if (isEnableCouponsMenu()) {
            return enableCouponsVerify;
        }
        return false;
    }

    public void setEnableCouponsVerify(boolean enableCouponsVerify) {
        this.enableCouponsVerify = enableCouponsVerify;
    }

    // 是否显示优惠券记录功能
    @JSONField(name = "enableCouponsRecord")
    private boolean enableCouponsRecord;

    // 是否显示优惠券记录功能
    public boolean isEnableCouponsRecord() {
        // Same chain again for the record flag. Turning off the coupon menu hides all three coupon
        // sub-features while keeping their stored values.
        if (isEnableCouponsMenu()) {
            return enableCouponsRecord;
        }
        return false;
    }

    public void setEnableCouponsRecord(boolean enableCouponsRecord) {
        this.enableCouponsRecord = enableCouponsRecord;
    }

    private boolean enableVerifyFaceEdit;

    public boolean isEnableVerifyFaceEdit() {
        return enableVerifyFaceEdit;
    }

    public void setEnableVerifyFaceEdit(boolean enableVerifyFaceEdit) {
        this.enableVerifyFaceEdit = enableVerifyFaceEdit;
    }

    private boolean enableSaleFaceEdit;

    public boolean isEnableSaleFaceEdit() {
        return enableSaleFaceEdit;
    }

    public void setEnableSaleFaceEdit(boolean enableSaleFaceEdit) {
        this.enableSaleFaceEdit = enableSaleFaceEdit;
    }

    //人脸验票摄像头类型
    private boolean enableFaceCameraType;

    /**
     * Kept as a boolean, default false. No mapping to camera types is defined here.
     */
    public boolean isEnableFaceCameraType() {
        return enableFaceCameraType;
    }

    public void setEnableFaceCameraType(boolean enableFaceCameraType) {
        this.enableFaceCameraType = enableFaceCameraType;
    }

    private boolean enableAnnualFace;

    public boolean isEnableAnnualFace() {
        return enableAnnualFace;
    }

    public void setEnableAnnualFace(boolean enableAnnualFace) {
        this.enableAnnualFace = enableAnnualFace;
    }

    /**
     * 权限字段 是否启用预验
     */
    @JSONField(name = "auth_enablePreCheck")
    private boolean authEnablePreCheck;

    /**
     * JSON key auth_enablePreCheck, default false.
     */
    public boolean isAuthEnablePreCheck() {
        return authEnablePreCheck;
    }

    public void setAuthEnablePreCheck(boolean authEnablePreCheck) {
        this.authEnablePreCheck = authEnablePreCheck;
    }

    /**
     * 是否启用预验
     */
    @JSONField(name = "enablePreCheck")
    private boolean enablePreCheck;

    /**
     * 是否启用预验
     * @return
     */
    public boolean isEnablePreCheck() {
        // Pre-check is reported only when the permission is true. Otherwise false, while the
        // preference is kept.
        if (isAuthEnablePreCheck()) {
            return enablePreCheck;
        } else {
            return false;
        }
    }

    /**
     * 是否启用预验
     * @param enablePreCheck
     */
    public void setEnablePreCheck(boolean enablePreCheck) {
        this.enablePreCheck = enablePreCheck;
    }

    /**
     * 是否按产品回显预验列表
     */
    @JSONField(name = "enablePreCheckProduct")
    private boolean enablePreCheckProduct = true;

    /**
     * 是否按产品回显预验列表
     * @return
     */
    public boolean isEnablePreCheckProduct() {
        // The product listing defaults to true and the supplier listing to false. Nothing here
        // makes them exclusive, so both can be true at once.
        return enablePreCheckProduct;
    }

    /**
     * 是否按产品回显预验列表
     * @param enablePreCheckProduct
     */
    public void setEnablePreCheckProduct(boolean enablePreCheckProduct) {
        this.enablePreCheckProduct = enablePreCheckProduct;
    }


    /**
     * 是否按供应商回显预验列表
     */
    @JSONField(name = "enablePreCheckSupplier")
    private boolean enablePreCheckSupplier = false;

    /**
     * 是否按供应商回显预验列表
     * @return
     */
    public boolean isEnablePreCheckSupplier() {
        return enablePreCheckSupplier;
    }

    /**
     * 是否按供应商回显预验列表
     * @param enablePreCheckSupplier
     */
    public void setEnablePreCheckSupplier(boolean enablePreCheckSupplier) {
        this.enablePreCheckSupplier = enablePreCheckSupplier;
    }

    /**
     * 权限字段 租赁菜单
     */
    @JSONField(name = "auth_enableRentalMenu")
    private boolean authEnableRentalMenu = false;

    /**
     * 永久和权限控制 是否启用租赁菜单
     */
    @JSONField(name = "enableRentalMenu")
    private boolean enableRentalMenu = false;

    /**
     * 权限字段 租赁菜单
     * @return
     */
    public boolean isAuthEnableRentalMenu() {
        // JSON key auth_enableRentalMenu, default false.
        return authEnableRentalMenu;
    }

    /**
     * 权限字段 租赁菜单
     * @param authEnableRentalMenu
     */
    public void setAuthEnableRentalMenu(boolean authEnableRentalMenu) {
        this.authEnableRentalMenu = authEnableRentalMenu;
    }

    /**
     * 永久和权限控制 是否启用租赁菜单
     * @return
     */
    public boolean isEnableRentalMenu() {
        // The rental menu needs both the permission and the preference, each default false.
        if (isAuthEnableRentalMenu()) {
            return enableRentalMenu;
        } else {
            return false;
        }
    }

    /**
     * 是否启用租赁菜单
     * @param enableRentalMenu
     */
    public void setEnableRentalMenu(boolean enableRentalMenu) {
        this.enableRentalMenu = enableRentalMenu;
    }

    /**
     * 权限字段 租赁物品菜单
     */
    @JSONField(name = "auth_enableRentalGoodsMenu")
    private boolean authEnableRentaGoodslMenu = false;

    /**
     * 永久 是否启用租赁物品菜单
     */
    @JSONField(name = "enableRentalGoodsMenu")
    private boolean enableRentalGoodsMenu = false;

    /**
     * 权限字段 租赁物品菜单
     * @return
     */
    public boolean isAuthEnableRentaGoodslMenu() {
        // The field authEnableRentaGoodslMenu is read and written under the JSON key
        // auth_enableRentalGoodsMenu, so the key does not follow the field's spelling.
        return authEnableRentaGoodslMenu;
    }

    /**
     * 权限字段 租赁物品菜单
     * @param authEnableRentaGoodslMenu
     */
    public void setAuthEnableRentaGoodslMenu(boolean authEnableRentaGoodslMenu) {
        this.authEnableRentaGoodslMenu = authEnableRentaGoodslMenu;
    }

    /**
     * 是否启用租赁物品菜单
     * @return
     */
    public boolean isEnableRentalGoodsMenu() {
        // Rental goods menu: false unless that permission is true, then the stored preference.
        if (isAuthEnableRentaGoodslMenu()) {
            return enableRentalGoodsMenu;
        } else {
            return false;
        }
    }

    /**
     * 是否启用租赁物品菜单
     * @param enableRentalGoodsMenu
     */
    public void setEnableRentalGoodsMenu(boolean enableRentalGoodsMenu) {
        this.enableRentalGoodsMenu = enableRentalGoodsMenu;
    }

    /**
     * 是否启用现场租赁
     */
    @JSONField(name = "enableRGOnSite")
    private boolean enableRGOnSite = false;

    /**
     * 是否启用业务员拿走
     */
    @JSONField(name = "enableRGPickingUp")
    private boolean enableRGPickingUp = false;

    /**
     * 是否启用正常归还
     */
    @JSONField(name = "enableRGReturn")
    private boolean enableRGReturn = false;

    /**
     * 是否启用正常归还
     * @return
     */
    @Bindable
    public boolean isEnableRGReturn() {
        // The only bindable rental flag. Its setter sends a single-property notification, while
        // the other rental flags store silently.
        return enableRGReturn;
    }

    /**
     * 是否启用正常归还
     * @param enableRGReturn
     */
    public void setEnableRGReturn(boolean enableRGReturn) {
        this.enableRGReturn = enableRGReturn;
        this.notifyPropertyChanged(23);
    }

    /**
     * 是否启用撤销租赁
     */
    @JSONField(name = "enableRGReturnUndo")
    private boolean enableRGReturnUndo = false;

    /**
     * 是否启用损坏押金
     */
    @JSONField(name = "enableRGReturnAbnormal")
    private boolean enableRGReturnAbnormal = false;

    /**
     * 是否启用完好归还
     */
    @JSONField(name = "enableRGReturnNormal")
    private boolean enableRGReturnNormal = false;

    /**
     * 是否启用现场租赁
     * @return
     */
    public boolean isEnableRGOnSite() {
        // The rental action flags below are all plain stored values, default false, each with its
        // own JSON key and no gate.
        return enableRGOnSite;
    }

    /**
     * 是否启用现场租赁
     * @param enableRGOnSite
     */
    public void setEnableRGOnSite(boolean enableRGOnSite) {
        this.enableRGOnSite = enableRGOnSite;
    }

    /**
     * 是否启用业务员拿走
     * @return
     */
    public boolean isEnableRGPickingUp() {
        return enableRGPickingUp;
    }

    /**
     * 是否启用业务员拿走
     * @param enableRGPickingUp
     */
    public void setEnableRGPickingUp(boolean enableRGPickingUp) {
        this.enableRGPickingUp = enableRGPickingUp;
    }

    /**
     * 是否启用撤销租赁
     * @return
     */
    public boolean isEnableRGReturnUndo() {
        return enableRGReturnUndo;
    }

    /**
     * 是否启用撤销租赁
     * @param enableRGReturnUndo
     */
    public void setEnableRGReturnUndo(boolean enableRGReturnUndo) {
        this.enableRGReturnUndo = enableRGReturnUndo;
    }

    /**
     * 是否启用损坏押金
     * @return
     */
    public boolean isEnableRGReturnAbnormal() {
        return enableRGReturnAbnormal;
    }

    /**
     * 是否启用损坏押金
     * @param enableRGReturnAbnormal
     */
    public void setEnableRGReturnAbnormal(boolean enableRGReturnAbnormal) {
        this.enableRGReturnAbnormal = enableRGReturnAbnormal;
    }

    /**
     * 是否启用完好归还
     * @return
     */
    public boolean isEnableRGReturnNormal() {
        return enableRGReturnNormal;
    }

    /**
     * 是否启用完好归还
     * @param enableRGReturnNormal
     */
    public void setEnableRGReturnNormal(boolean enableRGReturnNormal) {
        this.enableRGReturnNormal = enableRGReturnNormal;
    }

    /**
     * 二级支付方式
     */
    @JSONField(name = "secondaryPaySetting")
    private  List<PayButtonInfo> secondaryPaySetting;

    /**
     * 获取二级支付方式
     * @return
     */
    public List<PayButtonInfo> getSecondaryPaySetting() {
        // No initializer, so this is null until set. The setter keeps the caller's list instance
        // rather than a copy.
        return secondaryPaySetting;
    }

    /**
     * 设置二级支付方式
     * @param secondaryPaySetting
     */
    public void setSecondaryPaySetting(List<PayButtonInfo> secondaryPaySetting) {
        this.secondaryPaySetting = secondaryPaySetting;
    }

    /**
     * 吊销是否打印
     */
    @JSONField(name = "enableMCardRevokePrint")
    private boolean enableMCardRevokePrint=true;

    /**
     * 吊销是否打印
     * @return
     */
    public boolean isEnableMCardRevokePrint() {
        // Default true, with the JSON key enableMCardRevokePrint. Not gated.
        return enableMCardRevokePrint;
    }

    /**
     * 吊销是否打印
     * @param enableMCardRevokePrint
     */
    public void setEnableMCardRevokePrint(boolean enableMCardRevokePrint) {
        this.enableMCardRevokePrint = enableMCardRevokePrint;
    }

    /**
     * 权限字段 年卡菜单
     */
    @JSONField(name = "auth_enableMCardMenu")
    private boolean authEnableMCardMenu = false;

    /**
     * 永久和权限控制 年卡菜单
     */
    @JSONField(name = "enableMCardMenu")
    private boolean enableMCardMenu = false;

    /**
     * 权限字段 年卡菜单
     */
    public boolean isAuthEnableMCardMenu() {
        // JSON key auth_enableMCardMenu, default false.
        return authEnableMCardMenu;
    }

    /**
     * 权限字段 年卡菜单
     */
    public void setAuthEnableMCardMenu(boolean authEnableMCardMenu) {
        this.authEnableMCardMenu = authEnableMCardMenu;
    }

    /**
     * 永久和权限控制 年卡菜单
     * @return
     */
    @Bindable
    public boolean isEnableMCardMenu() {
        // The annual-card menu is reported only when the permission is true. Both it and the
        // preference default to false.
        if (isAuthEnableMCardMenu()) {
            return enableMCardMenu;
        } else {
            return false;
        }
    }

    /**
     * 永久和权限控制 年卡菜单
     */
    public void setEnableMCardMenu(boolean enableMCardMenu) {
        this.enableMCardMenu = enableMCardMenu;
        // Single-property notification for the annual-card menu getter. It does not separately
        // notify isMCardMenu, which is not @Bindable.
        this.notifyPropertyChanged(40);
    }

    /**
     * 永久和权限控制 年卡菜单/年卡购票菜单
     * @return
     */
    public boolean isMCardMenu() {
        // True if either gated getter is true. For example, sell-menu permission true with
        // preference true gives true even while the annual-card menu permission is false. Each
        // side is gated by its own permission.
        return isEnableMCardSellTicketMenu() || isEnableMCardMenu();
    }

    /**
     * 权限字段 是否启用兑换物品菜单
     */
    @JSONField(name = "auth_enableExchangeMenu")
    private boolean authEnableExchangeMenu=false;
    /**
     * 永久和权限控制 是否启用兑换物品菜单
     */
    @JSONField(name = "enableExchangeMenu")
    private boolean enableExchangeMenu=false;

    /**
     * 权限字段 是否启用兑换物品菜单
     * @return
     */
    public boolean isAuthEnableExchangeMenu() {
        // JSON key auth_enableExchangeMenu, default false.
        return authEnableExchangeMenu;
    }
    /**
     * 权限字段 是否启用兑换物品菜单
     * @param authEnableExchangeMenu
     */
    public void setAuthEnableExchangeMenu(boolean authEnableExchangeMenu) {
        this.authEnableExchangeMenu = authEnableExchangeMenu;
    }
    /**
     * 永久和权限控制 是否启用兑换物品菜单
     * @return
     */
    public boolean isEnableExchangeMenu() {
        // The exchange menu is shown only with both the permission and the preference, each
        // default false.
        if(isAuthEnableExchangeMenu()){
            return enableExchangeMenu;
        }else{
            return false;
        }
    }

    /**
     * 永久和权限控制 是否启用兑换物品菜单
     * @param enableExchangeMenu
     */
    public void setEnableExchangeMenu(boolean enableExchangeMenu) {
        this.enableExchangeMenu = enableExchangeMenu;
    }

    /**
     * 是否启用验证订单状态，匹配电子权益功能
     */
    private boolean enableValidateCheckOrder = true;

    /**
     * 是否启用验证订单状态，匹配电子权益功能
     * @return
     */
    public boolean isEnableValidateCheckOrder() {
        // Plain flag, default true, with no gate.
        return enableValidateCheckOrder;
    }

    /**
     * 是否启用验证订单状态，匹配电子权益功能
     * @param enableValidateCheckOrder
     */
    public void setEnableValidateCheckOrder(boolean enableValidateCheckOrder) {
        this.enableValidateCheckOrder = enableValidateCheckOrder;
    }
    /**
     * 是否启用快速兑换物品
     */
    @JSONField(name = "enableExchangQuick")
    private boolean enableExchangQuick;

    /**
     * 是否启用快速兑换物品
     * @return
     */
    public boolean isEnableExchangQuick() {
        // The quick-exchange and exchange-confirm flags default to false. Nothing here stops both
        // from being true at once.
        return enableExchangQuick;
    }

    /**
     * 是否启用快速兑换物品
     * @param enableExchangQuick
     */
    public void setEnableExchangQuick(boolean enableExchangQuick) {
        this.enableExchangQuick = enableExchangQuick;
    }

    /**
     * 是否兑换物品时需要用户确认兑换
     */
    @JSONField(name = "enableExchangConfirm")
    private boolean enableExchangConfirm;

    /**
     * 是否兑换物品时需要用户确认兑换
     * @return
     */
    public boolean isEnableExchangConfirm() {
        return enableExchangConfirm;
    }

    /**
     * 是否兑换物品时需要用户确认兑换
     * @param enableExchangConfirm
     */
    public void setEnableExchangConfirm(boolean enableExchangConfirm) {
        this.enableExchangConfirm = enableExchangConfirm;
    }

    /**
     * 兑换物品后是否实名制
     */
    @JSONField(name = "enableSellTicketRealName")
    private boolean enableSellTicketRealName=false;
    /**
     * 兑换物品后是否实名制
     * @return
     */
    public boolean isEnableSellTicketRealName() {
        // JSON key enableSellTicketRealName, default false, not gated.
        return enableSellTicketRealName;
    }

    /**
     * 兑换物品后是否实名制
     * @param enableSellTicketRealName
     */
    public void setEnableSellTicketRealName(boolean enableSellTicketRealName) {
        this.enableSellTicketRealName = enableSellTicketRealName;
    }

    /**
     * 是否使用新下单接口（RxJavaRetrofit 下单参数）
     */
    private boolean enableToUseNewInterface;

    /**
     * Plain flag, default false, with no gate and no notification.
     */
    public boolean isEnableToUseNewInterface() {
        return enableToUseNewInterface;
    }

    public void setEnableToUseNewInterface(boolean enableToUseNewInterface) {
        this.enableToUseNewInterface = enableToUseNewInterface;
    }
}
