/*
 * Turns ticket orders, verifications, payments and pre-check-ins into one-line operation-log
 * texts, passes each to an OperaterHandle for upload and also saves it locally through
 * OperationLogInfoManager. Each builder reads one model type and joins labelled order number, code
 * and phone with the tickets as 'title|count', separated by '; '. It then fills the shared
 * operationLog object, calls uploadOperationInfo, and hands the same text to add. add chooses land
 * name, user and sub-terminal by operation type before saving. queryTheCursor reads pages of ten
 * rows back from the LoggingInfo table with optional type and text filters, and deleteLog removes
 * entries older than 45 days.
 */
package www.pft.cc.smartterminal.store.dao;

import android.app.Activity;
import android.support.v4.util.CircularArray;

import com.tencent.wcdb.Cursor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.activity.handle.OperaterHandle;
import www.pft.cc.smartterminal.activity.interfaces.LogInfo;
import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.core.AppManager;
import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.imageCache.LogUtil;
import www.pft.cc.smartterminal.entities.buy.ConsolidatedPaymentInfo;
import www.pft.cc.smartterminal.model.FPticket;
import www.pft.cc.smartterminal.model.GetTicketData;
import www.pft.cc.smartterminal.model.GetTicketInfo;
import www.pft.cc.smartterminal.model.LoggingInfo;
import www.pft.cc.smartterminal.model.OperationLog;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.OrdersInfo;
import www.pft.cc.smartterminal.model.PayTicketInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PayVerifyTickets;
import www.pft.cc.smartterminal.model.Ticket;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketOrdersInfo;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;
import www.pft.cc.smartterminal.store.DBManager;
import www.pft.cc.smartterminal.store.manager.OperationLogInfoManager;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.Utils;

/**
 * @description: 日志数据访问类
 */
public class LoggingDao {
    LogInfo mLogInfo;

    /**
     * Created in the constructor; uploadOperationInfo builds a replacement from the current
     * activity only when this is null.
     */
    OperaterHandle operaterHandle;//提交日志的句柄
    /**
     * Shared scratch entry: each builder assigns a fresh OperationLog here before uploading, so
     * after a call it holds the last entry sent.
     */
    OperationLog operationLog;//日志对象
    Activity mActivity;

    /**
     * Binds the upload handle to the given activity, so uploads from this instance go through that
     * activity's handle unless the field is later null.
     */
    public LoggingDao(Activity current) {
        mActivity = current;
        operaterHandle = new OperaterHandle(current);
    }

    /**
     * 添加操作日志
     *
     * @param operationTname 操作类型
     * @param operationResult 订单信息
     */
    public void add(String operationTname, String operationResult) {
        String landName = "";
        String name = "";
        String subTerminal = "";
        String userid="";
        // A new SimpleDateFormat is made per call; the zero-padded, year-first pattern sorts
        // correctly as text and matches the cutoff format deleteLog compares against.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String t_datetime = sdf.format(new java.util.Date());

        // BUY and NO_VALIDATION results are expected as 'landName,rest'. The part before the first
        // comma becomes the land name, and the part after it replaces operationResult as the
        // stored result, with no sub-terminal. Example: 'Park A,Order 123; Code 9; Tel 1' gives
        // landName 'Park A' and userid 'Order 123; Code 9; Tel 1'. Any later comma would cut
        // userid short.
        if (operationTname.equals(OperationModle.BUY.toString()) || operationTname.equals(OperationModle.NO_VALIDATION.toString())) {//购买类型
            // At least one comma is required; without it operation[1] throws
            // ArrayIndexOutOfBoundsException, which add itself does not catch.
            String[] operation = operationResult.split(",");
            landName = operation[0];
            userid = operation[1];
            OperationLogInfoManager.getInstance().saveOperationLogInfo(landName, Global._CurrentUserInfo.getUserName(), null, t_datetime, OperationModle.getNameByValue(operationTname), userid);
        } else if(operationTname.equals(OperationModle.PAY_SUCCESS.toString())){
            // PAY_SUCCESS keeps the full result text but stores an empty land name and the
            // configured sub-terminal.
            OperationLogInfoManager.getInstance().saveOperationLogInfo("", Global._CurrentUserInfo.getUserName(), Global._SystemSetting.getSubTerminal(), t_datetime, OperationModle.getNameByValue(operationTname), operationResult);
        } else {
            // Every other type reads land name, user and sub-terminal from Global state, so
            // Global._ProductInfo, _CurrentUserInfo and _SystemSetting must be set before logging.
            landName = Global._ProductInfo.getTitle();
            name = Global._CurrentUserInfo.getUserName();
            subTerminal = Global._SystemSetting.getSubTerminal();
            OperationLogInfoManager.getInstance().saveOperationLogInfo(landName, name, subTerminal, t_datetime, OperationModle.getNameByValue(operationTname), operationResult);

        }

    }
    /**
     * 添加操作日志
     */
    public void add(String operationTname, String operationResult,String t_title,String t_tnum, String t_ordernum,String t_tel,String t_id) {
        // Follows the two-argument add branch for branch, and also passes ticket title, count,
        // order number and the two trailing fields to the eleven-argument save. The builders below
        // end by calling this overload, except the travel, pay-ticket and consolidated-payment
        // paths.
        String landName = "";
        String name = "";
        String subTerminal = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String t_datetime = sdf.format(new java.util.Date());
        String userid="";
        // For BUY, the OrderInfo, PayVerifyInfo and TradeQuickSearch builders put a title and a
        // comma before the order number, and this split pulls that title back out as the land
        // name.
        if (operationTname.equals(OperationModle.BUY.toString()) || operationTname.equals(OperationModle.NO_VALIDATION.toString())) {//购买类型
            String[] operation = operationResult.split(",");
            landName = operation[0];
            userid = operation[1];
            OperationLogInfoManager.getInstance().saveOperationLogInfo(landName, Global._CurrentUserInfo.getUserName(), null, t_datetime, OperationModle.getNameByValue(operationTname), userid,t_title,t_tnum,t_ordernum,t_tel,t_id);
        } else if(operationTname.equals(OperationModle.PAY_SUCCESS.toString())){
            OperationLogInfoManager.getInstance().saveOperationLogInfo("", Global._CurrentUserInfo.getUserName(), Global._SystemSetting.getSubTerminal(), t_datetime, OperationModle.getNameByValue(operationTname), operationResult,t_title,t_tnum,t_ordernum,t_tel,t_id);
        } else {
            landName = Global._ProductInfo.getTitle();
            name = Global._CurrentUserInfo.getUserName();
            subTerminal = Global._SystemSetting.getSubTerminal();
            OperationLogInfoManager.getInstance().saveOperationLogInfo(landName, name, subTerminal, t_datetime, OperationModle.getNameByValue(operationTname), operationResult,t_title,t_tnum,t_ordernum,t_tel,t_id);
        }
    }

