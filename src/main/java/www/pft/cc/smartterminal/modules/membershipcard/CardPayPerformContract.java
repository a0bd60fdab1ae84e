/*
 * Declares both sides of the card-pay performance screen. The Presenter starts lookups for a
 * member card, a sales point's products, performance conditions and ticket tiers. The View
 * receives each result through its matching success callback. Failures reach the view through the
 * error methods it inherits from BaseView.
 */
package www.pft.cc.smartterminal.modules.membershipcard;

import java.util.List;

import www.pft.cc.smartterminal.entities.buy.TicketInformation;
import www.pft.cc.smartterminal.model.CardInfo;
import www.pft.cc.smartterminal.model.TicketInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CardPayPerformContract {
    interface Presenter extends BasePresenter<View> {

        //根据条形码获取会员信息
        void getMemberInfo(String cardNo);

        //根据销售点ID获取销售点产品信息
        void getProductsBySalerId(String salerId);

        //查询订单条件---即：查询演出前获取场次、时间、价格、场馆、销售分区等
        void getPerformInfo(String performId, String date, String startTime, String endTime, int count, String seatType);

        //根据条件获取票档信息
        void getTicketsInfo(String performId, String salerId, String date, String startTime, int count, String seatType, String sellChannel, int type);
    }

    /**
     * getPerformInfoSuccess takes a string because the presenter hands it the whole response
     * serialized as JSON, not just the data.
     */
    interface View extends BaseView {

        //查询会员
        void getMemberInfoSuccess(CardInfo cardInfo);

        //根据销售点ID获取销售点产品信息
        void getProductsBySalerIdSuccess(List<TicketInfo> data);

        //获取订单条件：时间，场次、场馆，销售折数等
        void getPerformInfoSuccess(String data);

        //获取当前条件下的票档信息
        void getTicketsSuccess(TicketInformation data);
    }
}
