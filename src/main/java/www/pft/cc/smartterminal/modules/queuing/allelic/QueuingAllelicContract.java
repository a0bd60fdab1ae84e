/*
 * Pairs the queuing view and presenter. The presenter's querySummary takes five identifying
 * strings, and the view receives a result wrapped in a DataBean through querySummarySuccess.
 */
package www.pft.cc.smartterminal.modules.queuing.allelic;

import www.pft.cc.smartterminal.entities.DataBean;
import www.pft.cc.smartterminal.model.queuing.QueuingSummaryInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface QueuingAllelicContract {

    interface View extends BaseView {

        void querySummarySuccess(DataBean<QueuingSummaryInfo> resultBean);
    }

    interface Presenter extends BasePresenter<View> {

        void querySummary(String code,String sid,String areaCode,String clientId,String lineNo);
    }
}