    /**
     * Builds the log text from an OrderInfo: an optional title prefix for BUY, then labelled order
     * number, code and phone, then each ticket as 'title|count'. It uploads the entry first and
     * stores it locally afterwards, so a failure in the local save still leaves the upload done.
     */
    public void getSqliteContent(OperationModle opTpe,OrderInfo orderInfo){try {
        if(orderInfo == null){
            return ;
        }
        StringBuilder content = new StringBuilder();
        String tel = "";
        String Number = "";
        String ordernum = "";
        // Only BUY gets the 'title,' prefix that add later splits off as the land name.
        if (opTpe.equals(OperationModle.BUY)) {
            content.append(orderInfo.getSTitle() + ",");
        }
        // Labels come from string resources, so the text follows the app's language while the
        // values stay raw.
        content.append(App.getInstance().getString(R.string.ordernum) + orderInfo.getUUordernum() + "; ");
        ordernum = orderInfo.getUUordernum();

        content.append(App.getInstance().getString(R.string.Number) + orderInfo.getUUcode() + "; ");
        Number = orderInfo.getUUcode();
        content.append(App.getInstance().getString(R.string.val_tel) + orderInfo.getUUordertel() + "; ");
        tel = orderInfo.getUUordertel();

        // A null or empty ticket list leaves the text ending with the phone's trailing '; '.
        if (orderInfo.getTickets() != null && !orderInfo.getTickets().isEmpty()) {
            // A separator is appended after every ticket except the last; appending the empty
            // string changes nothing. Tickets A with 2 and B with 1 give 'A|2; B|1'.
            for (int i = 0; i < orderInfo.getTickets().size(); i++) {
                content.append(orderInfo.getTickets().get(i).getUUttitle());
                content.append("|");
                content.append(orderInfo.getTickets().get(i).getUUtnum());
                if (i == orderInfo.getTickets().size() - 1) {
                    content.append("");
                } else {
                    content.append("; ");
                }
            }
        }
        String con= content.toString();

            // The upload record carries order number, code and phone as separate fields next to
            // the joined text.
            operationLog = new OperationLog();
            operationLog.setCode(Number);
            // The uploaded land name comes from the globally selected product, not from the order.
            operationLog.setLandName(Global._ProductInfo.getTitle());
            operationLog.setTel(tel);
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(ordernum);
            operationLog.setContent(con);
            uploadOperationInfo(operationLog);

        // Title and count come from the first ticket only; with a null or empty ticket list get(0)
        // throws, and the catch below only logs it, after the upload has already gone out.
        add(opTpe.toString(), con,orderInfo.getTickets().get(0).getUUttitle(),String.valueOf(orderInfo.getTickets().get(0).getUUtnum()),ordernum,Number,tel);
    }catch (Exception e){
            // Exceptions are swallowed; only a non-null message is logged, so an exception without
            // a message leaves no trace.
            if (e.getMessage() != null)
                LogUtil.i("日志异常1", e.getMessage());
        }

    }

