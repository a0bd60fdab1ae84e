/*
 * Pairs the sell-ticket screen's callbacks with the presenter requests that feed them. Each
 * Presenter fetch reports back through a matching View success method. Failures of the
 * perform-info and card-sale requests go through onHttpError and error messages. Failures of the
 * ticket and product lookups go through getTicketsFail.
 */
package www.pft.cc.smartterminal.modules.membershipcard.market;

import java.util.List;

import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.model.member.card.MemberSaleInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface MCardSellTicketContract {

    interface View extends BaseView {

        void onHttpError();

        void getPerformInfoSuccess(String info);

        void getMemberCardSaleInfoSuccess(MemberSaleInfo info);

        void getTicketsSuccess(TicketInformation tickets);

        /**
         * Also used as the failure callback for getProductsBySalerId, since the View has no
         * separate failure method for products.
         */
        void getTicketsFail();

        void getProductsBySalerIdSuccess(List<TicketInfo> info);
    }

    interface Presenter extends BasePresenter<View> {
        void getPerformInfo(String account, String authorized, String currencyId, String hallId, int performType, String token);

        void getMemberCardSaleInfo(String account, String authorized, String cardTypeId, String token);

        void getTicketsInfo(String account, String authorized, String channelId, String priceGroupId, int performType, String priceGroupIds, String token, int saleType, String productId);

        void getProductsBySalerId(String saleChannelId, String token);
    }
}
