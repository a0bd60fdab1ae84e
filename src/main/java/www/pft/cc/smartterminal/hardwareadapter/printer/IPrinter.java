/*
 * Declares the print operations a receipt printer back end offers to the app, with one method per
 * kind of slip: rental sale, settlement and after-sales slips, order and verification receipts,
 * payee and collection totals, queue tickets, offline verification summaries, lease slips and
 * pre-check-in slips. Each method takes a model object or plain strings, plus flags that pick a
 * variant of the slip. rePrint is the only method that takes no input.
 */
package www.pft.cc.smartterminal.hardwareadapter.printer;

import android.support.v4.util.CircularArray;

import java.util.List;

import www.pft.cc.smartterminal.model.CardPayInfo;
import www.pft.cc.smartterminal.model.Daysum;
import www.pft.cc.smartterminal.model.FzCityCardDatas;
import www.pft.cc.smartterminal.model.GetTicketInfo;
import www.pft.cc.smartterminal.model.HandOrderInfo;
import www.pft.cc.smartterminal.model.OneCardData;
import www.pft.cc.smartterminal.model.OrderInfo;
import www.pft.cc.smartterminal.model.PayVerifyInfo;
import www.pft.cc.smartterminal.model.PrintCollectionInfo;
import www.pft.cc.smartterminal.model.TicketOrderInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.TimingOperationBean;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.VerInformation;
import www.pft.cc.smartterminal.model.YqCardInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.model.offmodel.OffOrderVer;
import www.pft.cc.smartterminal.model.payee.PayeeAddInfo;
import www.pft.cc.smartterminal.model.payee.PayeeSumDataInfo;
import www.pft.cc.smartterminal.model.precheckin.PreCheckInInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingNoInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rentalgoods.onsite.LeasePrintInfo;
import www.pft.cc.smartterminal.model.travel.TravelTicketOrderInfo;
import www.pft.cc.smartterminal.model.verify.VerifySummaryData;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;

/**
 * 打印接口
 */

public interface IPrinter {
    void printRentalSale(TimingOrderInfo orderInfo);

    void printRentalSettlement(TimingOrderInfo orderInfo);

    void printRentalAfter(TimingOrderInfo orderInfo);

    /**
     * Takes the offline order as a String, while printOffVerData below takes an OffOrderVer
     * object.
     */
    void printOffOrderData(String offOrderVer);

    void printTravelVerifyOrder(TravelTicketOrderInfo orderInfo, boolean isSummary);

    /**
     * Overloaded with the PayVerifyInfo form further down. Java picks the overload from the static
     * type of the first argument, and the second boolean is isSummary here but isCashierDesk
     * there.
     */
    void printPayVerifyInfo(TradeQuickSearch verifyInfo, boolean isSummary);

    void printPayeeSum(PayeeSumDataInfo payeeSumDataInfo,String sTime);

    void printYqCardInfo(YqCardInfo yqCardInfo);

    void printPayeeData(PayeeAddInfo addInfo);

    /**
     * There are three member-card shopping variants: this one takes a card number and TicketRename
     * rows, and the next two take a MemberSaleOrderInfo and differ only by method name.
     */
    void printMCardShopping(String title,String cardNo,List<TicketRename> ticketOrderInfos);
    void printMCardShopping(String title,MemberSaleOrderInfo memberSaleOrderInfo);
    void printMCardShoppingNew(String title,MemberSaleOrderInfo memberSaleOrderInfo);
    /**
     * Three independent booleans follow the order. Swapping two of them still compiles, so callers
     * must keep this parameter order.
     */
    void printOrder(OrderInfo orderInfo, boolean isSummary, boolean isCardPay, boolean isCashierDesk);

    /**
     * Takes offline verification records in an android.support CircularArray rather than a List,
     * with the error and total counts passed alongside the array.
     */
    void printOffOrderSummer(CircularArray<OffLineVerInfo> verInfos, String title, int errorCount, int totalCount, String ver);

    void printOffVerData(OffOrderVer orderVer);

    void printTiming(TimingOperationBean operationBean, int type);

    void printFzCityCardInfo(FzCityCardDatas fzCityCardDatas);

    void printPayVerifyInfo(PayVerifyInfo payVerifyInfo, boolean isCashierDesk);

    void printQueuing(QueuingNoInfo queuingNoInfo);

    void printCollectionData(PrintCollectionInfo collectionInfo, boolean supplement);

    void printCollectionSum(Daysum daysum, String cTime);

    void printCardPay(CardPayInfo cardPayInfo);

    void printHandOrder(HandOrderInfo handOrderInfo, boolean cardPay, boolean isReWright);

    void printTeamInfo(VerInformation verInformation, boolean isReWright);

    void printVerifySummary(VerifySummaryData verifySummaryData, String cTime);

    void printLeaseInfo(LeasePrintInfo leasePrintInfo);

    /**
     * printShopping is overloaded: this form takes a TicketOrderInfo and the code string, and the
     * next form adds a TradeQuickSearch and an isTestPrinter flag.
     */
    void printShopping(TicketOrderInfo ticketOrderInfo, String code);

    void printShopping(TradeQuickSearch tradeQuickSearch, String code, boolean isTestPrinter);

    void printOneCardOrder(OneCardData oneCardData, boolean cardpay, String code);

    void printSummary(String title, String allTicket, int eventCount);

    void printGetTicket(GetTicketInfo getTicketInfo, boolean summary);

    void printPreCheckInInfo(PreCheckInInfo preCheckInInfo);

    /**
     * Takes no arguments, so anything an implementation prints here must come from state it kept
     * itself.
     */
    void rePrint();
}
