/*
 * Turns order, verification, summary, payment, queue and rental data into plain-text receipt
 * strings and hands each finished string to printSuccess. Each print method builds its text line
 * by line. The switches in Global._PrinterSetting decide which lines are included, TicketRename
 * lists rename ticket titles, and runs of spaces sized with Utils.getLength align the columns.
 * printSuccess posts the text to mHandler, which shows it as a toast or popup and then passes it
 * with code 400 to displayPrinterInfo, which a subclass supplies. rePrint and the rental and lease
 * methods also report code 200 with the success message. The only state kept between calls is the
 * last order given to printOrder and the parsed summary stored by printSummary.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v4.util.CircularArray;
import android.widget.Toast;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.http.GetTicketName;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.model.BuyTicketInfo;
import www.pft.cc.smartterminal.model.BuyTicketInfoDataT;
import www.pft.cc.smartterminal.model.BuyTicketInfoList;
import www.pft.cc.smartterminal.model.BuyTicketInfoTotal;
import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.FzCityCardDatas;
import www.pft.cc.smartterminal.model.GetTicketData;
import www.pft.cc.smartterminal.model.GetTicketInfo;
import www.pft.cc.smartterminal.model.GetTicketInfos;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.OneCardData;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PayVerifyTickets;
import www.pft.cc.smartterminal.model.PrintCollectionInfo;
import www.pft.cc.smartterminal.model.Ticket;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketOrdersInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TimingOperationBean;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.model.YqCardInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.model.offmodel.OffOrderVer;
import www.pft.cc.smartterminal.model.offmodel.OfflineType;
import www.pft.cc.smartterminal.model.payee.PayeeAddInfo;
import www.pft.cc.smartterminal.model.payee.PayeeSumDataInfo;
import www.pft.cc.smartterminal.model.payee.PayeeSumInfo;
import www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingNoInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintItemInfo;
import www.pft.cc.smartterminal.model.time.DepositInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;
import www.pft.cc.smartterminal.model.verify.VerifySummaryData;
import www.pft.cc.smartterminal.model.verify.VerifySummaryInfo;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.ToastUtils;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.view.popupwindow.ContentPopupWindow;

/**
 * Base for receipt builders. A subclass receives every finished receipt, and every success report,
 * through displayPrinterInfo. All methods read the Global settings at call time, so a change to
 * Global._PrinterSetting or Global._SystemSetting applies to the next receipt without rebuilding
 * the adapter.
 */
public abstract class PrinterZeroAdapter implements IPrinter {

    /**
     * Context used for every getString lookup and passed to GetTicketName whenever a rename list
     * has to be fetched. It is set once in the constructor and never replaced.
     */
    private Context mContext;
    private int sumcount = 0;

    /**
     * Only stores the context. The mHandler field is created during construction by the
     * no-argument Handler constructor, which binds to the current thread's Looper. The adapter
     * must therefore be built on a thread that has a Looper, and every receipt that printSuccess
     * reports is delivered on that thread.
     */
    public PrinterZeroAdapter(Context context) {
        mContext = context;
    }


    /**
     * Maps a payment-type code string to a string resource id. Codes outside the listed cases
     * leave the result at 0, which is not a resource id that getString can resolve.
     * printShopping(TicketOrderInfo, String) passes the result straight to getString, so callers
     * must pass one of the listed codes. The argument must also be non-null, because a switch on a
     * null String throws NullPointerException.
     */
    public int getPayTypeName(String payType) {
        int payTypeName = 0;
        switch (payType) {
            case "1":
                payTypeName = R.string.zhifubaoPay;
                break;
            case "2":
                payTypeName = R.string.weixinPay;
                break;
            case "3":
                payTypeName = R.string.Paid;
                break;
            case "4":
                payTypeName = R.string.lakalaPay;
                break;
            case "5":
                payTypeName = R.string.idCardPay;
                break;
            case "10":
                payTypeName = R.string.unionPay;
                break;
            case "11":
                payTypeName = R.string.posPay;
                break;
        }
        return payTypeName;
    }

    /**
     * Builds a team-order verification receipt: code, optional customer, a title/count table,
     * payment status, use period, and the current time as the first-verification time. A null
     * input prints nothing. Renamed titles are written back into the Ticket objects with setName,
     * so the caller's VerInformation keeps the new names after the call.
     */
    @Override
    public void printTeamInfo(VerInformation verInformation, boolean isReprint) {
        if (verInformation == null)
            return;

        // Rename rules are looked up by the order number. A null or empty list leaves every title
        // unchanged.
        List<TicketRename> ticketRenameList = GetTicketName.getTicketRename(mContext, verInformation.getOrdernum());

        StringBuilder printString = new StringBuilder();
        printString.append("\n" + mContext.getString(R.string.Number) + verInformation.getCode());
        if (Global._PrinterSetting.isPrintCustomerName()) {
            printString.append("\n" + mContext.getString(R.string.Clientname) + verInformation.getOrdername());
        }
        if (Global._PrinterSetting.isPrintTicket()) {
            printString.append("\n" + " " + "\n" + "          " + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
            printString.append("\n" + "          ----------------------------------------");
            if (verInformation.getTickets() != null && !verInformation.getTickets().isEmpty()) {
                for (Ticket ticket : verInformation.getTickets()) {
                    // Every rule whose original title equals the current name replaces that name.
                    // Later rules are compared against the already replaced name, so rules A→B
                    // then B→C, in that order, turn a ticket named A into C. Rules listed in the
                    // opposite order would stop at B.
                    if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                        for (TicketRename rename : ticketRenameList) {
                            if (rename.getTicketTitle().equals(ticket.getName())) {
                                ticket.setName(rename.getTicketReTitle());
                            }
                        }
                    }
                    // Pads each row so that title, spaces and count together span 30 units, as
                    // measured by Utils.getLength. The ten leading spaces are not counted. A title
                    // of length 8 with count 12 (length 2) gets 20 spaces. When the two lengths
                    // already reach 30 the loop adds nothing, and the count follows the title
                    // directly.
                    int iLenght, iLenght2;
                    iLenght = Utils.getLength(ticket.getName());

                    iLenght2 = Utils.getLength(String.valueOf(ticket.getTnum()));
                    printString.append("\n");
                    printString.append("          " + ticket.getName());
                    for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                        printString.append(" ");
                    }
                    printString.append(ticket.getTnum());
                    printString.append("" + "");
                }
            }
        }
        printString.append("\n" + "          ----------------------------------------");

        String PayStatusName = verInformation.getPaystatusName();
        // For team orders, meaning team_order is longer than one character, whose paystatus is
        // "1", the payment line shows the pay-mode name instead of the status name. getPaystatus()
        // must be non-null whenever the team_order check passes, because equals is called on it.
        if (verInformation.getTeam_order() != null && verInformation.getTeam_order().length() > 1 && verInformation.getPaystatus().equals("1")) {
            PayStatusName = verInformation.getPModeName();
        }
        if (Global._PrinterSetting.isPrintPayMethod()) {
            printString.append("\n\n" + mContext.getString(R.string.Paymentmethod) + PayStatusName);
        }

        // The use period is printed only when both begin and end times are non-null and non-empty.
        // If either is missing, the whole line is left out.
        if (verInformation.getBegintime() != null && !verInformation.getBegintime().isEmpty() && (verInformation.getEndtime() != null && !verInformation.getEndtime().isEmpty())) {
            printString.append("\n  " + mContext.getString(R.string.usetime) + verInformation.getBegintime() + mContext.getString(R.string.to) + verInformation.getEndtime());
        }

