/*
 * Pairs a splash view and presenter on the base contracts, adding no methods of their own.
 */
package www.pft.cc.smartterminal.modules.splash;

import www.pft.cc.smartterminal.modules.base.BasePresenter;
import www.pft.cc.smartterminal.modules.base.BaseView;

public interface SplashContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