    /**
     * Shop variant for TicketOrderInfo: it always prefixes the main order's land title, then logs
     * the main ticket followed by every child order's ticket.
     */
    public void getSqliteContentShop(OperationModle opTpe,TicketOrderInfo ticketOrderInfo){try {
        if(ticketOrderInfo == null){
            return ;
        }
        StringBuilder content = new StringBuilder();
        String tel = "";
        String Number = "";
        String ordernum = "";
        content.append(ticketOrderInfo.getMainOrder().getUUltitle() + ",");

        content.append(App.getInstance().getString(R.string.ordernum) + ticketOrderInfo.getMainOrder().getUUordernum() + "; ");
        ordernum = ticketOrderInfo.getMainOrder().getUUordernum();

        content.append(App.getInstance().getString(R.string.Number) + ticketOrderInfo.getMainOrder().getUUcode() + "; ");
        Number = ticketOrderInfo.getMainOrder().getUUcode();
        // 手机号为"0"时不记录号码
        if(ticketOrderInfo.getMainOrder().getUUordertel().equals("0")){
            // The phone label still appears with an empty value and tel stays empty for the local
            // save, but the upload below still receives the raw '0' through setTel.
            content.append(App.getInstance().getString(R.string.val_tel) + "; ");
        }else{
            content.append(App.getInstance().getString(R.string.val_tel) + ticketOrderInfo.getMainOrder().getUUordertel() + "; ");
            tel = ticketOrderInfo.getMainOrder().getUUordertel();
        }
        content.append(ticketOrderInfo.getMainOrder().getUUttitle() + "|" + ticketOrderInfo.getMainOrder().getUUtnum());

        // Children are preceded by '; ' so they continue after the main 'title|count' entry; main
        // Adult|2 and child Child|1 give 'Adult|2; Child|1'.
        if (ticketOrderInfo.getChildOrder() != null && ticketOrderInfo.getChildOrder().size() > 0) {
            content.append("; ");
            for (int i = 0; i < ticketOrderInfo.getChildOrder().size(); i++) {
                content.append(ticketOrderInfo.getChildOrder().get(i).getUUttitle() + "|" + ticketOrderInfo.getChildOrder().get(i).getUUtnum());
                if (i == ticketOrderInfo.getChildOrder().size() - 1) {
                    content.append("");
                } else {
                    content.append("; ");
                }
            }
        }
        String con= content.toString();
            operationLog = new OperationLog();
            operationLog.setCode(Number);
            operationLog.setLandName(ticketOrderInfo.getMainOrder().getUUltitle());
            operationLog.setTel(ticketOrderInfo.getMainOrder().getUUordertel());
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(ordernum);
            operationLog.setContent(con);
            uploadOperationInfo(operationLog);

        // The local title and count are the main order's, not the children's.
        add(opTpe.toString(), con,ticketOrderInfo.getMainOrder().getUUttitle(),ticketOrderInfo.getMainOrder().getUUtnum(),ordernum,Number,tel);
    }catch (Exception e){
            if (e.getMessage() != null)
                LogUtil.i("日志异常2", e.getMessage());
        }

    }

    /**
     * Same layout as the TicketOrderInfo shop builder, built from a TradeQuickSearch and its child
     * entries; the land title prefix is always present.
     */
    public void getSqliteContentShop(OperationModle opTpe, TradeQuickSearch tradeQuickSearch) {
        try {
            if (tradeQuickSearch == null) {
                return;
            }
            StringBuilder content = new StringBuilder();
            String tel = "";
            String Number = "";
            String ordernum = "";
            content.append(tradeQuickSearch.getLtitle() + ",");

            content.append(App.getInstance().getString(R.string.ordernum) + tradeQuickSearch.getOrdernum() + "; ");
            ordernum = tradeQuickSearch.getOrdernum();

            content.append(App.getInstance().getString(R.string.Number) + tradeQuickSearch.getCode() + "; ");
            Number = tradeQuickSearch.getCode();
            // 手机号为"0"时不记录号码
            if (tradeQuickSearch.getOrdertel().equals("0")) {
                // As in the TicketOrderInfo variant, '0' leaves the value out of the text and out
                // of the local tel, while the upload keeps the raw phone.
                content.append(App.getInstance().getString(R.string.val_tel) + "; ");
            } else {
                content.append(App.getInstance().getString(R.string.val_tel) + tradeQuickSearch.getOrdertel() + "; ");
                tel = tradeQuickSearch.getOrdertel();
            }
            content.append(tradeQuickSearch.getTtitle() + "|" + tradeQuickSearch.getTnum());

            // Each child adds 'title|count'; the leading '; ' joins it to the main ticket, and no
            // separator follows the last child.
            if (tradeQuickSearch.getChilds() != null && tradeQuickSearch.getChilds().size() > 0) {
                content.append("; ");
                for (int i = 0; i < tradeQuickSearch.getChilds().size(); i++) {
                    content.append(tradeQuickSearch.getChilds().get(i).getTtitle() + "|" + tradeQuickSearch.getChilds().get(i).getTnum());
                    if (i == tradeQuickSearch.getChilds().size() - 1) {
                        content.append("");
                    } else {
                        content.append("; ");
                    }
                }
            }
            String con = content.toString();
            operationLog = new OperationLog();
            operationLog.setCode(Number);
            operationLog.setLandName(tradeQuickSearch.getLtitle());
            operationLog.setTel(tradeQuickSearch.getOrdertel());
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(ordernum);
            operationLog.setContent(con);
            uploadOperationInfo(operationLog);

            add(opTpe.toString(), con, tradeQuickSearch.getTtitle(), tradeQuickSearch.getTnum(), ordernum, Number, tel);
        } catch (Exception e) {
            if (e.getMessage() != null)
                LogUtil.i("日志异常3", e.getMessage());
        }
    }
    /**
     * Verification log from a VerInformation: labelled order number, code and phone, then each
     * ticket name with its count, with no title prefix.
     */
    public void getSqliteContent(OperationModle opTpe,VerInformation verInformation){
        try {
            if(verInformation == null){
                return ;
            }
            StringBuilder content = new StringBuilder();
            content.append(App.getInstance().getString(R.string.ordernum) + verInformation.getOrdernum() + "; ");
            content.append(App.getInstance().getString(R.string.Number) + verInformation.getCode() + "; ");
            // 手机号为"0"时不记录号码
            if(verInformation.getOrdertel().equals("0")){
                // The local save later receives getOrdertel() unchanged, so '0' is kept there and
                // is only dropped from the text.
                content.append(App.getInstance().getString(R.string.val_tel) + "; ");
            }else{
                content.append(App.getInstance().getString(R.string.val_tel) + verInformation.getOrdertel() + "; ");
            }


           // A null or empty ticket list ends the text after the phone field.
           if (verInformation.getTickets() != null && !verInformation.getTickets().isEmpty()) {
               for (int i = 0; i < verInformation.getTickets().size(); i++) {
                   content.append(verInformation.getTickets().get(i).getName());
                   content.append("|");
                   content.append(verInformation.getTickets().get(i).getTnum());
                   if(i == verInformation.getTickets().size() - 1){
                       content.append("");
                   } else {
                       content.append("; ");
                   }
               }
           }
            String con = content.toString();
            operationLog = new OperationLog();
            operationLog.setCode(verInformation.getCode());
            operationLog.setTel(verInformation.getOrdertel());
            operationLog.setLandName(Global._ProductInfo.getTitle());
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(verInformation.getOrdernum());
            operationLog.setContent(con);
            uploadOperationInfo(operationLog);
            // Title and count are passed empty; the ticket details remain only in the content
            // text.
            add(opTpe.toString(), con,"","",verInformation.getOrdernum(),verInformation.getCode(),verInformation.getOrdertel());
        }catch (Exception e){
            if (e.getMessage() != null)
                LogUtil.i("日志异常4", e.getMessage());
        }

    }

