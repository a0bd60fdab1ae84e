/*
 * Pairs the presenter requests of the queuing history screen with the view callbacks that carry
 * their results. getHistoryQueueNoList answers through getHistoryQueueNoListSuccess, and
 * getQueueNoRecord through getQueueNoRecordSuccess. Every parameter is a String, page and size
 * included.
 */
package www.pft.cc.smartterminal.modules.queuing.history;

import java.util.List;

import www.pft.cc.smartterminal.model.queuing.QueuingHistoryDataInfo;
import www.pft.cc.smartterminal.model.queuing.QueuingHistoryInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface QueuingHistoryContract {

    interface Presenter extends BasePresenter<QueuingHistoryContract.View> {

        void getHistoryQueueNoList(String did, String token, String page, String size, String sId, String opId, String configId);

        /**
         * The queueNo given here is handed back as lineNo in getQueueNoRecordSuccess.
         */
        void getQueueNoRecord(String did, String token, String id, String queueNo, String sId, String opId, String configId);
    }

    interface View extends BaseView {

        void getHistoryQueueNoListSuccess(QueuingHistoryDataInfo info);

        void getQueueNoRecordSuccess(List<QueuingHistoryInfo> infoList, String lineNo);
    }
}
