/*
 * Defines the add-time exchange: the presenter takes a request DTO and answers the view either
 * with a success flag or with a failure string.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog;

import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalAttachTimeInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalOvertimeContract {
    interface View extends BaseView {
        void rentalAttachTimeSuccess(boolean isSuccess);

        /**
         * The presenter passes either the server message or an empty string here.
         */
        void rentalAttachTimeFail(String errorCode);
    }

    interface Presenter extends BasePresenter<RentalOvertimeContract.View> {
        void rentalAttachTime(RentalAttachTimeInfoDTO dto);
    }
}
