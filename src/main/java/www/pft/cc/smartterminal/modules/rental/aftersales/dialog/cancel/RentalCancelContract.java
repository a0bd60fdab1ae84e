/*
 * Pairs the rental cancel view with its presenter: the presenter's rentalCancel sends the request,
 * and the view hears the result through rentalCancelSuccess or rentalCancelFail.
 */
package www.pft.cc.smartterminal.modules.rental.aftersales.dialog.cancel;

import www.pft.cc.smartterminal.model.rental.aftersales.dto.RentalCancelInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalCancelContract {
    interface View extends BaseView {

        void rentalCancelSuccess(boolean ret);

        void rentalCancelFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void rentalCancel(RentalCancelInfoDTO rentalCancelInfoDTO);
    }
}
