/*
 * Pairs the city-card view and presenter: the presenter declares saler-id product loading, quick
 * ordering and pay-result checks, and the view declares one success callback for each of them.
 */
package www.pft.cc.smartterminal.modules.citycard;

import java.util.List;

import www.pft.cc.smartterminal.model.FzCityCardDatas;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface FzCityCardContract {

    interface View extends BaseView {
        void getProductsBySalerIdSuccess(List<TicketInfo> ticketInfos);

        void quickOrderSuccess(FzCityCardDatas cityCardDatas);

        void cityCardPayResultCheckSuccess(FzCityCardDatas cityCardDatas);
    }

    interface Presenter extends BasePresenter<View> {

        void getProductsBySalerId(String salerId);

        void quickOrder(String tid,int ordermode,String ordercode);

        void cityCardPayResultCheck(String account,String ordernum,String token);
    }
}