    /**
     * Logs a single FPticket: the order number and one 'title|count' entry, with no code; tel
     * stays empty throughout.
     */
    public void getSqliteContent(OperationModle opTpe,FPticket ticket){
        try {
            if(ticket == null){
                return ;
            }
            StringBuilder content = new StringBuilder();
            String tel = "";
            String ordernum = "";
            content.append(App.getInstance().getString(R.string.ordernum) + ticket.getOrdernum() + "; ");
            ordernum = ticket.getOrdernum();
            content.append(ticket.getTtitle()+"|"+ticket.getTnum());

            String con = content.toString();
            operationLog = new OperationLog();
            operationLog.setOpType(opTpe.toString());
            operationLog.setLandName(Global._ProductInfo.getTitle());
            operationLog.setOrdernum(ticket.getOrdernum());
            operationLog.setContent(con);

            uploadOperationInfo(operationLog);
            add(opTpe.toString(), con,ticket.getTtitle(),ticket.getTnum(),ordernum,"",tel);
        }catch (Exception e){
            if (e.getMessage() != null)
                LogUtil.i("日志异常5", e.getMessage());
        }

    }
    /**
     * 解析逗号分隔的订单信息
     */
    public void getSqliteContent(OperationModle opTpe,String s){
        // Parses a comma-separated order record by fixed positions: str[3] phone, str[4] order
        // number, str[7] number of codes. From str[9] on, fields form triples whose third member
        // is a code. A short record, a non-numeric count or null input throws and is only logged
        // by the catch.
        try {
            if(s.equals("")){
                return ;
            }
            String content = "";
            String[] str = s.split(",");

            StringBuilder s1 = new StringBuilder();
            String code = "";

                s1.append(App.getInstance().getString(R.string.ordernum) + str[4] + "; ");


            //判断是几个id，取最后一个码

            code = str[11];
            // The last code is kept: code = str[11 + 3*(n-1)] with n = str[7]. Example: n = 3 runs
            // the loop for i = 1 and 2, reading str[14] and then str[17], so str[17] is used.
            if (Integer.valueOf(str[7]) > 1) {
                int j = 3;
                for (int i = 1; i < Integer.valueOf(str[7]); i++) {

                    code = str[11 + j];
                    j += 3;
                }
                // Both branches append the same label and code; they differ only in how code was
                // chosen.
                s1.append(App.getInstance().getString(R.string.Number) + code + "; ");
            } else {
                s1.append(App.getInstance().getString(R.string.Number) + code + "; ");
            }
            s1.append(App.getInstance().getString(R.string.val_tel) + str[3] + "; ");
            // 从第9项起每3项一组，取前两项作为票名和数量
            if (isContain(s, "O")) {
                // isContain searches the whole raw record, so an 'O' in any field selects this
                // branch, and it is checked before 'S'. The i += 2 plus the loop's i++ advance by
                // three. Example: length 15 visits i = 9 and 12 and writes 'str[9]|str[10];
                // str[12]|str[13]'; at i = 14, which is length - 1, the separator is skipped.
                for (int i = 9; i < str.length - 1; i++) {
                    s1.append(str[i]);
                    s1.append("|");
                    s1.append(str[i + 1]);
                    i += 2;
                    if (i == str.length - 1) {
                        s1.append("");
                    } else {
                        s1.append("; ");
                    }

                }
            } else if (isContain(s,"S")) {

                // Same three-field stepping as the 'O' branch, with a loop bound two short of the
                // array end instead of one.
                for (int i = 9; i < str.length - 2; i++) {
                    s1.append(str[i]);
                    s1.append("|");
                    s1.append(str[i + 1]);
                    i += 2;

                    if (i == str.length - 1) {
                        s1.append("");
                    } else {
                        s1.append("; ");
                    }
                }
            } else {
                for (int i = 9; i < str.length; i++) {
                    s1.append(str[i]);
                    s1.append("|");
                    s1.append(str[i + 1]);
                    i += 2;

                    if (i == str.length) {
                        s1.append("");
                    } else {
                        s1.append("; ");
                    }
                }
            }

            content=s1.toString();
            operationLog = new OperationLog();
            operationLog.setCode(code);
            operationLog.setTel(str[3]);
            operationLog.setLandName(Global._ProductInfo.getTitle());
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(str[4]);
            operationLog.setContent(content);

            uploadOperationInfo(operationLog);
            // Title and count are passed empty; order number, code and phone come from the parsed
            // positions.
            add(opTpe.toString(), content,"","",str[4],code,str[3]);
        }catch (Exception e){
            if (e.getMessage() != null)
                LogUtil.i("日志异常6", e.getMessage());
        }

    }

