/*
 * Pairs the webview screen's View and Presenter roles and adds no methods beyond the base
 * contracts.
 */
package www.pft.cc.smartterminal.modules.system.webview;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface WebviewContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
