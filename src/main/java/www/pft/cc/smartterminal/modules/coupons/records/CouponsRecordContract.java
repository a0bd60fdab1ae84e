/*
 * Defines how the coupons-record screen and its presenter talk. The presenter takes either an
 * employee lookup key or a CouponsRecordInfoDTO query, and it answers through the View callbacks.
 * The employee and list queries have only success callbacks. The summary query also has a failure
 * callback that carries a message.
 */
package www.pft.cc.smartterminal.modules.coupons.records;

import www.pft.cc.smartterminal.model.EmployeeInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsRecordDataInfo;
import www.pft.cc.smartterminal.model.coupons.CouponsSumInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsRecordInfoDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface CouponsRecordContract {

    /**
     * The presenter calls these callbacks on the UI scheduler after each query completes, and only
     * when a view is attached.
     */
    interface View extends BaseView {

        /**
         * 获取员工信息
         * @param employee
         */
        void getEmployeeListSuccess(EmployeeInfo.Employee employee);

        /**
         * 获取优惠券记录列表完成
         * @param couponsRecordDataInfo
         */
        void queryCouponsRecordInfoSuccess(CouponsRecordDataInfo couponsRecordDataInfo);

        /**
         * 获取优惠券汇总信息成功
         * @param couponsSumInfo
         */
        void querySumCouponsRecordInfoSuccess(CouponsSumInfo couponsSumInfo);

        /**
         * 获取优惠券汇总信息失败
         * @param errorMsg
         */
        void querySumCouponsRecordInfoFail(String errorMsg);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取员工信息
         */
        void getEmployeeList(String name);

        /**
         * 获取优惠券记录列表
         * @param couponsRecordInfoDTO
         */
        void queryCouponsRecordInfo(CouponsRecordInfoDTO couponsRecordInfoDTO);

        /**
         * 获取优惠券汇总数据
         * @param couponsRecordInfoDTO
         */
        void querySumCouponsRecordInfo(CouponsRecordInfoDTO couponsRecordInfoDTO);
    }
}