    /**
     * Pickup log from GetTicketInfo.getData(): labelled order number, then phone, then code (phone
     * comes before code, unlike the other builders), then each ticket as 'title|count'.
     */
    public void getSqliteContent(OperationModle opTpe,GetTicketInfo getTicketInfo){
        try{
            if(getTicketInfo == null){
                return ;
            }
            StringBuilder content = new StringBuilder();
            content.append(App.getInstance().getString(R.string.ordernum) + getTicketInfo.getData().getOrdernum() + "; ");
            content.append(App.getInstance().getString(R.string.val_tel) + getTicketInfo.getData().getMobile() + "; ");
            content.append(App.getInstance().getString(R.string.Number) + getTicketInfo.getData().getCode() + "; ");

            if (getTicketInfo.getData() != null && getTicketInfo.getData().getTickets() != null && !getTicketInfo.getData().getTickets().isEmpty()) {

                for (int i = 0; i < getTicketInfo.getData().getTickets().size(); i++) {
                    content.append(getTicketInfo.getData().getTickets().get(i).getTitle());
                    content.append("|");
                    content.append(getTicketInfo.getData().getTickets().get(i).getTnum());
                    if (i == getTicketInfo.getData().getTickets().size() - 1) {
                        content.append("");
                    } else {
                        content.append("; ");
                    }
                }

            }
            String con = content.toString();
            operationLog = new OperationLog();
            operationLog.setCode(getTicketInfo.getData().getCode());
            operationLog.setLandName(Global._ProductInfo.getTitle());
            operationLog.setTel(getTicketInfo.getData().getMobile());
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(getTicketInfo.getData().getOrdernum());
            operationLog.setContent(con);
            uploadOperationInfo(operationLog);
            // The title and count for the local save come from the first ticket only.
            add(opTpe.toString(), con,getTicketInfo.getData().getTickets().get(0).getTitle(),getTicketInfo.getData().getTickets().get(0).getTnum(),getTicketInfo.getData().getOrdernum(),getTicketInfo.getData().getCode(),getTicketInfo.getData().getMobile());
        }catch (Exception e){
            if (e.getMessage() != null)
                LogUtil.i("日志异常7", e.getMessage());
        }

    }

    /**
     * Payment log: the text is the order-number label, s, '; ' and then s1 appended verbatim, so a
     * null s1 becomes the text 'null'. An empty or null s returns before anything is built.
     */
    public void getSqliteContentPay(OperationModle opTpe,String s,String s1){
        try {
            if(StringUtils.isNullOrEmpty(s)){
                return ;
            }
            String content = "";


            StringBuilder s2 = new StringBuilder();

                s2.append(App.getInstance().getString(R.string.ordernum) + s+ "; "+s1);


            content = s2.toString();
            operationLog = new OperationLog();
            operationLog.setOrdernum(s);
            operationLog.setContent(content);
            operationLog.setOpType(opTpe.toString());
            uploadOperationInfo(operationLog);
            // Only the order number is stored as a field; code and phone are empty.
            add(opTpe.toString(), content,"","",s,"","");
        }catch (Exception e){
            if (e.getMessage() != null)
                LogUtil.i("日志异常8", e.getMessage());
        }
    }

    /**
     * PayVerifyInfo builder with the OrderInfo layout: an optional title prefix for BUY, labelled
     * order, code and phone, then each ticket's title and num, built by String concatenation.
     */
    public void getSqliteContent(OperationModle opTpe,PayVerifyInfo payVerifyInfo){
        try {

            if(payVerifyInfo == null){
                return ;
            }
            String content = "";
            String tel = "";
            String Number = "";
            String ordernum = "";
            if (opTpe.equals(OperationModle.BUY)) {
                content += payVerifyInfo.getTitle() + ",";
            }
            content += App.getInstance().getString(R.string.ordernum) + payVerifyInfo.getOrder() + "; ";
            ordernum = payVerifyInfo.getOrder();

            content += App.getInstance().getString(R.string.Number) + payVerifyInfo.getCode() + "; ";
            Number = payVerifyInfo.getCode();
                content += App.getInstance().getString(R.string.val_tel) + payVerifyInfo.getMobile() + "; ";
                tel = payVerifyInfo.getMobile();

            if (payVerifyInfo.getTickets() != null && payVerifyInfo.getTickets().size() > 0) {

                for (int i = 0; i < payVerifyInfo.getTickets().size(); i++) {
                    content += payVerifyInfo.getTickets().get(i).getTitle();
                    content += "|";
                    content += payVerifyInfo.getTickets().get(i).getNum();
                    if (i == payVerifyInfo.getTickets().size() - 1) {
                        content += "";
                    } else {
                        content += "; ";
                    }
                }
            }

            operationLog = new OperationLog();
            operationLog.setCode(payVerifyInfo.getCode());
            operationLog.setLandName(Global._ProductInfo.getTitle());
            operationLog.setTel(payVerifyInfo.getMobile());
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(payVerifyInfo.getOrder());
            operationLog.setContent(content);
            uploadOperationInfo(operationLog);

            // As in the OrderInfo builder, title and count come from the first ticket, and this
            // runs after the upload is done.
            add(opTpe.toString(), content,payVerifyInfo.getTickets().get(0).getTitle(),payVerifyInfo.getTickets().get(0).getNum(),ordernum,Number,tel);
        }catch (Exception e){
            if (e.getMessage() != null)
                LogUtil.i("日志异常9", e.getMessage());
        }

    }

