/*
 * Records business operations such as payments, verifications, purchases, member orders, travel
 * and pre-check-in verifications and exchange-code checks as operation logs. Most addXxx methods
 * build a readable content string from their model, using localized labels from App resources.
 * They pass it to one of the add overloads, which stores a local row through
 * OperationLogInfoManager.saveOperationLogInfoNoThread. They then fill an OperationLog for
 * uploadOperationInfo, which turns it into JSON and hands it to saveOpLog for an HTTP post. The
 * ...ByObservable wrappers run the same work inside Observable.create and emit a single Boolean
 * followed by completion, never an error. All of them read shared state from Global: the current
 * user, system setting, product info, printer setting and clientId.
 */
package www.pft.cc.smartterminal.store.manager;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.interfaces.OnPostResultListener;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.model.OperationLog;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PayTicketInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PayVerifyTickets;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketOrdersInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.exchange.CheckExchangeCodeQuickInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;
import www.pft.cc.smartterminal.tools.ContextProviderHelper;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.cache.SimpleCache;
import www.pft.cc.smartterminal.utils.date.DateUtils;

/**
 * BusLogManager   业务日志
 */

public class BusLogManager {


    /**
     * Holder idiom: the JVM initializes SingleHolder only on the first getInstance call, so the
     * one instance is created lazily and class initialization makes that creation thread-safe.
     */
    private static final class SingleHolder {
        private static final BusLogManager instance = new BusLogManager();
    }

    public static BusLogManager getInstance() {
        return BusLogManager.SingleHolder.instance;
    }

