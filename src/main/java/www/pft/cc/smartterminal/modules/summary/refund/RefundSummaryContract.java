/*
 * Links the refund summary view, which receives the whole response wrapper, with a presenter asked
 * for refunds between a start time string and an end time string.
 */
package www.pft.cc.smartterminal.modules.summary.refund;

import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.model.RefundTicketInfoList;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface RefundSummaryContract {

    interface View extends BaseView {

        void getRefundSummarySuccess(DataBean<RefundTicketInfoList> orderInfo);

    }

    interface Presenter extends BasePresenter<RefundSummaryContract.View> {

        void getRefundSummary(String startTime,String endTime);
    }
}
