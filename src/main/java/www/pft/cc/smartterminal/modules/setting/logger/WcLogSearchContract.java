/*
 * Contract between the log search screen and its presenter: the view asks loadData for one page
 * and gets the rows back through loadDataSuccess, along with the same page number.
 */
package www.pft.cc.smartterminal.modules.setting.logger;

import java.util.List;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;
import www.pft.cc.smartterminal.store.entity.OperationLogInfo;

public interface WcLogSearchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，主要用于View的内容或显示隐藏
    interface View extends BaseView {
        void loadDataSuccess(List<OperationLogInfo> _n, int page);
    }

    //对于经常使用的关于Presenter的方法可以定义到BasePresenter
    interface Presenter extends BasePresenter<WcLogSearchContract.View> {
        /**
         * The activity passes the start index as the second argument and the typed code as
         * AdditionalPayment.
         */
        void loadData(String type, String code,
                      String StartTime, String EndTime, String AdditionalPayment, int page);
    }
}
