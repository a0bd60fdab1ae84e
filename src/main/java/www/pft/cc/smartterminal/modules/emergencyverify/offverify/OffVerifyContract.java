/*
 * Pairs the view and presenter types for the offverify screen; neither adds members to its base
 * interface.
 */
package www.pft.cc.smartterminal.modules.emergencyverify.offverify;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface OffVerifyContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