    /**
     * Non-shop TradeQuickSearch builder: the land title prefix appears only for BUY, and the raw
     * phone, '0' included, goes into the text, the upload and the local save alike.
     */
    public void getSqliteContent(OperationModle opTpe, TradeQuickSearch tradeQuickSearch) {
        try {
            if (tradeQuickSearch == null) {
                return;
            }
            StringBuilder content = new StringBuilder();
            if (opTpe.equals(OperationModle.BUY)) {
                content.append(tradeQuickSearch.getLtitle() + ",");
            }
            content.append(App.getInstance().getString(R.string.ordernum) + tradeQuickSearch.getOrdernum() + "; ");
            content.append(App.getInstance().getString(R.string.Number) + tradeQuickSearch.getCode() + "; ");
            content.append(App.getInstance().getString(R.string.val_tel) + tradeQuickSearch.getOrdertel() + "; ");
            content.append(tradeQuickSearch.getTtitle() + "|" + tradeQuickSearch.getTnum());

            if (tradeQuickSearch.getChilds() != null && tradeQuickSearch.getChilds().size() > 0) {
                for (int i = 0; i < tradeQuickSearch.getChilds().size(); i++) {
                    content.append(tradeQuickSearch.getChilds().get(i).getTtitle());
                    content.append("|");
                    content.append(tradeQuickSearch.getChilds().get(i).getTnum());
                    if (i == tradeQuickSearch.getChilds().size() - 1) {
                        content.append("");
                    } else {
                        content.append("; ");
                    }
                }
            }
            String con = content.toString();
            operationLog = new OperationLog();
            operationLog.setCode(tradeQuickSearch.getCode());
            operationLog.setLandName(tradeQuickSearch.getLtitle());
            operationLog.setTel(tradeQuickSearch.getOrdertel());
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(tradeQuickSearch.getOrdernum());
            operationLog.setContent(con);
            uploadOperationInfo(operationLog);

            // Order number, code and phone are read straight from the search record.
            add(opTpe.toString(), con, tradeQuickSearch.getTtitle(), tradeQuickSearch.getTnum(), tradeQuickSearch.getOrdernum(),
                    tradeQuickSearch.getCode(), tradeQuickSearch.getOrdertel());
        } catch (Exception e) {
            if (e.getMessage() != null)
                LogUtil.i("日志异常10", e.getMessage());
        }
    }


    /**
     * Removes local log rows older than 45 days, both from the LoggingInfo table and from the
     * store behind OperationLogInfoManager.
     */
    public void deleteLog(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Calendar is lenient by default, so a negative day rolls back across months: on the 10th,
        // 10 - 45 = -35 lands 45 days earlier in an earlier month, and the time of day is kept.
        calendar.set(Calendar.DAY_OF_MONTH,  calendar.get(Calendar.DAY_OF_MONTH)-45);
        String before45DaysDate = dateFormat.format(calendar.getTime());
        try
        {
            // The cutoff is compared as text, which orders correctly because the pattern is
            // zero-padded and year-first.
            DBManager.getInstance().getSQLiteDatabase().delete("LoggingInfo", "operationTime < ?", new String[]{before45DaysDate});

            // Any failure in either delete is ignored, and if the first delete throws, the
            // manager's delete does not run.
            OperationLogInfoManager.getInstance().deleteLog();
        }catch (Exception e){
        }

    }

/**
 *  获取日志
 */
    public CircularArray<LoggingInfo> queryTheCursor(String operationTname,String pageSith,String startTime,String endTime,String results) {
        // resultTname stays null when no type is given or the 'all' option label is chosen, which
        // selects the queries without a type filter.
        String resultTname = null;
        if (!Utils.isEmpty(operationTname)&&!operationTname.equals(App.getInstance().getString(R.string.operation_all))) {
            resultTname = OperationModle.getValueByName(operationTname);//按名称取操作类型值
        }

        Cursor c = null;
        CircularArray<LoggingInfo> result = new CircularArray<>();
        // One of four queries is picked by whether a type filter and a text filter are set. Each
        // query bounds the time range inclusively with BETWEEN, sorts newest first and returns at
        // most ten rows starting at offset pageSith. Example: pageSith '20' with a type filter
        // returns the 21st to 30th newest rows of that type.
        if (!Utils.isEmpty(resultTname) && Utils.isEmpty(results)) {
            c =DBManager.getInstance().getSQLiteDatabase().rawQuery("select * from LoggingInfo  where  operationTime Between ? and ? and operationTname = ? order by  operationTime desc Limit 10 Offset ?", new String[]{startTime, endTime, resultTname, pageSith});
        } else if (!Utils.isEmpty(results) && Utils.isEmpty(resultTname)) {
            // The text filter matches anywhere in operationResult through LIKE with % on both
            // sides, so % or _ in the search text also act as wildcards.
            c =DBManager.getInstance().getSQLiteDatabase().rawQuery("select * from LoggingInfo where  operationTime Between ? and ? and operationResult like ? order by  operationTime desc Limit 10 Offset ?", new String[]{startTime, endTime, "%" + results + "%", pageSith});
        } else if (!Utils.isEmpty(results) && !Utils.isEmpty(resultTname)) {
            c =DBManager.getInstance().getSQLiteDatabase().rawQuery("select * from LoggingInfo where  operationTime Between ? and ? and operationTname = ? and  operationResult like ? order by  operationTime desc Limit 10 Offset ?", new String[]{startTime, endTime, resultTname, "%" + results + "%", pageSith});
        } else {
            c =DBManager.getInstance().getSQLiteDatabase().rawQuery("select * from LoggingInfo where operationTime Between ? and ?  order by  operationTime desc Limit 10 Offset ?", new String[]{startTime, endTime, pageSith});
        }
        // Rows are appended in cursor order, so the CircularArray keeps the newest-first sort.
        while (c.moveToNext()) {
            String salerName=c.getString(c.getColumnIndex("salerName"));
            String userName=c.getString(c.getColumnIndex("userName"));
            String opTime=c.getString(c.getColumnIndex("operationTime"));
            String opTname=c.getString(c.getColumnIndex("operationTname"));
            String opResult=c.getString(c.getColumnIndex("operationResult"));
            LoggingInfo checkTable = new LoggingInfo();
            // 取出数据
            checkTable.setSalerName(salerName);
            checkTable.setUserName(userName);
            checkTable.setOperationTime(opTime);
            checkTable.setOperationTname(opTname);
            checkTable.setoperationResult(opResult);
            result.addLast(checkTable);
        }
        // Closed after every row has been copied into plain LoggingInfo objects, so the returned
        // array does not depend on the cursor.
        c.close();
        return result;

    }

