package www.pft.cc.smartterminal.modules.emergencyverify.index;

import www.pft.cc.smartterminal.modules.base.BaseView;

/**
 * Contract for the emergency (offline) verification screen. Neither side declares methods of its
 * own: the screen is injected with a VerifyPresenter and works through its fragments.
 */
public interface EmergencyVerifyContract {

    interface View extends BaseView {

    }

}
