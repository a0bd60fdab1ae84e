package www.pft.cc.smartterminal.modules.rental.order.unlocking;

import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.TimingOrderInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.TimingOrderDTO;
import www.pft.cc.smartterminal.model.rental.order.dto.RentalOpenLockDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * Declares both sides of the unlock screen: the presenter takes three request objects (open lock,
 * order detail, print data), and the view receives each outcome through a matching callback, while
 * other errors go through methods inherited from BaseView.
 */
public interface UnlockingContract {
    interface View extends BaseView {
        /**
         * Called only for code 200; other failures reach the view through showErrorMsg or
         * handleHttpException.
         */
        void openLockSuccess(String msg);
        void getRentalOrderDetailInfoSuccess(RentalOrderDetailInfo rentalOrderDetailInfo);
        /**
         * Receives a server message, a fixed text for a null response or an exception message.
         */
        void getRentalOrderDetailInfoFail(String msg);
        /**
         * Receives a single item, the first of the returned list.
         */
        void getPrintDataSuccess(TimingOrderInfo timingOrderInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void openLock(RentalOpenLockDTO rentalOpenLockDTO);
        void getRentalOrderDetailInfo(RentalOrderDetailInfoDTO rentalOrderDetailInfoDTO);
        void getPrintData(TimingOrderDTO timingOrderDTO);
    }
}
