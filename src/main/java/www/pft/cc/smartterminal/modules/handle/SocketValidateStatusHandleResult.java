/*
 * Turns asynchronous terminal results into on-screen messages, log records and printouts for
 * ticket validation, ticket collection and reprints. Results enter through onresult, which moves
 * them to the UI thread and hands them to handleResult. SocketValidate results carry an
 * eight-character code plus comma-separated order text, while PFTService results carry JSON keyed
 * by a short sensor flag. Performance orders (type "H", or order text starting with "-2") need a
 * second request, getPerformPlace, which passes this handler and a flag; the flags it uses ("206",
 * "208", "2096", "2097") are PFTService sensors that handleResult acts on. State such as status,
 * mContent, mGetTicketInfo, cancle and the perform fields therefore lives in fields between the
 * two steps. Parsed orders end in a LoggingDao record and an IPrinter call.
 */
package www.pft.cc.smartterminal.modules.handle;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.HandleResult;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.model.GetTicketData;
import www.pft.cc.smartterminal.model.GetTicketInfo;
import www.pft.cc.smartterminal.model.GetTicketInfos;
import www.pft.cc.smartterminal.model.IDVerInformation;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PerformSeatInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.modules.base.BaseEidFragmentActivity;
import www.pft.cc.smartterminal.store.dao.LoggingDao;
import www.pft.cc.smartterminal.tools.ExecutorServiceUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.OrderDataUtils;

public class SocketValidateStatusHandleResult implements HandleResult {
    BaseEidFragmentActivity mContext;
    /**
     * Upper-cased first four characters of the last SocketValidate sensor; kept so the later "208"
     * seat reply can still tell a reprint ("0B01") from a validation in printerByTCP.
     */
    String status;
    /**
     * Passed as the third argument of every printOrder call; set by the PFTService reprint flags
     * and by the "0201" cancel codes, and otherwise kept from the previous result.
     */
    boolean cancle = false;
    IPrinter mIPrinter;
    GetTicketInfo mGetTicketInfo; //出票凭证对象；
    /**
     * The three perform fields are written only by resultInfo from a seat reply, and reset to null
     * at the start of each resultInfo call.
     */
    String performTime;
    String performPlace;
    String performNum; //具体的座位号；
    /**
     * Raw "-2" order text saved while its seat info is fetched; joined with the seat JSON by a "/"
     * when the "208" reply arrives.
     */
    String mContent;
    HandleSecond handleSecond;
    /**
     * Read only by the "206" ticket collection print and reset to false right after it, so it
     * applies to a single print.
     */
    boolean isCheckMode = false;
    OrderQueryHandleSecond orderQueryHandleSecond;
    /**
     * Reference to this instance for use inside anonymous Runnables, where this names the Runnable
     * instead.
     */
    SocketValidateStatusHandleResult socketValidateStatusHandleResult;
    /**
     * Optional search row that buildOrderInfoByGetTicketInfos uses to add dates, titles, ticket
     * count and pay text; when null those fields stay unset.
     */
    TradeQuickSearch tradeQuickSearch;
    /**
     * Whether the current reprint is a QR code reprint; cleared at the start of each handleResult,
     * so the "2097" flag has to set it again when the seat reply arrives.
     */
    boolean rePrintQrcode = false;

    /**
     * Callback that clears the order query screen; called after every PFTService result and after
     * each SocketValidate result that passes the empty and "FFFF" checks.
     */
    public interface OrderQueryHandleSecond {
        void orderQueryLayoutClear();
    }

    public boolean isCancle() {
        return cancle;
    }

    public void setCancle(boolean cancle) {
        this.cancle = cancle;
    }

    public HandleSecond getHandleSecond() {
        return handleSecond;
    }

    public void setHandleSecond(HandleSecond handleSecond) {
        this.handleSecond = handleSecond;
    }

    public IPrinter getmIPrinter() {
        return mIPrinter;
    }

    public void setmIPrinter(IPrinter mIPrinter) {
        this.mIPrinter = mIPrinter;
    }

    public boolean isCheckMode() {
        return isCheckMode;
    }

