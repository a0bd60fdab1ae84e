/*
 * Declares both sides of the back-payment screen. The presenter takes request objects for paying
 * for extra rental time, loading an order's detail and loading print data. The view receives each
 * outcome through a success callback or a detail-failure callback, and gets error display and the
 * loading dialog from BaseView, which the presenter relies on.
 */
package www.pft.cc.smartterminal.modules.rental.order.backpayment;

import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalMoreTimePayMoneyDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface BackPaymentContract {
    interface View extends BaseView{
        void getRentalOrderDetailInfoSuccess(RentalOrderDetailInfo info);
        void getRentalOrderDetailInfoFail(String msg);
        void getPrintDataSuccess(TimingOrderInfo info);
        void rentalMoreTimePayMoneySuccess(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void rentalMoreTimePayMoney(RentalMoreTimePayMoneyDTO rentalMoreTimePayMoneyDTO);
        void getRentalOrderDetailInfo(RentalOrderDetailInfoDTO rentalOrderDetailInfoDTO);
        void getPrintData(TimingOrderDTO timingOrderDTO);
    }
}
