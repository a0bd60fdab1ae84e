/*
 * Defines how the rental-return screen and its presenter talk to each other. The view asks the
 * presenter to look up lease orders, either from return information or from an online payment
 * voucher. The presenter answers through the matching success or failure callback on the view.
 */
package www.pft.cc.smartterminal.modules.rentalgoods.returnttem;

import www.pft.cc.smartterminal.model.rentalgoods.itemreturn.dto.LeaseReturnInfoDTO;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeasePayInfo;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.LeaseTake;
import www.pft.cc.smartterminal.model.rentalgoods.pickingup.dto.LeaseTakePaymentVoucherInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RentalReturnItemContract {
        /**
         * Both request methods return void, so results reach the screen only through the View
         * callbacks below.
         */
        interface Presenter extends BasePresenter<RentalReturnItemContract.View> {

                
        /**
         * 根据租借信息查询租借订单列表
         * @param dto
         */
        void leaseQueryForReturn(LeaseReturnInfoDTO dto);

        /**
         * 根据线上支付凭证查询租借订单
         * @param dto
         */
        void leaseQueryByPaymentVoucher(LeaseTakePaymentVoucherInfoDTO dto);
    }

    /**
     * The callbacks come in pairs: each query has a success callback that carries the data and a
     * failure callback that carries a message string.
     */
    interface View extends BaseView {


        /**
         * 根据支付凭证查询租借订单成功回调
         * @param leasePayInfo
         */
        void leaseQueryByPaymentVoucherSuccess(LeasePayInfo leasePayInfo);
        /**
         * 根据支付凭证查询租借订单失败回调
         * @param msg
         */
        void leaseQueryByPaymentVoucherFail(String msg);

        /**
         * 根据租借信息查询租借订单列表成功回调
         * @param leaseTake
         */
        void leaseQueryForTakeSuccess(LeaseTake leaseTake);
        /**
         * 根据租借信息查询租借订单列表失败回调
         * @param msg
         */
        void leaseQueryForTakeFail(String msg);
    }
}
