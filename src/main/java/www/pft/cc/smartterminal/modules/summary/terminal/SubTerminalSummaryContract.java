/*
 * Pairs the view and presenter for the per-terminal summary report. The presenter fetches a
 * summary for a time range and a product id, and the view receives the resulting list when the
 * fetch succeeds.
 */
package www.pft.cc.smartterminal.modules.summary.terminal;

import www.pft.cc.smartterminal.model.SubTerminalListBean;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface SubTerminalSummaryContract {

    interface View extends BaseView {
        void getSubSummarySuccess(SubTerminalListBean subTerminalListBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getSubSummary(String beginTime, String endTime, String productId);
    }

}
