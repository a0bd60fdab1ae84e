/*
 * Declares an empty View and Presenter pair that only inherit BaseView and BasePresenter<View>.
 */
package www.pft.cc.smartterminal.modules.setting.terminal.fragment;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface YearCardSettingContract {
     interface View extends BaseView {
    }

     interface Presenter extends BasePresenter<View> {
     }
}
