/*
 * Pairs the summary screen's view, which receives one employee result, with a presenter that
 * starts the employee list request from a string argument.
 */
package www.pft.cc.smartterminal.modules.summary.index;

import www.pft.cc.smartterminal.model.EmployeeInfo;
import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface SummaryLayoutContract {

    interface View extends BaseView {
         void getEmployeeListSuccess(EmployeeInfo.Employee employee);
    }

    interface Presenter extends BasePresenter<View> {
         void getEmployeeList(String time);
    }
}
