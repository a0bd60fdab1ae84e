/*
 * Declares the two sides of the card ticket-sale screen: the Presenter's requests for performance
 * info, member card sale info, tickets and a saler's products, and the View's callbacks for each
 * result or failure. The presenter is tied to its View type through BasePresenter.
 */
package www.pft.cc.smartterminal.modules.membershipcard.http;

import java.util.List;

import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.member.card.DTO.MemberSaleInfoDTO;
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CardSellTicketContract {
    interface Presenter extends BasePresenter<View> {

        void getPerformInfo(String date,String performId,String mobile, String cardNo, int pageIndex, String pageSize);
        /**
         * Both overloads fetch the same MemberSaleInfo; this one takes card number, mobile,
         * performance and sale ids separately, the other takes them bundled in a DTO.
         */
        void getMemberCardSaleInfo(String cardNo, String mobile,String performId, String saleId);

        void getMemberCardSaleInfo(MemberSaleInfoDTO dto);

        void getTicketsInfo(String pno, String mobile, String pkid, String tno,  int status, String cardNo, String posNo,  int pageIndex, String pageSize);

        void getProductsBySalerId(String storeId, String salerId);
    }

    interface View extends BaseView {
        void getPerformInfoSuccess(String performInfo);

        void onHttpError();

        void getMemberCardSaleInfoSuccess(MemberSaleInfo info);

        void getTicketsSuccess(TicketInformation information);

        /**
         * In the presenter, getTicketsFail reports failures of both the ticket-list request and
         * the products-by-saler request.
         */
        void getTicketsFail();
        void getProductsBySalerIdSuccess(List<TicketInfo> tickets);
    }
}