    public void setCheckMode(boolean checkMode) {
        isCheckMode = checkMode;
    }

    public OrderQueryHandleSecond getOrderQueryHandleSecond() {
        return orderQueryHandleSecond;
    }

    public void setOrderQueryHandleSecond(OrderQueryHandleSecond orderQueryHandleSecond) {
        this.orderQueryHandleSecond = orderQueryHandleSecond;
    }

    public TradeQuickSearch getTradeQuickSearch() {
        return tradeQuickSearch;
    }

    public void setTradeQuickSearch(TradeQuickSearch tradeQuickSearch) {
        this.tradeQuickSearch = tradeQuickSearch;
    }

    /**
     * Stores the activity and printer used for all messages and prints; neither is checked for
     * null here.
     */
    public SocketValidateStatusHandleResult(BaseEidFragmentActivity baseEidFragmentActivity, IPrinter iPrinter) {
        mContext = baseEidFragmentActivity;
        mIPrinter = iPrinter;
        socketValidateStatusHandleResult = this;
    }

    @Override
    public void onresult(final HandleResultType type, final String sensor, final String content) {
        L.i("onresult  == " + sensor + " ,, " + content);
        if (type.equals(HandleResultType.SocketValidate) || type.equals(HandleResultType.PFTService)) {
            if (mContext == null || mContext.isFinishing())
                return;
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleResult(type, sensor, content);
                }
            });
        }
    }

    private void handleResult(HandleResultType type, String sensor, String content) {
        rePrintQrcode = false; //每次处理前重置补打二维码标志
        // PFTService sensors are flags: "409", "309", "209" and "509" carry reprint JSON and set
        // cancle and the QR flag before parsing; "208", "206", "2096" and "2097" carry seat JSON
        // for a performance order fetched by getPerformPlace; "207" carries ticket collection
        // JSON.
        if (type == HandleResultType.PFTService) {
            if (sensor.equals("409")) {
                cancle = true;
                resultToRePrintTicket(content);
            } else if (sensor.equals("309")) {
                cancle = true;
                resultToRePrintTicket(content);
            } else if (sensor.equals("209")) {
                cancle = false;
                resultToRePrintTicket(content);
            } else if (sensor.equals("509")) {
                cancle = false;
                rePrintQrcode = true;
                resultToRePrintTicket(content);
            } else if (sensor.equals("208")) {
                // Rebuilds the saved "-2" text with the seat JSON after a "/", the form
                // getOrderByYanchu splits on; status is the value saved from the SocketValidate
                // result that started the fetch.
                printerByTCP(status, mContent + "/" + content);
            } else if (sensor.equals("207")) {
                resultGetTicket(content);
            } else if (sensor.equals("206")) {
                // resultInfo fills the perform fields (null when the reply is not usable), and
                // they are copied onto the ticket record parsed earlier by resultGetTicket before
                // logging and printing.
                resultInfo(content);
                mGetTicketInfo.getData().setPerformTime(performTime);
                mGetTicketInfo.getData().setPerformPlace(performPlace);
                mGetTicketInfo.getData().setPerformNum(performNum);
                new LoggingDao(mContext).getSqliteContent(OperationModle.GET_TICKET, mGetTicketInfo); //新增记录；
                mContext.stopSDService();
                mIPrinter.printGetTicket(mGetTicketInfo, isCheckMode);
                isCheckMode = false; //恢复标志值；
            } else if (sensor.equals("2096") || sensor.equals("2097")) {
                if (sensor.equals("2097")) {
                    rePrintQrcode = true;
                }
                resultInfo(content);
                mGetTicketInfo.getData().setPerformTime(performTime);
                mGetTicketInfo.getData().setPerformPlace(performPlace);
                mGetTicketInfo.getData().setPerformNum(performNum);
                // Same steps as the "206" path but for a reprint: the record from
                // resultToRePrintTicket becomes an OrderInfo and is printed with the reprint
                // argument true.
                OrderInfo orderInfo = buildOrderInfoByGetTicketInfos(mGetTicketInfo.getData());
                orderInfo.setRePrintQrcode(rePrintQrcode); //针对 补打二维码操作有效；
                //此处为补打记录；
                new LoggingDao(mContext).getSqliteContent(OperationModle.REPRINT, orderInfo); //新增记录；
                mContext.stopSDService();
                mIPrinter.printOrder(orderInfo, true, cancle, false);
            }

            if (null != orderQueryHandleSecond) {
                orderQueryHandleSecond.orderQueryLayoutClear();
            }
        }

        if (type.equals(HandleResultType.SocketValidate)) {
            // The loading dialog is hidden before any outcome, so each branch below only shows a
            // message or prints.
            mContext.hideLoadingDialog();
            if (sensor == null || sensor.length() == 0) {
                if (!Utils.isNetworkAvailable(mContext)) {
                    mContext.showErrorMsg(App.getInstance().getString(R.string.Network_instability)); //网络不稳定
                } else {
                    mContext.showErrorMsg(App.getInstance().getString(R.string.val_err));
                }
                return;
            }
            if (sensor.equals("FFFF")) {
                mContext.showErrorMsg(content);
                return;
            }
            if (null != orderQueryHandleSecond) {
                orderQueryHandleSecond.orderQueryLayoutClear();
            }
            // sensor must be at least eight characters, else substring throws. Only status is
            // upper-cased; status2 keeps its case, so codes such as "550b" and "2C0A" must match
            // the case they arrive in. Example: "0b010000" gives status "0B01" and status2 "0000".
            status = sensor.substring(0, 4).toUpperCase();
            String status2 = sensor.substring(4, 8);
            if (status2.trim().equals("0000")) { //打印
                // Text starting with "-2" after trimming is a performance order: field four after
                // the first three characters is the order number used to fetch seats, e.g.
                // "-2,A,B,C,D,E" gives "E". The text waits in mContent for the "208" reply.
                if (!content.isEmpty() && content.trim().charAt(0) == '-' && content.trim().charAt(1) == '2') {
                    getPerformPlace(content.substring(3).split(",")[4], "208");
                    mContent = content;
                } else {
                    printerByTCP(status, content);
                }
            } else if (status2.trim().equals("1901")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_used));
            } else if (status.equals("0401") && status2.trim().equals("2201")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_unfind));
            } else if (status2.trim().equals("2501")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_used));
            } else if (status2.trim().equals("2502")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_check));
            } else if (status2.trim().equals("0502")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_unpay));
            } else if (status2.trim().equals("0602")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_revoke));
            } else if (!status.equals("0201") && status2.trim().equals("0702")) {
                if (!StringUtils.isNullOrEmpty(content)) {
                    mContext.showErrorMsg(content);
                } else {
                    mContext.showErrorMsg(App.getInstance().getString(R.string.time_not_to_play));
                }
            } else if (status.equals("0401") && status2.trim().equals("0802")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.have_named));
            } else if (status2.trim().equals("0902")) {
                if (!StringUtils.isNullOrEmpty(content)) {
                    mContext.showErrorMsg(content);
                } else {
                    mContext.showErrorMsg(App.getInstance().getString(R.string.time_not_to_val));
                }
            } else if (status2.trim().equals("2001")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_invalid));
            } else if (status2.trim().equals("1901")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_used));
            } else if (status2.trim().equals("0003")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.Format_error));
            } else if (status.equals("2101") && status2.trim().equals("0103")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.change_err));
            } else if (status2.trim().equals("0203")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.over_time));
            } else if (status2.trim().equals("0001")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.change_to_more));
            } else if (status.equals("0201") && status2.trim().equals("0702")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_not_two_revoke));
            } else if (status.equals("0201") && status2.trim().equals("0909")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_over_to_remove));
            } else if (status.equals("0201") && status2.trim().equals("0802")) {
                // Cancel outcomes set cancle, which later prints pass on, and report the same code
                // to handleSecond when one is set.
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_have_revoke));
                cancle = true;
                if (handleSecond != null) {
                    handleSecond.onCancelAndUpdate("0802");
                }
            } else if (status.equals("0201") && status2.trim().equals("0901")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_revoke_success));
                cancle = true;
                if (handleSecond != null) {
                    handleSecond.onCancelAndUpdate("0901");
                }
            } else if (status.equals("0201") && status2.trim().equals("2201")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.Batch_not_torechange));
            } else if (status.equals("0201") && status2.trim().equals("0908")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.discount_coupon_err));
            } else if (status.equals("0201") && status2.trim().equals("0903")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_unfind));
            } else if (status.equals("0201") && status2.trim().equals("0907")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.add_data_err));
            } else if (status.equals("0B01") && status2.trim().equals("2201")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.re_change));
            } else if (status.equals("2201") && status2.trim().equals("6500")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.link_err));
            } else if (status.equals("2201") && status2.trim().equals("2201")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_unfind));
            } else if (status.equals("2201") && status2.trim().equals("2001")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_pass));
            } else if (status.equals("2201") && status2.trim().equals("2501")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.order_used));
            } else if (status.equals("2201") && status2.trim().equals("550b")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.Verification_err));
            } else if (status.equals("2201") && status2.trim().equals("560b")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.ticket_deficiency));
            } else if (status.equals("2201") && status2.trim().equals("540b")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.Batch_not_open));
            } else if (status.equals("2201") && status2.trim().equals("570b")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.day_limit));
            } else if (status.equals("5902") && status2.trim().equals("570b")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.day_limit));
            } else if (status.equals("2201") && status2.trim().equals("0203")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.unknown_err));
            } else if (status.equals("0201") && status2.trim().equals("0103")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.stamps_not_torechange));
            } else if (status.equals("0B01") && status2.trim().equals("6f0a")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.BatchVerification_notreprint));
            } else if (status.equals("2201") && status2.trim().equals("580b")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.notSupportBatchVerification));
            } else if (status.equals("2201") && status2.trim().equals("0106")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.discount_coupon_batchver));
            } else if (status.equals("2101") && status2.trim().equals("4b0b")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.notSupportChangeVerification));
            } else if (status.equals("2101") && status2.trim().equals("0105")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.discount_coupon_changever));
            } else if (status2.trim().equals("2C0A")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.left_check_time));
            } else if (status2.trim().equals("6f0b")) {
                mContext.showErrorMsg(App.getInstance().getString(R.string.reprint_surpass_count));
            } else {
                // Unlisted codes: JSON content shows its msg (a parse failure is only logged, so
                // nothing is shown); the text "201" or empty content maps the codes through
                // Utils.getErrInfo; any other text is shown as is.
                if (content != null && !content.isEmpty()) {
                    if (content.contains("{")) {
                        try {
                            Gson gson = new Gson();
                            IDVerInformation idVerInformation = gson.fromJson(content, IDVerInformation.class);
                            mContext.showErrorMsg(idVerInformation.getMsg());
                        } catch (Exception ex) {
                            L.e(ex);
                        }
                    } else if ("201".equals(content)) {
                        String rCode = Utils.getErrInfo(status2.trim(), status, 3);
                        mContext.showErrorMsg(rCode);
                    } else {
                        mContext.showErrorMsg(content);
                    }
                } else {
                    String rCode = Utils.getErrInfo(status2.trim(), status, 3);
                    mContext.showErrorMsg(rCode);
                }
            }
        }
    }

    private void resultToRePrintTicket(String content) {
        // An empty "data" array is rewritten as an empty object so it fits the object-typed data
        // field of GetTicketInfo.
        content = content.replace("\"data\":[]", "\"data\":{}");
        try {
            mGetTicketInfo = JSON.parseObject(content, GetTicketInfo.class);
            if (mGetTicketInfo.getCode() == 200) {
                // Performance orders need seat info first; the flag chosen here carries the QR
                // reprint choice, because rePrintQrcode is cleared when the reply is handled.
                if (mGetTicketInfo.getData().getpType().equals("H")) {
                    // 补打二维码处理；
                    if (rePrintQrcode) {
                        getPerformPlace(mGetTicketInfo.getData().getOrdernum(), "2097");
                    } else {
                        getPerformPlace(mGetTicketInfo.getData().getOrdernum(), "2096");
                    }
                } else {
                    // Other orders print at once with the reprint argument true and the cancle
                    // value set by the sensor.
                    OrderInfo orderInfo = buildOrderInfoByGetTicketInfos(mGetTicketInfo.getData());
                    orderInfo.setRePrintQrcode(rePrintQrcode); //针对 补打二维码操作有效；
                    new LoggingDao(mContext).getSqliteContent(OperationModle.REPRINT, orderInfo); //新增记录；
                    mContext.stopSDService();
                    mIPrinter.printOrder(orderInfo, true, cancle, false);
                    mContext.hideLoadingDialog();
                }
            } else {
                mContext.showErrorMsg(mGetTicketInfo.getMsg());
            }
        } catch (Exception e) {
            // Parse failures and missing data (a null data object throws here) are reported and
            // shown instead of escaping to the UI thread.
            L.postCatchedException(e);
            String msg = AuctionException.getMessage(e);
            mContext.showErrorMsg(msg);
        }
    }

    /**
     * Maps a ticket record onto the OrderInfo shape that printOrder takes. Without
     * tradeQuickSearch only the record's own fields and each ticket's price and title are filled.
     */
    private OrderInfo buildOrderInfoByGetTicketInfos(GetTicketInfos data) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setDistributor(data.getDistri());
        orderInfo.setPerformNum(data.getPerformNum());
        orderInfo.setPerformPlace(data.getPerformPlace());
        orderInfo.setPerformTime(data.getPerformTime());
        orderInfo.setPtype(data.getpType());
        orderInfo.setUUcode(data.getCode());
        orderInfo.setUUordername(data.getOrdername());
        orderInfo.setUUordernum(data.getOrdernum());
        orderInfo.setUUordertel(data.getMobile());
        if (null != tradeQuickSearch) {
            orderInfo.setEndtime(tradeQuickSearch.getEndtime());
            orderInfo.setOrderDate(tradeQuickSearch.getOrdertime());
            orderInfo.setStarttime(tradeQuickSearch.getBegintime());
            orderInfo.setSTitle(tradeQuickSearch.getLtitle());
            orderInfo.setUpdatetime(tradeQuickSearch.getDtime());
            orderInfo.setUUcardId("");
            if (tradeQuickSearch.isRePrintQrcode()) {
                orderInfo.setRePrintQrcode(tradeQuickSearch.isRePrintQrcode());
            }
            try {
                // A non-numeric paymode throws NumberFormatException, which is logged here and
                // leaves the pay status and pay text unset.
                if (!StringUtils.isNullOrEmpty(data.getPaymode())) {
                    orderInfo.setUUpaystatus(Integer.valueOf(data.getPaymode())); //有值，则填充
                    if (null != tradeQuickSearch.getPayModeText() && !StringUtils.isNullOrEmpty(tradeQuickSearch.getPayModeText())) {
                        orderInfo.setPayModeText(tradeQuickSearch.getPayModeText()); //有值，直接使用
                    }
                }
            } catch (Exception ex) {
                L.e(ex);
            }
        }

        List<GetTicketData> ticketDatas = data.getTickets();
        List<OrdersInfo> ordersInfos = new ArrayList<OrdersInfo>();
        // Each ticket gets the same count from tradeQuickSearch.getTnum(); a price that is not a
        // number throws out of this method.
        for (GetTicketData ticket : ticketDatas) {
            OrdersInfo ordersInfo = new OrdersInfo();
            if (null != tradeQuickSearch) {
                ordersInfo.setUUtnum(Integer.valueOf(tradeQuickSearch.getTnum()));
            }
            ordersInfo.setUUtprice(Float.valueOf(ticket.getTprice()));
            ordersInfo.setUUttitle(ticket.getTitle());
            ordersInfos.add(ordersInfo);
        }
        orderInfo.setTickets(ordersInfos);
        if (null != tradeQuickSearch) {
            // A short title replaces the first ticket's title only when the search row's full
            // title equals it; any exception, such as from a null full title, marks the short
            // title unused. With no short title the flag is set true.
            if (!StringUtils.isNullOrEmpty(tradeQuickSearch.getSimpleTicketTitle())) {
                try {
                    if (null != orderInfo.getTickets() && orderInfo.getTickets().size() >= 1) {
                        if (tradeQuickSearch.getTtitle().equals(orderInfo.getTickets().get(0).getUUttitle())) {
                            orderInfo.getTickets().get(0).setUUttitle(tradeQuickSearch.getSimpleTicketTitle());
                            orderInfo.setSimpleTicketTitle(true);
                        }
                    }
                } catch (Exception ex) {
                    orderInfo.setSimpleTicketTitle(false);
                }
            } else {
                orderInfo.setSimpleTicketTitle(true);
            }
        }
        return orderInfo;
    }

    /**
     * Handles ticket collection JSON: performance orders fetch seats under "206", other orders are
     * logged and printed right away.
     */
    private void resultGetTicket(String content) {
        content = content.replace("\"data\":[]", "\"data\":{}");
        try {
            mGetTicketInfo = JSON.parseObject(content, GetTicketInfo.class);
            if (mGetTicketInfo.getCode() == 200) {
                if (mGetTicketInfo.getData().getpType().equals("H")) {
                    getPerformPlace(mGetTicketInfo.getData().getOrdernum(), "206");
                } else {
                    // 新增取票记录；
                    new Thread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    new LoggingDao(mContext).getSqliteContent(OperationModle.GET_TICKET, mGetTicketInfo); //新增记录；
                                    mContext.stopSDService();
                                    mIPrinter.printGetTicket(mGetTicketInfo, false);
                                    mContext.hideLoadingDialog();
                                }
                            }
                    ).start();

                }
            } else {
                mContext.showErrorMsg(mGetTicketInfo.getMsg());
            }
        } catch (Exception e) {
            L.postCatchedException(e);
            String msg = AuctionException.getMessage(e);
            mContext.showErrorMsg(msg);
        }
    }

    //根据订单号查询演出座位信息
    private void getPerformPlace(String code, final String flag) {
        // Request body: params is the base64 of {"orderNum":code} with code left unquoted, and
        // signature is MD5 applied twice to method name, app key text, timestamp and params in
        // that order; the same timestamp goes in the body.
        String timeNum = Long.toString(System.currentTimeMillis());
        final String tgtext = Utils.base64encode("{\"orderNum\":" + code + "}");
        final String postdata = "{\"method\":\"Order_getSeatInfo\",\"app_id\":\"YOUR_APP_ID\",\"timestamp\":" +
                "\"" + timeNum + "\",\"signature\":\"" +
                Utils.getMD5(Utils.getMD5("Order_getSeatInfo" + "YOUR_APP_SECRET" + timeNum + tgtext)) + "\",\"params\":" + "\"" + tgtext + "\"}";
        // A one-element array lets the Runnable read a value changed after declaration. "1" is
        // sent when the multi-tenant server method list contains Order_getSeatInfo, else "0".
        final String[] strtolocal = {"0"};
        if (Global.multiTenantInfo != null && Global.multiTenantInfo.getServerMethodList() != null && !Global.multiTenantInfo.getServerMethodList().isEmpty()
                && Global.multiTenantInfo.getServerMethodList().contains("Order_getSeatInfo")) {
            strtolocal[0] = "1";
        }
        L.i("HttpUtils", "<method>" + "Order_getSeatInfo" + "<tolocal>" + strtolocal[0]);
        // The HTTP call runs on the shared executor, with the self reference passed as the handler
        // for its result.
        ExecutorServiceUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Utils.okhttpDnsRequestWidthFlag(postdata, Global.PFTAPIV2, flag, strtolocal[0], mContext, socketValidateStatusHandleResult);
            }
        });
    }

    /**
     * Parses the order text, updates the verify queue entry by order number, then logs and prints:
     * status "0B01" is a reprint, anything else a validation.
     */
    private void printerByTCP(String status, String content) {
        if (content == null || content.length() == 0) {
            if (!Utils.isNetworkAvailable(mContext)) {
                mContext.showErrorMsg(mContext.getString(R.string.Network_instability)); //网络不稳定
            } else {
                mContext.showErrorMsg(mContext.getString(R.string.print_null));
            }
            return;
        }
        OrderInfo orderInfo = getOrder(content);
        // null means getOrder or getOrderByJingqu has already shown a message.
        if (null == orderInfo) return;
        if (orderInfo != null && !StringUtils.isNullOrEmpty(orderInfo.getUUordernum())) {
            OrderDataUtils.getInstance().updateOrderPrintInfoByOrderVerifyQueue(orderInfo, orderInfo.getUUordernum());
        }
        if (status.trim() != null && status.trim().equals("0B01")) { //视为补打操作；
            new LoggingDao(mContext).getSqliteContent(OperationModle.REPRINT, orderInfo); //新增记录；
            mContext.stopSDService();
            mIPrinter.printOrder(orderInfo, true, cancle, false);
        } else { //其他的视为 取票/验证 操作；
            new LoggingDao(mContext).getSqliteContent(OperationModle.VALIDATION, orderInfo); //新增记录；
            mContext.stopSDService();
            mIPrinter.printOrder(orderInfo, false, cancle, false); //视为 验证操作
        }
    }

    /**
     * Exceptions from the field parsers, such as too few fields or a non-numeric value, are shown
     * as a message and give null, which printerByTCP treats as a stop.
     */
    private OrderInfo getOrder(String content) {
        OrderInfo orderInfo = null;
        try {
            if (!content.isEmpty() && content.trim().charAt(0) == '-' && content.trim().charAt(1) == '2') {
                orderInfo = getOrderByYanchu(content);
            } else {
                orderInfo = getOrderByJingqu(content);
            }
        } catch (Exception e) {
            mContext.showErrorMsg(e.getMessage());
        }
        return orderInfo;
    }

    /**
     * Parses comma-separated order text as type "A": fields 1 to 4, 7 and 9 to 11 are fixed, then
     * tickets follow from index 16 in groups of four.
     */
    private OrderInfo getOrderByJingqu(String content) {
        String hyk = content.substring(content.lastIndexOf(",") + 1, content.length());
        String[] str = content.split(",");
        OrderInfo orderInfo = new OrderInfo();
        int size;
        // A last field containing "mc" holds a card id between "=" and "|", e.g. "mc=123|x" gives
        // "123", and that field is left out of the ticket loop.
        if (hyk.indexOf("mc") != -1) {
            size = str.length - 1;
            orderInfo.setUUcardId(hyk.split("=")[1].split("\\|")[0]);
        } else {
            size = str.length;
        }
        // "-1" marks a package order that cannot be printed. The message is shown and null is
        // returned.
        if (str[0].equals("-1")) {
            new PDialog(mContext).setMessage(mContext.getString(R.string.Package_noprint));
            mContext.showErrorMsg(mContext.getString(R.string.Package_noprint));
            return null;
        } else {
            orderInfo.setPtype("A");
            orderInfo.setDistributor(str[1]);
            orderInfo.setUUordername(str[2]);
            orderInfo.setUUordertel(str[3]);
            orderInfo.setUUordernum(str[4]);
            orderInfo.setUUpaystatus(Integer.parseInt(str[7]));
            // Field 9 starts with the saler id, which is cut off: six characters when no saler id
            // is set, else its length; e.g. "123456ABC" with no saler id gives "ABC".
            if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid())) {
                orderInfo.setUUcode(str[9].substring(6, str[9].length()));
            } else {
                orderInfo.setUUcode(str[9].substring(Global._ProductInfo.getSalerid().length(), str[9].length()));
            }
            orderInfo.setOrderDate(str[10]);
            orderInfo.setUpdatetime(str[11]);
            List<OrdersInfo> listOrderInfo = new ArrayList<OrdersInfo>();
            OrdersInfo order;
            // Index i itself is skipped; i+1 is the title, i+2 the price, i+3 the count. Example:
            // 24 fields give tickets at i=16 and i=20. Fields after index 15 must come in whole
            // groups of four, else an index error reaches getOrder; with no tickets setTickets is
            // never called.
            for (int i = 16; i < size; i += 4) {
                order = new OrdersInfo();
                order.setUUttitle(str[i + 1]);
                order.setUUtprice(Float.parseFloat(str[i + 2]));
                order.setUUtnum(Integer.parseInt(str[i + 3]));
                listOrderInfo.add(order);
                orderInfo.setTickets(listOrderInfo);
            }
        }
        return orderInfo;
    }

    /**
     * Expects "order text/seat JSON" as built for the "208" reply. resultInfo runs first so the
     * perform fields are current when copied, and order fields are read after dropping the first
     * three characters.
     */
    private OrderInfo getOrderByYanchu(String content) {
        String[] yanchuStrs = content.split("/");
        String[] str = yanchuStrs[0].substring(3).split(",");
        resultInfo(yanchuStrs[1]);
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setPtype("H");
        orderInfo.setDistributor(str[1]);
        orderInfo.setUUordername(str[2]);
        orderInfo.setUUordertel(str[3]);
        orderInfo.setUUordernum(str[4]);
        if (StringUtils.isNullOrEmpty(Global._ProductInfo.getSalerid())) {
            orderInfo.setUUcode(str[9].substring(6, str[9].length()));
        } else {
            orderInfo.setUUcode(str[9].substring(Global._ProductInfo.getSalerid().length(), str[9].length()));
        }
        orderInfo.setPerformTime(performTime);
        orderInfo.setPerformPlace(performPlace);
        orderInfo.setPerformNum(performNum);
        orderInfo.setUUpaystatus(Integer.parseInt(str[7]));
        orderInfo.setOrderDate(str[10]);
        orderInfo.setUpdatetime(str[11]);
        List<OrdersInfo> listOrderInfo = new ArrayList<OrdersInfo>();
        OrdersInfo order;
        int size = str.length;
        // Tickets start one index later than in getOrderByJingqu, at 17, with the same groups of
        // four.
        for (int i = 17; i < size; i += 4) {
            order = new OrdersInfo();
            order.setUUttitle(str[i + 1]);
            order.setUUtprice(Float.parseFloat(str[i + 2]));
            order.setUUtnum(Integer.parseInt(str[i + 3]));
            listOrderInfo.add(order);
            orderInfo.setTickets(listOrderInfo);
        }
        return orderInfo;
    }

    /**
     * Clears the perform fields first so an unusable reply never leaves values from an earlier
     * order.
     */
    private void resultInfo(String content) {
        content = content.replace("\"data\":[]", "\"data\":{}");
        Gson gson = new Gson();
        performTime = null;
        performPlace = null;
        performNum = null;
        try {
            PerformSeatInfo seatInfo = gson.fromJson(content, PerformSeatInfo.class);
            // On a non-200 code, or on an error, the perform fields stay empty.
            if (seatInfo.getCode() == 200) {
                String str = seatInfo.getData().getDetail();
                // detail is split on the full-width comma "，"; piece 0 is ignored, piece 1 is the
                // place and the rest are seats joined with ASCII commas. Example: "X，Hall 1，A1，A2"
                // gives place "Hall 1" and seats "A1,A2".
                String[] yanchucontent = str.split("，");
                if (yanchucontent.length > 2) {
                    performTime = seatInfo.getData().getTime();
                    performPlace = yanchucontent[1];
                    performNum = yanchucontent[2];
                    for (int i = 3; i < yanchucontent.length; i++) {
                        performNum = performNum + "," + yanchucontent[i];
                    }
                } else {
                    mContext.showErrorMsg(mContext.getString(R.string.check_perform));
                }
            }
        } catch (Exception e) {
            String msg = AuctionException.getMessage(e);
            mContext.showErrorMsg(msg);
        }
    }

    /**
     * Callback told of a cancel outcome, with "0802" or "0901" as the code.
     */
    public interface HandleSecond {
        void onCancelAndUpdate(String status);
    }
}
