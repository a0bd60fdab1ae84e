/*
 * Pairs the refund screen with its presenter: Presenter methods start refund, deposit-refund and
 * logging work, and View methods are the callbacks through which their results come back. The two
 * refundTicketByOrdernum overloads differ only in the trailing isRefundDeposit flag.
 */
package www.pft.cc.smartterminal.modules.query;

import www.pft.cc.smartterminal.activity.OperationModle;
import www.pft.cc.smartterminal.model.TradeQuickSearch;
import www.pft.cc.smartterminal.model.time.dto.TimeCardDepositRefundDTO;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OrderQueryRefundContract {
    interface Presenter extends BasePresenter<OrderQueryRefundContract.View> {
        void refundTicketByOrdernum(String status, String ordernum, String userName, String account, String remarks, String token);
        /**
         * isRefundDeposit is 1 to return the deposit and 0 not to, as the activity passes it.
         */
        void refundTicketByOrdernum(String status, String ordernum, String userName, String account, String remarks, String token, int isRefundDeposit);
        void timeCardOrderDepositRefund(TimeCardDepositRefundDTO timeCardDepositRefundDTO);
        void addTradeQuickSearchLog(OperationModle operationModle, TradeQuickSearch tradeQuickSearch);
    }

    interface View extends BaseView {
        void refundTicketByOrdernumSuccess(String order);
        void refundTicketByOrdernumFail(String order,String msg);

        void timeCardOrderDepositRefundSuccess();
        void timeCardOrderDepositRefundFail(String msg);
    }
}
