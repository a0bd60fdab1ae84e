/*
 * Contract pairing the after-sales screen with its presenter. The view calls getTimingOrder with
 * an order-number DTO, and the presenter answers asynchronously through getTimingOrderSuccess or
 * getTimingOrderFail. The nested View and Presenter extend BaseView and BasePresenter<View>, so
 * the presenter is typed to this View.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.index;

import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalAfterSaleContract {

    // 视图对应有的方法
    interface View extends BaseView {

        /**
         * 根据单号查询订单 成功
         *
         * @param timingOrderDataInfo
         */
        void getTimingOrderSuccess(TimingOrderDataInfo timingOrderDataInfo);

        /**
         * 根据单号查询订单 失败
         *
         * @param msg
         */
        void getTimingOrderFail(String msg);
    }

    // 提供给view调用的接口（一个接口）
    interface Presenter extends BasePresenter<View> {

        /**
         * 根据单号查询订单信息
         *
         * @param orderNoDTO
         */
        void getTimingOrder(TimingOrderDTO orderNoDTO);
    }
}
