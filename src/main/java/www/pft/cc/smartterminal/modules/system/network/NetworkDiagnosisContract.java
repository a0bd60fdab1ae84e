/*
 * Links an empty view and presenter pair for the diagnosis screen; neither adds anything to the
 * base contracts.
 */
package www.pft.cc.smartterminal.modules.system.network;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface NetworkDiagnosisContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
