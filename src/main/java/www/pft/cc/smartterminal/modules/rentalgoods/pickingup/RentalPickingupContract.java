/*
 * Connects the rental pickup screen to its presenter. The presenter takes a request DTO for either
 * the take-list query or the payment-voucher lookup. It reports each outcome back through the
 * matching success or fail method on the View, so a caller must wait for one of those two
 * callbacks rather than a return value.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.pickingup;

import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeasePayInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakeInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakePaymentVoucherInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalPickingupContract {

    /**
     * Callbacks for query outcomes; the fail variants carry only a message, while the success
     * variants carry the parsed result.
     */
    interface View extends BaseView {
        /**
         * 队列详细接口成功－自取租赁使用
         *
         * @param leaseTake
         */
        void leaseQueryForTakeSuccess(LeaseTake leaseTake);

        /**
         * 队列详细接口失败－自取租赁使用
         *
         * @param msg
         */
        void leaseQueryForTakeFail(String msg);


        /**
         * 根据凭据查询状态信息成功
         *
         * @param leasePayInfo
         */
        void leaseQueryByPaymentVoucherSuccess(LeasePayInfo leasePayInfo);

        /**
         * 根据凭据查询状态信息失败
         *
         * @param errMsg
         */
        void leaseQueryByPaymentVoucherFail(String errMsg);
    }

    /**
     * Each method returns nothing; its result comes back later through the View callbacks.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 自取租赁使用队列详细接口
         *
         * @param leaseTakeDTO
         */
        void leaseQueryForTake(LeaseTakeInfoDTO leaseTakeDTO);


        /**
         * 根据凭据查询状态信息
         * @param leaseTakeDTO
         */
        void leaseQueryByPaymentVoucher(LeaseTakePaymentVoucherInfoDTO leaseTakeDTO);
    }
}