    /**
     *  异步 添加订单
     *
     * @param paymentInfo payment info
     * @return boolean
     */
    public Observable<Boolean> addConsolidatedPaymentInfoLogByObservable(ConsolidatedPaymentInfo paymentInfo){
        // The work runs on each subscription, on the scheduler the subscriber chooses.
        // addConsolidatedPaymentInfoLog catches its own exceptions, so this emits true even when
        // that logging fails. Subscribers always receive exactly one value followed by onComplete.
        return Observable.create(e -> {
            try {
                addConsolidatedPaymentInfoLog(paymentInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     * 添加二维码日志(异步rxjava)
     *
     * @param payTicketInfo 二维码
     */
    public Observable<Boolean> addPayTicketInfoLogByObservable(PayTicketInfo payTicketInfo) {
        // addPayTicketInfoLog does not catch, so a null payTicketInfo throws inside it and this
        // emits false. Failures in addOrderLog are caught there, so they still yield true.
        return Observable.create(e -> {
            try {
                addPayTicketInfoLog(payTicketInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     * 验证通过成功后，日志保存(异步 rxjava)
     *
     * @param tradeQuickSearch trade quick search
     * @return boolean
     */
    public Observable<Boolean> addTradeQuickSearchLogByObservable(OperationModle operationModle, TradeQuickSearch tradeQuickSearch){
        // NO_VALIDATION is formatted by the variant that always prefixes the land title, and every
        // other mode uses addTradeQuickSearchLog. Both catch internally, so this normally emits
        // true.
        return Observable.create(e -> {
            try {
                if(OperationModle.NO_VALIDATION.equals(operationModle)){
                    addTradeQuickSearchNoValidationLog(operationModle,tradeQuickSearch);
                }else{
                    addTradeQuickSearchLog(operationModle,tradeQuickSearch);
                }
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     *  购票成功后，日志保存(异步 rxjava)
     *
     * @param ticketOrderInfo ticket order info
     * @return boolean
     */
    public Observable<Boolean> addTicketOrderInfoLogByObservable(OperationModle operationModle,TicketOrderInfo ticketOrderInfo){
        // addTicketOrderInfoLog catches its own exceptions, so false is emitted only for
        // throwables it lets through.
        return Observable.create(e -> {
            try {
                addTicketOrderInfoLog(operationModle,ticketOrderInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     *  购票成功后，日志保存(异步 rxjava)
     *
     * @param operationModle operation modle
     * @param orderInfo       order info
     * @return boolean
     */
    public Observable<Boolean> addOrderInfoLogByObservable(OperationModle operationModle,OrderInfo orderInfo){
        // Delegates to the OrderInfo overload of addOrderInfoLog, which catches its own
        // exceptions. Its ticket-title lookup can call getOrderLtitle, which makes a network
        // request while this subscription runs.
        return Observable.create(e -> {
            try {
                addOrderInfoLog(operationModle,orderInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     *  验证后，日志保存(异步 rxjava)
     *
     * @param operationModle operation modle
     * @param ordernum        ordernum
     * @param content         content
     * @return boolean
     */
    public Observable<Boolean> addPayLogByObservable(OperationModle operationModle,String ordernum,String content){
        // addPayLog wraps its whole body in try/catch, so this emits true even when the order
        // number is empty and nothing is written.
        return Observable.create(e -> {
            try {
                addPayLog(operationModle,ordernum,content);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     * 购票成功后，日志保存(异步 rxjava)
     *
     * @param operationModle operation modle
     * @param payVerifyInfo   pay verify info
     * @return boolean
     */
    public Observable<Boolean> addPayVerifyInfoLogByObservable(OperationModle operationModle,PayVerifyInfo payVerifyInfo){
        // addPayVerifyInfoLog catches internally, including the failure on an empty ticket list,
        // so this normally emits true.
        return Observable.create(e -> {
            try {
                addPayVerifyInfoLog(operationModle,payVerifyInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     * 添加二维码日志(非线程)
     *
     * @param payTicketInfo 二维码
     */
    public void addPayTicketInfoLog(PayTicketInfo payTicketInfo) {
        // Returns without logging when the order number is null or empty. A null payTicketInfo
        // itself throws here and is not caught in this method.
        if (null == payTicketInfo.getOrdernum() || StringUtils.isNullOrEmpty(payTicketInfo.getOrdernum()))
            return;

        // Writes only the order number: land title, code, tel, ticket title, count and content are
        // all empty. Nothing is uploaded.
        addOrderLog("", payTicketInfo.getOrdernum(), "", "", "", "", "");
    }

    /**
     * Add consolidated payment info log.
     *
     * @param paymentInfo the payment info
     */
    private void addConsolidatedPaymentInfoLog(ConsolidatedPaymentInfo paymentInfo){
        // Writes one local row per payment entry and nothing is uploaded. Every exception,
        // including one thrown partway through the loop, is logged with L.e and stops the
        // remaining entries.
        try {
            if(null == paymentInfo || null == paymentInfo.getData() || paymentInfo.getData().isEmpty()){
                return;
            }
            // Entries that are null or have null data are skipped. For a trade T with entries for
            // orders A and B, two rows are written: both have ordernum T, and the ttitle slot
            // holds A and B respectively.
            for(ConsolidatedPaymentInfo.PaymentDataInfo paramObj : paymentInfo.getData()){
                if(null == paramObj || null == paramObj.getData()){
                    continue;
                }
                ConsolidatedPaymentInfo.PaymentDataInfo.DataBean dataBean = paramObj.getData();
                addOrderLog("", paymentInfo.getTradeId(), "", "", dataBean.getOrdernum(), "", "");
            }
        } catch (Exception e) {
            L.e(e);
        }

    }



    /**
     * Stores an ORDER-type row directly with a null sub-terminal, bypassing add(). The account is
     * empty when no user is logged in. Any exception is logged with L.e and swallowed.
     */
    public void addOrderLog(String ltitle,
                            String ordernum,
                            String code,
                            String ordertel,
                            String ttitle,
                            String tnum,
                            String content) {
        // The time is taken before the try, so the row records when the call was made.
        String thisOptime = DateUtils.currentTime();
        try{
            String account = "";
            if(Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null){
                account = Global._CurrentUserInfo.getUserName();
            }
            OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread(ltitle, account, null,
                    thisOptime, OperationModle.getNameByValue(OperationModle.ORDER.getValue()), ordernum, code, ordertel, ttitle, tnum, content);
        }catch (Exception e){
            L.e(e);
        }
    }


    /**
     * 验证通过成功后，日志保存(异步)(有验证方式)
     *
     * @param search the search
     */
    public void addTradeQuickSearchLog(OperationModle operationModle,TradeQuickSearch search) {
        // Content is "label+ordernum; label+code; label+tel; ttitle|tnum" followed by the
        // children. For example, ordernum 123, code 456, tel 789, ttitle Adult and tnum 2 give
        // "…123; …456; …789; Adult|2".
        if (search == null) return;
        try {
            StringBuilder content = new StringBuilder();
            // Only BUY prefixes the land title and a comma. add() splits BUY and NO_VALIDATION
            // content on commas, takes the first piece as the land name and keeps only the text
            // between the first and second comma.
            if (operationModle.equals(OperationModle.BUY)) {
                content.append(search.getLtitle() + ",");
            }
            content.append(App.getInstance().getString(R.string.ordernum) + search.getOrdernum() + "; ");
            content.append(App.getInstance().getString(R.string.Number) + search.getCode() + "; ");
            content.append(App.getInstance().getString(R.string.val_tel) + search.getOrdertel() + "; ");
            content.append(search.getTtitle() + "|" + search.getTnum());
            // Children are appended directly after the main "ttitle|tnum" with no separator before
            // the first child.
            if (search.getChilds() != null && search.getChilds().size() > 0) {

                for (int index = 0; index < search.getChilds().size(); index++) {
                    content.append(search.getChilds().get(index).getTtitle());
                    content.append("|");
                    content.append(search.getChilds().get(index).getTnum());
                    // The last child gets nothing after it and the others get "; ", so the list
                    // has no trailing separator.
                    if(index == search.getChilds().size() - 1){
                        content.append("");
                    }else {
                        content.append("; ");
                    }
                }
            }

            String logs = content.toString();
            // The same text goes both to the local store through add() and to the upload below.
            // The op type is the enum's toString, which add() compares against BUY, NO_VALIDATION
            // and PAY_SUCCESS.
            add(operationModle.toString(), logs, search.getTtitle(),
                    search.getTnum(), search.getOrdernum(), search.getCode(), search.getOrdertel());
            OperationLog log = new OperationLog();
            log.setCode(search.getCode());
            log.setLandName(search.getLtitle());
            log.setTel(search.getOrdertel());
            log.setOpType(operationModle.toString());
            log.setOrdernum(search.getOrdernum());
            log.setContent(logs);
            uploadOperationInfo(log);

        } catch (Exception e) {
            // Exceptions whose message is null are dropped without any log line.
            if(e.getMessage()!= null){
                LogUtil.i("日志异常10", e.getMessage());
            }
        }
    }

    /**
     * 验证通过成功后，日志保存(不验证方式)
     *
     * @param search the search
     */
    public void addTradeQuickSearchNoValidationLog(OperationModle operationModle,TradeQuickSearch search) {
        // Always writes "landTitle," at the front, because add() treats NO_VALIDATION content as
        // "landName,rest" and would throw on strs[1] if no comma were present.
        if (search == null) return;
        try {
            StringBuilder content = new StringBuilder();
            content.append(search.getLtitle() + ",");
            content.append(App.getInstance().getString(R.string.ordernum) + search.getOrdernum() + "; ");
            content.append(App.getInstance().getString(R.string.Number) + search.getCode() + "; ");
            String ordertel = "";
            // A tel of "0" is written as an empty phone in the content and in the local tel
            // column. A null tel throws here, and the catch below then skips both the local row
            // and the upload.
            if (search.getOrdertel().equals("0")) {
                content.append(App.getInstance().getString(R.string.val_tel) + "; ");
            } else {
                ordertel = search.getOrdertel();
                content.append(App.getInstance().getString(R.string.val_tel) + ordertel + "; ");
            }
            content.append(search.getTtitle() + "|" + search.getTnum());
            if (search.getChilds() != null && search.getChilds().size() > 0) {
                // Unlike addTradeQuickSearchLog, a "; " separates the main ticket from its
                // children. Adult|2 with children Child|1 and Senior|1 gives "Adult|2; Child|1;
                // Senior|1".
                content.append("; ");
                for (int index = 0; index < search.getChilds().size(); index++) {
                    content.append(search.getChilds().get(index).getTtitle() + "|" + search.getChilds().get(index).getTnum());
                    if(index == search.getChilds().size() - 1){
                        content.append("");
                    }else {
                        content.append("; ");
                    }
                }
            }
            String logs = content.toString();
            add(operationModle.toString(), logs, search.getTtitle(),
                    search.getTnum(), search.getOrdernum(), search.getCode(), ordertel);//有某些非特殊票种自定义二维码，从二维码获取方式取不到字段
            OperationLog log = new OperationLog();
            log.setCode(search.getCode());
            log.setLandName(search.getLtitle());
            // The upload uses the raw tel, so "0" is still sent to the server even though the
            // local row stores an empty phone.
            log.setTel(search.getOrdertel());
            log.setOpType(operationModle.toString());
            log.setOrdernum(search.getOrdernum());
            log.setContent(logs);
            uploadOperationInfo(log);
        } catch (Exception e) {
            if(null != e.getMessage()){
                LogUtil.i("日志异常3", e.getMessage());
            }
        }
    }

    /**
     * 购票成功后，日志保存(非线程)
     *
     * @param ticketOrderInfo ticket order info
     */
    public void addTicketOrderInfoLog(OperationModle operationModle,TicketOrderInfo ticketOrderInfo) {
        // Builds the same layout as the no-validation variant from the main order and its child
        // orders, with the land-title prefix always present. A null main order throws inside the
        // try, and nothing is stored or uploaded.
        if (ticketOrderInfo == null) return;
        try {
            StringBuilder content = new StringBuilder();
            content.append(ticketOrderInfo.getMainOrder().getUUltitle() + ",");
            content.append(App.getInstance().getString(R.string.ordernum) + ticketOrderInfo.getMainOrder().getUUordernum() + "; ");
            content.append(App.getInstance().getString(R.string.Number) + ticketOrderInfo.getMainOrder().getUUcode() + "; ");
            String ordertel = "";
            // Same "0" rule as above: it becomes an empty phone locally, while the upload keeps
            // the raw value.
            if (ticketOrderInfo.getMainOrder().getUUordertel().equals("0")) {
                content.append(App.getInstance().getString(R.string.val_tel) + "; ");
            } else {
                ordertel = ticketOrderInfo.getMainOrder().getUUordertel();
                content.append(App.getInstance().getString(R.string.val_tel) + ordertel + "; ");
            }
            content.append(ticketOrderInfo.getMainOrder().getUUttitle() + "|" + ticketOrderInfo.getMainOrder().getUUtnum());
            if (ticketOrderInfo.getChildOrder() != null && ticketOrderInfo.getChildOrder().size() > 0) {
                content.append("; ");
                for (int index = 0; index < ticketOrderInfo.getChildOrder().size(); index++) {
                    content.append(ticketOrderInfo.getChildOrder().get(index).getUUttitle() + "|" + ticketOrderInfo.getChildOrder().get(index).getUUtnum());
                    if(index == ticketOrderInfo.getChildOrder().size() - 1){
                        content.append("");
                    }else {
                        content.append("; ");
                    }
                }
            }
            String logs = content.toString();
            add(operationModle.toString(), logs, ticketOrderInfo.getMainOrder().getUUttitle(),
                    ticketOrderInfo.getMainOrder().getUUtnum(), ticketOrderInfo.getMainOrder().getUUordernum(), ticketOrderInfo.getMainOrder().getUUcode(), ordertel);
            OperationLog log = new OperationLog();
            log.setCode(ticketOrderInfo.getMainOrder().getUUcode());
            log.setLandName(ticketOrderInfo.getMainOrder().getUUltitle());
            log.setTel(ticketOrderInfo.getMainOrder().getUUordertel());
            log.setOpType(operationModle.toString());
            log.setOrdernum(ticketOrderInfo.getMainOrder().getUUordernum());
            log.setContent(logs);
            uploadOperationInfo(log);
        } catch (Exception e) {
            if(null != e.getMessage()){
                LogUtil.i("日志异常2", e.getMessage());
            }
        }
    }

    /**
     * 验证通过成功后，日志保存(异步)
     *
     * @param orderInfo the order info
     */
    public void addOrderInfoLog(OperationModle operationModle,OrderInfo orderInfo) {
        // Only BUY gets the "sTitle," prefix. The tickets are listed as "title|num" joined by ";
        // ". The nine-argument add() is used so that a land name and a resolved land title are
        // stored with the row.
        if (orderInfo == null) return;
        try {
            StringBuilder content = new StringBuilder();
            if (operationModle.equals(OperationModle.BUY)) {
                content.append(orderInfo.getSTitle() + ",");
            }
            content.append(App.getInstance().getString(R.string.ordernum) + orderInfo.getUUordernum() + "; ");
            content.append(App.getInstance().getString(R.string.Number) + orderInfo.getUUcode() + "; ");
            content.append(App.getInstance().getString(R.string.val_tel) + orderInfo.getUUordertel() + "; ");
            if (orderInfo.getTickets() != null && !orderInfo.getTickets().isEmpty()) {
                for (int index = 0; index < orderInfo.getTickets().size(); index++) {
                    content.append(orderInfo.getTickets().get(index).getUUttitle());
                    content.append("|");
                    content.append(orderInfo.getTickets().get(index).getUUtnum());
                    if(index == orderInfo.getTickets().size() - 1){
                        content.append("");
                    }else {
                        content.append("; ");
                    }
                }
            }
            String logs = content.toString();
            // The land name for both the local row and the upload is the current product's title.
            // A null Global._ProductInfo throws here and nothing is logged.
            String ltitle = Global._ProductInfo.getTitle();
            String cacheLtitle = "";
            if(!StringUtils.isNullOrEmpty(orderInfo.getLid())){
                // The land title is resolved by lid. It is looked up first in SimpleCache, then
                // fetched with getOrderLtitle on a miss, and the result is written back to the
                // cache.
                cacheLtitle = SimpleCache.getInstance().getString(orderInfo.getLid());
                L.i("ltitle", "cacle is " + cacheLtitle);
                if(StringUtils.isNullOrEmpty(cacheLtitle)){
                    cacheLtitle = getOrderLtitle(orderInfo.getUUordernum(), orderInfo.getLid());
                    SimpleCache.getInstance().put(orderInfo.getLid(), cacheLtitle);
                }

                // The order's own sTitle is used only when the cache and the fetch both gave
                // nothing. This fallback is not put into the cache.
                if(StringUtils.isNullOrEmpty(cacheLtitle) && !StringUtils.isNullOrEmpty(orderInfo.getSTitle())){
                    cacheLtitle = orderInfo.getSTitle();
                }
                L.i("ltitle", cacheLtitle);
            }
            // The first ticket supplies title and count. A null or empty ticket list throws here,
            // and the catch then skips both the local row and the upload. cacheLtitle is passed as
            // the extra column.
            add(operationModle.toString(), logs, orderInfo.getTickets().get(0).getUUttitle(),
                    String.valueOf(orderInfo.getTickets().get(0).getUUtnum()), orderInfo.getUUordernum(), orderInfo.getUUcode(), orderInfo.getUUordertel(),ltitle,cacheLtitle);
            OperationLog log = new OperationLog();
            log.setCode(orderInfo.getUUcode());
            log.setLandName(ltitle);
            log.setTel(orderInfo.getUUordertel());
            log.setOpType(operationModle.toString());
            log.setOrdernum(orderInfo.getUUordernum());
            log.setContent(logs);
            uploadOperationInfo(log);
        } catch (Exception e) {
            if(e.getMessage()!= null){
                LogUtil.i("日志异常1", e.getMessage());
            }
        }
    }

    /**
     *  验证通过成功后，日志保存(存储订单和点和入园信息)
     *
     * @param ordernum        the ordernum
     * @param content         the content
     */
    public void addPayLog(OperationModle operationModle,String ordernum, String content) {
        // Content is the order label and number followed by the caller's text. An empty order
        // number returns before anything is stored.
        try{
            if (StringUtils.isNullOrEmpty(ordernum)) return;
            String  logs = App.getInstance().getString(R.string.ordernum) + ordernum + "; " + content;
            add(operationModle.toString(), logs, "",
                    "", ordernum,"", "");
            // Only the order number, content and op type are uploaded. Code, tel and land name are
            // left unset on the OperationLog.
            OperationLog log = new OperationLog();
            log.setOrdernum(ordernum);
            log.setContent(logs);
            log.setOpType(operationModle.toString());
            uploadOperationInfo(log);
        }catch(Exception e){
            if(e.getMessage()!= null){
                LogUtil.i("日志异常8", e.getMessage());
            }
        }
    }

    /**
     * 验证通过成功后，日志保存(异步)
     *
     * @param payVerifyInfo the search
     */
    public void addPayVerifyInfoLog(OperationModle operationModle,PayVerifyInfo payVerifyInfo) {
        // Formats like addOrderInfoLog, using title, order, code and mobile from the verify info.
        // The land name uploaded is the current product title.
        if (payVerifyInfo == null) return;
        try {
            StringBuilder content = new StringBuilder();
            if (operationModle.equals(OperationModle.BUY)) {
                content.append(payVerifyInfo.getTitle() + ",");
            }
            content.append(App.getInstance().getString(R.string.ordernum) + payVerifyInfo.getOrder() + "; ");
            content.append(App.getInstance().getString(R.string.Number) + payVerifyInfo.getCode() + "; ");
            content.append(App.getInstance().getString(R.string.val_tel) + payVerifyInfo.getMobile() + "; ");
            if (payVerifyInfo.getTickets() != null && payVerifyInfo.getTickets().size() > 0) {
                for (int index = 0; index < payVerifyInfo.getTickets().size(); index++) {
                    content.append(payVerifyInfo.getTickets().get(index).getTitle());
                    content.append("|");
                    content.append(payVerifyInfo.getTickets().get(index).getNum());
                    if(index == payVerifyInfo.getTickets().size() - 1){
                        content.append("");
                    }else {
                        content.append("; ");
                    }
                }
            }
            String logs = content.toString();
            // The first ticket's title and count fill the title/num columns, so an empty or null
            // ticket list throws and the catch below skips both the local row and the upload.
            add(operationModle.toString(), logs, payVerifyInfo.getTickets().get(0).getTitle(),
                    payVerifyInfo.getTickets().get(0).getNum(), payVerifyInfo.getOrder(), payVerifyInfo.getCode(), payVerifyInfo.getMobile());
            OperationLog log = new OperationLog();
            log.setCode(payVerifyInfo.getCode());
            log.setLandName(Global._ProductInfo.getTitle());
            log.setTel(payVerifyInfo.getMobile());
            log.setOpType(operationModle.toString());
            log.setOrdernum(payVerifyInfo.getOrder());
            log.setContent(logs);
            uploadOperationInfo(log);
        } catch (Exception e) {
            if(e.getMessage()!= null){
                LogUtil.i("日志异常9", e.getMessage());
            }
        }
    }

    /**
     * Add.
     *
     * @param opType  the op type
     * @param content the content
     * @param title   the title
     * @param num     the num
     * @param ordernum the ordernum
     * @param code      the code
     * @param tel     the tel
     */
    public void add(String opType,
                    String content,
                    String title,
                    String num,
                    String ordernum,
                    String code,
                    String tel) {
        // The local row time comes from this call, separately from the op_time that
        // uploadOperationInfo generates. Nothing here is caught, so exceptions propagate to the
        // addXxx caller.
        String thisOptime = DateUtils.currentTime();

        // Op types other than BUY and NO_VALIDATION keep the content whole. PAY_SUCCESS stores an
        // empty land name and the rest store the current product's title, with the configured
        // sub-terminal.
        if (!opType.equals(OperationModle.BUY.toString()) && !opType.equals(OperationModle.NO_VALIDATION.toString())) {

            if (opType.equals(OperationModle.PAY_SUCCESS.toString())) {

                OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread("",
                        Global._CurrentUserInfo.getUserName(), Global._SystemSetting.getSubTerminal(), thisOptime, OperationModle.getNameByValue(opType), content, title, num, ordernum, code, tel);

            } else {
                OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread(Global._ProductInfo.getTitle(),
                        Global._CurrentUserInfo.getUserName(), Global._SystemSetting.getSubTerminal(), thisOptime, OperationModle.getNameByValue(opType), content, title, num, ordernum, code, tel);

            }

        } else {
            // BUY and NO_VALIDATION content must contain a comma, otherwise strs[1] throws. For
            // "Park,A; B" the land name is "Park" and the stored content is "A; B". For "Park,A,B"
            // only "A" is kept. The sub-terminal is null.
            String[] strs = content.split(",");

            String land_name = strs[0];
            String context = strs[1];
            OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread(land_name,
                    Global._CurrentUserInfo.getUserName(), null, thisOptime, OperationModle.getNameByValue(opType), context, title, num, ordernum, code, tel);
        }
    }

    /**
     * Upload operation info.
     *
     * @param log the log
     */
    public void uploadOperationInfo(OperationLog log) {
        // Maps the OperationLog onto the fixed JSON keys of the upload. The code goes under
        // "tokens", and op_time is a fresh timestamp taken here.
        JSONObject jsonObj = new JSONObject();
        String opTime = DateUtils.currentTime();
        try {

            jsonObj.put("device_key", Global.clientId);
            jsonObj.put("ordernum", log.getOrdernum());
            jsonObj.put("tokens", log.getCode());
            jsonObj.put("tel", log.getTel());
            jsonObj.put("op_type", log.getOpType());
            jsonObj.put("land_name", log.getLandName());
            jsonObj.put("content", log.getContent());
            jsonObj.put("op_time", opTime);

            // account, token and op_id are added only when Utils.enableNull accepts the current
            // user and its login result. Otherwise the payload is sent without them.
            if(Utils.enableNull(Global._CurrentUserInfo)) {
                jsonObj.put("account", Global._CurrentUserInfo.getUserName());
                if (Utils.enableNull(Global._CurrentUserInfo.getLoginAndroidResult())) {
                    jsonObj.put("token", Global._CurrentUserInfo.getLoginAndroidResult().getUserToken());
                    jsonObj.put("op_id", Global._CurrentUserInfo.getLoginAndroidResult().getAccount());
                }
            }
            // The close_get_print_ticket flag is sent only when printer settings exist and the
            // option is on. Otherwise the key is absent.
            if (null != Global._PrinterSetting && Global._PrinterSetting.isCloseGetPrintTicket()) {
                jsonObj.put("close_get_print_ticket", 1);
            }

            // Any exception while building the JSON or posting it is reported through
            // L.postCatchedException and is not rethrown.
            saveOpLog(jsonObj.toString(),ContextProviderHelper.getInstance().getContext());
        } catch (Exception e) {
            L.postCatchedException(e);
        }
    }

    /**
     * When Global.isOpenTenantAndWeakNetwork() is true, the payload is only written to the log and
     * not posted.
     */
    private void saveOpLog(String content,Context context) {
        if (Global.isOpenTenantAndWeakNetwork()) {
            L.i("TerminalManage_syncDeviceHandMachineOpLog", "isOpenTenantAndWeakNetwork>" + content);
            return;
        }

        try {

            // The post result is asynchronous through the listener. Success bodies and failure
            // messages are both only logged here, so the caller is not told the outcome.
            Utils.httpPostResult(context, "TerminalManage_saveDeviceHandMachineOpLog", content, new OnPostResultListener() {
                @Override
                public void onPostSuccess(String body) {
                    L.i("TerminalManage_syncDeviceHandMachineOpLog", body);
                }

                @Override
                public void onPostFailure(String errorMsg) {
                    L.i("TerminalManage_syncDeviceHandMachineOpLog", errorMsg);
                }
            });

        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     *  验证通过成功后，日志保存(异步 rxjava)
     *
     * @param operationModle operation modle
     * @param memberSaleOrderInfo            content
     * @return boolean
     */
    public Observable<Boolean> addMemberSaleOrderInfoLogByObservable(OperationModle operationModle,MemberSaleOrderInfo memberSaleOrderInfo ){
        // addMemberSaleOrderInfo has no try/catch, so an exception inside it, for example a null
        // Global._ProductInfo, makes this emit false.
        return Observable.create(e -> {
            try {
                addMemberSaleOrderInfo(operationModle,memberSaleOrderInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     *  验证通过成功后，日志保存(异步 rxjava)
     *
     * @param operationModle operation modle
     * @param content       memberShowInfo
     * @return boolean
     */
    public Observable<Boolean> addMemberShowOrderInfoLogByObservable(OperationModle operationModle,String content ){
        // addMemberShowOrderInfo catches all exceptions, including parse errors on the raw string,
        // so this emits true even when nothing was logged.
        return Observable.create(e -> {
            try {
                addMemberShowOrderInfo(operationModle,content);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     *  验证通过成功后，日志保存(存储会员制购票订单和点和入园信息)
     *
     * @param operationModle   操作
     * @param memberSaleOrderInfo 会员订单信息
     */
    public void addMemberSaleOrderInfo(OperationModle operationModle,MemberSaleOrderInfo memberSaleOrderInfo){
        // Nothing in this method is caught. Each ticket is followed by "; ", the last one
        // included. Two tickets, Adult|2 and Child|1, give content ending "Adult|2; Child|1; ".
        if(memberSaleOrderInfo == null) return;

        StringBuilder content = new StringBuilder();
        content.append(App.getInstance().getString(R.string.ordernum) + memberSaleOrderInfo.getOrderNum() + "; ");
        String code = memberSaleOrderInfo.getCode();
        content.append(App.getInstance().getString(R.string.Number) + code + "; ");
        content.append(App.getInstance().getString(R.string.val_tel) + memberSaleOrderInfo.getOrderTel() + "; ");

        // The num column receives the number of ticket entries, not their summed quantities. It
        // stays "0" when there is no ticket list.
        int size = 0;
        if(null != memberSaleOrderInfo.getOrderTicket() && !memberSaleOrderInfo.getOrderTicket().isEmpty()){
            size = memberSaleOrderInfo.getOrderTicket().size();
            for (int index = 0; index < size; index++) {
                MemberSaleOrderInfo.MemberOrderTicketInfo ticketInfo = memberSaleOrderInfo.getOrderTicket().get(index);
                content.append(ticketInfo.getTtitle());
                content.append("|");
                content.append(ticketInfo.getTnum());
                content.append("; ");
            }
        }

        String logs = content.toString();
        add(operationModle.toString(), logs, memberSaleOrderInfo.getTitle(),
                String.valueOf(size), memberSaleOrderInfo.getOrderNum(), memberSaleOrderInfo.getCode(), memberSaleOrderInfo.getOrderTel());
        OperationLog log = new OperationLog();
        log.setCode(code);
        log.setTel(memberSaleOrderInfo.getOrderTel());
        log.setLandName(Global._ProductInfo.getTitle());
        log.setOpType(operationModle.toString());
        log.setOrdernum(memberSaleOrderInfo.getOrderNum());
        log.setContent(logs);
        uploadOperationInfo(log);
    }

    /**
     *  验证通过成功后，日志保存(存储会员制订单和点和入园信息)
     *
     * @param operationModle operation modle
     * @param memberShowInfo       member show info
     */
    public void addMemberShowOrderInfo(OperationModle operationModle,String memberShowInfo){
        // Parses a comma-separated positional record. Index 3 is used as tel, 4 as order number
        // and 7 as an entry count, and ticket triples start at 9 with the code third in each.
        try{
            if(StringUtils.isNullOrEmpty(memberShowInfo)) return;
            String[] memberShowInfoArray = memberShowInfo.split(",");
            StringBuilder content = new StringBuilder();
            content.append(App.getInstance().getString(R.string.ordernum) + memberShowInfoArray[4] + "; ");

            String code = memberShowInfoArray[11];
            // With count n at index 7, the code ends up at index 11 + 3·(n − 1). For n = 3 the
            // loop reads 14 and then 17, so the last triple's code is used. A non-numeric value
            // throws NumberFormatException, and the catch then drops the log.
            if(Integer.valueOf(memberShowInfoArray[7]) > 1){
                int countIndex = 3;
                for (int x = 1; x < Integer.valueOf(memberShowInfoArray[7]); x++) {
                    code = memberShowInfoArray[countIndex + 11];
                    countIndex += 3;
                }
                content.append(App.getInstance().getString(R.string.Number)+ code + "; ");
            }else{
                content.append(App.getInstance().getString(R.string.Number)+ code + "; ");
            }
            content.append(App.getInstance().getString(R.string.val_tel) + memberShowInfoArray[3] + "; ");


            // each ticket entry spans three fields, starting at index 9
            if(isContain(memberShowInfo, "O")){
                // The bound length − 1 leaves out the final field. For length 15 this appends
                // "[9]|[10]; [12]|[13]", and the last pair gets no separator because index reaches
                // 14.
                for(int index = 9; index < memberShowInfoArray.length - 1; index++){
                    content.append(memberShowInfoArray[index]);
                    content.append("|");
                    content.append(memberShowInfoArray[index +1]);
                    index += 2;
                    if(index == memberShowInfoArray.length - 1){
                        content.append("");
                    }else {
                        content.append("; ");
                    }
                }
            }else if(isContain(memberShowInfo, "S")){
                // The bound length − 2 leaves out the last two fields. The separator check still
                // compares with length − 1.
                for(int index = 9; index < memberShowInfoArray.length - 2; index++){
                    content.append(memberShowInfoArray[index]);
                    content.append("|");
                    content.append(memberShowInfoArray[index +1]);
                    index += 2;
                    if(index == memberShowInfoArray.length - 1){
                        content.append("");
                    }else {
                        content.append("; ");
                    }
                }
            }else{
                // With no marker letter, every triple is read up to the end of the array. A triple
                // starting at the last index makes [index + 1] throw, and the catch below then
                // drops the whole log.
                for(int index = 9; index < memberShowInfoArray.length; index++){
                    content.append(memberShowInfoArray[index]);
                    content.append("|");
                    content.append(memberShowInfoArray[index +1]);
                    index += 2;
                    if(index == memberShowInfoArray.length){
                        content.append("");
                    }else {
                        content.append("; ");
                    }
                }
            }

            String logs = content.toString();
            // Title and count are empty in the local row. The order number, the code found above
            // and the tel come from the parsed fields.
            add(operationModle.toString(), logs, "",
                    "", memberShowInfoArray[4], code, memberShowInfoArray[3]);
            OperationLog log = new OperationLog();
            log.setCode(code);
            log.setTel(memberShowInfoArray[3]);
            log.setLandName(Global._ProductInfo.getTitle());
            log.setOpType(operationModle.toString());
            log.setOrdernum(memberShowInfoArray[4]);
            log.setContent(logs);
            uploadOperationInfo(log);

        }catch(Exception e){
            if(e.getMessage()!= null){
                LogUtil.i("日志异常6", e.getMessage());
            }
        }
    }

    /**
     * 包含字符串
     *
     * @param str  字符串
     * @param word 包括的字符
     * @return boolean
     */
    public static boolean isContain(String str, String word){
        // Plain substring test. A null str throws NullPointerException.
        return str.contains(word);
    }

    /**
     *  验证通过成功后，日志保存(异步 rxjava)
     *
     * @param operationModle   operation modle
     * @param travelTicketOrderInfo  travel ticket order info
     * @return boolean
     */
    public Observable<Boolean> addTravelTicketOrderInfoByObservable(OperationModle operationModle,TravelTicketOrderInfo travelTicketOrderInfo){
        return Observable.create(e -> {
            try {
                addTravelTicketOrderInfo(operationModle,travelTicketOrderInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     * 验证通过成功后，日志保存(存储核销和点和入园信息)
     *
     * @param operationModle           the operation modle
     * @param travelTicketOrderInfo the travel ticket order info
     */
    public void addTravelTicketOrderInfo(OperationModle operationModle,TravelTicketOrderInfo travelTicketOrderInfo) {
        // Content starts with one of two fixed verification-mode strings, followed by the order,
        // mobile and "ticketName|operatorNum".
        if (travelTicketOrderInfo == null) return;
        try {
            StringBuilder content = new StringBuilder();
            if(travelTicketOrderInfo.isEnabledServiceVerify()){
                content.append("按服务项核销");
            }else{
                content.append("按订单核销码核销");
            }
            content.append(App.getInstance().getString(R.string.ordernum) + travelTicketOrderInfo.getOrderNum() + "; ");
            content.append(App.getInstance().getString(R.string.val_tel) + travelTicketOrderInfo.getUserMobile() + "; ");
            content.append(travelTicketOrderInfo.getTravelTicketName());
            content.append("|");
            content.append(""+travelTicketOrderInfo.getCodeOperatorNum());
            content.append("; ");

            String logs = content.toString();
            String optime = DateUtils.currentTime();
            // Stores the row directly with the marker "#travelVerify#" as title and the operator
            // count as num. This bypasses add(), so the content is stored whole whatever the op
            // type.
            OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread(travelTicketOrderInfo.getTravelTicketName(),
                    Global._CurrentUserInfo.getUserName(), Global._SystemSetting.getSubTerminal(), optime, OperationModle.getNameByValue(operationModle.toString()), logs,
                    "#travelVerify#", "" + travelTicketOrderInfo.getCodeOperatorNum(), travelTicketOrderInfo.getOrderNum(), "",
                    travelTicketOrderInfo.getUserMobile());

            // No code is set on the upload, and the travel ticket name serves as the land name.
            OperationLog log = new OperationLog();
            log.setLandName(travelTicketOrderInfo.getTravelTicketName());
            log.setTel(travelTicketOrderInfo.getUserMobile());
            log.setOpType(operationModle.toString());
            log.setOrdernum(travelTicketOrderInfo.getOrderNum());
            log.setContent(logs);
            uploadOperationInfo(log);
        } catch (Exception e) {
            if(e.getMessage() != null){
                LogUtil.i("日志异常1", e.getMessage());
            }
        }
    }

    /**
     *  验证通过成功后，日志保存(异步 rxjava)
     *
     * @param operationModle   operation modle
     * @param preCheckInInfo  pre check in info
     * @return boolean
     */
    public Observable<Boolean> addPreCheckInInfoLog(OperationModle operationModle,PreCheckInInfo preCheckInInfo){
        return Observable.create(e -> {
            try {
                addPreCheckInInfo(operationModle,preCheckInInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     * 验证通过成功后，日志保存(存储核销和点和入园信息)
     *
     * @param operationModle           the operation modle
     * @param preCheckInInfo the pre check in info
     */
    public void addPreCheckInInfo(OperationModle operationModle,PreCheckInInfo preCheckInInfo) {
        // For PRECHECK the land name is prefixed with a comma. add() splits that prefix off only
        // if the op type's string equals BUY's or NO_VALIDATION's; otherwise it stays in the
        // stored text.
        if (preCheckInInfo == null) return;
        try {
            StringBuilder content = new StringBuilder();
            if (operationModle.equals(OperationModle.PRECHECK)) {
                content.append(preCheckInInfo.getLandName() + ",");
            }
            content.append(App.getInstance().getString(R.string.ordernum)).append(preCheckInInfo.getOrdernum()).append("; ");
            // The Number label is followed by getTnum, the value also passed as num. Code and tel
            // are empty in both the local row and the upload.
            content.append(App.getInstance().getString(R.string.Number) + preCheckInInfo.getTnum() + "; ");
            content.append(App.getInstance().getString(R.string.precheckin_times)+preCheckInInfo.getTimes()+"; ");

            String logs = content.toString();
            add(operationModle.toString(), logs, preCheckInInfo.getLandName(), String.valueOf(preCheckInInfo.getTnum()),preCheckInInfo.getOrdernum(),"","");
            OperationLog log = new OperationLog();
            log.setCode("");
            log.setLandName(preCheckInInfo.getLandName());
            log.setTel("");
            log.setOpType(operationModle.toString());
            log.setOrdernum(preCheckInInfo.getOrdernum());
            log.setContent(logs);
            uploadOperationInfo(log);
        } catch (Exception e) {
            if(e.getMessage() != null ){
                LogUtil.i("日志异常1", e.getMessage());
            }
        }
    }

    /**
     *  验证通过成功后，日志保存(异步 rxjava)
     *
     * @param operationModle operation modle
     * @param memberSaleOrderInfo            content
     * @return boolean
     */
    public Observable<Boolean> addMergersMemberSaleOrderInfoLogByObservable(OperationModle operationModle,MemberSaleOrderInfo memberSaleOrderInfo ){
        // addMergersMemberSaleOrderInfo has no try/catch, so any exception in the loop makes this
        // emit false. Tickets already processed before the failure stay logged and uploaded.
        return Observable.create(e -> {
            try {
                addMergersMemberSaleOrderInfo(operationModle,memberSaleOrderInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     *  验证通过成功后，日志保存（存储会员制购票订单和点和入园信息）
     *
     * @param operationModle   操作
     * @param memberSaleOrderInfo 会员订单信息
     */
    public void addMergersMemberSaleOrderInfo(OperationModle operationModle, MemberSaleOrderInfo memberSaleOrderInfo){
        // Writes one local row and one upload per ticket, each with its own order number and code
        // and all sharing the order tel and title. A null or empty ticket list logs nothing.
        if(memberSaleOrderInfo == null) return;
        if(null != memberSaleOrderInfo.getOrderTicket() && !memberSaleOrderInfo.getOrderTicket().isEmpty()){
            for (MemberSaleOrderInfo.MemberOrderTicketInfo ticketInfo : memberSaleOrderInfo.getOrderTicket()) {
                StringBuilder content = new StringBuilder();
                content.append(App.getInstance().getString(R.string.ordernum)).append(ticketInfo.getOrderNum()).append("; ");
                String code = ticketInfo.getCode();
                content.append(App.getInstance().getString(R.string.Number)).append(code).append("; ");
                content.append(App.getInstance().getString(R.string.val_tel)).append(memberSaleOrderInfo.getOrderTel()).append("; ");
                content.append(ticketInfo.getTtitle()).append("|").append(ticketInfo.getTnum()).append("; ");

                String logs = content.toString();
                add(operationModle.toString(), logs, ticketInfo.getTtitle(), ticketInfo.getTnum(), ticketInfo.getOrderNum(), ticketInfo.getCode(), memberSaleOrderInfo.getOrderTel());

                OperationLog log = new OperationLog();
                log.setCode(ticketInfo.getCode());
                log.setTel(memberSaleOrderInfo.getOrderTel());
                log.setLandName(memberSaleOrderInfo.getTitle());
                log.setOpType(operationModle.toString());
                log.setOrdernum(ticketInfo.getOrderNum());
                log.setContent(logs);
                uploadOperationInfo(log);

            }
        }

    }

    /**
     * Add.
     *
     * @param opType  the op type
     * @param content the content
     * @param title   the title
     * @param num     the num
     * @param ordernum the ordernum
     * @param code      the code
     * @param tel     the tel
     * @param landName the land name
     * @param extra   the extra
     */
    public void add(String opType,
                    String content,
                    String title,
                    String num,
                    String ordernum,
                    String code,
                    String tel,
                    String landName,
                    String extra) {
        // Same branching as the seven-argument add(), but the caller's landName and extra are
        // stored. Both non-BUY branches pass identical arguments.
        String thisOptime = DateUtils.currentTime();

        if (!opType.equals(OperationModle.BUY.toString()) && !opType.equals(OperationModle.NO_VALIDATION.toString())) {

            if (opType.equals(OperationModle.PAY_SUCCESS.toString())) {

                OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread(landName,
                        Global._CurrentUserInfo.getUserName(), Global._SystemSetting.getSubTerminal(), thisOptime, OperationModle.getNameByValue(opType), content, title, num, ordernum, code, tel,extra);

            } else {
                OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread(landName,
                        Global._CurrentUserInfo.getUserName(), Global._SystemSetting.getSubTerminal(), thisOptime, OperationModle.getNameByValue(opType), content, title, num, ordernum, code, tel,extra);

            }

        } else {
            // BUY and NO_VALIDATION content still needs a comma for strs[1]. The text before the
            // first comma is discarded, because landName comes from the parameter.
            String[] strs = content.split(",");
            String context = strs[1];
            OperationLogInfoManager.getInstance().saveOperationLogInfoNoThread(landName,
                    Global._CurrentUserInfo.getUserName(), null, thisOptime, OperationModle.getNameByValue(opType), context, title, num, ordernum, code, tel,extra);
        }
    }

    /**
     * Posts {ordernum, lid, clientId} and returns data.land_title only when the response code
     * field is 200. {"code":200,"data":{"land_title":"X"}} yields "X". A missing field, a
     * different code, an empty response or any exception yields "".
     */
    public static String getOrderLtitle(String ordernum, String lid) {
        String result = "";
        JSONObject param = new JSONObject();
        param.put("ordernum", ordernum);
        param.put("lid", lid);
        param.put("clientId",Global.clientId);
        String content = param.toJSONString();

        try {
            // The response text is returned by this call and used directly, so the caller waits
            // for the request to finish.
            String datas = Utils.httpSyncPostResult(ContextProviderHelper.getInstance().getContext(), "TerminalSide_getLandInfoById", content);
            L.i("TerminalSide_getLandInfoById>>>> " + datas);
            if (!StringUtils.isNullOrEmpty(datas)) {
                JSONObject dataJsonObj = JSON.parseObject(datas, JSONObject.class);
                if (null != dataJsonObj && 200 == dataJsonObj.getIntValue("code") && dataJsonObj.containsKey("data")) {
                    JSONObject jsonData = dataJsonObj.getJSONObject("data");
                    if(null != jsonData && jsonData.containsKey("land_title")){
                        String landTitle = jsonData.getString("land_title");
                        result = landTitle;
                    }
                }
            }
        } catch (Exception e) {
            L.e(e);
        }
        return result;
    }

    /**
     *  验证通过成功后，日志保存(异步 rxjava)
     *
     * @param operationModle operation modle
     * @param checkExchangeCodeQuickInfo            content
     * @return boolean
     */
    public Observable<Boolean> addOrderInfoLogByObservable(OperationModle operationModle,CheckExchangeCodeQuickInfo checkExchangeCodeQuickInfo ){
        return Observable.create(e -> {
            try {
                // The CheckExchangeCodeQuickInfo overload catches its own exceptions, so this
                // normally emits true.
                addOrderInfoLog(operationModle,checkExchangeCodeQuickInfo);
                e.onNext(true);
                e.onComplete();
            } catch (Exception ex) {
                e.onNext(false);
                e.onComplete();
            }
        });
    }

    /**
     *
     * @param operationModle operation modle
     * @param checkExchangeCodeQuickInfo check exchange code quick info
     */
    public void addOrderInfoLog(OperationModle operationModle,CheckExchangeCodeQuickInfo checkExchangeCodeQuickInfo) {
        // Stored only locally through the nine-argument add() with empty title, num, code, tel,
        // land name and extra. Nothing is uploaded.
        if (checkExchangeCodeQuickInfo == null) return;
        try {
            // The order segment ends with ";" and no space, so the ticket-count label follows it
            // directly, for example "…123;…2; …code; ".
            String ordernum = App.getInstance().getString(R.string.ordernum)+checkExchangeCodeQuickInfo.getOrdernum() + ";";
            String verifyCount1 = App.getInstance().getString(R.string.ticket_num)+checkExchangeCodeQuickInfo.getVerifyCount()+"; ";
            String exchangeCode1 = App.getInstance().getString(R.string.exchangecode_check_code) + checkExchangeCodeQuickInfo.getExchangeCode() + "; ";
            String logs = ordernum + verifyCount1 + exchangeCode1;
            add(operationModle.toString(), logs, "", "", checkExchangeCodeQuickInfo.getOrdernum(), "", "","","");
        } catch (Exception e) {
            if(null != e.getMessage()) {
                LogUtil.i("日志异常1", e.getMessage());
            }
        }
    }
}