    public void setCallBack(LogInfo logInfo)
    {
        // Replaces any earlier callback.
        this.mLogInfo = logInfo;
    }
    /**
     * 判断String里是否包含某子串
     * @param str
     * @param substring
     * @return
     */
    public static boolean isContain(String str, String substring) {
        // Plain String.contains; a null str throws NullPointerException.
        return str.contains(substring);
    }

    /**
     * 会员下单日志
     */
    public void getSqliteContent(OperationModle opTpe, MemberSaleOrderInfo memberSaleOrderInfo) {
        // Member-order log without a try block, so unlike the other builders any exception here
        // reaches the caller.
        if (memberSaleOrderInfo == null) {
            return;
        }
        StringBuilder content = new StringBuilder();
        String ordernum = "";
        String Number = "";
        String tel = "";
        //订单id
        content.append(App.getInstance().getString(R.string.ordernum) + memberSaleOrderInfo.getOrderNum() + "; ");
        ordernum = memberSaleOrderInfo.getOrderNum();
        //核销码
        content.append(App.getInstance().getString(R.string.Number) + memberSaleOrderInfo.getCode() + "; ");
        Number = memberSaleOrderInfo.getCode();
        //会员手机号
        content.append(App.getInstance().getString(R.string.val_tel) + memberSaleOrderInfo.getOrderTel() + "; ");
        tel = memberSaleOrderInfo.getOrderTel();
        List<MemberSaleOrderInfo.MemberOrderTicketInfo> memberOrderTicketInfos = memberSaleOrderInfo.getOrderTicket();
        int num = 0;
        // num counts ticket entries, not the sum of their tnum values: two entries with 3 and 1
        // tickets give num 2. Every entry, the last one included, is followed by '; '.
        if (memberOrderTicketInfos != null && !memberSaleOrderInfo.getOrderTicket().isEmpty()) {
            num = memberSaleOrderInfo.getOrderTicket().size();
            for (int i = 0; i < memberOrderTicketInfos.size(); i++) {
                MemberSaleOrderInfo.MemberOrderTicketInfo memberOrderTicketInfo = memberSaleOrderInfo.getOrderTicket().get(i);
                //购买票的名称
                content.append(memberOrderTicketInfo.getTtitle());
                content.append("|");
                //购买票的数量
                content.append(memberOrderTicketInfo.getTnum());
                content.append("; ");
            }
        }

        String con = content.toString();
        operationLog = new OperationLog();
        operationLog.setCode(Number);
        operationLog.setTel(memberSaleOrderInfo.getOrderTel());
        operationLog.setLandName(Global._ProductInfo.getTitle());
        operationLog.setOpType(opTpe.toString());
        operationLog.setOrdernum(ordernum);
        operationLog.setContent(con);
        uploadOperationInfo(operationLog);
        // The member order's own title and the entry count become the local title and count.
        add(opTpe.toString(), con, memberSaleOrderInfo.getTitle(), String.valueOf(num), ordernum, Number, tel);
    }

    /**
     * 添加支付订单日志
     *
     * @param payTicketInfo
     */
    public void addPayTicketInfoLog(PayTicketInfo payTicketInfo) {

        // Logs only when an order number is present; the order number becomes the operation
        // result, and every other field is empty.
        if (payTicketInfo.getOrdernum() != null
                && !StringUtils.isNullOrEmpty(payTicketInfo.getOrdernum())) {

            addOrderLog("",payTicketInfo.getOrdernum(), "", "", "", "",
                    "");

        }
    }

    /**
     * 合并支付的订单日志记录
     *
     * @param consolidatedPaymentInfo
     */
    public void addConsolidatedPaymentInfoLog(ConsolidatedPaymentInfo consolidatedPaymentInfo) {
        try {
            // Returns early on a null record or an empty data list; inside the loop, null entries
            // and entries without data are skipped.
            if (consolidatedPaymentInfo == null ||
                    consolidatedPaymentInfo.getData() == null ||
                    consolidatedPaymentInfo.getData().isEmpty()) {
                return;
            }
            for (ConsolidatedPaymentInfo.PaymentDataInfo data : consolidatedPaymentInfo.getData()) {
                if (data == null || data.getData() == null) {
                    continue;
                }
                ConsolidatedPaymentInfo.PaymentDataInfo.DataBean paymentData = data.getData();
                // Adds one ORDER entry per payment: all entries share the trade id as operation
                // result, and each carries its own order number.
                addOrderLog("", consolidatedPaymentInfo.getTradeId(),
                        "", "",
                        paymentData.getOrdernum(), "",
                        "");
            }
        } catch (Exception ex) {
            L.e(ex);
        }
    }

    /**
     * 添加订单日志
     *
     * @param operationResult 订单信息
     */
    public void addOrderLog(String operationTname,String operationResult, String t_title, String t_tnum, String t_ordernum, String t_tel,
                            String t_id) {
        // name defaults to empty when no user is logged in, so this path, unlike add, works
        // without a current user.
        String name = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String t_datetime = sdf.format(new java.util.Date());
        try {

            if (Global._CurrentUserInfo != null && Global._CurrentUserInfo.getUserName() != null) {
                name = Global._CurrentUserInfo.getUserName();
            }

            // The type is fixed to ORDER whatever is passed. operationTname goes in the first
            // position of the save call, where add puts the land name, and the sub-terminal is
            // null.
            OperationLogInfoManager.getInstance().saveOperationLogInfo(operationTname, name, null, t_datetime, OperationModle.getNameByValue(OperationModle.ORDER.getValue()), operationResult, t_title, t_tnum, t_ordernum, t_tel, t_id);

        } catch (Exception ex) {
            L.e(ex);
        }
    }

