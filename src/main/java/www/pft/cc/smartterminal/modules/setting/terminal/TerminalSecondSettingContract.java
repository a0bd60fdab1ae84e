/*
 * Pairs the presenter and view types of the second-level setting screen; neither adds members to
 * its base interface.
 */
package www.pft.cc.smartterminal.modules.setting.terminal;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface TerminalSecondSettingContract {

	interface Presenter extends BasePresenter<View> {

	}

	interface View extends BaseView {

	}
}
