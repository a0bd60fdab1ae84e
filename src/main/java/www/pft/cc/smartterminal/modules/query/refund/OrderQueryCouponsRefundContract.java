/*
 * Declares the contract between the coupon-refund screen and its presenter. The view calls
 * Presenter methods to start ticket refunds, deposit refunds, fee lookups, socket sends and log
 * writes. The presenter reports back through the matching Success, Fail or result methods of View.
 */
package www.pft.cc.smartterminal.modules.query.refund;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.core.RecvData;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.coupons.CouponsRefundFeeInfo;
import www.pft.cc.smartterminal.model.coupons.dto.CouponsRefundFeeInfoDTO;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OrderQueryCouponsRefundContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * Same request as the six-argument form, plus a refundtype that is passed through with the
         * request.
         */
        void refundTicketByOrdernum(String url, String ordernum, String shopcode, String staffAccount, String deviceno, String refundfee, int refundtype);

        void refundTicketByOrdernum(String url, String ordernum, String shopcode, String staffAccount, String deviceno, String refundfee);

        void timeCardOrderDepositRefund(TimeCardDepositRefundDTO dto);

        void getRefundCouponMoneyAndRefundFee(CouponsRefundFeeInfoDTO dto);

        void sendDataByObservable(String commandId, String ip, String content);

        void addTradeQuickSearchLog(OperationModle basePageActivity, TradeQuickSearch tradeQuickSearch);

    }

    /**
     * Callbacks the presenter invokes on the UI thread once a request completes; BaseView supplies
     * the shared error and dialog methods used alongside them.
     */
    interface View extends BaseView {

        void refundTicketByOrdernumSuccess(String ordernum);

        void refundTicketByOrdernumFail(String ordernum, String msg);

        void timeCardOrderDepositRefundSuccess();

        void timeCardOrderDepositRefundFail(String msg);

        void getRefundCouponMoneyAndRefundFeeSuccess(CouponsRefundFeeInfo couponsRefundFeeInfo);

        void getRefundCouponMoneyAndRefundFeeFail(String msg);

        /**
         * Single callback for sendDataByObservable; it carries the received data as-is.
         */
        void onTcpResult(RecvData recvData);

    }

}
