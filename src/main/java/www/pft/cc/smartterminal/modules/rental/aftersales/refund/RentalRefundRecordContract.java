/*
 * Pairs the refund-record screen's view and presenter. The presenter takes one request DTO and
 * replies through the view's success callback with the order detail, or through its failure
 * callback with a message.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.refund;

import www.pft.cc.smartterminal.model.rental.aftersales.RentalOrderDetailInfo;
import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalOrderDetailInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalRefundRecordContract {
    interface View extends BaseView{
        void getRentalOrderDetailInfoSuccess(RentalOrderDetailInfo rentalOrderDetailInfo);
        void getRentalOrderDetailInfoFail(String msg);
    }

    interface Presenter extends BasePresenter<View>{
        void getRentalOrderDetailInfo(RentalOrderDetailInfoDTO dto);
    }
}
