/*
 * Declares the presenter and view roles for the update-app screen; neither adds anything to the
 * base MVP interfaces.
 */
package www.pft.cc.smartterminal.modules.system.updateapp;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface UpdateAppContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
