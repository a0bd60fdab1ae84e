/*
 * Declares the presenter and view roles for the version-list screen; neither adds anything to the
 * base MVP interfaces.
 */
package www.pft.cc.smartterminal.modules.system.version;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface UpdateVersionListContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }
}
