/*
 * MVP contract for buying performance tickets with a membership card. The Presenter loads products
 * for a saler, pages through tickets, fetches performance info, looks up the member, submits the
 * order, writes a log entry and requests print data. The View side has a callback named after each
 * request, and a separate failure callback for order submission and print data.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.member.card.MemberSalePerformanceOrderInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface MCardPayPerformContract  {
  /**
   * Results that a presenter delivers to the performance purchase screen.
   */
  interface View extends BaseView {
    void getProductsBySalerIdSuccess(List<TicketInfo> data);
    void getTicketsSuccess(TicketInformation ticketInformation);
    void getPerformInfoSuccess(String performInfo);

    void getMemberInfoSuccess(CardInfo cardInfo);

    void memberCardPerformOrderSubmitSuccess(MemberSalePerformanceOrderInfo memberSalePerformanceOrderInfo);

    void memberCardPerformOrderSubmitFailure();

    void getPrintVoiceByOrdernumSuccess(List<TicketRename> listData);

    void getPrintVoiceByOrdernumFail();
  }

  /**
   * Requests the screen makes; outcomes return through MCardPayPerformContract.View.
   */
  interface Presenter extends BasePresenter<View> {
    void getProductsBySalerId(String memberId);

    /**
     * Takes a time window, saler id, keyword, type and a page index for paged loading.
     */
    void getTicketsInfo(String memberId, String productId, String startTime, String endTime, int salerId, String keyword, String type, int pageIndex);

    /**
     * Takes a product and show code, a date, a booking time, a performance id and a keyword; the
     * result arrives as a String in getPerformInfoSuccess.
     */
    void getPerformInfo(final String productId, final String showCode, final String date, final String bookTime, final int performId,final String keyword);

    void getMemberInfo(String cardNumber);

    void memberCardPerformOrderSubmit(String saler,MembershipCardOrderDTO membershipCardOrderDTO);

    /**
     * Takes the order as a String, unlike MCardPayContract, which passes an order info object.
     */
    void addMemberSaleOrderInfoLog(OperationModle operationModle, String membershipCardOrderDTO);


    void getPrintVoiceByOrdernum(String orderNum);

  }

}
