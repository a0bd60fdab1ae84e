/*
 * Pairs the refund dialog with its presenter: the presenter takes a filled
 * RentalAfterRefundInfoDTO and submits it, and the view receives success with the server's text or
 * failure with a message that may be empty.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund.after;

import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAfterRefundInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalAfterRefundContract {

    interface View extends BaseView {

        void rentalAfterRefundSuccess(String msg);

        void rentalAfterRefundFail(String msg);

    }

    interface Presenter extends BasePresenter<RentalAfterRefundContract.View> {

        void rentalAfterRefund(RentalAfterRefundInfoDTO rentalAfterRefundInfoDTO);

    }

}