        // The first-verification time is taken from the device clock at print time, not from the
        // order, so every call stamps the moment of printing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date());
        printString.append("  " + mContext.getString(R.string.first_ver) + currentDate);

        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Builds the main order receipt. A null order returns without output. The order is stored
     * first and the rename list chosen next. Header lines, the ticket table, optional performance
     * lines, the total, payment, use period, verification time and use-time period then follow in
     * that fixed order, each gated by its printer setting.
     */
    @Override
    public void printOrder(OrderInfo order, boolean isReprint, boolean reprintPage, boolean isAddTickets) {
        if (order == null)
            return;
        // Records the order in the printOrder field before any output is built, including when a
        // later step throws.
        printOrder = order;
        // Rename source: a simple-title order gets no renaming. With speech enabled, the order's
        // own list is used as it is, even when null. Otherwise the order's own list is preferred,
        // and the GetTicketName lookup by order number runs only when that list is null or empty.
        List<TicketRename> ticketRenameList = null;
        if (!order.isSimpleTicketTitle()) {
            if (Global._SystemSetting.isEnableToSpeech()) {
                ticketRenameList = order.getTicketRename();
            } else {
                if (order.getTicketRename() != null && !order.getTicketRename().isEmpty()) {
                    ticketRenameList = order.getTicketRename();
                } else {
                    ticketRenameList = GetTicketName.getTicketRename(mContext, order.getUUordernum());
                }
            }
        }

        StringBuilder printString = new StringBuilder();
        if (Global._PrinterSetting.isPrintBusinessName()) {
            if (order.getSTitle() != null && (!order.getSTitle().isEmpty())) {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + order.getSTitle());
            } else {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + Global._ProductInfo.getTitle());
            }
        }
        if (Global._PrinterSetting.isPrintCustomerName()) {
            printString.append("\n" + mContext.getString(R.string.Clientname) + order.getUUordername());
        }

        if (Global._PrinterSetting.isPrintPhoneNumber() && !StringUtils.isNullOrEmpty(order.getUUordertel())) {
            String orderTel = order.getUUordertel();
            // Phone formatting applies only to numbers of 11 or more characters. Shorter numbers,
            // or any number when formatting is switched off, are printed unchanged after the
            // mobile label.
            if (Global._PrinterSetting.isPhoneNumberFormat() && orderTel != null && orderTel.length() >= 11) {
                printString.append("\n" + mContext.getString(R.string.Mobile) + StringUtils.formatPhoneNumber(orderTel));
            } else {
                printString.append("\n" + mContext.getString(R.string.Mobile) + orderTel);
            }
        }

        if (Global._PrinterSetting.isPrintOrderNumber()) {
            printString.append("\n" + mContext.getString(R.string.Order) + order.getUUordernum());
        }

        if (Global._PrinterSetting.isPrintTicket()) {
            // The count-only table is used when amount printing is off and the pay status is
            // non-zero. A status of 0 always takes the price table in the else branch, even with
            // amount printing disabled, so unpaid orders show prices.
            if (!Global._PrinterSetting.isPrintMoney() && order.getUUpaystatus() != 0) {
                printString.append("\n" + " " + "\n" + "          " + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
                printString.append("\n" + "          --------------------------------------------------");
                if (order.getTickets() != null && !order.getTickets().isEmpty()) {
                    for (OrdersInfo ticket : order.getTickets()) {
                        if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                            for (TicketRename rename : ticketRenameList) {
                                if (rename.getTicketTitle().equals(ticket.getUUttitle())) {
                                    ticket.setUUttitle(rename.getTicketReTitle());
                                }
                            }
                        }
                        int iLenght, iLenght2;
                        iLenght = Utils.getLength(ticket.getUUttitle());
                        iLenght2 = Utils.getLength(String.valueOf(ticket.getUUtnum()));
                        printString.append("\n");
                        printString.append("          " + ticket.getUUttitle());
                        for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                            printString.append(" ");
                        }
                        printString.append(ticket.getUUtnum());
                        printString.append("" + "");
                    }
                }
            } else {
                printString.append("\n" + " " + "\n" + "          " + mContext.getString(R.string.ticket) + "             " + mContext.getString(R.string.num) + " " + mContext.getString(R.string.UnitPrice) + " " + mContext.getString(R.string.Amount));
                printString.append("\n" + "          --------------------------------------------------");
                if (order.getTickets() != null && !order.getTickets().isEmpty()) {
                    for (OrdersInfo ticket : order.getTickets()) {
                        if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                            for (TicketRename rename : ticketRenameList) {
                                if (rename.getTicketTitle().equals(ticket.getUUttitle())) {
                                    ticket.setUUttitle(rename.getTicketReTitle());
                                }
                            }
                        }
                        int iLenght;
                        iLenght = Utils.getLength(ticket.getUUttitle());
                        String title = "";
                        // Titles whose Utils.getLength is 16 or more are cut to their first 8
                        // characters and followed by two fixed spaces. Shorter titles are padded
                        // up to 16 units, so a title of length 10 gets 6 spaces before the count.
                        // In both cases the count column then starts at the same place.
                        if (iLenght >= 16) {
                            title = ticket.getUUttitle().substring(0, 8);
                        } else {
                            title = ticket.getUUttitle();
                        }

                        printString.append("\n");
                        printString.append("          " + title);
                        if (iLenght < 16) {
                            for (int i = 0; i < 16 - iLenght; i++) {
                                printString.append(" ");
                            }
                        } else {
                            printString.append("  ");
                        }
                        printString.append(ticket.getUUtnum());
                        printString.append("   ");
                        // Ticket prices are in cents. A price of 2550 prints as 25.50, and with a
                        // count of 3 the amount column shows 76.50. Both values are float
                        // arithmetic formatted to two decimals by String.format.
                        printString.append(String.format("%.2f", ticket.getUUtprice() / 100f));
                        printString.append(" ");
                        printString.append(String.format("%.2f", ticket.getUUtprice() / 100f * ticket.getUUtnum()));
                    }
                }
            }
        }
        printString.append("\n" + "          --------------------------------------------------");
        // Orders whose ptype is "H" add performance time, place and number lines below the table.
        // getPtype() must be non-null, because equals is called on it.
        if (order.getPtype().equals("H")) {
            printString.append("\n" + "          " + order.getPerformTime());
            printString.append("\n" + "          " + order.getPerformPlace());
            printString.append("\n" + "          " + order.getPerformNum());
        }

        // Adds count × price / 100 for every ticket, so getTickets() must be non-null whenever the
        // total setting is on. A positive order deposit is added to the sum as returned, and the
        // deposit label is appended after the amount.
        if (Global._PrinterSetting.isPrintAll()) {
            List<OrdersInfo> infoList = order.getTickets();
            float allMoney = 0f;
            for (OrdersInfo info1 : infoList) {
                allMoney += info1.getUUtnum() * info1.getUUtprice() / 100f;
            }
            String timeWithDeposit = "";
            if (order.getSumDepositMoney() > 0) {
                allMoney += order.getSumDepositMoney();
                timeWithDeposit = mContext.getString(R.string.parktime_with_deposit);
            }

            // The float total is rounded half-up to two places through BigDecimal and then printed
            // with String.valueOf of a double. Trailing zeros are therefore dropped: 76.50 prints
            // as 76.5, and 80.00 as 80.0.
            String allMoneyTotal = String.valueOf(new BigDecimal(allMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            printString.append("\n" + mContext.getString(R.string.all_money) + allMoneyTotal + timeWithDeposit);

        }
        if (Global._PrinterSetting.isPrintPayMethod()) {
            printString.append("\n" + "\n" + mContext.getString(R.string.Paymentmethod) + order.getUUpaywayName());
        }
        if (order.getStarttime() != null && !order.getStarttime().isEmpty() && (order.getEndtime() != null && !order.getEndtime().isEmpty())) {
            // Start and end times that contain a dash after their first character are printed as
            // given. Otherwise each is read as a compact yyyyMMdd token before its first space and
            // rebuilt with dashes. Both values must then have at least six characters before any
            // space, or substring throws.
            if (order.getStarttime().indexOf("-") > 0 && order.getEndtime().indexOf("-") > 0) {
                printString.append("\n" + mContext.getString(R.string.usetime) + order.getStarttime() + mContext.getString(R.string.to) + order.getEndtime());
            } else {
                String[] useStarttime = order.getStarttime().split(" ");
                String[] useEndtime = order.getEndtime().split(" ");
                printString.append("\n" + mContext.getString(R.string.usetime) + useStarttime[0].substring(0, 4) + "-" + (useStarttime[0].substring(4, 6) + "-" + useStarttime[0].substring(6)) + " " + mContext.getString(R.string.to) + useEndtime[0].substring(0, 4) + "-" + (useEndtime[0].substring(4, 6) + "-" + useEndtime[0].substring(6)));
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate;
        // An update time containing a dash is printed as it is. The compact form yyyyMMdd HHmmss
        // is split at the space, and both halves get separators, producing yyyy-MM-dd HH:mm:ss.
        // That form needs a space and at least four time digits. A missing or empty update time
        // falls back to the current clock.
        if (order.getUpdatetime() != null && !order.getUpdatetime().isEmpty()) {
            if (order.getUpdatetime().indexOf("-") > 0) {
                currentDate = order.getUpdatetime();
                printString.append("\n" + mContext.getString(R.string.first_ver) + currentDate);
            } else {
                String[] createtime = order.getUpdatetime().split(" ");
                printString.append("\n" + mContext.getString(R.string.first_ver) + createtime[0].substring(0, 4) + "-" + (createtime[0].substring(4, 6) + "-" + createtime[0].substring(6)) + " " + (createtime[1].substring(0, 2) + ":" + (createtime[1].substring(2, 4) + ":" + createtime[1].substring(4))));
            }
        } else {
            currentDate = sdf.format(new Date());
            printString.append("\n" + mContext.getString(R.string.first_ver) + currentDate);
        }

        // 使用时段
        if (Global._PrinterSetting.isPrintUserTime()) {
            // The use-time period line needs both the setting and a non-empty period string.
            // Either one missing leaves the line out.
            if (!StringUtils.isNullOrEmpty(order.getUseTimePeriod())) {
                printString.append("\n" + mContext.getString(R.string.use_time) + order.getUseTimePeriod());
            }
        }

        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Builds a sales summary in one of two formats. orderType 0 reads a comma-separated string.
     * Any other value parses sumdata as JSON into BuyTicketInfo and prints grouped ticket rows,
     * nested payment rows and grand totals. orderType 1 also prints the sub-terminal number in the
     * header, and every type ends with the optional print date.
     */
    @Override
    public void printSummary(String sumdata, String stime, int orderType) {
        StringBuilder printString = new StringBuilder();
        if (Global._PrinterSetting.isPrintBusinessName())
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + Global._ProductInfo.getTitle());
        if (orderType == 1)
            printString.append("\n" + mContext.getString(R.string.ternimal_num) + Global._SystemSetting.getSubTerminal());
        printString.append("\n" + "-------------------------------");
        if (orderType == 0) {
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
            // Layout of sumdata for type 0: index 1 holds the number of ticket types, n. Each
            // ticket k then takes three slots starting at index 2, with its name at 2+3k and its
            // count at 3+3k; the third slot is not read. The last two entries are the revoke and
            // check numbers. With n = 2, names sit at 2 and 5 and counts at 3 and 6.
            String[] buff = sumdata.split(",");
            int iCount = 0;
            try {
                // A missing or non-numeric count is passed to L.postCatchedException and leaves
                // iCount at 0. With iCount at 0 the table rows, the total and the revoke and check
                // lines are all skipped, and only the header and print date remain.
                iCount = Integer.valueOf(buff[1]);
            } catch (Exception e) {
                L.postCatchedException(e);
            }
            if (iCount > 0) {
                int allCount = 0;
                for (int k = 0; k < iCount; k++) {
                    int iLenght, iLenght2;
                    iLenght = Utils.getLength(buff[2 + k * 3]);
                    iLenght2 = Utils.getLength(buff[3 + k * 3]);
                    printString.append("\n" + buff[2 + k * 3]);
                    // Summary rows are padded to 28 units rather than the 30 used by order
                    // receipts, because they have no ten-space indent.
                    for (int i = 0; i < 28 - iLenght - iLenght2; i++) {
                        printString.append(" ");
                    }
                    printString.append(buff[3 + k * 3]);
                    // The printed total is the sum of the parsed counts. This loop runs outside
                    // the try block, so a non-numeric count throws NumberFormatException out of
                    // the method and nothing is printed.
                    allCount = allCount + Integer.valueOf(buff[3 + k * 3]);
                }
                printString.append("\n" + "-------------------------------");
                printString.append("\n\n" + mContext.getString(R.string.Total) + allCount);
                printString.append("\n" + mContext.getString(R.string.revoke_num) + buff[buff.length - 2]);
                printString.append("\n" + mContext.getString(R.string.check_num) + buff[buff.length - 1]);
            }
        } else {
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "        " + mContext.getString(R.string.num) + "       " + mContext.getString(R.string.all_account));
            Gson gson = new Gson();
            // Cleared before parsing so that a failed parse leaves it null. The totals block is
            // then skipped instead of repeating totals from an earlier call. mBuyTicketInfo and
            // mBuyTicketInfoData are replaced only when their own assignments succeed, so they can
            // still hold values from a previous summary.
            mBuyTicketInfoTotal = null;
            try {
                mBuyTicketInfo = gson.fromJson(sumdata, BuyTicketInfo.class);
                // Only response code 200 produces rows and totals. Any other code leaves the table
                // empty, and because the total stays null no totals are printed either. An
                // exception thrown part way through is caught below, and the rows appended before
                // it remain in the output.
                if (mBuyTicketInfo.getCode() == 200) {
                    BuyTicketInfoList mInfoList = mBuyTicketInfo.getData();
                    mBuyTicketInfoData = mInfoList.getList();
                    mBuyTicketInfoTotal = mInfoList.getTotal();
                    int mInfoSize = mBuyTicketInfoData.size();
                    for (int i = 0; i < mInfoSize; i++) {
                        printString.append(mBuyTicketInfoData.get(i).getTitle());
                        int dataSize = mBuyTicketInfoData.get(i).getList().size();
                        for (int j = 0; j < dataSize; j++) {
                            int iLenght = Utils.getLength(mBuyTicketInfoData.get(i).getList().get(j).getTitle());
                            int iLenght2 = Utils.getLength(mBuyTicketInfoData.get(i).getList().get(j).getNumber());
                            int iLenght3 = Utils.getLength(mBuyTicketInfoData.get(i).getList().get(j).getMoney());
                            String buyticketTabble = " ";
                            // Group items pad the gap between title and number to 15 units, and
                            // the gap between number and money to 12, each on top of one fixed
                            // leading space. A title of length 6 with a number of length 2 gets 1
                            // + 7 = 8 spaces before the number.
                            for (int k = 0; k < 15 - iLenght - iLenght2; k++) {
                                buyticketTabble = buyticketTabble + " ";
                            }
                            String buyticketMoneyTable = " ";
                            for (int l = 0; l < 12 - iLenght2 - iLenght3; l++) {
                                buyticketMoneyTable = buyticketMoneyTable + " ";
                            }
                            printString.append(mBuyTicketInfoData.get(i).getList().get(j).getTitle() + buyticketTabble + mBuyTicketInfoData.get(i).getList().get(j).getNumber() + buyticketMoneyTable + mBuyTicketInfoData.get(i).getList().get(j).getMoney());
                            int paySize = mBuyTicketInfoData.get(i).getList().get(j).getList().size();
                            // Each item's own list holds payment-method rows. They are indented
                            // three spaces and use 12-unit gaps on both sides of the number.
                            for (int m = 0; m < paySize; m++) {
                                int ipayLenght = Utils.getLength(mBuyTicketInfoData.get(i).getList().get(j).getList().get(m).getTitle());
                                int ipayLenght2 = Utils.getLength(mBuyTicketInfoData.get(i).getList().get(j).getList().get(m).getNumber());
                                int ipayLenght3 = Utils.getLength(mBuyTicketInfoData.get(i).getList().get(j).getList().get(m).getMoney());
                                String buyTabble = " ";
                                for (int k = 0; k < 12 - ipayLenght - ipayLenght2; k++) {
                                    buyTabble = buyTabble + " ";
                                }
                                String buyMoneyTabble = " ";
                                for (int l = 0; l < 12 - ipayLenght2 - ipayLenght3; l++) {
                                    buyMoneyTabble = buyMoneyTabble + " ";
                                }
                                printString.append("   " + mBuyTicketInfoData.get(i).getList().get(j).getList().get(m).getTitle() + buyTabble + mBuyTicketInfoData.get(i).getList().get(j).getList().get(m).getNumber() + buyMoneyTabble + mBuyTicketInfoData.get(i).getList().get(j).getList().get(m).getMoney());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                L.postCatchedException(e);
                L.i("printSummary>" + sumdata);
            }

            printString.append("-------------------------------");
            // Totals appear only after a successful code-200 parse: ticket total and money total
            // first, then the sum for each payment method, closed by a separator.
            if (mBuyTicketInfoTotal != null) {
                printString.append(mContext.getString(R.string.ticket_all) + mBuyTicketInfoTotal.getTicketall());
                printString.append(mContext.getString(R.string.money_all) + mBuyTicketInfoTotal.getMoneyall());
                printString.append(mContext.getString(R.string.xianjin_all) + mBuyTicketInfoTotal.getXjall());
                printString.append(mContext.getString(R.string.zhifubao_all) + mBuyTicketInfoTotal.getZfball());
                printString.append(mContext.getString(R.string.weixin_all) + mBuyTicketInfoTotal.getWxall());
                printString.append(mContext.getString(R.string.yinlian_all) + mBuyTicketInfoTotal.getYlall());
                printString.append(mContext.getString(R.string.nianka_all) + mBuyTicketInfoTotal.getNkall());
                printString.append(mContext.getString(R.string.yikatong_all) + mBuyTicketInfoTotal.getYktall());
                printString.append("-------------------------------");
            }

        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date());
        // The print date uses the device clock and is included only when the print-date setting is
        // on. This holds for both summary formats.
        if (Global._PrinterSetting.isPrintPrintDate())
            printString.append("\n" + mContext.getString(R.string.Printdate) + currentDate);
        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Builds a member-card purchase receipt from a comma-separated order string. Mcard is printed
     * as the card number. The given rename list is applied to ticket names by writing the new
     * names into the split array.
     */
    @Override
    public void printMCardShopping(String Mcard, String orderInfo, List<TicketRename> ticketRenameList) {
        StringBuilder printString = new StringBuilder();
        // Field layout: index 1 merchant, 2 customer, 3 phone, 4 order number, 6 verification
        // date, 7 ticket count n. Ticket k has its name at 9+3k and its count at 10+3k, and index
        // 12 may carry round data. String.split drops trailing empty fields, so the array must
        // still hold at least 8 + 3n entries or indexing throws.
        String[] buff = orderInfo.split(",");
        if (Global._PrinterSetting.isPrintBusinessName())
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + buff[1]);
        if (Global._PrinterSetting.isPrintCustomerName())
            printString.append("\n" + mContext.getString(R.string.Clientname) + buff[2]);
        // Unlike printOrder, a phone shorter than 11 characters is left out entirely here rather
        // than printed unformatted.
        if (Global._PrinterSetting.isPrintPhoneNumber() && !buff[3].isEmpty() && buff[3].length() >= 11) {
            String orderTel = buff[3];
            if (Global._PrinterSetting.isPhoneNumberFormat()) {
                printString.append("\n" + mContext.getString(R.string.Mobile) + StringUtils.formatPhoneNumber(orderTel));
            } else {
                printString.append("\n" + mContext.getString(R.string.Mobile) + orderTel);
            }
        }
        if (Global._PrinterSetting.isPrintOrderNumber())
            printString.append("\n" + mContext.getString(R.string.Order) + buff[4]);
        if (Global._PrinterSetting.isPrintCardID())
            printString.append("\n" + mContext.getString(R.string.card_number) + Mcard);
        printString.append("\n" + "-------------------------------");
        printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
        // buff[7] is parsed again on every loop test. A non-numeric value throws
        // NumberFormatException before any ticket row is written.
        for (int k = 0; k < Integer.valueOf(buff[7]); k++) {
            if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                for (TicketRename rename : ticketRenameList) {
                    // The rename is written into the array slot, so the padding below measures the
                    // new title and the printed row shows it.
                    if (rename.getTicketTitle().equals(buff[2 + 7 + k * 3])) {
                        buff[2 + 7 + k * 3] = rename.getTicketReTitle();
                    }
                }
            }
            int iLenght, iLenght2;
            iLenght = Utils.getLength(buff[2 + 7 + k * 3]);

            iLenght2 = Utils.getLength(buff[3 + 7 + k * 3]);
            printString.append("\n" + buff[2 + 7 + k * 3]);
            for (int i = 0; i < 28 - iLenght - iLenght2; i++) {
                printString.append(" ");
            }
            printString.append(buff[3 + 7 + k * 3]);
        }
        printString.append("\n" + "-------------------------------");

        // 票类时段
        if (buff.length > 12 && buff[12].contains("S")) {
            // Round data is read only when at least 13 fields exist and index 12 contains "S". A
            // value containing "//" is treated as a time only and needs no zone or seat parts.
            if (buff[12].contains("//")) {
                // The first character and the last two characters are stripped, so "S10:00//"
                // leaves "10:00" as the performance time.
                String performtime = buff[12].substring(1, buff[12].length() - 2);
                printString.append(("\n" + mContext.getString(R.string.performTime)) + "：" + performtime);
            } else {
                // Without "//", the value splits on "/" into time, zone and seat. The first part
                // loses its leading character, so "SX/A/3-5" prints X, A and 3-5. Fewer than three
                // parts throw ArrayIndexOutOfBoundsException.
                String[] roundInfo = buff[12].split("/");
                String performtime = roundInfo[0].substring(1);
                String partition = roundInfo[1];
                String rowcolinfo = roundInfo[2];
                printString.append(("\n" + mContext.getString(R.string.performTime)) + "：" + performtime);
                printString.append(("\n" + mContext.getString(R.string.seat_zone)) + partition);
                printString.append(("\n" + mContext.getString(R.string.seat)) + rowcolinfo);
            }
        }

        // When Global.isFirstBuyTicket is set, a line is added that joins the configured first-set
        // time with the first-card label.
        if (Global.isFirstBuyTicket) {
            printString.append("\n" + Global._SystemSetting.getEnableFirstSetTime() + mContext.getString(R.string.first_card));
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date());
        if (Global._PrinterSetting.isPrintValidateDate()) {
            // The verification date comes from field 6. When that field is empty, the current
            // clock is used instead.
            if (buff[6] != null && !buff[6].isEmpty()) {
                printString.append("\n" + mContext.getString(R.string.Verificationdate) + buff[6]);
            } else {
                printString.append("\n" + mContext.getString(R.string.Verificationdate) + currentDate);
            }
        }
        if (Global._PrinterSetting.isPrintPrintDate())
            printString.append("\n" + mContext.getString(R.string.Printdate) + currentDate);
        if (Global._PrinterSetting.isPrintRemark())
            printString.append(" \n" + " " + "\n" + mContext.getString(R.string.CurrencyRMB));

        String print = printString.toString();
        printSuccess(print);

    }

    /**
     * Member-card purchase receipt built from a MemberSaleOrderInfo rather than a comma-separated
     * string. Renamed titles go into a local variable, so unlike most methods here the order's
     * ticket objects keep their original titles after the call.
     */
    @Override
    public void printMCardShopping(String Memeber, MemberSaleOrderInfo orderInfo) {

        StringBuilder printString = new StringBuilder();
        List<TicketRename> ticketRenameList = orderInfo.getTicketRename();
        if (Global._PrinterSetting.isPrintBusinessName())
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + orderInfo.getTitle());
        if (Global._PrinterSetting.isPrintCustomerName())
            printString.append("\n" + mContext.getString(R.string.Clientname) + orderInfo.getOrderName());
        String orderTel = orderInfo.getOrderTel();
        // The phone line needs the setting, a non-empty number and at least 11 characters.
        // Formatting then depends on the phone-format setting.
        if (Global._PrinterSetting.isPrintPhoneNumber() && !StringUtils.isNullOrEmpty(orderTel) && orderTel.length() >= 11) {
            if (Global._PrinterSetting.isPhoneNumberFormat()) {
                printString.append("\n" + mContext.getString(R.string.Mobile) + StringUtils.formatPhoneNumber(orderTel));
            } else {
                printString.append("\n" + mContext.getString(R.string.Mobile) + orderTel);
            }
        }
        if (Global._PrinterSetting.isPrintOrderNumber())
            printString.append("\n" + mContext.getString(R.string.Order) + orderInfo.getOrderNum());
        if (Global._PrinterSetting.isPrintCardID())
            printString.append("\n" + mContext.getString(R.string.card_number) + Memeber);
        // A null ticket list leaves out the whole table, including both separators and the header
        // row.
        if (orderInfo.getOrderTicket() != null) {
            printString.append("\n" + "-------------------------------");
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
            for (int k = 0; k < orderInfo.getOrderTicket().size(); k++) {
                MemberSaleOrderInfo.MemberOrderTicketInfo info = orderInfo.getOrderTicket().get(k);
                String section = info.getTtitle();
                if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                    for (TicketRename rename : ticketRenameList) {
                        if (rename.getTicketTitle().equals(section)) {
                            section = rename.getTicketReTitle();
                        }
                    }
                }
                int iSLenght = Utils.getLength(section);
                // The ticket count arrives as a string and is measured directly. Rows pad title
                // plus count to 28 units.
                int iSLenght2 = Utils.getLength(info.getTnum());
                printString.append("\n" + section);
                for (int i = 0; i < 28 - iSLenght - iSLenght2; i++) {
                    printString.append(" ");
                }
                printString.append(info.getTnum());

            }
            printString.append("\n" + "-------------------------------");
        }
        if (Global.isFirstBuyTicket) {
            printString.append("\n" + Global._SystemSetting.getEnableFirstSetTime() + mContext.getString(R.string.first_card));
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date());
        if (Global._PrinterSetting.isPrintValidateDate()) {
            // An empty or missing start time falls back to the current clock for the
            // verification-date line.
            if (orderInfo.getStartTime() != null && !StringUtils.isNullOrEmpty(orderInfo.getStartTime())) {
                printString.append("\n" + mContext.getString(R.string.Verificationdate) + orderInfo.getStartTime());
            } else {
                printString.append("\n" + mContext.getString(R.string.Verificationdate) + currentDate);
            }
        }
        if (Global._PrinterSetting.isPrintPrintDate())
            printString.append("\n" + mContext.getString(R.string.Printdate) + currentDate);
        if (Global._PrinterSetting.isPrintRemark())
            printString.append(" \n" + " " + "\n" + mContext.getString(R.string.CurrencyRMB));

        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Receipt for an offline order stored as a comma-separated string: index 1 customer, 5 ticket
     * count, 7 ticket title, 15 card number. Only one ticket row is printed. At least eight fields
     * are always needed, and sixteen when card-number printing is on.
     */
    @Override
    public void printOffOrderData(String orderInfo) {
        StringBuilder printString = new StringBuilder();
        String[] buff = orderInfo.split(",");
        if (Global._PrinterSetting.isPrintBusinessName())
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + Global._ProductInfo.getTitle());
        if (Global._PrinterSetting.isPrintCustomerName())
            printString.append("\n" + mContext.getString(R.string.Clientname) + buff[1]);
        if (Global._PrinterSetting.isPrintCardID())
            printString.append("\n" + mContext.getString(R.string.card_number) + buff[15]);
        printString.append("\n" + "-------------------------------");
        printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
        int iLenght, iLenght2;
        // Title and count are padded to 30 units, matching the count-only tables elsewhere.
        iLenght = Utils.getLength(buff[7]);

        iLenght2 = Utils.getLength(buff[5]);
        printString.append("\n" + buff[7]);
        for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
            printString.append(" ");
        }
        printString.append(buff[5]);
        printString.append("\n" + "-------------------------------");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date());
        if (Global._PrinterSetting.isPrintPrintDate())
            printString.append("\n" + mContext.getString(R.string.Printdate) + currentDate);
        if (Global._PrinterSetting.isPrintRemark())
            printString.append(" \n" + " " + "\n" + mContext.getString(R.string.CurrencyRMB));
        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Purchase receipt for a main order with optional child orders. PayType goes through
     * getPayTypeName to choose the payment label. getMainOrder() must be non-null, because the
     * rename lookup reads its order number before anything else.
     */
    @Override
    public void printShopping(TicketOrderInfo orderInfo, String PayType) {
        if (orderInfo == null)
            return;
        List<TicketRename> ticketRenameList = GetTicketName.getTicketRename(mContext, orderInfo.getMainOrder().getUUordernum());
        StringBuilder printString = new StringBuilder();
        if (Global._PrinterSetting.isPrintBusinessName())
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + orderInfo.getMainOrder().getUUltitle());
        // The code line is printed unconditionally, unlike the merchant and ticket lines around
        // it.
        printString.append("\n" + mContext.getString(R.string.Number) + orderInfo.getMainOrder().getUUcode());

        if (Global._PrinterSetting.isPrintTicket()) {
            // The count-only table is used when amounts are off and the main order's pay status is
            // not 0; otherwise the price table is used. The main row always comes first, then each
            // child row in list order. Renamed titles are written back onto the order objects.
            if (!Global._PrinterSetting.isPrintMoney() && orderInfo.getMainOrder().getUUpaystatus() != 0) {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
                printString.append("\n" + "-------------------------------");
                printString.append("\n" + "");
                if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                    for (TicketRename rename : ticketRenameList) {
                        if (rename.getTicketTitle().equals(orderInfo.getMainOrder().getUUttitle())) {
                            orderInfo.getMainOrder().setUUttitle(rename.getTicketReTitle());
                        }
                    }
                }
                int iLenght, iLenght2;
                iLenght = Utils.getLength(orderInfo.getMainOrder().getUUttitle());

                iLenght2 = Utils.getLength(String.valueOf(orderInfo.getMainOrder().getUUtnum()));
                printString.append(orderInfo.getMainOrder().getUUttitle());

                for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                    printString.append(" ");
                }
                printString.append(orderInfo.getMainOrder().getUUtnum());
                if (orderInfo.getChildOrder() != null && !orderInfo.getChildOrder().isEmpty()) {
                    for (TicketOrdersInfo info : orderInfo.getChildOrder()) {
                        if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                            for (TicketRename rename : ticketRenameList) {
                                if (rename.getTicketTitle().equals(info.getUUttitle())) {
                                    info.setUUttitle(rename.getTicketReTitle());
                                }
                            }
                        }
                        int iChildLenght, iChildLenght2;
                        iChildLenght = Utils.getLength(info.getUUttitle());

                        iChildLenght2 = Utils.getLength(String.valueOf(info.getUUtnum()));
                        printString.append("\n");
                        printString.append(info.getUUttitle());

                        for (int i = 0; i < 30 - iChildLenght - iChildLenght2; i++) {
                            printString.append(" ");
                        }
                        printString.append(info.getUUtnum());
                        printString.append("" + "");
                    }
                }
            } else {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "             " + mContext.getString(R.string.num) + " " + mContext.getString(R.string.UnitPrice) + " " + mContext.getString(R.string.Amount));
                printString.append("\n" + "-------------------------------");

                if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                    for (TicketRename rename : ticketRenameList) {
                        if (rename.getTicketTitle().equals(orderInfo.getMainOrder().getUUttitle())) {
                            orderInfo.getMainOrder().setUUttitle(rename.getTicketReTitle());
                        }
                    }
                }
                int iLenght;
                iLenght = Utils.getLength(orderInfo.getMainOrder().getUUttitle());

                String title = "";
                if (iLenght >= 16) {
                    title = orderInfo.getMainOrder().getUUttitle().substring(0, 8);
                } else {
                    title = orderInfo.getMainOrder().getUUttitle();
                }
                printString.append("\n");
                printString.append(title);
                if (iLenght < 16) {
                    for (int i = 0; i < 16 - iLenght; i++) {
                        printString.append(" ");
                    }
                } else {
                    printString.append("  ");
                }
                printString.append(orderInfo.getMainOrder().getUUtnum());
                printString.append("   ");
                printString.append(String.format("%.2f", orderInfo.getMainOrder().getUUtprice() / 100f));
                printString.append(" ");
                // The count is a string parsed with Integer.valueOf for the amount column. A price
                // of 1200 with count "2" prints 12.00 and 24.00. A non-numeric count throws
                // NumberFormatException.
                printString.append(String.format("%.2f", (orderInfo.getMainOrder().getUUtprice() / 100f * Integer.valueOf(orderInfo.getMainOrder().getUUtnum()))));
                if (orderInfo.getChildOrder() != null && !orderInfo.getChildOrder().isEmpty()) {
                    for (TicketOrdersInfo info : orderInfo.getChildOrder()) {
                        if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                            for (TicketRename rename : ticketRenameList) {
                                if (rename.getTicketTitle().equals(info.getUUttitle())) {
                                    info.setUUttitle(rename.getTicketReTitle());
                                }
                            }
                        }
                        int iChildLenght;
                        iChildLenght = Utils.getLength(info.getUUttitle());
                        String childTitle = "";
                        if (iChildLenght >= 16) {
                            childTitle = info.getUUttitle().substring(0, 8);
                        } else {
                            childTitle = info.getUUttitle();
                        }

                        printString.append("\n");
                        printString.append(childTitle);
                        if (iChildLenght < 16) {
                            for (int i = 0; i < 16 - iChildLenght; i++) {
                                printString.append(" ");
                            }
                        } else {
                            printString.append("  ");
                        }
                        printString.append(info.getUUtnum());
                        printString.append("   ");
                        printString.append(String.format("%.2f", info.getUUtprice() / 100f));
                        printString.append(" ");
                        printString.append(String.format("%.2f", (info.getUUtprice() / 100f * Integer.valueOf(info.getUUtnum()))));
                    }
                }
            }
        }
        printString.append("\n" + "-------------------------------");
        // The payment label comes from the PayType argument, not from the order data.
        if (Global._PrinterSetting.isPrintPayMethod())
            printString.append("\n" + mContext.getString(R.string.Paymentmethod) + mContext.getString(getPayTypeName(PayType)));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date());
        if (Global._PrinterSetting.isPrintValidateDate()) {
            // When the main order has a begin time, the use period is shown with the end time
            // printed as given. Without a begin time, the line becomes a verification date with
            // the current clock.
            if (orderInfo.getMainOrder().getUUbegintime() != null && (!orderInfo.getMainOrder().getUUbegintime().isEmpty())) {
                printString.append("\n" + mContext.getString(R.string.usetime) + orderInfo.getMainOrder().getUUbegintime() + " " + mContext.getString(R.string.to) + " " + orderInfo.getMainOrder().getUUendtime());
            } else {
                printString.append("\n" + mContext.getString(R.string.Verificationdate) + currentDate);
            }
        }

        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Purchase receipt from a quick-search trade record: ticket table, performance round, optional
     * total including any parking deposit, payment and use period. Counts and prices arrive as
     * strings and are parsed with Integer.valueOf and Float.valueOf, so non-numeric values throw
     * NumberFormatException.
     */
    @Override
    public void printShopping(TradeQuickSearch order, String PayType, boolean isChecked) {
        if (order == null)
            return;
        StringBuilder printString = new StringBuilder();
        if (Global._PrinterSetting.isPrintBusinessName())
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + order.getLtitle());
        if (order.getCodeList() != null && order.getCodeList().size() > 0 && !order.getCodeList().isEmpty()) {
            String code = "";
            // Each pass overwrites code, so only the last entry of the code list is printed.
            // Without a list, the record's single code is used.
            for (String str : order.getCodeList()) {
                code = str;
            }
            printString.append("\n" + mContext.getString(R.string.Number) + code);
        } else {
            printString.append("\n" + mContext.getString(R.string.Number) + order.getCode());
        }
        if (Global._PrinterSetting.isPrintTicket()) {
            // Unpaid means payStatus equals the string "0". Because the constant is the receiver
            // of equals, a null status counts as paid and takes the count-only table.
            if (!Global._PrinterSetting.isPrintMoney() && !"0".equals(order.getPayStatus())) {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
                printString.append("\n" + "-------------------------------");
                printString.append("\n" + "");
                // A non-empty simple title replaces the full title on the record itself before it
                // is measured, so the change remains on the caller's object and its children.
                if (!StringUtils.isNullOrEmpty(order.getSimpleTicketTitle())) {
                    order.setTtitle(order.getSimpleTicketTitle());
                }
                int iLenght, iLenght2;
                iLenght = Utils.getLength(order.getTtitle());

                iLenght2 = Utils.getLength(String.valueOf(order.getTnum()));
                printString.append(order.getTtitle());
                for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                    printString.append(" ");
                }
                printString.append(order.getTnum());
                if (order.getChilds() != null && !order.getChilds().isEmpty()) {
                    for (TradeQuickSearch info : order.getChilds()) {

                        if (!StringUtils.isNullOrEmpty(info.getSimpleTicketTitle())) {
                            info.setTtitle(info.getSimpleTicketTitle());
                        }

                        int iChildLenght, iChildLenght2;
                        iChildLenght = Utils.getLength(info.getTtitle());

                        iChildLenght2 = Utils.getLength(String.valueOf(info.getTnum()));
                        printString.append("\n");
                        printString.append(info.getTtitle());

                        for (int i = 0; i < 30 - iChildLenght - iChildLenght2; i++) {
                            printString.append(" ");
                        }
                        printString.append(info.getTnum());
                        printString.append("" + "");
                    }
                }
            } else {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "             " + mContext.getString(R.string.num) + " " + mContext.getString(R.string.UnitPrice) + " " + mContext.getString(R.string.Amount));
                printString.append("\n" + "-------------------------------");
                if (!StringUtils.isNullOrEmpty(order.getSimpleTicketTitle())) {
                    order.setTtitle(order.getSimpleTicketTitle());
                }
                int iLenght;
                iLenght = Utils.getLength(order.getTtitle());
                String title = "";
                if (iLenght >= 16) {
                    title = order.getTtitle().substring(0, 8);
                } else {
                    title = order.getTtitle();
                }
                printString.append("\n");
                printString.append(title);
                if (iLenght < 16) {
                    for (int i = 0; i < 16 - iLenght; i++) {
                        printString.append(" ");
                    }
                } else {
                    printString.append("  ");
                }
                printString.append(order.getTnum());
                printString.append("   ");
                // Price strings are in cents: "3000" prints 30.00, and with count "2" the amount
                // is 60.00. The main record and every child use the same 16-unit title column.
                printString.append(String.format("%.2f", (float) Float.valueOf(order.getTprice()) / 100f));
                printString.append(" ");
                printString.append(String.format("%.2f", ((float) Float.valueOf(order.getTprice()) / 100f * Integer.valueOf(order.getTnum()))));
                if (order.getChilds() != null && !order.getChilds().isEmpty()) {
                    for (TradeQuickSearch info : order.getChilds()) {
                        if (!StringUtils.isNullOrEmpty(info.getSimpleTicketTitle())) {
                            info.setTtitle(info.getSimpleTicketTitle());
                        }

                        int iChildLenght;
                        iChildLenght = Utils.getLength(info.getTtitle());

                        String childTitle = "";
                        if (iChildLenght >= 16) {
                            childTitle = info.getTtitle().substring(0, 8);
                        } else {
                            childTitle = info.getTtitle();
                        }
                        printString.append("\n");
                        printString.append(childTitle);
                        if (iChildLenght < 16) {
                            for (int i = 0; i < 16 - iChildLenght; i++) {
                                printString.append(" ");
                            }
                        } else {
                            printString.append("  ");
                        }
                        printString.append(info.getTnum());
                        printString.append("   ");
                        printString.append(String.format("%.2f", (float) Float.valueOf(info.getTprice()) / 100f));
                        printString.append(" ");
                        printString.append(String.format("%.2f", ((float) Float.valueOf(info.getTprice()) / 100f * Integer.valueOf(info.getTnum()))));
                    }
                }
            }
        }
        printString.append("\n" + "-------------------------------");
        // Performance details need ptype "H" and a round object. The zone and seat lines are
        // skipped when empty. getpType() must be non-null, because equals is called on it.
        if (order.getpType().equals("H") && order.getRoundInfo() != null) {
            printString.append(("\n" + mContext.getString(R.string.performTime)) + "：" + order.getRoundInfo().getSeries_start_time() + "-" + order.getRoundInfo().getSeries_end_time());
            if (!StringUtils.isNullOrEmpty(order.getRoundInfo().getPartition())) {
                printString.append(("\n" + mContext.getString(R.string.seat_zone)) + order.getRoundInfo().getPartition());
            }

            if (!StringUtils.isNullOrEmpty(order.getRoundInfo().getRowcolinfo())) {
                printString.append(("\n" + mContext.getString(R.string.seat)) + order.getRoundInfo().getRowcolinfo());
            }
        }

        if (Global._PrinterSetting.isPrintAll()) {
            // The total is count × price / 100 for the main record plus each child, computed in
            // float.
            float allMoney = Integer.valueOf(order.getTnum()) * Float.valueOf(order.getTprice()) / 100f;
            if (order.getChilds() != null && !order.getChilds().isEmpty()) {
                for (TradeQuickSearch info : order.getChilds()) {
                    allMoney += Integer.valueOf(info.getTnum()) * Float.valueOf(info.getTprice()) / 100f;
                }
            }

            // 添加停车押金相关信息
            String timeWithDeposit = "";
            // Records of parking type "K" with a non-zero deposit add deposit / 100 to the total
            // and append the deposit label. A deposit of 2000 adds 20.0.
            if (order.getpType()!=null&&"K".equals(order.getpType()) && order.getTimeData() != null && 0f != order.getTimeData().getSumDepositMoney()) {
                allMoney += order.getTimeData().getSumDepositMoney() / 100f;
                timeWithDeposit = mContext.getString(R.string.parktime_with_deposit);
            }

            // Rounded half-up to two places and printed through a double's toString, so 25.50
            // appears as 25.5.
            String allMoneyTotal = String.valueOf(new BigDecimal(allMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            printString.append("\n" + mContext.getString(R.string.all_money) + allMoneyTotal + timeWithDeposit);

        }
        if (Global._PrinterSetting.isPrintPayMethod())
            printString.append("\n" + mContext.getString(R.string.Paymentmethod) + order.getUUpaywayName());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate;

        if (Global._PrinterSetting.isPrintValidateDate()) {
            currentDate = sdf.format(new Date());
            // The use period is printed when the begin time is non-null and the end time is
            // non-empty. Once a begin time exists, getEndtime() must be non-null, because isEmpty
            // is called on it.
            if (order.getBegintime() != null && !order.getEndtime().isEmpty()) {
                printString.append("\n" + mContext.getString(R.string.usetime) + order.getBegintime() + " " + mContext.getString(R.string.to) + " " + order.getEndtime());
            } else {
                printString.append("\n" + mContext.getString(R.string.Verificationdate) + currentDate);
            }
        }
        String print = printString.toString();
        printSuccess(print);

    }

    /**
     * Member-card consumption receipt: card holder data, a title/count table, accumulated
     * consumption for each ticket with an exhausted-card notice, and the last-use time. Returns
     * silently when the info or its data is null. The card's own rename list takes priority over
     * the GetTicketName lookup.
     */
    @Override
    public void printCardPay(CardPayInfo cardInfo) {
        if (cardInfo == null || cardInfo.getData() == null) {
            return;
        }
        List<TicketRename> ticketRenameList = null;
        if (cardInfo.getData() != null && cardInfo.getData().getTicketRename() != null && !cardInfo.getData().getTicketRename().isEmpty()) {
            ticketRenameList = cardInfo.getData().getTicketRename();
        } else {
            ticketRenameList = GetTicketName.getTicketRename(mContext, cardInfo.getData().getOrdernum());
        }

        StringBuilder printString = new StringBuilder();
        printString.append("\n" + mContext.getString(R.string.M_name) + cardInfo.getData().getName());
        printString.append("\n" + mContext.getString(R.string.Mcard_print) + cardInfo.getData().getCard_no());
        printString.append("\n" + mContext.getString(R.string.MPackage) + cardInfo.getData().getCard_title());
        printString.append("\n" + mContext.getString(R.string.validity_period) + cardInfo.getData().getValid_time());
        printString.append("\n" + mContext.getString(R.string.Company) + cardInfo.getData().getSupply());
        printString.append("\n" + mContext.getString(R.string.ordernum) + cardInfo.getData().getOrdernum());
        printString.append("\n" + "\n" + mContext.getString(R.string.uestime) + cardInfo.getData().getCur_time());
        printString.append("\n" + "-------------------------------------");
        printString.append("\n" + mContext.getString(R.string.ticket) + "                     " + mContext.getString(R.string.num));
        int iLenght, iLenght2;
        // Titles renamed in the getPri() entries stay renamed, so the consumption lines below
        // print the new names as well.
        for (int i = 0; i < cardInfo.getData().getPri().size(); i++) {
            if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                for (TicketRename rename : ticketRenameList) {
                    if (rename.getTicketTitle().equals(cardInfo.getData().getPri().get(i).getTitle())) {
                        cardInfo.getData().getPri().get(i).setTitle(rename.getTicketReTitle());
                    }
                }
            }
            iLenght = Utils.getLength(cardInfo.getData().getPri().get(i).getTitle());
            iLenght2 = Utils.getLength(String.valueOf(cardInfo.getData().getPri().get(i).getNum()));
            String Space = "";
            // The space run is sized so that title plus count span 28 units. With a title of
            // length 10 and count 1, 17 spaces are added.
            for (int k = 0; k < 28 - iLenght - iLenght2; k++) {
                Space = Space + " ";
            }

            printString.append("\n" + cardInfo.getData().getPri().get(i).getTitle() + Space + cardInfo.getData().getPri().get(i).getNum());
        }
        printString.append("\n" + "-------------------------------------");
        // getUse() and getLeft() are comma-separated, and only the third field (index 2) of each
        // is read, so each needs at least three fields. The used value is printed as accumulated
        // consumption. A remaining value of exactly "0" adds the card-used-up line.
        for (int j = 0; j < cardInfo.getData().getPri().size(); j++) {
            String buff[] = cardInfo.getData().getPri().get(j).getUse().split(",");
            String buff2[] = cardInfo.getData().getPri().get(j).getLeft().split(",");
            printString.append("\n" + cardInfo.getData().getPri().get(j).getTitle() + "," + mContext.getString(R.string.leijixiaofei) + buff[2]);
            if (buff2[2].equals("0")) {
                printString.append("\n" + mContext.getString(R.string.Cardover));
            }
        }

        printString.append("\n" + mContext.getString(R.string.lasttime) + cardInfo.getData().getLast_time());
        String print = printString.toString();
        printSuccess(print);
    }


    /**
     * Ticket-collection receipt that always uses the price table, whatever the money setting.
     * Returns silently when the info or its data is null.
     */
    @Override
    public void printGetTicket(GetTicketInfo getTicketInfo, boolean isReprint) {
        if (getTicketInfo == null || getTicketInfo.getData() == null) {
            return;
        }
        GetTicketInfos data = getTicketInfo.getData();
        StringBuilder printString = new StringBuilder();
        if (Global._PrinterSetting.isPrintBusinessName())
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + data.getSupply());
        if (Global._PrinterSetting.isPrintCustomerName())
            printString.append("\n" + mContext.getString(R.string.Clientname) + data.getOrdername());
        printString.append("\n" + mContext.getString(R.string.Number) + data.getCode());
        printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "             " + mContext.getString(R.string.num) + " " + mContext.getString(R.string.UnitPrice) + " " + mContext.getString(R.string.Amount));
        printString.append("\n" + "-------------------------------");
        for (GetTicketData ticketDat : data.getTickets()) {
            // Title width here is String.length, not Utils.getLength. Titles of 16 or more
            // characters are cut to 8 and followed by two spaces; shorter titles are padded to 16
            // characters.
            int iLenght = ticketDat.getTitle().length();
            String title = ticketDat.getTitle();
            if (iLenght >= 16) {
                title = title.substring(0, 8);
            }
            printString.append("\n");
            printString.append(title);
            if (iLenght < 16) {
                for (int i = 0; i < 16 - iLenght; i++) {
                    printString.append(" ");
                }
            } else {
                printString.append("  ");
            }
            printString.append(ticketDat.getTnum());
            printString.append("   ");
            // Prices are strings in cents: "1500" with count "3" prints 15.00 and 45.00. A
            // non-numeric value throws NumberFormatException.
            printString.append(String.format("%.2f", (float) Float.valueOf(ticketDat.getTprice()) / 100f));
            printString.append(" ");
            printString.append(String.format("%.2f", ((float) Float.valueOf(ticketDat.getTprice()) / 100f * Integer.valueOf(ticketDat.getTnum()))));
        }
        printString.append("\n" + "-------------------------------");
        printSuccess(printString.toString());
    }

    /**
     * Manual-ticket receipt. The customer line depends on the third argument, reprint, rather than
     * isReprint. The payment line, when enabled, is always the fixed manual-payment label.
     */
    @Override
    public void printHandOrder(HandOrderInfo handOrderInfo, boolean isReprint, boolean reprint) {

        if (handOrderInfo == null)
            return;
        List<TicketRename> ticketRenameList = GetTicketName.getTicketRename(mContext, handOrderInfo.getOrdernum());

        StringBuilder printString = new StringBuilder();

        if (Global._PrinterSetting.isPrintBusinessName()) {
            if (handOrderInfo.getTitle() != null && (!handOrderInfo.getTitle().isEmpty())) {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + handOrderInfo.getTitle());
            } else {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + Global._ProductInfo.getTitle());
            }
        }
        // 手工票支持打印客户名称
        if (reprint) {
            // Printed only when reprint is true and the customer-name setting is on.
            if (Global._PrinterSetting.isPrintCustomerName()) {
                printString.append("\n" + mContext.getString(R.string.Clientname) + handOrderInfo.getOrdername());
            }
        }

        // Rows are padded to 30 units. Renamed titles are written back into the order's ticket
        // entries.
        if (Global._PrinterSetting.isPrintTicket()) {
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
            printString.append("\n" + "-------------------------------");
            if (handOrderInfo.getTicket() != null && !handOrderInfo.getTicket().isEmpty()) {
                for (int i = 0; i < handOrderInfo.getTicket().size(); i++) {
                    if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                        for (TicketRename rename : ticketRenameList) {
                            if (rename.getTicketTitle().equals(handOrderInfo.getTicket().get(i).getTitle())) {
                                handOrderInfo.getTicket().get(i).setTitle(rename.getTicketReTitle());
                            }
                        }
                    }
                    printString.append("\n");
                    int iLenght, iLenght2;
                    iLenght = Utils.getLength(handOrderInfo.getTicket().get(i).getTitle());

                    iLenght2 = Utils.getLength(String.valueOf(handOrderInfo.getTicket().get(i).getTnum()));
                    printString.append(handOrderInfo.getTicket().get(i).getTitle());

                    for (int j = 0; j < 30 - iLenght - iLenght2; j++) {
                        printString.append(" ");
                    }
                    printString.append(handOrderInfo.getTicket().get(i).getTnum());
                    printString.append("" + "");
                }
            }
        }
        printString.append("\n" + "-------------------------------");
        if (Global._PrinterSetting.isPrintPayMethod())
            printString.append("\n" + "\n" + mContext.getString(R.string.Paymentmethod) + mContext.getString(R.string.handPay));
        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * All-in-one card order receipt: merchant, order number, customer, account balance and gift
     * amount, code, ticket table, deposit amounts and a fixed card payment label.
     */
    @Override
    public void printOneCardOrder(OneCardData oneCardData, boolean isReprint, String phone) {
        if (oneCardData == null)
            return;
        List<TicketRename> ticketRenameList = GetTicketName.getTicketRename(mContext, oneCardData.getOrderNum());

        StringBuilder printString = new StringBuilder();

        if (Global._PrinterSetting.isPrintBusinessName()) {
            // When the record has a non-empty supplier, the merchant line shows the phone
            // argument. Otherwise it shows the product title from Global.
            if (oneCardData.getSupply() != null && (!oneCardData.getSupply().isEmpty())) {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + phone);
            } else {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + Global._ProductInfo.getTitle());
            }
        }
        // 一卡通订单打印支持客户名称
        if (isReprint) {
            if (Global._PrinterSetting.isPrintCustomerName()) {
                printString.append("\n" + mContext.getString(R.string.Clientname) + oneCardData.getAccount());
            }
        }
        if (Global._PrinterSetting.isPrintOrderNumber()) {
            printString.append("\n" + mContext.getString(R.string.Order) + oneCardData.getOrderNum());
        }
        // This customer line depends only on the setting and is added independently of the
        // isReprint check above.
        if(Global._PrinterSetting.isPrintCustomerName()){
            printString.append("\n"+mContext.getString(R.string.Clientname)+oneCardData.getAccount());
        }
        // Balance and gift amount are in cents and are printed as raw floats, so 1050 prints 10.5
        // and 1000 prints 10.0.
        printString.append("\n"+mContext.getString(R.string.accontmoney)+oneCardData.getRemain()/100F);
        printString.append("\n"+mContext.getString(R.string.giftamount)+oneCardData.getGiftAmount()/100F);

        printString.append("\n" + mContext.getString(R.string.Number) + oneCardData.getCode());


        if (Global._PrinterSetting.isPrintTicket()) {
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
            printString.append("\n" + "-------------------------------");
            if (oneCardData.getTicket() != null && !oneCardData.getTicket().isEmpty()) {
                for (int k = 0; k < oneCardData.getTicket().size(); k++) {
                    if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                        for (TicketRename rename : ticketRenameList) {
                            if (rename.getTicketTitle().equals(oneCardData.getTicket().get(k).getName())) {
                                oneCardData.getTicket().get(k).setName(rename.getTicketReTitle());
                            }
                        }
                    }

                    printString.append("\n");
                    int iLenght, iLenght2;
                    iLenght = Utils.getLength(oneCardData.getTicket().get(k).getName());
                    iLenght2 = Utils.getLength(String.valueOf(oneCardData.getTicket().get(k).getTnum()));
                    printString.append(oneCardData.getTicket().get(k).getName());
                    for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                        printString.append(" ");
                    }
                    printString.append(oneCardData.getTicket().get(k).getTnum());
                    printString.append("" + "");
                }
            }
        }
        printString.append("\n" + "-------------------------------");

        // 添加停车押金相关信息
        if (oneCardData.getDepositInfo() != null &&( oneCardData.getDepositInfo() != null&&!oneCardData.getDepositInfo().isEmpty())) {
            // 欠费押金详情-计算汇总后的欠费押金
            float totalSumDepositMoney = 0f;
            // Deposits for each entry are summed in yuan, and null entries are skipped. The sum
            // prints only when it is above zero, rounded half-up to two places and shown as a
            // double: 1500 and 250 cents give 17.5.
            for (DepositInfo depositInfo : oneCardData.getDepositInfo()) {
                if (depositInfo == null) {
                    continue;
                }
                totalSumDepositMoney = (float) (totalSumDepositMoney + (depositInfo.getSumDepositMoney() * 1.0 / 100.0));
            }
            if (totalSumDepositMoney > 0f) {
                String totalPrice = String.valueOf(new BigDecimal(totalSumDepositMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                printString.append("\n" + mContext.getString(R.string.parktime_deposit_name) + totalPrice);
            }
        }

        // The order-level deposit is printed on its own line whenever it is positive. It is
        // separate from the sum above, so both deposit lines can appear.
        if (oneCardData.getSumDepositMoney()>0){
            float totalSumDepositMoney = oneCardData.getSumDepositMoney()/100f;
            String totalPrice = String.valueOf(new BigDecimal(totalSumDepositMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            printString.append("\n" + mContext.getString(R.string.parktime_deposit_name) + totalPrice);
        }

        if (Global._PrinterSetting.isPrintPayMethod())
            printString.append("\n" + "\n" + mContext.getString(R.string.Paymentmethod) + mContext.getString(R.string.oneCardtoPay));
        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Reports success code 200 at once, without building or posting any text.
     */
    @Override
    public void rePrint() {
        displayPrinterInfo(200, mContext.getString(R.string.printer_success));
    }

    /**
     * Last order passed to printOrder. It is assigned only there, before that method builds its
     * output, and is never cleared.
     */
    private OrderInfo printOrder;

    /**
     * Single exit for finished receipts. The work is posted to mHandler, so it runs later on the
     * Looper of the thread that built the adapter, even when called from that same thread. A toast
     * or popup failure is caught, so displayPrinterInfo(400, content) still runs on every call.
     */
    public void printSuccess(String content) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    showToast(content);
                } catch (Exception e) {
                    L.e(e);
                }
                // Code 400 carries the receipt text itself, while the 200 reports elsewhere carry
                // the success string.
                displayPrinterInfo(400, content);
            }
        });
    }


    /**
     * Collection slip: transaction number and time, merchant, customer, amount, payment method,
     * optional trade number and balance, operator, print time and remark. A null argument prints
     * nothing.
     */
    @Override
    public void printCollectionData(PrintCollectionInfo printCollectionInfo, boolean isReprint) {
        if (printCollectionInfo == null || printCollectionInfo.equals("")) {
            return;
        }
        StringBuilder printString = new StringBuilder();
        printString.append("\n" + " " + "\n" + mContext.getString(R.string.transaction_number) + printCollectionInfo.getPaySn());
        printString.append("\n" + mContext.getString(R.string.transaction_time) + printCollectionInfo.getTradeTime());
        printString.append("\n" + mContext.getString(R.string.merchant) + printCollectionInfo.getTerminalName());
        printString.append("\n" + mContext.getString(R.string.Clientname) + printCollectionInfo.getCustomer());
        printString.append("\n" + "-------------------------------");
        printString.append("\n" + mContext.getString(R.string.transaction_count) + printCollectionInfo.getCollectAmount() + mContext.getString(R.string.yuan));
        printString.append("\n" + "-------------------------------");
        printString.append("\n" + mContext.getString(R.string.val_paymethod) + printCollectionInfo.getPayTypeDesc());
        // The trade-number line is added only when the payment description equals one of the two
        // fixed labels. getPayTypeDesc() must be non-null.
        if (printCollectionInfo.getPayTypeDesc().equals("支付宝") || printCollectionInfo.getPayTypeDesc().equals("微信")) {
            printString.append("\n" + mContext.getString(R.string.pay) + printCollectionInfo.getTradeNoCode());
        }
        // A balance of "false" means no balance line. Any other value is read as cents, so "12345"
        // prints 123.45. A non-numeric value throws NumberFormatException.
        if (!printCollectionInfo.getBalance().equals("false")) {
            printString.append("\n" + mContext.getString(R.string.account_balance) + String.valueOf((Float.valueOf(printCollectionInfo.getBalance()) / 100f)));
        }
        printString.append("\n" + mContext.getString(R.string.Operator) + printCollectionInfo.getOperator());
        printString.append("\n" + mContext.getString(R.string.Printdate) + printCollectionInfo.getPrintTime());
        printString.append("\n" + mContext.getString(R.string.remarks) + printCollectionInfo.getRemark());

        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Daily collection summary: a title block with the date, merchant and terminal, a row for each
     * payment type with count and amount, then operator and print time.
     */
    @Override
    public void printCollectionSum(Daysum daysum, String stime) {
        StringBuilder printString = new StringBuilder();
        printString.append("\n" + "            " + mContext.getString(R.string.day_summary));
        printString.append("\n" + "            " + stime);
        if (Global._PrinterSetting.isPrintBusinessName())
            printString.append("\n" + mContext.getString(R.string.merchant) + daysum.getTerminalName());
        printString.append("\n" + mContext.getString(R.string.ternimal_num) + daysum.getTerminalId());
        printString.append("\n" + "-------------------------------");
        printString.append("\n" + mContext.getString(R.string.pay_style) + "        " + mContext.getString(R.string.order_count) + "        " + mContext.getString(R.string.all_account));
        // Any exception while building rows is swallowed by the empty catch. Rows appended before
        // it stay, and the footer still prints.
        try {
            if (daysum.getSummaryData() != null && !daysum.getSummaryData().isEmpty()) {
                for (int i = 0; i < daysum.getSummaryData().size(); i++) {
                    StringBuilder space = new StringBuilder();
                    int iLenght, iLenght2, iLenght3;
                    iLenght = Utils.getLength(daysum.getSummaryData().get(i).getPayTypeDescribe());
                    iLenght2 = Utils.getLength(daysum.getSummaryData().get(i).getCollectNum());
                    iLenght3 = Utils.getLength(daysum.getSummaryData().get(i).getCollectAmount());
                    space.append(daysum.getSummaryData().get(i).getPayTypeDescribe());
                    // The payment type is padded against the count to 16, and the count against
                    // the amount to 15. Type length 4, count length 1 and amount length 6 give
                    // gaps of 11 and 8 spaces.
                    for (int k = 0; k < 16 - iLenght - iLenght2; k++) {
                        space.append(" ");
                    }
                    space.append(daysum.getSummaryData().get(i).getCollectNum());
                    for (int l = 0; l < 15 - iLenght2 - iLenght3; l++) {
                        space.append(" ");
                    }
                    printString.append("\n" + space.append(daysum.getSummaryData().get(i).getCollectAmount()) + "");
                }
            }
        } catch (Exception e) {}
        printString.append("\n" + "-------------------------------");
        printString.append("\n" + mContext.getString(R.string.Operator) + daysum.getOperator());
        printString.append("\n" + mContext.getString(R.string.Printdate) + daysum.getPrintTime());

        String print = printString.toString();
        printSuccess(print);
    }


    /**
     * Paid-verification receipt. Here the money setting alone chooses the price table; pay status
     * is not consulted. A null argument prints nothing.
     */
    @Override
    public void printPayVerifyInfo(PayVerifyInfo payVerifyInfo, boolean isReprint) {
        if (payVerifyInfo == null) {
            return;
        }
        List<TicketRename> ticketRenameList = GetTicketName.getTicketRename(mContext, payVerifyInfo.getOrder());

        StringBuilder printString = new StringBuilder();
        if (Global._PrinterSetting.isPrintBusinessName()) {
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + payVerifyInfo.getTitle());
        }
        if (Global._PrinterSetting.isPrintDistributorName()) {
            printString.append("\n" + mContext.getString(R.string.Distributor) + payVerifyInfo.getDname());
        }
        if (Global._PrinterSetting.isPrintCustomerName()) {
            printString.append("\n" + mContext.getString(R.string.Clientname) + payVerifyInfo.getMember());
        }

        if (Global._PrinterSetting.isPrintTicket()) {
            // In the price table, title plus count are padded to 20 units, with no separate
            // 16-unit title column and no truncation of long titles.
            if (Global._PrinterSetting.isPrintMoney()) {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "             " + mContext.getString(R.string.num) + " " + mContext.getString(R.string.UnitPrice) + " " + mContext.getString(R.string.Amount));
                printString.append("\n" + "-------------------------------");
                if (payVerifyInfo.getTickets() != null && !payVerifyInfo.getTickets().isEmpty()) {
                    for (PayVerifyTickets ticket : payVerifyInfo.getTickets()) {
                        if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                            for (TicketRename rename : ticketRenameList) {
                                if (rename.getTicketTitle().equals(ticket.getTitle())) {
                                    ticket.setTitle(rename.getTicketReTitle());
                                }
                            }
                        }
                        printString.append("\n");
                        printString.append(ticket.getTitle());
                        int iLenght, iLenght2;
                        iLenght = Utils.getLength(ticket.getTitle());
                        iLenght2 = Utils.getLength(String.valueOf(ticket.getNum()));
                        String space = "";
                        // With a title of length 12 and count 1, 7 spaces are added. When the
                        // lengths reach 20, no space is added.
                        for (int i = 0; i < 20 - iLenght - iLenght2; i++) {
                            space = space + " ";
                        }
                        printString.append(space);
                        printString.append(ticket.getNum());
                        printString.append("   ");
                        printString.append(String.format("%.2f", (Float.valueOf(ticket.getPrice()) / 100f)));
                        printString.append(" ");
                        // Prices are strings in cents: "800" with count "5" prints 8.00 and 40.00.
                        printString.append(String.format("%.2f", ((Float.valueOf(ticket.getPrice()) / 100f) * Integer.valueOf(ticket.getNum()))));
                    }
                }
            } else {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
                printString.append("\n" + "-------------------------------");
                if (payVerifyInfo.getTickets() != null && !payVerifyInfo.getTickets().isEmpty()) {
                    for (PayVerifyTickets ticket : payVerifyInfo.getTickets()) {
                        if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                            for (TicketRename rename : ticketRenameList) {
                                if (rename.getTicketTitle().equals(ticket.getTitle())) {
                                    ticket.setTitle(rename.getTicketReTitle());
                                }
                            }
                        }
                        int iLenght, iLenght2;
                        iLenght = Utils.getLength(ticket.getTitle());
                        iLenght2 = Utils.getLength(String.valueOf(ticket.getNum()));
                        printString.append("\n");
                        printString.append(ticket.getTitle());
                        for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                            printString.append(" ");
                        }
                        printString.append(ticket.getNum());
                        printString.append("" + "");
                    }
                }
            }
        }
        printString.append("\n" + "-------------------------------");
        // Ptype "H" adds the show time, zone and seat as bare lines with no labels. getPtype()
        // must be non-null.
        if (payVerifyInfo.getPtype().equals("H")) {
            printString.append("\n" + payVerifyInfo.getShowtime());
            printString.append("\n" + payVerifyInfo.getZone());
            printString.append("\n" + payVerifyInfo.getSeat());
        }
        if (Global._PrinterSetting.isPrintPayMethod())
            printString.append("\n" + "\n" + mContext.getString(R.string.Paymentmethod) + Utils.getErrInfo(payVerifyInfo.getPaymode(), "", 0));

        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Same layout, driven by a TradeQuickSearch record. In price mode the main record prints as a
     * count-only row padded to 30, and only the child rows carry unit price and amount columns.
     */
    @Override
    public void printPayVerifyInfo(TradeQuickSearch quickInfo, boolean isReprint) {
        if (quickInfo == null) {
            return;
        }
        StringBuilder printString = new StringBuilder();
        if (Global._PrinterSetting.isPrintBusinessName()) {
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + quickInfo.getTtitle());
        }
        if (Global._PrinterSetting.isPrintDistributorName()) {
            printString.append("\n" + mContext.getString(R.string.Distributor) + quickInfo.getDname());
        }
        if (Global._PrinterSetting.isPrintCustomerName()) {
            printString.append("\n" + mContext.getString(R.string.Clientname) + quickInfo.getOrdername());
        }

        if (Global._PrinterSetting.isPrintTicket()) {
            // Simple titles replace full titles on the record and on each child before measuring,
            // so the change remains on the caller's objects.
            if (Global._PrinterSetting.isPrintMoney()) {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "             " + mContext.getString(R.string.num) + " " + mContext.getString(R.string.UnitPrice) + " " + mContext.getString(R.string.Amount));
                printString.append("\n" + "-------------------------------");
                if (!StringUtils.isNullOrEmpty(quickInfo.getSimpleTicketTitle())) {
                    quickInfo.setTtitle(quickInfo.getSimpleTicketTitle());
                }
                int iLenght, iLenght2;
                iLenght = Utils.getLength(quickInfo.getTtitle());
                iLenght2 = Utils.getLength(String.valueOf(quickInfo.getTnum()));
                printString.append("\n");
                printString.append(quickInfo.getTtitle());
                for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                    printString.append(" ");
                }
                printString.append(quickInfo.getTnum());
                printString.append("" + "");
                if (quickInfo.getChilds() != null && !quickInfo.getChilds().isEmpty()) {
                    for (TradeQuickSearch info : quickInfo.getChilds()) {
                        if (!StringUtils.isNullOrEmpty(info.getSimpleTicketTitle())) {
                            info.setTtitle(info.getSimpleTicketTitle());
                        }
                        printString.append("\n");
                        printString.append(info.getTtitle());
                        int iChildLenght, iChildLenght2;
                        iChildLenght = Utils.getLength(info.getTtitle());
                        iChildLenght2 = Utils.getLength(String.valueOf(info.getTnum()));
                        String space = "";
                        for (int i = 0; i < 20 - iChildLenght - iChildLenght2; i++) {
                            space = space + " ";
                        }
                        printString.append(space);
                        printString.append(info.getTnum());
                        printString.append("   ");
                        printString.append(String.format("%.2f", (Float.valueOf(info.getTprice()) / 100f)));
                        printString.append(" ");
                        printString.append(String.format("%.2f", ((Float.valueOf(info.getTprice()) / 100f) * Integer.valueOf(info.getTnum()))));
                    }
                }

            } else {
                printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
                printString.append("\n" + "-------------------------------");
                if (!StringUtils.isNullOrEmpty(quickInfo.getSimpleTicketTitle())) {
                    quickInfo.setTtitle(quickInfo.getSimpleTicketTitle());
                }

                int iLenght, iLenght2;
                iLenght = Utils.getLength(quickInfo.getTtitle());
                iLenght2 = Utils.getLength(String.valueOf(quickInfo.getTnum()));
                printString.append("\n");
                printString.append(quickInfo.getTtitle());
                for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                    printString.append(" ");
                }
                printString.append(quickInfo.getTnum());
                printString.append("" + "");
                if (quickInfo.getChilds() != null && !quickInfo.getChilds().isEmpty()) {
                    for (TradeQuickSearch info : quickInfo.getChilds()) {
                        if (!StringUtils.isNullOrEmpty(info.getSimpleTicketTitle())) {
                            info.setTtitle(info.getSimpleTicketTitle());
                        }
                        int iChildLenght, iChildLenght2;
                        iChildLenght = Utils.getLength(info.getTtitle());
                        iChildLenght2 = Utils.getLength(String.valueOf(info.getTnum()));
                        printString.append("\n");
                        printString.append(info.getTtitle());
                        for (int i = 0; i < 30 - iChildLenght - iChildLenght2; i++) {
                            printString.append(" ");
                        }
                        printString.append(info.getTnum());
                        printString.append("" + "");
                    }
                }
            }
        }
        printString.append("\n" + "-------------------------------");
        // Round lines are printed bare, without time, zone or seat labels, and the zone and seat
        // lines are skipped when empty.
        if (quickInfo.getpType().equals("H") && quickInfo.getRoundInfo() != null) {
            printString.append("\n" + quickInfo.getRoundInfo().getSeries_start_time() + "-" + quickInfo.getRoundInfo().getSeries_end_time());
            if (!StringUtils.isNullOrEmpty(quickInfo.getRoundInfo().getPartition()))
                printString.append("\n" + quickInfo.getRoundInfo().getPartition());
            if (!StringUtils.isNullOrEmpty(quickInfo.getRoundInfo().getRowcolinfo()))
                printString.append("\n" + quickInfo.getRoundInfo().getRowcolinfo());
        }

        if (Global._PrinterSetting.isPrintAll()) {
            // The total follows printShopping's rule: count × price / 100 for the main record and
            // each child, plus any parking deposit for type "K".
            float allMoney = Integer.valueOf(quickInfo.getTnum()) * Float.valueOf(quickInfo.getTprice()) / 100f;
            if (quickInfo.getChilds() != null && !quickInfo.getChilds().isEmpty()) {
                for (TradeQuickSearch info : quickInfo.getChilds()) {
                    allMoney += Integer.valueOf(info.getTnum()) * Float.valueOf(info.getTprice()) / 100f;
                }
            }
            // 添加停车押金相关信息
            String timeWithDeposit = "";
            // A deposit of 1500 cents adds 15.0 to the total, and the deposit label follows the
            // amount.
            if (quickInfo.getpType()!=null&&"K".equals(quickInfo.getpType()) && quickInfo.getTimeData() != null && 0f != quickInfo.getTimeData().getSumDepositMoney()) {
                allMoney += quickInfo.getTimeData().getSumDepositMoney() / 100f;
                timeWithDeposit = mContext.getString(R.string.parktime_with_deposit);
            }
            String allMoneyTotal = String.valueOf(new BigDecimal(allMoney).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            printString.append("\n" + mContext.getString(R.string.all_money) + allMoneyTotal + timeWithDeposit);

        }
        if (Global._PrinterSetting.isPrintPayMethod())
            printString.append("\n" + "\n" + mContext.getString(R.string.Paymentmethod) + quickInfo.getUUpaywayName());
        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Offline verification slip: terminal, a code/count row when both are present, operator and
     * verification time. A null argument prints nothing.
     */
    @Override
    public void printOffVerData(OffOrderVer offOrderVer) {
        if (offOrderVer == null)
            return;

        StringBuilder printString = new StringBuilder();
        printString.append("\n" + " " + "\n" + mContext.getString(R.string.ternimal_num) + offOrderVer.getTerminal());

        printString.append("\n" + " " + "\n" + " " + "\n" + mContext.getString(R.string.off_code) + "                    " + mContext.getString(R.string.num));
        // The code/count row is left out when either value is null; otherwise it is padded to 30
        // units.
        if (offOrderVer.getCode() != null && offOrderVer.getNum() != null) {
            int iLenght, iLenght2;
            iLenght = Utils.getLength(offOrderVer.getCode());

            iLenght2 = Utils.getLength(String.valueOf(offOrderVer.getNum()));
            String Space = "";
            for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                Space = Space + " ";
            }
            printString.append("\n" + offOrderVer.getCode() + Space + offOrderVer.getNum());
        }
        printString.append("\n" + " " + "\n" + mContext.getString(R.string.Operator) + offOrderVer.getOperationname());
        printString.append("\n" + " " + "\n" + mContext.getString(R.string.Verificationdate) + offOrderVer.getVertime());
        // Only a device printer prints the slip: this adapter's 400 report would reach the
        // emergency verify screens as a new code to save and print.
        if (this instanceof PrinterBaseAdapter) printSuccess(printString.toString());
    }

    /**
     * City card receipt holding a single ticket row. The rename lookup uses the card's order
     * number, and the renamed title is written back onto cardDatas. The operator and site lines
     * come from Global._CurrentUserInfo rather than the card data.
     */
    @Override
    public void printFzCityCardInfo(FzCityCardDatas cardDatas) {
        if (cardDatas == null)
            return;
        List<TicketRename> ticketRenameList = GetTicketName.getTicketRename(mContext, cardDatas.getOrdernum());

        StringBuilder printString = new StringBuilder();

        //门店名称
        if (Global._PrinterSetting.isPrintBusinessName()) {
            printString.append("\n" + mContext.getString(R.string.Merchantname) + cardDatas.getLtitle());
        }
        // 订单号
        if (Global._PrinterSetting.isPrintOrderNumber()) {
            printString.append(mContext.getString(R.string.Order) + cardDatas.getOrdernum());
        }
        // 取票码
        if (Global._PrinterSetting.isPrintOrderCode()) {
            printString.append(mContext.getString(R.string.Code) + cardDatas.getCode());
        }
        printString.append("-------------------------------");
        // 第一行提示
        printString.append("\n" + mContext.getString(R.string.ticket) + "                     " + mContext.getString(R.string.num));
        // The loop runs exactly once and renders the one ticket that cardDatas carries.
        for (int i = 0; i < 1; i++) {
            if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                for (TicketRename rename : ticketRenameList) {
                    if (rename.getTicketTitle().equals(cardDatas.getTtitle())) {
                        cardDatas.setTtitle(rename.getTicketReTitle());
                    }
                }
            }
            int iLenght2, iLenght3;

            iLenght2 = Utils.getLength(cardDatas.getTtitle());
            iLenght3 = Utils.getLength(String.valueOf(cardDatas.getTnum()));

            String space = "";
            // Title plus count are padded to 28 units. A title of length 6 with count 2 gets 21
            // spaces.
            for (int n = 0; n < 28 - iLenght2 - iLenght3; n++) {
                space = space + " ";
            }

            printString.append(cardDatas.getTtitle() + space + cardDatas.getTnum());
        }

        printString.append("-------------------------------");

        if (Global._PrinterSetting.isPrintPayMethod()) {
            printString.append(mContext.getString(R.string.Paymentmethod) + cardDatas.getUUpaywayName());
        }
        if (Global._PrinterSetting.isPrintOperatorName()) {
            printString.append(mContext.getString(R.string.Operator) + Global._CurrentUserInfo.getUserName());
        }
        if (Global._PrinterSetting.isPrintValidateDate()) {
            printString.append(mContext.getString(R.string.Verificationdate) + cardDatas.getOrdertime());
        }
        if (Global._PrinterSetting.isPrintSiteName()) {
            printString.append(mContext.getString(R.string.input_site) + ":" + Global._CurrentUserInfo.getSiteName());
        }
        printSuccess(printString.toString());
    }

    /**
     * Card payment receipt built from YqCardInfo. The rename lookup is keyed by the data's code
     * rather than an order number. A null info or null data prints nothing.
     */
    @Override
    public void printYqCardInfo(YqCardInfo yqCardInfo) {
        if (yqCardInfo == null || yqCardInfo.getData() == null)
            return;
        // Renamed names are written back into the ticket entries. Counts are strings, measured
        // directly and padded to 30.
        List<TicketRename> ticketRenameList = GetTicketName.getTicketRename(mContext, yqCardInfo.getData().getCode());

        StringBuilder printString = new StringBuilder();
        if (Global._PrinterSetting.isPrintBusinessName()) {
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.Merchantname) + yqCardInfo.getData().getTitle());
        }

        if (Global._PrinterSetting.isPrintOrderNumber()) {
            printString.append("\n" + mContext.getString(R.string.Order) + yqCardInfo.getData().getOrdernum());
        }
        printString.append("\n" + mContext.getString(R.string.Number) + yqCardInfo.getData().getCode());
        if (Global._PrinterSetting.isPrintTicket()) {
            printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "                       " + mContext.getString(R.string.num));
            printString.append("\n" + "-------------------------------");
            if (yqCardInfo.getData().getTicket() != null && !yqCardInfo.getData().getTicket().isEmpty()) {
                for (int k = 0; k < yqCardInfo.getData().getTicket().size(); k++) {
                    //票名称
                    if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                        for (TicketRename rename : ticketRenameList) {
                            if (rename.getTicketTitle().equals(yqCardInfo.getData().getTicket().get(k).getName())) {
                                yqCardInfo.getData().getTicket().get(k).setName(rename.getTicketReTitle());
                            }
                        }
                    }

                    printString.append("\n");
                    int iLenght, iLenght2;
                    iLenght = Utils.getLength(yqCardInfo.getData().getTicket().get(k).getName());

                    iLenght2 = Utils.getLength(yqCardInfo.getData().getTicket().get(k).getNum());
                    printString.append(yqCardInfo.getData().getTicket().get(k).getName());

                    for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                        printString.append(" ");
                    }
                    printString.append(yqCardInfo.getData().getTicket().get(k).getNum());
                    printString.append("" + "");
                }
            }
        }

        printString.append("\n" + "-------------------------------");
        if (Global._PrinterSetting.isPrintPayMethod())
            printString.append("\n" + "\n" + mContext.getString(R.string.Paymentmethod) + mContext.getString(R.string.oneCardtoPay));
        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Offline verification summary. An empty list prints nothing at all. The per-record lines
     * appear only when iswifi equals "2"; otherwise just the header, the totals and the optional
     * print date are printed.
     */
    @Override
    public void printOffOrderSummer(CircularArray<OffLineVerInfo> offLineVerInfo, String sumdata, int onLineInt, int offLineInt, String iswifi) {

        // offLineVerInfo must be non-null, because isEmpty is called on it first.
        if (offLineVerInfo.isEmpty())
            return;
        StringBuilder printString = new StringBuilder();

        printString.append("\n" + mContext.getString(R.string.ternimal_num) + Global._SystemSetting.getSubTerminal());
        printString.append("\n" + mContext.getString(R.string.offline_order_info) + "    " + mContext.getString(R.string.offline_num) + "   " + mContext.getString(R.string.offline_order_num));
        printString.append("\n" + "-------------------------------");

        // iswifi must be non-null. OfflineType, built with the context, supplies the code and type
        // text for each record.
        if (iswifi.equals("2")) {
            OfflineType offlineType = new OfflineType(mContext);
            for (int i = 0; i < offLineVerInfo.size(); i++) {
                printString.append(offlineType.codeType(offLineVerInfo.get(i)));
                printString.append((mContext.getString(R.string.local_verify_time)) + "   " + offLineVerInfo.get(i).getVernum() + "   " + offlineType.type(offLineVerInfo.get(i)));
                printString.append((offLineVerInfo.get(i).getVertime()));
            }
        }

        // The verify total is the offline count plus the online count, and the synchronised figure
        // is the online count alone. Five offline and three online give 8 and 3.
        printString.append("\n" + (mContext.getString(R.string.offline_verify_num)) + (offLineInt + onLineInt));
        printString.append("\n" + (mContext.getString(R.string.synchronization_num)) + onLineInt);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date());
        if (Global._PrinterSetting.isPrintPrintDate())
            printString.append("\n" + mContext.getString(R.string.Printdate) + currentDate);

        String print = printString.toString();
        printSuccess(print);

    }

    /**
     * 显示toast
     */
    private void showToast(String content){
        // Nothing is shown when the confirm-popup setting is on. printSuccess still reports the
        // content to displayPrinterInfo either way.
        if (Global._SystemSetting.isEnableConfirmPop()
                ){
            return;
        }
        // From API level O (26) the content goes to a popup over the current activity, and any
        // failure there is caught. Older levels use a Toast that is shown again and again.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            try {
                showToastByNewApi(content);
            } catch (Exception e) {
                L.e(e);
            }
        } else {
            // Empty content is skipped only on this older path. The popup path shows it
            // regardless.
            if (StringUtils.isNullOrEmpty(content)) {
                return;
            }
            Toast toast = ToastUtils.buildShowToast(content);
            // The first timer shows the same Toast again every 10 ms from time zero. The second
            // timer cancels the Toast and the first timer after the configured seconds, so a
            // setting of 3 stops it after 3000 ms. Both tasks run on Timer background threads.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (toast != null) {
                        toast.show();
                    }
                }
            }, 0, 10);
            Timer timerId = new Timer();
            timerId.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (toast != null) {
                        toast.cancel();
                    }
                    timer.cancel();
                }
            }, Global._SystemSetting.getEnableVerifyShowTime() * 1000);
        }
    }

    /**
     * 显示悬浮框
     */
    private void showToastByNewApi(String content){
        // Needs a live current activity. If there is none, or it is finishing, the message is
        // dropped.
        if (AppManager.getInstance().getCurrentActivity() == null || AppManager.getInstance().getCurrentActivity().isFinishing()) {
            return;
        }
        // The popup is built for the current activity and anchored to its focused view.
        // getCurrentFocus returns null when no view has focus.
        ContentPopupWindow contentPopupWindow = new ContentPopupWindow(AppManager.getInstance().getCurrentActivity(),
                AppManager.getInstance().getCurrentActivity().getCurrentFocus(),content);
        AppManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (contentPopupWindow != null) {
                    contentPopupWindow.showPopup();
                }
                // Dismissal is scheduled on a Timer after the configured seconds. When it fires,
                // it returns to the UI thread through whichever activity is current at that
                // moment.
                Timer timerOk = new Timer();
                timerOk.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AppManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (contentPopupWindow != null) {
                                    contentPopupWindow.dismiss();
                                }
                            }
                        });
                    }
                }, Global._SystemSetting.getEnableVerifyShowTime() * 1000);
            }
        });
    }

    /**
     * Parsed summary state written by the JSON branch of printSummary. These fields are
     * package-private and are kept between calls.
     */
    BuyTicketInfo mBuyTicketInfo;
    List<BuyTicketInfoDataT> mBuyTicketInfoData;
    BuyTicketInfoTotal mBuyTicketInfoTotal;

    /**
     * Created during object construction with the no-argument constructor, so it binds to that
     * thread's Looper. printSuccess posts every receipt through it.
     */
    Handler mHandler = new Handler();

    /**
     * Receives every outcome: code 400 with the receipt text from printSuccess, and code 200 with
     * the success string from rePrint and the rental and lease methods. Subclasses decide what to
     * do with each.
     */
    protected abstract void displayPrinterInfo(int type, String info);

    /**
     * Verification summary with name, count and amount rows, followed by ticket and money totals.
     * With null or empty data, only the header and the optional print date appear.
     */
    @Override
    public void printVerifySummary(VerifySummaryData data,String stime) {
        StringBuilder printString = new StringBuilder();

        if (Global._PrinterSetting.isPrintBusinessName()){
            printString.append("\n"+" "+"\n"+mContext.getString(R.string.Merchantname) + Global._ProductInfo.getTitle());
        }

        printString.append("\n" + "-------------------------------");
        printString.append("\n" + " " + "\n" + mContext.getString(R.string.ticket) + "        " + mContext.getString(R.string.num) + "       " + mContext.getString(R.string.all_account));

        // The item getters must return non-null strings, because their lengths are measured and
        // getSumName() is substringed.
        if(data  != null && data.getList() != null && !data.getList().isEmpty()){
            for(int i = 0; i < data.getList().size(); i++){
                VerifySummaryInfo item = data.getList().get(i);


                int sumNameLenght = Utils.getLength(item.getSumName());
                int sumNumLenght = Utils.getLength(item.getSumNum());
                int sumAmountLenght = Utils.getLength(item.getSumAmount());

                String buyticketTabble = " ";
                // The name-to-count gap is 15 minus both lengths, and the count-to-amount gap is
                // 14 minus both, each after one fixed space. A name of length 4 with a count of
                // length 2 gives 10 spaces.
                for (int k = 0; k < 15 - sumNameLenght - sumNumLenght; k++) {
                    buyticketTabble = buyticketTabble + " ";
                }

                String buyticketMoneyTable = " ";
                for (int l = 0; l < 14 - sumNumLenght - sumAmountLenght; l++) {
                    buyticketMoneyTable = buyticketMoneyTable + " ";
                }

                StringBuilder space = new StringBuilder();

                // Names longer than five characters put their first six on the data row, and the
                // rest follows on separate lines in pieces of six. A 14-character name gives 6 on
                // the row, then 6, then 2. A name of exactly 6 characters adds only an empty line.
                if(item.getSumName().length() > 5) {
                    space.append("\n"+item.getSumName().substring(0,6)+buyticketTabble+item.getSumNum()+buyticketMoneyTable+item.getSumAmount());

                    for(int j = 0; j < 1; j++){
                        String blank = item.getSumName().substring(6);
                        space.append("\n");

                        // x counts the characters left. While more than six remain, six are
                        // written followed by a newline; the final piece of six or fewer is
                        // written without one.
                        for(int x =blank.length() ;x > 0;x-=6) {
                            if (x > 6) {
                                space.append(blank.substring(0, 6));
                                blank=blank.substring(6);
                                space.append("\n");
                            } else
                                space.append(blank);
                        }
                    }
                }
                else{
                    space.append(item.getSumName()+buyticketTabble+item.getSumNum()+buyticketMoneyTable+item.getSumAmount());
                }

                printString.append("\n"+space.toString());
            }

            printString.append("\n" + "-------------------------------");
            printString.append("\n" + mContext.getString(R.string.ticket_all) + data.getTicketAll());
            printString.append("\n" + mContext.getString(R.string.money_all) + data.getMoneyAll());

            //查询是否可以显示撤销/审核售出数量
            if ("1".equals(Global._CurrentUserInfo.getLoginAndroidResult().getOpenSummaryShowChange())) {
                // The revoke and check counts appear only when the login result's summary-change
                // flag is "1", and only when the data list is non-empty.
                printString.append("\n" + mContext.getString(R.string.revoke_num) + " " + data.getRevokeNum());
                printString.append("\n" + mContext.getString(R.string.check_num) + " " + data.getCheckNum());
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = sdf.format(new Date());
        if(Global._PrinterSetting.isPrintPrintDate())
            printString.append("\n"+mContext.getString(R.string.Printdate)+" "+currentDate);

        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Travel product verification receipt. Service-type orders show the product, the service
     * description and the verified count. Other orders show a ticket row, a total and payment. A
     * merchant header and a client header each appear when verify printing is enabled with a
     * positive copy count, so both can appear.
     */
    @Override
    public void printTravelVerifyOrder(TravelTicketOrderInfo travelTicketOrderInfo, boolean isReprint) {
        if (travelTicketOrderInfo == null) {
            return;
        }
        StringBuilder printString = new StringBuilder();
        // Each header is followed by a verify or verify-reprint label, chosen by isReprint.
        if (Global._PrinterSetting.isEnablePrintVerifyTicket() && Global._PrinterSetting.getSprinterVerifyNum() > 0) {
            printString.append("\n" + mContext.getString(R.string.Merchantreceipt));
            printString.append("\n" + (isReprint ? mContext.getString(R.string.VerifyReprint) : mContext.getString(R.string.Verify)));
        }

        if (Global._PrinterSetting.isEnablePrintVerifyTicket() && Global._PrinterSetting.getCprinterVerifyNum() > 0) {
            printString.append("\n" + mContext.getString(R.string.Clientreceipt));
            printString.append("\n" + (isReprint ? mContext.getString(R.string.VerifyReprint) : mContext.getString(R.string.Verify)));
        }
        //服务型产品
        if(travelTicketOrderInfo.isEnabledServiceVerify()){
            printString.append("\n" +mContext.getString(R.string.travel_product)+travelTicketOrderInfo.getProductName());
        }
        // 打印订单号
        if (Global._PrinterSetting.isPrintOrderNumber())
            printString.append("\n" + mContext.getString(R.string.Order) + travelTicketOrderInfo.getOrderNum());

        //打印客户名称
        if (Global._PrinterSetting.isPrintCustomerName())
            printString.append("\n" + mContext.getString(R.string.Clientname) + travelTicketOrderInfo.getUserName());

        //打印手机号
        if (Global._PrinterSetting.isPrintPhoneNumber() && !StringUtils.isNullOrEmpty(travelTicketOrderInfo.getUserMobile()) && travelTicketOrderInfo.getUserMobile().length() >= 11) {

            String orderTel = travelTicketOrderInfo.getUserMobile();
            if (Global._PrinterSetting.isPhoneNumberFormat()) {
                printString.append("\n" + mContext.getString(R.string.Mobile) + StringUtils.formatPhoneNumber(orderTel));
            } else {
                printString.append("\n" + mContext.getString(R.string.Mobile) + orderTel);
            }
        }

        //非服务型产品
        if (Global._PrinterSetting.isPrintTicket()&&!travelTicketOrderInfo.isEnabledServiceVerify()) {
            // The price row uses a 13-unit title column. The unit price is already in yuan, so
            // 12.5 with a count of 2 prints 12.50 and 25.00.
            if (Global._PrinterSetting.isPrintMoney()) {
                printString.append("\n" + mContext.getString(R.string.travel_name) + "          " + mContext.getString(R.string.num) + " " + mContext.getString(R.string.UnitPrice) + " " + mContext.getString(R.string.Amount));
                printString.append("\n" + "-------------------------------");
                if (!StringUtils.isNullOrEmpty(travelTicketOrderInfo.getTravelTicketName())) {
                    int iLenght = Utils.getLength(travelTicketOrderInfo.getTravelTicketName());
                    String title = "";
                    // Names measuring 16 or more are cut to six characters. Names shorter than 13
                    // are padded to 13, and the rest get a single space.
                    if (iLenght >= 16) {
                        title = travelTicketOrderInfo.getTravelTicketName().substring(0, 6);
                    } else {
                        title = travelTicketOrderInfo.getTravelTicketName();
                    }
                    StringBuilder space = new StringBuilder();
                    space.append(title);
                    if (iLenght < 13) {
                        for (int i = 0; i < 13 - iLenght; i++) {
                            space.append(" ");
                        }
                    } else {
                        space.append(" ");
                    }
                    space.append(travelTicketOrderInfo.getCodeOperatorNum() + "");
                    space.append(" ");
                    space.append(String.format("%.2f", travelTicketOrderInfo.getUnitPrice()));
                    space.append(" ");
                    space.append(String.format("%.2f", travelTicketOrderInfo.getUnitPrice() * travelTicketOrderInfo.getCodeOperatorNum()));

                    // For names measuring over 16, the rest of the name is appended after the
                    // price row on following lines.
                    printChangeLineWithPrice(travelTicketOrderInfo.getTravelTicketName(),space);

                    printString.append("\n" + space.toString());
                }
            } else {
                printString.append("\n" + mContext.getString(R.string.travel_name) + "                  " + mContext.getString(R.string.num));
                printString.append("\n" + "-------------------------------");
                if (!StringUtils.isNullOrEmpty(travelTicketOrderInfo.getTravelTicketName())) {
                    // The count-only row is laid out by printChangeLine, which wraps names longer
                    // than 24 units.
                    printString.append("\n" + printChangeLine(travelTicketOrderInfo.getTravelTicketName(), travelTicketOrderInfo.getCodeOperatorNum()));
                }
            }
        }
        //服务型产品
        if(travelTicketOrderInfo.isEnabledServiceVerify())
            printString.append("\n" + "-------------------------------");
        //服务型产品
        if(travelTicketOrderInfo.isEnabledServiceVerify()) {
            // Service orders print their product name, service description and verified count as
            // labelled lines under a separator.
            printString.append("\n" + mContext.getString(R.string.travel_name) + ":" + travelTicketOrderInfo.getTravelTicketName());
            printString.append("\n" + mContext.getString(R.string.service_explain) + travelTicketOrderInfo.getServiceName());
            printString.append("\n" + mContext.getString(R.string.verified_num) + travelTicketOrderInfo.getSelectTotalServiceNum());
        }

        // The total is unit price × count in yuan, formatted to two decimals, and appears only for
        // non-service orders.
        if (Global._PrinterSetting.isPrintAll()&&!travelTicketOrderInfo.isEnabledServiceVerify()) {
            String allMoney = String.format("%.2f", travelTicketOrderInfo.getUnitPrice() * travelTicketOrderInfo.getCodeOperatorNum());
            printString.append("\n"+mContext.getString(R.string.all_money)+allMoney);
        }
        if (Global._PrinterSetting.isPrintPayMethod()&&!travelTicketOrderInfo.isEnabledServiceVerify())
            printString.append("\n" + mContext.getString(R.string.Paymentmethod) + travelTicketOrderInfo.getPayTypeName());

        //插入空白行
        printString.append("\n");

        if (Global._PrinterSetting.isPrintOperatorName())
            printString.append("\n" + mContext.getString(R.string.Operator) + Global._CurrentUserInfo.getUserName());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The verification time comes from the order, or from the current clock when it is empty.
        // The order-date line below prints "--" when no creation time is present.
        if (Global._PrinterSetting.isPrintValidateDate()) {
            if (travelTicketOrderInfo.getCurrentVerifyTime() != null && !travelTicketOrderInfo.getCurrentVerifyTime().isEmpty())
                printString.append("\n" + mContext.getString(R.string.Verificationdate) + travelTicketOrderInfo.getCurrentVerifyTime());
            else {
                printString.append("\n" + mContext.getString(R.string.Verificationdate) + sdf.format(new Date()));
            }
        }

        if (Global._PrinterSetting.isPrintOrderDate()) {
            if (travelTicketOrderInfo.getCreatedAt() != null && !travelTicketOrderInfo.getCreatedAt().isEmpty())
                printString.append("\n" +mContext.getString(R.string.order_date)+travelTicketOrderInfo.getCreatedAt());
            else{
                printString.append("\n" +mContext.getString(R.string.order_date)+"--");
            }
        }
        if (Global._PrinterSetting.isPrintPrintDate())
            printString.append("\n" + mContext.getString(R.string.Printdate) + sdf.format(new Date()));

        String print = printString.toString();
        printSuccess(print);
    }

    /**
     * Continues a title that a price row cut to six characters. When the title measures over 16,
     * it appends a newline and then the text from index 6 in lines of up to 20 characters. A
     * 30-character title adds 20 characters, a newline, then the last 4.
     */
    private void printChangeLineWithPrice(String str, StringBuilder space){
        if(Utils.getLength(str) > 16){
            space.append("\n");
            String blank = str.substring(6);
            for(int i = blank.length();i > 0;i -= 20) {
                if (i > 20) {
                    space.append(blank.substring(0, 20));
                    blank = blank.substring(20);
                    space.append("\n");
                } else
                    space.append(blank);
            }
        }
    }

    /**
     * Builds a count-only row. Titles up to 24 units sit on one line padded to 30 with the count.
     * Longer titles put their first 12 characters with the count on the first line, and the rest
     * below in lines of 12. With one unit per character, a 30-character title and count 2 give 12
     * characters, 17 spaces, "2", a newline, then 12 and 6 characters.
     */
    private StringBuilder printChangeLine(String str, int num){
        int iLenght, iLenght2;
        iLenght = Utils.getLength(str);
        iLenght2 = Utils.getLength(String.valueOf(num));
        StringBuilder space = new StringBuilder();

        // The first line measures only the 12-character head, so the count column lines up with
        // the short-title rows.
        if(iLenght > 24){
            space.append(str.substring(0,12));
            for (int i = 0; i < 30 - Utils.getLength(str.substring(0,12)) - iLenght2; i++) {
                space.append(" ");
            }
            space.append(num+"\n");

            String blank = str.substring(12);
            // The loop runs the same way as in printChangeLineWithPrice, but in steps of 12.
            for(int i = blank.length();i > 0;i -= 12) {
                if (i > 12) {
                    space.append(blank.substring(0, 12));
                    blank = blank.substring(12);
                    space.append("\n");
                } else
                    space.append(blank);
            }
        }
        else{
            space.append(str);
            for (int i = 0; i < 30 - iLenght - iLenght2; i++) {
                space.append(" ");
            }
            space.append(num);
        }
        space.append("");
        return space;
    }


    /**
     * 打印限时收费信息
     * @param timingOperationBean   数据bean
     * @param parkingStartType   停车开始类型（停车开始/停车超时）
     */
    @Override
    public void printTiming(TimingOperationBean timingOperationBean,int parkingStartType) {
        // Timed-charge receipt. The status header, extended with the overtime label when
        // parkingStartType is 1, is printed only when buy-ticket printing is enabled with a
        // positive merchant copy count. The body comes from getTicketPrintText, and the currency
        // remark ends the receipt.
        StringBuilder printString = new StringBuilder();
        String continuePayment = "";
        // The header reads "(status)" or "(status-overtime label)". getPrintOrderStatus() runs
        // before any null check, so the bean must be non-null.
        continuePayment = "(" + timingOperationBean.getPrintOrderStatus();
        if (1 == parkingStartType) {
            continuePayment += "-"+App.getInstance().getString(R.string.parktime_overtime);
        }
        continuePayment += ")";
        if (Global._PrinterSetting.isEnablePrintBuyTicket() && Global._PrinterSetting.getSprinterNum() > 0) {
            printString.append("           " + mContext.getString(R.string.Merchantreceipt));
            printString.append("\n");
            printString.append("           " + continuePayment);
            printString.append("\n");
        }
        // The body is appended in place into the same builder, after the header.
        getTicketPrintText(timingOperationBean,parkingStartType,printString);
        if (Global._PrinterSetting.isPrintRemark()) {
            printString.append(mContext.getString(R.string.CurrencyRMB));
            printString.append("\n");
        }

        printString.append("\n" );
        printSuccess(printString.toString());
    }

    /**
     * 获取打印内容
     * @param timingOperationBean   数据bean
     * @param parkingStartType    停车开始类型
     * @param printString   打印内容
     */
    private void getTicketPrintText(TimingOperationBean timingOperationBean,int parkingStartType,StringBuilder printString){
        // A null bean adds nothing here. Otherwise the header fields come first, then one of two
        // bodies: type 1 prints the overtime charge, timeout duration, optional reduction,
        // overtime total and payment, while other types print the deposit ticket row, deposit
        // total and deposit payment. Operator, use period and print date close both.
        if (timingOperationBean == null){
            return;
        }
        List<TicketRename> ticketRenameList = timingOperationBean.getTicketRenameList();

        // 打印商户名称
        if (Global._PrinterSetting.isPrintBusinessName()) {
            printString.append(mContext.getString(R.string.Merchantname)+timingOperationBean.getLtitle());
            printString.append("\n");
        }
        // 打印订单号
        if (Global._PrinterSetting.isPrintOrderNumber()) {
            printString.append(mContext.getString(R.string.Order) + timingOperationBean.getOrdernum());
            printString.append("\n");
        }
        //打印客户名称
        if (Global._PrinterSetting.isPrintCustomerName()) {
            printString.append(mContext.getString(R.string.Clientname) + timingOperationBean.getOrdername());
            printString.append("\n");
        }
        //打印手机号
        if (Global._PrinterSetting.isPrintPhoneNumber() && !timingOperationBean.getOrdertel().isEmpty() && timingOperationBean.getOrdertel().length() >= 11) {
            // getOrdertel() must be non-null, because isEmpty is called on it. Numbers shorter
            // than 11 characters are left out.
            String orderTel = timingOperationBean.getOrdertel();
            if (Global._PrinterSetting.isPhoneNumberFormat()) {
                printString.append(mContext.getString(R.string.Mobile) + StringUtils.formatPhoneNumber(orderTel));
                printString.append("\n");
            } else {
                printString.append(mContext.getString(R.string.Mobile) + orderTel);
                printString.append("\n");
            }
        }
        // 打印取票码
        printString.append(mContext.getString(R.string.Number) + timingOperationBean.getCode());
        printString.append("\n");
       //换行
        printString.append("\n" );
        // A parkingStartType of 1 selects the overtime body, and every other value selects the
        // deposit body.
        if (1 == parkingStartType) {
            // 超时信息
            printString.append(mContext.getString(R.string.parktime_overtime_name) + timingOperationBean.getTotalOverPrice() + mContext.getString(R.string.yuan));
            printString.append("\n");
            // 超时时长
            printString.append(mContext.getString(R.string.parktime_timeout_duration) + timingOperationBean.getTimeoutDuration());
            printString.append("\n");
            // 优惠类型
            if (0 < timingOperationBean.getOvertimeType()) {
                // The reduction line appears only when the overtime type is positive.
                printString.append(mContext.getString(R.string.parktime_reduction_amount) + timingOperationBean.getReductionAmount() + mContext.getString(R.string.yuan));
                printString.append("\n");
            }
            //换行
            printString.append("\n" );

            if (Global._PrinterSetting.isPrintAll()) {
                // The overtime total is a preformatted string, printed as it is with the yuan
                // label.
                String allMoney = timingOperationBean.getOvertimePayAmount();
                printString.append(mContext.getString(R.string.all_money) + allMoney + mContext.getString(R.string.yuan));
                printString.append("\n");
            }
            if (Global._PrinterSetting.isPrintPayMethod()) {
                printString.append(mContext.getString(R.string.Paymentmethod) + timingOperationBean.getOvertimePayTypeName());
                printString.append("\n");
            }
        }else {
            // 打印票名称
            if (Global._PrinterSetting.isPrintTicket()) {
                if (Global._PrinterSetting.isPrintMoney()) {
                    printString.append("\n" + mContext.getString(R.string.printer_project) + "       " + mContext.getString(R.string.printer_project_num) + " " + mContext.getString(R.string.UnitPrice) + " " + mContext.getString(R.string.Amount));
                    printString.append("\n-------------------------------\n");
                    if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                        for (TicketRename rename : ticketRenameList) {
                            if (rename.getTicketTitle().equals(timingOperationBean.getTtitle())) {
                                timingOperationBean.setTtitle(rename.getTicketReTitle());
                            }
                        }
                    }
                    // Titles measuring 16 or more are cut to six characters. The padding aims at
                    // 13 units after one fixed space, and titles measuring 13 to 15 get a single
                    // space.
                    int iLenght = Utils.getLength(timingOperationBean.getTtitle());
                    String title = "";
                    if (iLenght >= 16) {
                        title = timingOperationBean.getTtitle().substring(0, 6);
                    } else {
                        title = timingOperationBean.getTtitle();
                    }

                    String space = " ";
                    if (iLenght < 13) {
                        for (int i = 0; i < 13 - iLenght; i++) {
                            space = space + " ";
                        }
                    } else {
                        space = " ";
                    }
                    // Both deposit figures are in cents: a single deposit of 5000 and a sum of
                    // 10000 print 50.00 and 100.00.
                    float UnitPrice = timingOperationBean.getOneDepositMoney();

                    float TotalPrice = Float.valueOf(timingOperationBean.getSumDepositMoney()) / 100f;
                    printString.append(title + space + timingOperationBean.getTnum() + "   " + String.format("%.2f", UnitPrice / 100f) + " " + String.format("%.2f", TotalPrice));
                    // The wrapped rest of a long title is appended straight after the row, and the
                    // separator follows it.
                    printChangeLineWithPrice(timingOperationBean.getTtitle(), printString);
                    printString.append("-------------------------------\n");
                    //换行
                    printString.append("\n" );
                    //换行
                    printString.append("\n" );
                } else {
                    printString.append("\n" + mContext.getString(R.string.printer_project) + "                " + mContext.getString(R.string.printer_project_num));
                    printString.append("\n-------------------------------\n");
                    if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                        for (TicketRename rename : ticketRenameList) {
                            if (rename.getTicketTitle().equals(timingOperationBean.getTtitle())) {
                                timingOperationBean.setTtitle(rename.getTicketReTitle());
                            }
                        }
                    }
                    // The count comes from Utils.toInt applied to the string count, with 1 as its
                    // second argument.
                    printString.append(printChangeLine(timingOperationBean.getTtitle(), Utils.toInt(timingOperationBean.getTnum(), 1)));
                    printString.append("-------------------------------\n");
                    //换行
                    printString.append("\n" );
                    //换行
                    printString.append("\n" );
                }
            }

            if (Global._PrinterSetting.isPrintAll()) {
                // The deposit total prints as a raw float in yuan, so 10000 cents shows as 100.0.
                float TotalPrice = Float.valueOf(timingOperationBean.getSumDepositMoney()) / 100f;
                printString.append(mContext.getString(R.string.all_money) + TotalPrice+mContext.getString(R.string.yuan));
                printString.append("\n");
            }
            if (Global._PrinterSetting.isPrintPayMethod()) {
                printString.append(mContext.getString(R.string.Paymentmethod) + timingOperationBean.getDepositMoneyPayName());
                printString.append("\n");
            }
        }

        if (Global._PrinterSetting.isPrintOperatorName()){
            printString.append(mContext.getString(R.string.Operator) +Global._CurrentUserInfo.getUserName());
            printString.append("\n");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (Global._PrinterSetting.isPrintValidateDate()) {
            printString.append(mContext.getString(R.string.usetime)+ timingOperationBean.getOrderBegintime() + mContext.getString(R.string.to) + timingOperationBean.getOrderEndtime());
            printString.append("\n");
        }

        if (Global._PrinterSetting.isPrintPrintDate()) {
            printString.append(mContext.getString(R.string.Printdate) +sdf.format(new Date()));
            printString.append("\n");
        }
    }

    /**
     * Queue ticket slip with fixed Chinese labels: name, queue number, party size and numbers
     * ahead, estimated wait, a notice, take time and phone. queuingNoInfo must be non-null.
     */
    @Override
    public void printQueuing(QueuingNoInfo queuingNoInfo) {
        StringBuilder printString = new StringBuilder();
        printString.append("\n");
        printString.append("\n" + queuingNoInfo.getName());
        String tel = queuingNoInfo.getPhone();
        // A null or empty phone prints as an empty value after the label.
        if (StringUtils.isNullOrEmpty(tel)) {
            tel = "";
        }
        printString.append("\n").append("\n您的号码：" + queuingNoInfo.getQueueNo()).append("\n")
                .append("\n人数：" + queuingNoInfo.getNop() + ",您前面还有" + queuingNoInfo.getWaitNoNum() + "个号在等候")
                .append("\n预计等待 " + queuingNoInfo.getWaitMinute() + " 分钟")
                .append("\n听到叫号请到检票口，过号不作废，可咨询工作人员安排延号入场")
                .append("\n取号时间：" + queuingNoInfo.getTakeTme())
                .append("\n联系电话： " + tel).append("\n");
        printString.append("\n");
        printSuccess(printString.toString());
    }

    /**
     * Payee collection summary: header amounts, then rows for each payment type and, when present,
     * refund rows. Rows with pay type 4 show a capital label with the balance-pay amount, plus a
     * second, right-aligned line with the incentive label and the award amount. A null argument
     * prints nothing.
     */
    @Override
    public void printPayeeSum(PayeeSumDataInfo sumDataInfo,String sumdata) {
        if(sumDataInfo == null){
            return;
        }

        StringBuilder printString = new StringBuilder();
        if (Global._PrinterSetting.isPrintBusinessName()){
            printString.append("\n"+mContext.getString(R.string.merchant) + sumDataInfo.getTerminalName());
        }
        printString.append("\n"+mContext.getString(R.string.payee_ternimal_num) + sumDataInfo.getTerminalId());
        printString.append("\n"+mContext.getString(R.string.payee_payment_amount_received_title_summary) + sumDataInfo.getReceivedAmount());
        printString.append("\n" + "-------------------------------");
        printString.append("\n"+mContext.getString(R.string.payee_payment_amount_receipts_summary) + sumDataInfo.getSummaryAmount());
        printString.append("\n"+mContext.getString(R.string.pay_style) + "      "+mContext.getString(R.string.payee_payment_amount_receipts_count) + "       " + mContext.getString(R.string.payee_payment_amount)+"\n");

        String capital = mContext.getString(R.string.payee_capital_summary);
        String incentive = mContext.getString(R.string.payee_incentive_payment_summary);
        // 收款
        if(sumDataInfo.getSummaryData()  != null && !sumDataInfo.getSummaryData().isEmpty()){
            for(int i = 0; i < sumDataInfo.getSummaryData().size(); i++){
                PayeeSumInfo item = sumDataInfo.getSummaryData().get(i);

                int typeNameLenght = Utils.getLength(item.getPayTypeName());
                int countLenght = Utils.getLength(item.getCount());
                // For type 4 the amount width is the balance string plus the capital label. The
                // label is measured with String.length, not Utils.getLength.
                int amountLenght = Utils.getLength(item.getCollectAmountStr() + "");
                // 预付款
                if(4 == item.getPayType()){
                    amountLenght = Utils.getLength(item.getBalancePayMoneyStr() + "") + capital.length();
                }
                printString.append(item.getPayTypeName());
                // The type name is padded against the count to 25, and the count against the
                // amount to 20. Type length 4, count length 2 and amount length 6 give 19 and 12
                // spaces.
                for(int k = 0; k < 25 - typeNameLenght - countLenght; k++){
                    printString.append(" ");
                }
                printString.append(item.getCount());
                for(int k = 0; k < 20 - countLenght - amountLenght; k++){
                    printString.append(" ");
                }

                // 预付款
                if(4 == item.getPayType()){
                    printString.append(capital);
                    printString.append(item.getBalancePayMoneyStr());
                }else{
                    printString.append(item.getCollectAmountStr());
                }
                printString.append("" + "");
                printString.append("\n");
                // 预付款
                if(4 == item.getPayType()){
                    // The incentive line is pushed right so that label plus award measure 50. A
                    // 4-character label with a 5-character award gets 41 spaces in front.
                    int incentivePriceLenght = Utils.getLength(item.getAwardMoneyStr()+"");
                    if(4 == item.getPayType()){
                        incentivePriceLenght += incentive.length();
                    }
                    StringBuilder buffer = new StringBuilder();
                    for(int k = 0; k < 50 - incentivePriceLenght; k++){
                        buffer.append(" ");
                    }
                    printString.append(buffer.append(incentive).append(item.getAwardMoneyStr()));
                }
            }
        }

        printString.append("\n" + "-------------------------------");
        printString.append("\n"+mContext.getString(R.string.payee_refund_amount_refunds_summary) + sumDataInfo.getRefundSummaryAmount());

        // 退款详情
        if(sumDataInfo.getRefundSumData() != null && !sumDataInfo.getRefundSumData().isEmpty()){
            // Refund rows follow the same column rules and print only when refund data exist. The
            // refund total above prints regardless.
            printString.append("\n"+mContext.getString(R.string.pay_style) + "      "+mContext.getString(R.string.payee_refund_amount_refunds_count) + "       " + mContext.getString(R.string.payee_refund_payment_amount)+"\n");

            for(int i = 0; i < sumDataInfo.getRefundSumData().size(); i++){
                PayeeSumInfo item = sumDataInfo.getRefundSumData().get(i);

                int typeNameLenght = Utils.getLength(item.getPayTypeName());
                int countLenght = Utils.getLength(item.getCount());
                int amountLenght = Utils.getLength(item.getCollectAmountStr() + "");
                // 预付款
                if(4 == item.getPayType()){
                    amountLenght = Utils.getLength(item.getBalancePayMoneyStr() + "") + capital.length();
                }
                printString.append(item.getPayTypeName());
                for(int k = 0; k < 25 - typeNameLenght - countLenght; k++){
                    printString.append(" ");
                }
                printString.append(item.getCount());
                for(int k = 0; k < 20 - countLenght - amountLenght; k++){
                    printString.append(" ");
                }

                // 预付款
                if(4 == item.getPayType()){
                    printString.append(capital);
                    printString.append(item.getBalancePayMoneyStr());
                }else{
                    printString.append(item.getCollectAmountStr());
                }
                printString.append("" + "");
                printString.append("\n");
                // 预付款
                if(4 == item.getPayType()){
                    int incentivePriceLenght = Utils.getLength(item.getAwardMoneyStr()+"");
                    if(4 == item.getPayType()){
                        incentivePriceLenght += incentive.length();
                    }
                    StringBuilder buffer = new StringBuilder();
                    for(int k = 0; k < 50 - incentivePriceLenght; k++){
                        buffer.append(" ");
                    }
                    printString.append(buffer.append(incentive).append(item.getAwardMoneyStr()));
                }
            }
            printString.append("\n" + "-------------------------------");
        }

        printString.append("\n"+mContext.getString(R.string.Operator) + sumDataInfo.getOperator());
        printString.append("\n"+mContext.getString(R.string.Printdate) + sumDataInfo.getPrintTime());
        if(Global._PrinterSetting.isPrintRemark())
            printString.append("\n"+mContext.getString(R.string.CurrencyRMB));
        printString.append("\n");
        printSuccess(printString.toString());
    }

    /**
     * Single payee payment slip. Pay types 2 and 3 add the trade-number line, and type 4 adds
     * account balance and award lines. Other types add neither. A null argument prints nothing.
     */
    @Override
    public void printPayeeData(PayeeAddInfo payeeAddInfo) {
        if (payeeAddInfo == null){
            return;
        }
        // 设置打印内容
        StringBuilder printString = new StringBuilder();

        printString.append("\n"+" "+"\n" + mContext.getString(R.string.payee_transaction_number) + payeeAddInfo.getPaySn());
        printString.append("\n" + mContext.getString(R.string.payee_payment_time_title) + payeeAddInfo.getTradeTime());
        printString.append("\n" + mContext.getString(R.string.merchant) + payeeAddInfo.getTerminalName());
        printString.append("\n" + mContext.getString(R.string.payee_clientname) + payeeAddInfo.getCustomer());
        printString.append("\n" + "-------------------------------");
        printString.append("\n" + mContext.getString(R.string.payee_payment_amount_title) + payeeAddInfo.getCollectAmount() + mContext.getString(R.string.yuan));
        printString.append("\n" + "-------------------------------");
        printString.append("\n" + mContext.getString(R.string.payee_pay_way_title) + payeeAddInfo.getPayTypeDesc());
        // The pay type is compared as a number here, unlike printCollectionData, which matches the
        // description text.
        if(2 == payeeAddInfo.getPayType()
                || 3 == payeeAddInfo.getPayType()){
            printString.append("\n" + mContext.getString(R.string.pay) + payeeAddInfo.getTradeNoCode());
        }
        if(4 == payeeAddInfo.getPayType()){
            printString.append("\n" + mContext.getString(R.string.account_balance) + payeeAddInfo.getBalance());
            printString.append("\n" + mContext.getString(R.string.payee_account_award_price) + payeeAddInfo.getAwardPrice());
        }
        printString.append("\n" + mContext.getString(R.string.Operator) + payeeAddInfo.getOperator());
        printString.append("\n" + mContext.getString(R.string.Printdate) + payeeAddInfo.getPrintTime());
        printString.append("\n" + mContext.getString(R.string.payee_remarks) + payeeAddInfo.getRemark());
        // 执行打印
        printSuccess(printString.toString());
    }

    /**
     * Pre-check-in slip: venue name, ticket name, order number and count, joined as four labelled
     * lines. A null argument prints nothing.
     */
    @Override
    public void printPreCheckInInfo(PreCheckInInfo preCheckInInfo) {
        if (preCheckInInfo == null){
            return;
        }

        String landName = "\n"+" "+"\n" + mContext.getString(R.string.precheckin_land_name)+preCheckInInfo.getLandName();
        String ticketNameStr = "\n" + mContext.getString(R.string.ticket_name) + preCheckInInfo.getTicketName();
        String orderNumStr = "\n" + mContext.getString(R.string.payee_order_title) + preCheckInInfo.getOrdernum();
        String tNumStr = "\n" + mContext.getString(R.string.precheckin_num) + preCheckInInfo.getTnum();
        printSuccess(landName+ ticketNameStr + orderNumStr + tNumStr);
    }

    /**
     * Rental order voucher with fixed Chinese labels. The phone is always passed through
     * StringUtils.formatPhoneNumber, with no length check. A null argument prints nothing.
     */
    @Override
    public void printRentalSale(TimingOrderInfo timingOrderInfo) {
        if (timingOrderInfo == null){
            return;
        }
        String orderNo = "\n"+" "+"\n"+"订单号："+timingOrderInfo.getOrderNo();
        String viewSport = "\n"+"景点："+timingOrderInfo.getViewSpotName();
        String deviceName = "\n"+"设备名称："+timingOrderInfo.getDeviceName();
        String category = "\n"+"设备分类："+timingOrderInfo.getCategoryName();
        String rule = "\n"+"计费规则："+timingOrderInfo.getCustomerText();
        String mobile = "\n"+"联系人："+StringUtils.formatPhoneNumber(timingOrderInfo.getMobile());
        String moeny = "\n"+"订单金额： "+timingOrderInfo.getSettlementOrderMoney();
        String payName = "\n"+"支付方式："+timingOrderInfo.getPayTypeName();
        String startTime = "\n"+"开始时间："+timingOrderInfo.getOrderTime();

        // printSuccess only posts the text. The 200 report on the next line therefore runs
        // immediately in the caller, ahead of the posted 400 report when called on the handler's
        // thread.
        printSuccess("\n"+" "+"\n"+"租赁凭证（下单）\n该小票结算归还需出示，请妥善保管"+ orderNo + viewSport +deviceName+ category +rule+ mobile +moeny+ payName + startTime);
        this.displayPrinterInfo(200,mContext.getString(R.string.printer_success));
    }

    @Override
    public void printRentalSettlement(TimingOrderInfo timingOrderInfo) {
        if (timingOrderInfo == null){
            return;
        }
        // Settlement voucher: refund amount, billing rule, optional extra time, customer, play
        // time with an optional overrun note, start, end and order times, optional channel, order
        // amount and payment. A null argument prints nothing.
        StringBuilder builder = new StringBuilder();
        builder.append("\n"+" "+"\n"+"租赁凭证（结算）");
        builder.append("\n"+"该小票将作为退款凭证，请妥善保管");
        builder.append("\n"+" "+"\n" + "订单号：" + timingOrderInfo.getOrderNo());
        builder.append("\n" + "景点：" +timingOrderInfo.getViewSpotName());
        builder.append("\n" + "设备分类：" + timingOrderInfo.getCategoryName());
        builder.append("\n" + "退回金额： " +timingOrderInfo.getRefundMoney());
        builder.append("\n" +" "+ "\n" + "-------------------------------");
        builder.append("\n" + "计费规则：" +timingOrderInfo.getCustomerText());
        // 加时时长
        if (!StringUtils.isNullOrEmpty(timingOrderInfo.getAttacheTime())
                && !"--".equals(timingOrderInfo.getAttacheTime()) ){
            // Extra time is printed only when it is non-empty and not the "--" placeholder. The
            // same rule decides whether the overrun note is added to the play time.
            builder.append("\n" + "加时时长 ："+timingOrderInfo.getAttacheTime());
        }
        builder.append("\n" + "姓名："+timingOrderInfo.getCustomer());
        builder.append("\n" + "联系人：" + StringUtils.formatPhoneNumber(timingOrderInfo.getMobile()));
        String moreThanMsg = "";
        if (!StringUtils.isNullOrEmpty(timingOrderInfo.getMoreThanTime())
                && !"--".equals(timingOrderInfo.getMoreThanTime()) ){
            moreThanMsg = "（超出"+timingOrderInfo.getMoreThanTime()+"）";
        }
        builder.append("\n"+"游玩时长："+timingOrderInfo.getUseTime()+moreThanMsg);
        builder.append("\n"+"开始时间："+timingOrderInfo.getStartTime());
        builder.append("\n"+"结束时间："+timingOrderInfo.getEndTime());
        builder.append("\n"+"下单时间："+timingOrderInfo.getOrderTime());
        // 购买渠道
        if (null != timingOrderInfo.getOrderType()){
            // The purchase-channel line appears only when the order type is non-null.
            builder.append("\n"+"购买渠道："+timingOrderInfo.getOrderType().getName());
        }
        builder.append("\n"+"订单金额： " + timingOrderInfo.getSettlementOrderMoney());
        builder.append("\n"+"支付方式： " + timingOrderInfo.getPayTypeName());
        printSuccess(builder.toString());
        this.displayPrinterInfo(200,mContext.getString(R.string.printer_success));
    }

    /**
     * After-sales voucher with the same body as the settlement voucher, plus an optional bracketed
     * refund note after the refund amount. It reports 200 after posting, like the other rental
     * methods.
     */
    @Override
    public void printRentalAfter(TimingOrderInfo timingOrderInfo) {
        if (timingOrderInfo == null){
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("\n"+" "+"\n"+"租赁凭证（售后）");
        builder.append("\n"+"该小票将作为退款凭证，请妥善保管");


        builder.append("\n"+" "+"\n" + "订单号：" + timingOrderInfo.getOrderNo());
        builder.append("\n" + "景点：" +timingOrderInfo.getViewSpotName());
        builder.append("\n" + "设备分类：" + timingOrderInfo.getCategoryName());
        builder.append("\n" + "退回金额： " +timingOrderInfo.getRefundMoney());
        // The refund note is added only when its message is non-empty.
        if (!StringUtils.isNullOrEmpty(timingOrderInfo.getRefundMoneyMsg())){
            builder.append("\n" + "（" +timingOrderInfo.getRefundMoneyMsg()+"）");
        }
        builder.append("\n" + "-------------------------------");
        builder.append("\n" + "计费规则：" +timingOrderInfo.getCustomerText());
        // 加时时长
        if (!StringUtils.isNullOrEmpty(timingOrderInfo.getAttacheTime())
                && !"--".equals(timingOrderInfo.getAttacheTime()) ){
            builder.append("\n" + "加时时长 ："+timingOrderInfo.getAttacheTime());
        }
        builder.append("\n" + "姓名："+timingOrderInfo.getCustomer());
        builder.append("\n" + "联系人：" + StringUtils.formatPhoneNumber(timingOrderInfo.getMobile()));
        String moreThanMsg = "";
        if (!StringUtils.isNullOrEmpty(timingOrderInfo.getMoreThanTime())
                && !"--".equals(timingOrderInfo.getMoreThanTime()) ){
            moreThanMsg = "（超出"+timingOrderInfo.getMoreThanTime()+"）";
        }
        builder.append("\n"+"游玩时长："+timingOrderInfo.getUseTime()+moreThanMsg);
        builder.append("\n"+"开始时间："+timingOrderInfo.getStartTime());
        builder.append("\n"+"结束时间："+timingOrderInfo.getEndTime());
        builder.append("\n"+"下单时间："+timingOrderInfo.getOrderTime());
        // 购买渠道
        if (null != timingOrderInfo.getOrderType()){
            builder.append("\n"+"购买渠道："+timingOrderInfo.getOrderType().getName());
        }
        builder.append("\n"+"订单金额： " + timingOrderInfo.getSettlementOrderMoney());
        builder.append("\n"+"支付方式： " + timingOrderInfo.getPayTypeName());
        printSuccess(builder.toString());
        this.displayPrinterInfo(200,mContext.getString(R.string.printer_success));
    }

    /**
     * Goods-lease slip: lease number, order time, item list, rent and deposit totals, payment,
     * staff and site, followed by a 200 report. A null argument prints nothing.
     */
    @Override
    public void printLeaseInfo(LeasePrintInfo leasePrintInfo) {
        if (leasePrintInfo == null){
            return;
        }
        // 订单信息
        StringBuilder builder = new StringBuilder();
        builder.append("\n"+" "+"\n" + "物品租赁");
        builder.append("\n"+"租赁单号："+leasePrintInfo.getLeaseNo());
        builder.append("\n"+"下单时间："+leasePrintInfo.getOrderTime());
        builder.append("\n"+"物品清单：");
        List<LeasePrintItemInfo> itemInfoList = leasePrintInfo.getItemInfo();
        if (itemInfoList != null && !itemInfoList.isEmpty()){
            for (LeasePrintItemInfo item : itemInfoList){
                // Each item prints as name, "*", count and unit with no spaces: count 2 and unit Y
                // print "*2Y" after the name. A null or empty item list leaves only the list
                // label.
                builder.append("\n"+ item.getItemName()+"*"+item.getItemNum()+item.getItemUnit());
            }
        }
        builder.append("\n"+"租金总额："+leasePrintInfo.getOrderMoney()+"元");
        builder.append("\n"+"押金总额："+leasePrintInfo.getDepositMoney()+"元");
        builder.append("\n"+"支付方式："+leasePrintInfo.getPayWay());
        builder.append("\n"+"员工："+leasePrintInfo.getOpName());
        builder.append("\n"+"站点："+leasePrintInfo.getSiteName());
        printSuccess(builder.toString());
        this.displayPrinterInfo(200,mContext.getString(R.string.printer_success));
    }
    /**
     * Member-card receipt that prints one section per order ticket, each with its own order
     * number, code and ticket row. Then come a fixed payment label and optional verification and
     * print dates formatted by DateUtils.formatDateTime, plus site and operator.
     */
    @Override
    public void printMCardShoppingNew(String Memeber, MemberSaleOrderInfo orderInfo) {
        StringBuilder printString = new StringBuilder();
        List<TicketRename> ticketRenameList = orderInfo.getTicketRename();
        // 商户名称
        if(Global._PrinterSetting.isPrintBusinessName())
            printString.append("\n"+" "+"\n"+mContext.getString(R.string.Merchantname)+orderInfo.getTitle());
        // 姓名
        if (Global._PrinterSetting.isPrintCustomerName())
            printString.append("\n"+mContext.getString(R.string.Clientname) + orderInfo.getOrderName());
        // 分销名称
        if (Global._PrinterSetting.isPrintDistributorName()&&!StringUtils.isNullOrEmpty(orderInfo.getName())){
            String name =orderInfo.getName();
            // The distributor line appears only when the name contains "O". The text after the
            // last "O" is printed, so "12O34" prints "34". Names without "O" print nothing.
            if (StringUtils.isContain(name,"O")){
                String[] nameAfter;
                nameAfter= name.split("O");
                name = nameAfter[nameAfter.length-1];
                if (name==null || name.isEmpty()){
                    name = "";
                }
                printString.append("\n"+mContext.getString(R.string.Distributor)+name);
            }
        }

        String orderTel = orderInfo.getOrderTel();
        if(Global._PrinterSetting.isPrintPhoneNumber() && !StringUtils.isNullOrEmpty(orderTel) && orderTel.length() >= 11){
            if(Global._PrinterSetting.isPhoneNumberFormat()){
                printString.append("\n"+mContext.getString(R.string.Mobile)+StringUtils.formatPhoneNumber(orderTel));
            }else{
                printString.append("\n"+mContext.getString(R.string.Mobile) + orderTel);
            }
        }

        if(Global._PrinterSetting.isPrintCardID())
            printString.append("\n"+mContext.getString(R.string.card_number)+Memeber);

        if(orderInfo.getOrderTicket() != null){
            // 显示订单信息(循环显示)
            for (MemberSaleOrderInfo.MemberOrderTicketInfo memberOrderTicketInfo:orderInfo.getOrderTicket()){
                // Each ticket opens with its own separator, so the order number and code belong to
                // that ticket rather than to the whole order. Renaming uses a local copy, so the
                // order objects keep their original titles.
                printString.append("\n"+"-------------------------------");
                // 订单号
                if(Global._PrinterSetting.isPrintOrderNumber()) {
                    printString.append("\n" + mContext.getString(R.string.Order) + memberOrderTicketInfo.getOrderNum());
                }
                // 取票码
                if (Global._PrinterSetting.isPrintOrderCode()){
                    printString.append("\n" + mContext.getString(R.string.Code)+memberOrderTicketInfo.getCode());
                }
                printString.append("\n"+" "+"\n"+mContext.getString(R.string.ticket)+"                       "+mContext.getString(R.string.num));
                // 票信息
                String section = memberOrderTicketInfo.getTtitle();
                if (ticketRenameList != null && !ticketRenameList.isEmpty()) {
                    for (TicketRename rename : ticketRenameList) {
                        if (rename.getTicketTitle().equals(section)) {
                            section = rename.getTicketReTitle();
                        }
                    }
                }

                int iSLenght = Utils.getLength(section);
                int iSLenght2 = Utils.getLength(memberOrderTicketInfo.getTnum());

                printString.append("\n"+section);
                for(int j=0;j<28 - iSLenght - iSLenght2;j++){
                    printString.append(" ");
                }

                printString.append(memberOrderTicketInfo.getTnum());
            }
            printString.append("\n"+"-------------------------------");
        }

        //首购送票
        if(Global.isFirstBuyTicket){
            // After the first-buy line, the payment line is always printed with the fixed
            // pay-status label, whatever the payment setting.
            printString.append("\n"+Global._SystemSetting.getEnableFirstSetTime() + mContext.getString(R.string.first_card));
        }
        // 交易方式
        printString.append("\n"+mContext.getString(R.string.Paymentmethod) + mContext.getString(R.string.payStatus));
        // 验证时间
        if(Global._PrinterSetting.isPrintValidateDate()){
            // An empty or missing start time falls back to the current clock, formatted by
            // DateUtils.formatDateTime.
            if(orderInfo.getStartTime()!=null && !StringUtils.isNullOrEmpty(orderInfo.getStartTime()))//添加空值判断
                printString.append("\n"+mContext.getString(R.string.Verificationdate)+ orderInfo.getStartTime());
            else
                printString.append("\n"+mContext.getString(R.string.Verificationdate)+ DateUtils.formatDateTime(new Date()));
        }

        if(Global._PrinterSetting.isPrintPrintDate())
            printString.append("\n"+mContext.getString(R.string.Printdate)+ DateUtils.formatDateTime(new Date()));

        // The site and operator names come from Global._CurrentUserInfo, not from the order.
        if (Global._PrinterSetting.isPrintSiteName()){
            printString.append("\n"+mContext.getString(R.string.input_site)+":"+Global._CurrentUserInfo.getSiteName());
        }
        if (Global._PrinterSetting.isPrintOperatorName()){
            printString.append("\n"+mContext.getString(R.string.Operator)+":"+Global._CurrentUserInfo.getUserName());
        }
        if(Global._PrinterSetting.isPrintRemark())
            printString.append(" \n"+" "+"\n"+mContext.getString(R.string.CurrencyRMB));

        String print = printString.toString();
        printSuccess(print);
    }
}
