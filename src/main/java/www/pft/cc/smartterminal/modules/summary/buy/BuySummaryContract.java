package www.pft.cc.smartterminal.modules.summary.buy;

import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.model.BuyTicketInfoList;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * Pairs the buy summary view with its presenter. The presenter fetches totals for a begin/end time
 * range, and the view receives both the parsed list and the full response wrapper.
 */
public interface BuySummaryContract {
    interface View extends BaseView {
        void getBuySummarySuccess(BuyTicketInfoList result, DataBean<BuyTicketInfoList> dataBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getBuySummary(String beginTime, String endTime);
    }
}
