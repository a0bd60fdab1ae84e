/*
 * Pairs what the return screen asks for with how it is told the result. Each of the five presenter
 * requests has a matching success callback on View, and only getTimingOrder also has a failure
 * callback, so errors from the other requests have to surface through BaseView.
 */
package www.pft.cc.smartterminal.modules.rental.order.rentalreturn;

import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderDataInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalRefundInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalFinishOrderDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalReturnContract {
    /**
     * Implemented by RentalReturnFragment, which chains these callbacks: rentalReturnSuccess leads
     * to getRentalOrderDetailInfo, and the settlement dialog then leads to getPrintData and
     * possibly rentalCashRefundConfirm.
     */
    interface View extends BaseView {
        public void getPrintDataSuccess(TimingOrderInfo data);
        void getTimingOrderSuccess(TimingOrderDataInfo data);
        void getTimingOrderFail(String msg);
        void rentalReturnSuccess(String orderId);
        void getRentalOrderDetailInfoSuccess(RentalOrderDetailInfo data);
        void rentalCashRefundConfirmSuccess();
    }

    /**
     * Bound to its View through BasePresenter; each call answers through the matching View method.
     */
    interface Presenter extends BasePresenter<RentalReturnContract.View> {
        public void getPrintData(TimingOrderDTO dto);
        void getTimingOrder(TimingOrderDTO dto);
        void rentalReturn(RentalFinishOrderDTO dto);
        void getRentalOrderDetailInfo(RentalOrderDetailInfoDTO dto);
        void rentalCashRefundConfirm(RentalRefundInfoDTO dto);
    }
}
