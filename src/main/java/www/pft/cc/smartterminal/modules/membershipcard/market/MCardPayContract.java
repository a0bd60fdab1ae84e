/*
 * MVP contract for paying with a membership card. The Presenter requests a member lookup, an order
 * submission, a log entry and print data by order number. The View side has success or failure
 * callbacks named after those requests.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface MCardPayContract {
  /**
   * Callbacks that a presenter calls with results; memberCardOrderSubmit and
   * getPrintVoiceByOrdernum each have a success and a failure form.
   */
  interface View extends BaseView{
    void getMemberInfoSuccess(CardInfo cardInfo);

    void memberCardOrderSubmitSuccess(MemberSaleOrderInfo memberSaleOrderInfo);

    void memberCardOrderSubmitFailure();

    void getPrintVoiceByOrdernumSuccess(List<TicketRename> listData);

    void getPrintVoiceByOrdernumFail();
  }

  /**
   * Requests the screen makes; results are expected back through MCardPayContract.View.
   */
  interface Presenter extends BasePresenter<MCardPayContract.View>{
    void getMemberInfo(String cardNumber);

    void memberCardOrderSubmit(String saler,MembershipCardOrderDTO membershipCardOrderDTO);

    /**
     * Takes the sale order info object itself, unlike the perform contract, which passes a String.
     */
    void addMemberSaleOrderInfoLog(OperationModle operationModle, MemberSaleOrderInfo memberSaleOrderInfo);

    void getPrintVoiceByOrdernum(String orderNum);
  }

}
