/*
 * Defines the deposit screen's contract: the presenter accepts a lease-take request, and the view
 * receives either the success data string or a failure message.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup.deposit;

import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakeItemInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalPickingupDepositContract {
    interface View extends BaseView {

        void leaseTakeItemSuccess(String data);

        void leaseTakeItemFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void leaseTakeItem(LeaseTakeItemInfoDTO dto);
    }
}
