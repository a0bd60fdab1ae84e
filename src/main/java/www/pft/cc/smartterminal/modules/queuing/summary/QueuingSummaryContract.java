/*
 * Contract between the queuing summary screen and its presenter. The presenter fetches the summary
 * for an account, a date range and a config, and reports back through the view's success and
 * status callbacks.
 */
package www.pft.cc.smartterminal.modules.queuing.summary;

import www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface QueuingSummaryContract {

    interface View extends BaseView {

        // 获取汇总信息
        void getQueuingSummaryInfoSuccess(QueuingSummaryInfo mQueuingSummaryInfo);

        /**
         * Called by the presenter on each failure path (a null response, a non-200 code or a
         * thrown error) before the error is shown.
         */
        void getQueuingSummaryInfoUpdateStatus();

    }

    interface Presenter extends BasePresenter<View> {

        // 获取汇总信息
        void getQueuingSummaryInfo(String account, String token, String begin, String end, String sid, String opId, String configId);

    }
}