    /**
     * Travel-ticket verification log: a fixed mode label chosen by isEnabledServiceVerify, then
     * order number, phone and 'ticket name|operated-code count'. It uploads and then saves
     * directly instead of going through add.
     */
    public void getSqliteContent(OperationModle opTpe, TravelTicketOrderInfo travelTicketOrderInfo) {
        if (travelTicketOrderInfo == null) {
            return;
        }
        try {

            StringBuilder stringBuilder = new StringBuilder();
            // The mode label is followed directly by the order-number label, with no separator
            // between them.
            if (travelTicketOrderInfo.isEnabledServiceVerify()) {
                stringBuilder.append("按服务项核销");
            } else {
                stringBuilder.append("按订单核销码核销");
            }
            stringBuilder.append(App.getInstance().getString(R.string.ordernum) + travelTicketOrderInfo.getOrderNum() + "; ");
            stringBuilder.append(App.getInstance().getString(R.string.val_tel) + travelTicketOrderInfo.getUserMobile() + "; ");
            stringBuilder.append(travelTicketOrderInfo.getTravelTicketName());
            stringBuilder.append("|");
            stringBuilder.append("" + travelTicketOrderInfo.getCodeOperatorNum());
            stringBuilder.append("; ");

            String con = stringBuilder.toString();
            operationLog = new OperationLog();
            operationLog.setLandName(travelTicketOrderInfo.getTravelTicketName());
            operationLog.setTel(travelTicketOrderInfo.getUserMobile());
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(travelTicketOrderInfo.getOrderNum());
            operationLog.setContent(con);
            uploadOperationInfo(operationLog);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String t_datetime = sdf.format(new java.util.Date());
            // Saves the marker '#travelVerify#' in the title position instead of a ticket name,
            // with the operated-code count as the count. Global._CurrentUserInfo and
            // _SystemSetting must be set, or the catch takes over.
            OperationLogInfoManager.getInstance()
                    .saveOperationLogInfo(travelTicketOrderInfo.getTravelTicketName(),
                            Global._CurrentUserInfo.getUserName(),
                            Global._SystemSetting.getSubTerminal(),
                            t_datetime,
                            OperationModle.getNameByValue(opTpe.toString()),
                            con,
                            "#travelVerify#",
                            "" + travelTicketOrderInfo.getCodeOperatorNum(),
                            travelTicketOrderInfo.getOrderNum(),
                            "",
                            travelTicketOrderInfo.getUserMobile());
        } catch (Exception e) {
            if (e.getMessage() != null)
                LogUtil.i("日志异常1", e.getMessage());
        }
    }

    //region upload operation info

    /**
     * upload operation info.
     *
     * @param operation
     */
    private void uploadOperationInfo(OperationLog operation) {
        // Uploads through the existing handle. If the handle is null, a new one is built from
        // AppManager's current activity and kept for later calls. With no current activity, the
        // entry is not uploaded and nothing is reported.
        try {
            if (operaterHandle != null) {
                operaterHandle.uploadOperationInfo(operation);
            } else {
                if (AppManager.getInstance().getCurrentActivity() != null) {
                    operaterHandle = new OperaterHandle(AppManager.getInstance().getCurrentActivity());

                    operaterHandle.uploadOperationInfo(operation);
                }
            }
        } catch (Exception ex) {
            L.e(ex);
            L.postCatchedException(ex);
        }
    }
    //endregion

    /**
     * 记录预检票日志
     *
     * @param opTpe
     * @param preCheckInInfo
     */
    public void addPreCheckInInfo(OperationModle opTpe, PreCheckInInfo preCheckInInfo){
        // Pre-check-in log: the ticket name prefix appears only for PRECHECK, followed by order
        // number and ticket count with their labels; code and phone are empty in both the upload
        // and the local save.
        try {
            if (preCheckInInfo == null) {
                return;
            }
            String content = "";
            StringBuilder stringBuilder = new StringBuilder();
            //票种标题
            if (opTpe.equals(OperationModle.PRECHECK)) {
                stringBuilder.append(preCheckInInfo.getTicketName() + "; ");
            }
            //订单id
            stringBuilder.append(App.getInstance().getString(R.string.ordernum));
            stringBuilder.append(preCheckInInfo.getOrdernum() + "; ");
            //数量
            stringBuilder.append(App.getInstance().getString(R.string.order_list_ticket_num));
            stringBuilder.append(preCheckInInfo.getTnum() + "; ");
            content = stringBuilder.toString();

            operationLog = new OperationLog();
            operationLog.setCode("");
            operationLog.setLandName(preCheckInInfo.getLandName());
            operationLog.setTel("");
            operationLog.setOpType(opTpe.toString());
            operationLog.setOrdernum(preCheckInInfo.getOrdernum());
            operationLog.setContent(content);
            uploadOperationInfo(operationLog);

            // The pre-check-in's own land name goes only to the upload; add chooses its land name
            // by operation type, and getTnum is turned into text with String.valueOf.
            add(opTpe.toString(), content, preCheckInInfo.getTicketName(), String.valueOf(preCheckInInfo.getTnum()),
                    preCheckInInfo.getOrdernum(), "", "");
        } catch (Exception e) {
            if (e.getMessage() != null)
                LogUtil.i("日志异常1", e.getMessage());
        }
    }



}
