/*
 * The contract between the refund dialog and its presenter: the view hands a refund request to
 * Presenter, and the presenter reports back through one of the two View callbacks.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.refund;

import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalRefundInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalRefundContract {

    interface View extends BaseView {

        /**
         * isSucceed is the server's data flag, and it only arrives when the response code was 200.
         */
        void rentalCashRefundConfirmSuccess(boolean isSucceed);

        void rentalCashRefundConfirmFail(String errorCode);
    }

    interface Presenter extends BasePresenter<View> {

        void rentalCashRefundConfirm(RentalRefundInfoDTO rentalRefundInfoDTO);
    }

}
