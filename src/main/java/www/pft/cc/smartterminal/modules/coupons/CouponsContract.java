/*
 * Defines the coupon screen's contract. The presenter runs a coupon lookup whose outcome goes to
 * the view. It also runs an amount calculation whose outcome goes to a callback passed with that
 * call. Lookup results therefore always reach the attached view, while each calculation can report
 * to its own listener.
 */
package www.pft.cc.smartterminal.modules.coupons;

import www.pft.cc.smartterminal.model.coupons.CouponsCalculateMoneyInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsDataInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsCalculateMoneyDTO;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * 优惠券
 */
public interface CouponsContract {

    interface View extends BaseView {
        /**
         * 成功获取优惠信息
         * @param couponsDataInfo
         */
        void queryCouponsInfoSuccess(CouponsDataInfo couponsDataInfo);
        /**
         * 获取优惠信息失败
         * @param msg
         */
        void queryCouponsInfoFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 查询优惠券信息
         * @param couponsInfoDTO
         */
        void queryCouponsInfo(CouponsInfoDTO couponsInfoDTO);

        /**
         * 优惠券金额计算
         * @param couponsCalculateMoneyDTO
         * @param couponsCalculateMoneyCallback
         */
        void couponsCalculateMoney(CouponsCalculateMoneyDTO couponsCalculateMoneyDTO, CouponsCalculateMoneyCallback couponsCalculateMoneyCallback);
    }

    /**
     * For each calculation response or error, CouponsPresenter calls one of these two methods, and
     * it skips the call when the callback is null.
     */
    interface CouponsCalculateMoneyCallback {
        /**
         * 计算成功
         * @param couponsCalculateMoneyInfo
         */
        void couponsCalculateMoneySuccess(CouponsCalculateMoneyInfo couponsCalculateMoneyInfo);
        /**
         * 计算失败
         * @param msg
         */
        void couponsCalculateMoneyFail(String msg);
    }

}
