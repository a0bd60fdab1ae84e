/*
 * Declares the two sides of the ticket-choosing screen. The presenter takes query parameters for
 * performance info, ticket lists, ticket details and casual product lists. The view receives each
 * successful result through the matching callback, and it receives errors through the BaseView
 * methods that the presenter calls.
 */
package www.pft.cc.smartterminal.modules.shoppingcar.index;

import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.model.PerformInfos;
import www.pft.cc.smartterminal.model.TicketDetail;
import www.pft.cc.smartterminal.model.response.ProductResponse;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface ShoppingChooseTicketContract {
    interface View extends BaseView {

        void getPerformInfoSuccess(PerformInfos data);

        void getTicketsSuccess(TicketInformation data);

        void getTicketDetailSuccess(TicketDetail data);

        void productSuccess(ProductResponse response);

    }

    interface Presenter extends BasePresenter<View> {
        void getPerformInfo(String pid, String showDate, String channelId, String programGroupId, int round, String figures);

        void getTicketsInfo(String pid, String showDate, String channelId, String cityCode, int round,String parentId, String expand, int temporaryTickets);

        void getTicketDetail(String cityCode,String ticketCode, String tid);

        void getProductListForCasual(String shopId, String channel, int type, int page, int casual, String classificationId);
    }
}
