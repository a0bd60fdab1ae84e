/*
 * Pairs the view and presenter roles of the travel ticket setting screen: the presenter takes a
 * search text for services or for tickets, and it passes a non-empty result list to the matching
 * success method on the view.
 */
package www.pft.cc.smartterminal.modules.setting.travelsetting;

import java.util.List;

import www.pft.cc.smartterminal.model.travel.TravelTicketInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface TravelTicketSettingContract {

    interface View extends BaseView{

        //获取服务列表成功
        void getTravelServiceSuccess(List<TravelTicketInfo> infoes);

        //获取旅游券列表成功
        void getTravelTicketSuccess(List<TravelTicketInfo> infoes);

    }

    interface Presenter extends BasePresenter<TravelTicketSettingContract.View>{

        //获取服务列表
        void getTravelService(String serviceName);

        //获取产品列表
        void getTravelTicket(String productName);
    }
}
