/*
 * Declares the two sides of the membership-card payment screen. Presenter lists the requests:
 * submit an order, look up a member, fetch receipt print data, log the sale, print the receipt and
 * build ticket data. View lists the callbacks that deliver the results. Four of the six requests
 * have View callbacks of matching name; logging and printing have none, and only order submit and
 * print data have failure callbacks.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import java.util.List;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.entities.card.dto.MembershipCardOrderDTO;
import www.pft.cc.smartterminal.hardwareadapter.printer.IPrinter;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.TicketRename;
import www.pft.cc.smartterminal.model.member.card.MemberSaleDataInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleOrderInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CardPayContract {

    interface View extends BaseView {
        /**
         * 获取会员卡信息成功
         */
        void getMemberInfoSuccess(CardInfo cardInfo);

        /**
         * 会员卡下单成功
         */
        void memberCardOrderSubmitSuccess(MemberSaleOrderInfo memberSaleOrderInfo);

        /**
         * 会员卡下单失败
         */
        void memberCardOrderSubmitFailure();

        /**
         * 根据订单编号获取小票打印信息成功
         */
        void getPrintVoiceByOrdernumSuccess(List<TicketRename> ticketRenameList);

        /**
         * The failure carries no reason, so the view learns only that the print data could not be
         * fetched.
         */
        void getPrintVoiceByOrdernumFail();

        /**
         * Delivers the MemberSaleDataInfo under the name matching buildMcardTicketInfo.
         */
        void buildMcardTicketInfoSuccess(MemberSaleDataInfo memberSaleDataInfo);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 下单提交
         */
        void memberCardOrderSubmit(String sellerId, MembershipCardOrderDTO membershipCardOrder);

        /**
         * 获取会员信息
         */
        void getMemberInfo(String idNo);

        /**
         * 根据订单编号获取小票打印信息
         */
        void getPrintVoiceByOrdernum(String orderNum);

        /**
         * 添加会员卡销售流水
         */
        void addMemberSaleOrderInfoLog(OperationModle operationModle, MemberSaleOrderInfo orderInfo);

        /**
         * 打印会员卡小票
         */
        void printMCardShoppingNew(IPrinter printer, String memberCardNo, MemberSaleOrderInfo ticketInfo);

        /**
         * Unlike the other requests, it takes a voucher serial and an operator rather than an
         * order number or a member id.
         */
        void buildMcardTicketInfo(String voucherSerial, String operator);
    }

}
